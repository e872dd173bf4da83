/*
 * Declares the Retrofit suspend calls for goods questions and answers: paged lists of questions
 * and of replies, liking a reply, and saving a new question or reply. Every call is a POST that
 * sends its request object as the body and returns an ApiResponse.
 */
package com.zenronex.goods.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.goods.model.QAAnswerList
import com.zenronex.goods.model.QAAnswerReq
import com.zenronex.goods.model.QALikeReq
import com.zenronex.goods.model.QAList
import com.zenronex.goods.model.QAQuestReq
import com.zenronex.goods.model.QAReq
import com.zenronex.goods.model.QAnswerAReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The three write calls type their payload as Any, so callers get no typed result data back from
 * them.
 */
interface QAApiService {
    //查询问答列表
    @POST("/goodscenter/v2/goodsQuestion/searchGoodsQuestionsPageList")
    suspend fun fetchQAList(@Body params: QAReq): ApiResponse<QAList>

    //查询回复答案列表
    @POST("/goodscenter/v2/goodsQuestion/searchGoodsQuestionReplyPageList")
    suspend fun fetchQAAnswer(@Body params: QAnswerAReq): ApiResponse<QAAnswerList>

    //回复点赞接口
    @POST("/goodscenter/v2/goodsQuestion/goodsQuestionReplyLike")
    suspend fun goodsQuestionReplyLike(@Body params: QALikeReq): ApiResponse<Any>

    //保存商品提问
    @POST("/goodscenter/v2/goodsQuestion/saveGoodsQuestion")
    suspend fun saveGoodsQuestion(@Body params: QAQuestReq): ApiResponse<Any>

    //保存商品问题回复
    @POST("/goodscenter/v2/goodsQuestion/saveGoodsQuestionReply")
    suspend fun saveGoodsQuestionReply(@Body params: QAAnswerReq): ApiResponse<Any>
}
