package com.zenronex.goods.model

/**
 * description : 回答点赞，isLike 1 点赞 0 取消
 */
data class QALikeReq(
    val questionId: Long,
    val replyId: Long,
    val isLike: Int
)
