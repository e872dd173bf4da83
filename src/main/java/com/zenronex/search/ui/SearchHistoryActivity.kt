/*
 * This screen lets the user type a search keyword or pick one, shows suggestions while typing, and
 * lists past searches as tappable labels. On creation it asks SearchViewModel for history, and the
 * historyData observer copies each emission into CacheUtil. onResume then rebuilds the labels from
 * that cache. Every way of searching (keyboard search action, search button, history label,
 * suggestion row) ends in updateKey, which rejects blank input, hides the keyboard, routes to the
 * result page and records the keyword. Clearing history goes through a confirmation dialog that
 * empties the view model's list, and the observer then writes that empty list to the cache.
 */
package com.zenronex.search.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.utils.KeyboardUtils
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.view.CnrLabelsView
import com.zenronex.baselibrary.widget.view.CustomSearchView
import com.zenronex.search.R
import com.zenronex.search.adapter.SearchRelevanceAdapter
import com.zenronex.search.databinding.ActivitySearchHistoryBinding
import com.zenronex.search.utils.keyBoardHiddenShow
import com.zenronex.search.utils.keyGetIdType
import com.zenronex.search.utils.searchEditChangeListener
import com.zenronex.search.utils.updateSearchHistory
import com.zenronex.search.viewmodel.SearchViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class SearchHistoryActivity : BaseActivity<ActivitySearchHistoryBinding>() {
    private lateinit var customSearchView: CustomSearchView
    /**
     * Starts empty; the searchAssociationResult observer replaces its contents with each
     * successful suggestion result.
     */
    private val searchRelevanceAdapter: SearchRelevanceAdapter by lazy { SearchRelevanceAdapter(arrayListOf()) }
    private val requestSearchViewModel: SearchViewModel by viewModels()
    /**
     * LiveData observers registered with this owner are removed automatically when the activity is
     * destroyed.
     */
    private val lifecycleOwner: LifecycleOwner = this

    override fun initView(savedInstanceState: Bundle?) {
        //设置toolbar默认左上角返回
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        customSearchView = mViewBind.commonSearchView
        init(mViewBind.rvSearchRelevance, LinearLayoutManager(this), searchRelevanceAdapter, false)
        mViewBind.clvSearchHistory.selectType = CnrLabelsView.SelectType.SINGLE_IRREVOCABLY
        mViewBind.clvSearchHistory.setLabelSingle(true)
        mViewBind.clvSearchHistory.setDefaultSelectFrist(false);
        // 热门搜索 of this shared layout is filled by SearchHotActivity only.
        mViewBind.tvSearchHotKey.visibility = View.GONE
        mViewBind.tvSearchHotHidden.visibility = View.GONE
        mViewBind.tvSearchHotChange.visibility = View.GONE
        mViewBind.rvSearchHot.visibility = View.GONE

        // The result arrives through historyData, observed in observerData; LiveData hands the
        // latest value to an observer added later, so this call may come before the observer is
        // registered.
        requestSearchViewModel.getHistoryData_2()
        observerData()
        initOnClick()
    }

    override fun onResume() {
        super.onResume()
        customSearchView.searchEditText.requestFocus()
        customSearchView.clSearchView.background =
            resources.getDrawable(R.mipmap.search_edit_bg, null)

        // Labels are rebuilt from the cache on each resume, in cache order. For example, cached
        // entries named "a" and "b" give the labels ["a", "b"]. An empty cache makes the range
        // 0..-1, so the loop does not run.
        val historyList = arrayListOf<String>()
        for (i in 0..CacheUtil.getSearchHistoryData().size-1) {
            historyList.add(CacheUtil.getSearchHistoryData().get(i).name)
        }

        mViewBind.clvSearchHistory.labels = historyList

        // The header, the clear button and the label view are hidden or shown together, based on
        // whether the cache is empty.
        if(CacheUtil.getSearchHistoryData().size == 0){
            mViewBind.tvSearchHistoryClear.visibility = View.GONE
            mViewBind.tvSearchHistory.visibility = View.GONE
            mViewBind.clvSearchHistory.visibility = View.GONE
        }else{
            mViewBind.tvSearchHistoryClear.visibility = View.VISIBLE
            mViewBind.tvSearchHistory.visibility = View.VISIBLE
            mViewBind.clvSearchHistory.visibility = View.VISIBLE
        }

    }

    /**
     * The blank check trims the keyword, but the untrimmed keyStr is what gets routed and stored.
     * For example, "  " only shows the toast. A null id is stored as "" in history, while
     * navigation still receives the id as given.
     */
    private fun updateKey(keyStr: String, id: String? = "", type: String = "") {
        if (keyStr.trim().isEmpty()) {
            "请输入您想搜索的内容".showToast(this)
            return
        }
        KeyboardUtils.hideKeyboard(this)
        // The result page is opened before the keyword is written to history, so the history
        // update happens after navigation has been requested.
        CommonRouteUtil.commonService.navigatePageArgs(
            "/Search/SearchResultActivity", keyStr, id, type
        )
        if(id == null)
            updateSearchHistory(requestSearchViewModel, keyStr, "", type)
        else
            updateSearchHistory(requestSearchViewModel, keyStr, id, type)

    }

    private fun observerData() {
        //搜索词关联数据
        requestSearchViewModel.searchAssociationResult.observe(lifecycleOwner) {
            if (it.isSuccess) {
                searchRelevanceAdapter.setList(it.data?.list)
                // The suggestion list is visible only when the successful result has at least one
                // row. A failed result leaves both the list and its visibility unchanged.
                if ((it.data?.list!!).size > 0) {
                    mViewBind.rvSearchRelevance.visibility = View.VISIBLE
                } else {
                    mViewBind.rvSearchRelevance.visibility = View.GONE
                }
            }
        }

        //历史搜索数据
        requestSearchViewModel.historyData.observe(lifecycleOwner) {
            // Every emission overwrites the cache, including the emptied list from the clear
            // dialog. That is how clearing reaches CacheUtil and the next onResume.
            CacheUtil.setSearchHistoryData(it)
        }
    }

    //清空自定义弹框
    private fun showCustomDialog() {
        val dialog = CustomDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setContent("您确定要清空历史搜索记录吗？")
        dialog.setOkText("清空")
        dialog.setCancelText("保留")
        dialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        dialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                // The list is cleared in place and then assigned back to value, so the historyData
                // observer fires and the empty list reaches the cache. The labels are hidden here
                // rather than rebuilt. If value is null, the dialog stays open.
                var historyDataArrayList = requestSearchViewModel.historyData.value
                if (historyDataArrayList != null) {
                    historyDataArrayList.clear()
                    requestSearchViewModel.historyData.value = historyDataArrayList
                    mViewBind.tvSearchHistoryClear.visibility = View.GONE
                    mViewBind.tvSearchHistory.visibility = View.GONE
                    mViewBind.clvSearchHistory.visibility = View.GONE
                    customDialog.dismiss()
                }
            }
        })
        dialog.show()
    }


    private fun initOnClick() {
        //toolbar
        mViewBind.layoutSearchToolbar.setTitle("搜索")
        mViewBind.layoutSearchToolbar.setOnBackPressed(this)

        // Both keyboard states call the same helper with the trimmed text, so the delete icon and
        // suggestion list are refreshed whenever the keyboard opens or closes.
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            if (isOpen) {//键盘打开
                keyBoardHiddenShow(
                    customSearchView.searchEditText.text.trim().toString(),
                    customSearchView.searchDelete,
                    searchRelevanceAdapter,
                    mViewBind.rvSearchRelevance,
                    requestSearchViewModel
                )
            } else {//键盘隐藏
                keyBoardHiddenShow(
                    customSearchView.searchEditText.text.trim().toString(),
                    customSearchView.searchDelete,
                    searchRelevanceAdapter,
                    mViewBind.rvSearchRelevance,
                    requestSearchViewModel
                )
            }
        }

        //点击删除历史记录
        mViewBind.tvSearchHistoryClear.setOnClickListener {
            // The confirmation is offered only once the view model holds a history list. Otherwise
            // the tap does nothing.
            if (requestSearchViewModel.historyData.value != null) {
                showCustomDialog()
            }
        }

        //点击历史搜索关键字
        mViewBind.clvSearchHistory.setOnLabelClickListener { label, data, position ->
            Log.d("search-cnr", "LabelClick pos = ${position}requestSearchViewModel.historyData.value.size=== ${requestSearchViewModel.historyData.value?.size}")

            // position indexes the cached list directly, which lines up with the labels only
            // because onResume built them from the cache in the same order.
            var id = CacheUtil.getSearchHistoryData().get(position).id
            var type: String = CacheUtil.getSearchHistoryData().get(position).type
            updateKey(CacheUtil.getSearchHistoryData().get(position).name, id, type)
        }

        customSearchView.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能在此处理
                val inputSearchWords = customSearchView.searchEditText.text.toString()
                // Typed input gets its id and type from keyGetIdType, while history labels and
                // suggestion rows supply their own stored values.
                val keyInfo = keyGetIdType(inputSearchWords)
                updateKey(inputSearchWords, keyInfo.id, keyInfo.type)
                // Returning true marks the search action as handled; any other action returns
                // false and is left to default handling.
                return@setOnEditorActionListener true
            }

            false
        }

        // The search button follows the same path as the keyboard search action.
        customSearchView.onSearchClickListener = {
            val inputSearchWords = customSearchView.searchEditText.text.toString()
            val keyInfo = keyGetIdType(inputSearchWords)
            updateKey(inputSearchWords, keyInfo.id, keyInfo.type)
        }

        //添加搜索变化监听
        searchEditChangeListener(customSearchView, searchRelevanceAdapter, mViewBind.rvSearchRelevance, requestSearchViewModel)

        //热搜词点击
        searchRelevanceAdapter.setOnItemClickListener { adapter, view, position ->
            val searchHotData = searchRelevanceAdapter.data[position]
            // Suggestion rows carry their own name, id and type, which go to updateKey unchanged.
            updateKey(searchHotData.name, searchHotData.id, searchHotData.type)
        }

        // Clearing the text goes through the view's setter, so any text listeners see the change.
        customSearchView.onSearchDeleteIconClickListener = { customSearchView.setSearchText("") }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The search view's handler is released when the activity is destroyed.
        customSearchView.removeHandler()
    }
}
