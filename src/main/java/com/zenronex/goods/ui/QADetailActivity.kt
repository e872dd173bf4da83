/*
 * Shows one question and its paged answers. The question header comes from fetchQAList, narrowed
 * to the entry whose id matches questionId. Answers come from fetchQAAnswer, which runs on start,
 * on retry, on pull-to-refresh and after an answer is sent; loadMoreQAAnswer fetches further
 * pages. One observer on qaAnswerLiveData drives the load-more state, the empty and error panels,
 * the total label and the adapter rows.
 */
package com.zenronex.goods.ui

import android.app.Activity
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belralix.goods.R
import com.belralix.goods.databinding.ActivityQaDetailBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.goods.dialog.DialogAnswer
import com.zenronex.goods.model.QA
import com.zenronex.goods.model.QAAnswerList
import com.zenronex.goods.model.QAList
import com.zenronex.goods.viewmodel.QAViewModel
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

class QADetailActivity : BaseActivity<ActivityQaDetailBinding>() {
    @Autowired(name = "args0")
    lateinit var questionId: String

    @Autowired(name = "args1")
    lateinit var commonId: String

    internal val viewModel: QAViewModel by viewModels()

    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen
    private val adapter by lazy { QADetailAnswerAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.run {
            // commonId and questionId must hold decimal number text, since toInt and toLong throw
            // on anything else.
            viewModel.fetchQAList(commonId.toInt())
            rvContent.adapter = adapter
            rvContent.isNestedScrollingEnabled = false
            // Shows ten skeleton_qa placeholder rows without shimmer; they are hidden only in the
            // non-empty success branch below.
            recyclerViewSkeletonScreen = Skeleton.bind(rvContent)
                .adapter(adapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .color(R.color.font_ffffff)
                .load(R.layout.skeleton_qa)
                .show()

            ivBack.setOnClickListener { finish() }
            ivRetry.setOnClickListener { viewModel.fetchQAAnswer(questionId.toLong()) }
            clAnswer.setOnClickListener {
                if (!viewModel.isNeedPopLogin()) {
                    DialogAnswer.newInstance(questionId.toInt()).show(supportFragmentManager)
                }
            }

            viewModel.qaListLiveData.observe(this@QADetailActivity) {
                if (it.isSuccess) {
                    val qaList: QAList? = it.data
                    // If the list is null, or no entry's id as text equals questionId, the
                    // observer returns and the header stays unchanged.
                    val qa: QA =
                        qaList?.list?.firstOrNull { item -> item.id.toString() == questionId }
                            ?: return@observe
                    qa.questionerAvatar?.let { thumb ->
                        val loader = ZenronexImageLoad(this@QADetailActivity)
                        loader.loadImage(thumb, ivQuestionAvatar, 40f)
                    }

                    tvQuestion.text = qa.question
                }
            }

            viewModel.qaAnswerLiveData.observe(this@QADetailActivity) {
                if (it.isSuccess) {
                    // Set on every successful answer load, refreshes included, not only after a
                    // new answer.
                    setResult(Activity.RESULT_OK)

                    val data: QAAnswerList? = it.data
                    if (data?.hasNextPage == true) {
                        crlContent.finishLoadMore()
                    } else {
                        crlContent.finishLoadMoreWithNoMoreData()
                    }

                    root.requestLayout()
                    root.invalidate()

                    clNetworkError.visibility = GONE

                    // A null list fails this test, so it falls to the else branch and clears the
                    // adapter. Only a present, empty list shows the empty panel and leaves the
                    // skeleton up.
                    if ((it.data as? QAAnswerList)?.list?.isEmpty() == true) {
                        clEmptyAnswer.visibility = VISIBLE
                    } else {
                        recyclerViewSkeletonScreen.hide()
                        clEmptyAnswer.visibility = GONE

                        (it.data as? QAAnswerList)?.let { qaAnswerList ->
                            if (qaAnswerList.total > 999) {
                                tvTotal.text = "共999+条回答"
                            } else {
                                tvTotal.text = "共${qaAnswerList.total}条回答"
                            }
                        }

                        // Replaces the rows rather than appending, so after a load-more the
                        // adapter shows only what that emission's list holds.
                        adapter.data = (it.data as? QAAnswerList)?.list?.toMutableList() ?: mutableListOf()
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    clEmptyAnswer.visibility = GONE
                    clNetworkError.visibility = VISIBLE
                }
            }

            // Any emission, successful or not, reruns fetchQAAnswer.
            viewModel.sendAnswerLiveData.observe(this@QADetailActivity) {
                viewModel.fetchQAAnswer(questionId.toLong())
            }

            crlContent.setOnRefreshListener {
                // The refresh spinner is dismissed at once, before the new answers arrive.
                it.finishRefresh()
                viewModel.fetchQAAnswer(questionId.toLong())
            }

            crlContent.setOnLoadMoreListener {
                // The load-more state is closed by finishLoadMore or finishLoadMoreWithNoMoreData
                // in the answer observer.
                viewModel.loadMoreQAAnswer(questionId.toLong())
            }

            /**
             * 请求回答详情
             * */
            viewModel.fetchQAAnswer(questionId.toLong())

        }
    }
}
