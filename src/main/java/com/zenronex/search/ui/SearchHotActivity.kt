/*
 * Runs the search entry screen, which shows saved history as labels, hot keywords in a two-column
 * grid and a suggestion list under the search box. Typing asks SearchViewModel for suggestions,
 * and searchAssociationResult fills the suggestion adapter. Every way of submitting a term (the
 * keyboard search action, the search button, a history label, a hot item or a suggestion) ends in
 * updateKey. updateKey opens the result route and moves the term to the front of historyData. The
 * historyData observer copies that list into CacheUtil, and onResume rebuilds the labels from it,
 * so the order shown follows each search once the screen resumes.
 */
package com.zenronex.search.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.SearchHistoryData
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.view.CnrLabelsView
import com.zenronex.baselibrary.widget.view.CustomSearchView
import com.zenronex.search.R
import com.zenronex.search.adapter.SearchHotAdapter
import com.zenronex.search.adapter.SearchRelevanceAdapter
import com.zenronex.search.data.search.SearchHot
import com.zenronex.search.databinding.ActivitySearchHistoryBinding
import com.zenronex.search.viewmodel.SearchViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class SearchHotActivity :
    BaseActivity<ActivitySearchHistoryBinding>() {

    /**
     * Starts empty and is filled only by the searchAssociationResult observer; keyBoardHidderShow
     * hands it the current search key.
     */
    private val searchRelevanceAdapter: SearchRelevanceAdapter by lazy { SearchRelevanceAdapter(arrayListOf()) }

    private val requestSearchViewModel: SearchViewModel by viewModels()

    /**
     * Filled only by a successful searchHotResult and laid out two per row in initView.
     */
    private val hotAdapter: SearchHotAdapter by lazy { SearchHotAdapter(arrayListOf()) }

    /**
     * Assigned in initView; onResume and every listener read it, so they depend on initView having
     * already run.
     */
    private lateinit var customSearchView: CustomSearchView

    override fun initView(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        customSearchView = mViewBind.commonSearchView
        mViewBind.rvSearchRelevance.apply {
            init(LinearLayoutManager(this@SearchHotActivity), searchRelevanceAdapter, false)
        }
        mViewBind.clvSearchHistory.run {
            // With no default first selection, no label shows as selected until the user taps one.
            selectType = CnrLabelsView.SelectType.SINGLE_IRREVOCABLY
            setLabelSingle(true)
            setDefaultSelectFrist(false)
        }

        mViewBind.rvSearchHot.init(
            GridLayoutManager(this@SearchHotActivity, 2), hotAdapter, false
        )
        // LiveData hands an observer the latest value when it starts observing, so loading history
        // before observerData runs still reaches CacheUtil.
        requestSearchViewModel.getHistoryData_2()
        observerData()
        initOnClick()
    }

    /**
     * Set while the activity is constructed, so it is ready before observerData registers
     * observers with it.
     */
    private val lifecycleOwner: LifecycleOwner = this

    /**
     * Runs on every return to the screen, so labels built here pick up history that changed after
     * a search.
     */
    override fun onResume() {
        super.onResume()
        customSearchView.searchEditText.requestFocus()
        customSearchView.clSearchView.background = resources.getDrawable(R.mipmap.search_edit_bg, null)
        val labels: MutableList<String> = ArrayList()
        // When the history is empty the range is 0..-1, the loop does nothing and the labels are
        // cleared.
        for (i in 0..CacheUtil.searchHistoryData.size - 1) {
            labels.add(CacheUtil.searchHistoryData[i].name)
        }
        mViewBind.clvSearchHistory.setLabels(labels)
        if (CacheUtil.searchHistoryData.size == 0) {
            mViewBind.tvSearchHistoryClear.visibility = View.GONE
            mViewBind.tvSearchHistory.visibility = View.GONE
            mViewBind.clvSearchHistory.visibility = View.GONE
        } else {
            mViewBind.tvSearchHistoryClear.visibility = View.VISIBLE
            mViewBind.tvSearchHistory.visibility = View.VISIBLE
            mViewBind.clvSearchHistory.visibility = View.VISIBLE
        }

    }

    /**
     * A term is submitted only when non-empty; an empty one shows a toast and changes nothing. The
     * result page opens before history changes. If historyData has no value the navigation still
     * happens but no history is written.
     */
    private fun updateKey(keyStr: String) {
        if (keyStr.isEmpty()) {
            showToast("请输入您想搜索的内容", this)
            return
        } else {
            CommonRouteUtil.commonService.navigatePageArgs(
                "/Search/SearchResultActivity",
                keyStr
            )
            requestSearchViewModel.historyData.value?.run {
                var entry = SearchHistoryData(name = keyStr)
                //如果有相同词条，删除。
                for (i in 0..size - 1) {
                    if (get(i).name == keyStr) {
                        entry = removeAt(i)
                        break
                    }
                }
                // With 10 or more entries the last one is dropped, so 10 entries become 9, and the
                // term then goes first, keeping the list at 10.
                if (size >= 10) {
                    removeAt(size - 1)
                }
                add(0, entry)

                // Assigning the list it already holds still notifies observers, which is how the
                // change reaches CacheUtil.
                requestSearchViewModel.historyData.value = this
            }

        }
    }

    private fun observerData() {
        with((requestSearchViewModel)) {
            searchHotResult.observe(lifecycleOwner) {
                if (it.isSuccess) {
                    // A failed result leaves the current hot list as it was.
                    hotAdapter.setList(it.data?.keywordVoList)
                }
            }


            searchAssociationResult.observe(lifecycleOwner) {
                if (it.isSuccess) {
                    searchRelevanceAdapter.setList(it.data?.list)
                    // A null data or list counts as zero items and hides the suggestion list.
                    if ((it.data?.list?.size ?: 0) > 0)
                        mViewBind.rvSearchRelevance.visibility = View.VISIBLE
                    else
                        mViewBind.rvSearchRelevance.visibility = View.GONE
                }
            }
            historyData.observe(lifecycleOwner) {
                // The only place history is copied into CacheUtil, which onResume and label clicks
                // read.
                CacheUtil.searchHistoryData = it
            }

        }

    }

    private fun showCustomDialog() {
        //清空历史记录确认弹窗
        val customDialog = CustomDialog(this)
        customDialog.apply {
            setTitle("温馨提示")
            setContent("您确定要清空历史搜索记录吗？")
            setOkText("清空")
            setCancelText("保留")

            setCancelListener(object : CustomDialog.CancelListener {
                override fun cancel(dialog: CustomDialog) {
                    dialog.dismiss()
                }
            })

            setOkListener(object : CustomDialog.OkListener {
                override fun ok(dialog: CustomDialog) {
                    // Clears the list in place and reassigns it, so the observer empties
                    // CacheUtil. The views are hidden here because onResume does not run while the
                    // screen is still showing.
                    requestSearchViewModel.historyData.value?.run {
                        clear()
                        requestSearchViewModel.historyData.value = this
                        mViewBind.tvSearchHistoryClear.visibility = View.GONE
                        mViewBind.tvSearchHistory.visibility = View.GONE
                        mViewBind.clvSearchHistory.visibility = View.GONE
                        dialog.dismiss()
                    }

                }
            })
            show()
        }
    }


    private fun initOnClick() {
        mViewBind.layoutSearchToolbar.setTitle("分类")
        mViewBind.layoutSearchToolbar.setOnBackPressed(this)

        // When the keyboard opens, the delete icon and suggestion list are set again from the
        // current text.
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            if (isOpen) {
                keyBoardHidderShow(customSearchView.searchEditText.text.toString())
            }
        }
        mViewBind.tvSearchHistoryClear.setOnClickListener {
            if (requestSearchViewModel.historyData?.value != null) {
                showCustomDialog()
            }

        }
        // pos indexes CacheUtil.searchHistoryData, the same list onResume built the labels from,
        // so the two must stay in the same order.
        mViewBind.clvSearchHistory.setOnLabelClickListener { _, _, pos ->
            Log.d(
                "search-cnr",
                "LabelClick pos = $pos" + "requestSearchViewModel.historyData.value.size=== " + requestSearchViewModel.historyData?.value!!.size
            )
            updateKey(CacheUtil.searchHistoryData[pos].name)
        }
        // Only the search action is consumed; returning false leaves other actions to default
        // handling.
        customSearchView.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                updateKey(customSearchView.searchEditText.text.toString())
                return@setOnEditorActionListener true
            } else
                return@setOnEditorActionListener false
        }

        customSearchView.onSearchClickListener = {
            updateKey(customSearchView.searchEditText.text.toString())
        }
        // Visibility follows the raw text, but suggestions are requested only for trimmed,
        // non-blank text. Text of only spaces therefore shows the list without asking for new
        // results.
        customSearchView.onSearchTextChangedListener = {
            Log.d("onTextChanged", "$it" + "onTextChanged")
            keyBoardHidderShow(it.toString())

            if (it.toString().trim().isNotEmpty() && it.toString().trim() != null)
                requestSearchViewModel.getSearchAssociation(it.toString().trim())
        }
        // Submits the suggestion, then hides the list so it does not stay over the screen.
        searchRelevanceAdapter.setOnItemClickListener { _, _, position ->
            updateKey((searchRelevanceAdapter.data[position] as SearchHot).name)
            mViewBind.rvSearchRelevance.visibility = View.GONE
        }

        customSearchView.onSearchDeleteIconClickListener = {
            customSearchView.setSearchText("")
        }

        mViewBind.tvSearchHotChange.setOnClickListener {
            // Asks the ViewModel for a new set of hot keywords; results arrive through the
            // searchHotResult observer.
            requestSearchViewModel.getHotKeyWord("1")
        }

        mViewBind.tvSearchHotHidden.setOnClickListener {
            // The button's own text holds the shown or hidden state, so both branches must set
            // texts that this comparison tells apart.
            if (mViewBind.tvSearchHotHidden.text == "已隐藏") {
                mViewBind.rvSearchHot.visibility = View.VISIBLE
                mViewBind.tvSearchHotHidden.text = "|   隐藏"
                mViewBind.tvSearchHotChange.visibility = View.VISIBLE
            } else {
                mViewBind.rvSearchHot.visibility = View.GONE
                mViewBind.tvSearchHotHidden.text = "已隐藏"
                mViewBind.tvSearchHotChange.visibility = View.GONE
            }

        }
        hotAdapter.setOnItemClickListener { _, _, position ->
            updateKey((hotAdapter.data[position] as SearchHot).name)
        }
    }

    /**
     * For non-empty text the adapter gets the new key and rebinds every row, so rows already shown
     * redraw with it. The list is made visible before any new results arrive. Empty text hides
     * both the list and the delete icon.
     */
    private fun keyBoardHidderShow(searchKey: String) {
        if (searchKey.isNotEmpty()) {
            customSearchView.searchDelete.visibility = View.VISIBLE
            searchRelevanceAdapter.setSearchKey(searchKey)
            searchRelevanceAdapter.notifyDataSetChanged()
            mViewBind.rvSearchRelevance.visibility = View.VISIBLE
        } else {
            customSearchView.searchDelete.visibility = View.GONE
            mViewBind.rvSearchRelevance.visibility = View.GONE
        }
    }


}
