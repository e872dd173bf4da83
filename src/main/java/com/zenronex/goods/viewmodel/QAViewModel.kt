/*
 * Drives a goods Q&A screen: it pages through the questions for a commonId and the answers for a
 * question, toggles likes, posts new questions and answers, and checks login before actions. Each
 * network action goes through BaseViewModel's request helper with three blocks (the call, a
 * success block and a failure block), and posts the result as an UpdateUiState to its own LiveData
 * for the UI to observe. The question list and the answer list each keep a page counter. A fetch
 * resets that counter to 0, and a load-more advances it and appends the new page after the items
 * already held, so a fetch should come first for a list to start clean.
 */
package com.zenronex.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.goods.model.QA
import com.zenronex.goods.model.QAAnswer
import com.zenronex.goods.model.QAAnswerList
import com.zenronex.goods.model.QAAnswerReq
import com.zenronex.goods.model.QAList
import com.zenronex.goods.model.QALikeReq
import com.zenronex.goods.model.QAQuestReq
import com.zenronex.goods.model.QAReq
import com.zenronex.goods.model.QAnswerAReq
import com.zenronex.goods.service.qaApiService

class QAViewModel : BaseViewModel()  {

    /**
     * Page counters that are reset by each fetch and raised by each load-more; a load-more uses
     * them only when the held response has no nextPage.
     */
    internal var questionPageNum = 0
    internal var answerPageNum = 0

    val qaListLiveData = MutableLiveData<UpdateUiState<QAList>>()
    val qaAnswerLiveData = MutableLiveData<UpdateUiState<QAAnswerList>>()
    val likeLiveData = MutableLiveData<UpdateUiState<Any>>()

    val sendQuestionLiveData = MutableLiveData<UpdateUiState<Any>>()
    val sendAnswerLiveData = MutableLiveData<UpdateUiState<Any>>()

    /**
     * 获取Q&A列表
     */
    fun fetchQAList(commonId: Int) {
        questionPageNum = 0
        request({
            qaApiService.fetchQAList(QAReq(commonId, questionPageNum, PAGE_SIZE))
        },
            {
                qaListLiveData.value = UpdateUiState(isSuccess = true, data = it)

            },
            {
                qaListLiveData.value = UpdateUiState(isSuccess = false, null, it.errorMsg)
            })
    }

    /**
     * 加载更多Q&A列表
     */
    fun loadMoreQAList(commonId: Int) {
        questionPageNum++
        request({
            // A nextPage from the last held response takes priority. For example, if it says 2,
            // page 2 is requested whatever the counter is, and the counter (1 after one load-more
            // following a fetch) is used only when no data or no nextPage is held.
            val pageNum = qaListLiveData.value?.data?.nextPage ?: questionPageNum
            qaApiService.fetchQAList(QAReq(commonId, pageNum, PAGE_SIZE))
        },
            {
                // New questions are appended after the ones already shown, starting from an empty
                // list if none are held. The merged list replaces it.list, so the posted state
                // keeps the latest page's other fields, such as nextPage, with every question
                // loaded so far.
                val oldValue = qaListLiveData.value?.data?.list ?: mutableListOf<QA>()
                val list = mutableListOf<QA>()
                list.addAll(oldValue)
                list.addAll(it.list)
                it.list = list
                qaListLiveData.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                qaListLiveData.value = UpdateUiState(isSuccess = false, null, it.errorMsg)
            })
    }

    /**
     * 获取QA对应得回答
     */
    fun fetchQAAnswer(questionId: Long) {
        answerPageNum = 0
        request({
            // The first page is requested as a literal 0, which matches the counter just reset
            // above.
            qaApiService.fetchQAAnswer(QAnswerAReq(questionId, 0, PAGE_SIZE))
        },
            {
                qaAnswerLiveData.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                qaAnswerLiveData.value = UpdateUiState(isSuccess = false, null, it.errorMsg)
            })
    }

    /**
     * 加载更多QA对应得回答
     */
    fun loadMoreQAAnswer(questionId: Long = 1) {
        answerPageNum++
        request({
            // Same page choice as the question list: the held nextPage first, otherwise the
            // incremented counter.
            val pageNum = qaAnswerLiveData.value?.data?.nextPage ?: answerPageNum
            qaApiService.fetchQAAnswer(QAnswerAReq(questionId, pageNum, PAGE_SIZE))
        }, {
            // The held answers come first and the new page is appended after them; the merged list
            // is written back into the response before it is posted.
            val oldValue = qaAnswerLiveData.value?.data?.list ?: mutableListOf<QAAnswer>()
            val list = mutableListOf<QAAnswer>()
            list.addAll(oldValue)
            list.addAll(it.list)
            it.list = list
            qaAnswerLiveData.value = UpdateUiState(isSuccess = true, data = it)
        },
            {
                qaAnswerLiveData.value = UpdateUiState(isSuccess = false, null, it.errorMsg)
            })
    }


    /**
     * 点赞
     */
    fun like(questionId: Long = 1, replyId: Long = 10L, isChecked: Boolean) {
        request({
            // A checked state is sent as 1 and an unchecked state as 0.
            qaApiService.goodsQuestionReplyLike(QALikeReq(questionId, replyId, if (isChecked) 1 else 0))
        },
            {
                likeLiveData.value = UpdateUiState(isSuccess = true, data = it)

            },
            {
                likeLiveData.value = UpdateUiState(isSuccess = false, null, it.errorMsg)
            })
    }

    /**
     * 发送提问
     */
    fun sendQuestion(commonId: Int, content: String) {
        request({
            qaApiService.saveGoodsQuestion(QAQuestReq(commonId, content))
        },
            {
                sendQuestionLiveData.value = UpdateUiState(isSuccess = true, data = it)

            },
            {
                sendQuestionLiveData.value = UpdateUiState(isSuccess = false, null, it.errorMsg)
            })
    }

    /**
     * 发送回答
     */
    fun sendAnswer(questionId: Int, reply: String) {
        request({
            qaApiService.saveGoodsQuestionReply(QAAnswerReq(questionId, reply))
        },
            {
                sendAnswerLiveData.value = UpdateUiState(isSuccess = true, data = it)

            },
            {
                sendAnswerLiveData.value = UpdateUiState(isSuccess = false, null, it.errorMsg)
            })
    }

    /**
     * 如果未登录，跳转登录页，然后返回是否需要登录
     */
    fun isNeedPopLogin(): Boolean {
        // When the user is not logged in, this opens the login route; the caller gets true and
        // should stop the action.
        if (!CacheUtil.isLogin()) {
            CommonRouteUtil.commonService.navigatePage("/Login/LoginActivity")
        }
        return !CacheUtil.isLogin()
    }

    companion object {
       /**
        * Page size sent with every question and answer list request.
        */
       const val PAGE_SIZE = 10
    }
}
