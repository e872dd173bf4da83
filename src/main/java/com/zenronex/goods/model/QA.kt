package com.zenronex.goods.model

/**
 * description : 问答列表中的一个问题
 */
data class QA(
    var id: Long,//问题ID
    var question: String?,//问题内容
    var questionerAvatar: String?,//提问者头像
    var replyCount: Int = 0,//问题回答数
    var replyList: List<Reply>? = ArrayList()//前几条回答
)
