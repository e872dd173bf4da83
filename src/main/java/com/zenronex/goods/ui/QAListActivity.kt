/*
 * Shows the question-and-answer list for one item, whose id commonId arrives as a string route
 * argument and is parsed with toInt each time it is sent to the view model, so a non-numeric value
 * throws. initView binds the adapter and a skeleton placeholder, registers listeners and starts
 * the first load. Every later result arrives through qaListLiveData, whose observer drives the
 * skeleton, paging footer, empty and error panels and back-to-top button. Posting a question, or
 * getting RESULT_OK back from the detail page, reloads the list and sets RESULT_OK here so this
 * screen's caller can refresh too.
 */
package com.zenronex.goods.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belralix.goods.R
import com.belralix.goods.databinding.ActivityQaListBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.goods.adapter.QAAdapter
import com.zenronex.goods.dialog.DialogQuestion
import com.zenronex.goods.model.QA
import com.zenronex.goods.model.QAList
import com.zenronex.goods.viewmodel.QAViewModel
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

/**
 * @description：问答列表页
 */
class QAListActivity : BaseActivity<ActivityQaListBinding>() {
    private val viewModel by viewModels<QAViewModel>()

    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen


    /**
     * Filled from the "args0" extra by the generated injector; because it is lateinit, reading it
     * before injection throws.
     */
    @Autowired(name = "args0")
    lateinit var commonId: String

    private val adapter: QAAdapter by lazy {
        // Opens the detail page with request code 0, which onActivityResult matches; the question
        // id and commonId are passed as positional route arguments.
        object : QAAdapter() {
            override fun onItemClick(itemData: QA) {
                //进入问答详情页
                CommonRouteUtil.commonService.navigatePageForResult(
                    "/goods/GoodsQADetailActivity",
                    this@QAListActivity,
                    0,
                    itemData.id.toString(),
                   commonId
                )
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rvContent.adapter = adapter

        //骷髅屏显示加载
        recyclerViewSkeletonScreen =
            Skeleton.bind(mViewBind.rvContent)
                .adapter(adapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1200) //运动时长
                .count(10) //default count is 10
                .color(R.color.font_ffffff)
                .load(R.layout.skeleton_qa)
                .show()


        //重新加载
        mViewBind.ivRetry.setOnClickListener {
            fetchQAList()
        }

        // 返回
        mViewBind.ivBack.setOnClickListener {
            finish()
        }

        mViewBind.clQuestion.setOnClickListener {
            // The question dialog is created only when the view model reports that no login prompt
            // is needed.
            if (!viewModel.isNeedPopLogin()) {
                DialogQuestion.newInstance(commonId.toInt()).show(supportFragmentManager)
            }
        }

        viewModel.qaListLiveData.observe(this) {
            mViewBind.crlContent.finishLoadMore()
            if (it.isSuccess) {
                recyclerViewSkeletonScreen.hide()

                // A null list, or one whose hasNextPage is false, marks paging as finished so no
                // further load-more is offered.
                val qaList = it.data as QAList?
                if (qaList != null &&qaList.hasNextPage) {
                    mViewBind.crlContent.finishLoadMore()
                } else {
                    mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                }

                mViewBind.clNetworkError.visibility = View.GONE
                if (it.data?.list?.isEmpty() == true) {
                    mViewBind.clEmptyQuestion.visibility = View.VISIBLE
                } else {
                    mViewBind.clEmptyQuestion.visibility = View.GONE
                    // Replaces the whole adapter list with the response's list rather than
                    // appending to it.
                    adapter.data = it.data?.list?.toMutableList() ?: mutableListOf()
                    adapter.notifyDataSetChanged()
                    // For example, 15 or more rows show the back-to-top button, while 14 rows hide
                    // it.
                    mViewBind.tvTop.visibility =
                        if (adapter.data.size >= 15) View.VISIBLE else View.GONE
                }
            } else { //显示网络错误
                mViewBind.clEmptyQuestion.visibility = View.GONE
                mViewBind.clNetworkError.visibility = View.VISIBLE
            }
        }
        mViewBind.tvTop.setOnClickListener {
            mViewBind.rvContent.smoothScrollToPosition(0)
            // Hidden on tap; it shows again only when a later response holds 15 or more rows.
            mViewBind.tvTop.visibility = View.GONE
        }
        viewModel.sendQuestionLiveData.observe(this) {
            setResult(Activity.RESULT_OK)
            fetchQAList()
        }
        mViewBind.crlContent.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            fetchQAList()
        }
        mViewBind.crlContent.setOnLoadMoreListener {
            viewModel.loadMoreQAList(commonId.toInt())
        }
        fetchQAList()
    }

    // 获取问题列表
    private fun fetchQAList() {
        viewModel.fetchQAList(commonId.toInt())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches the detail page launched from the adapter.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            fetchQAList()
        }
    }
}
