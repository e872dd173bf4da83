package com.zenronex.goods.model

/**
 * description : 问题的一条回答
 */
data class QAAnswer(
    var id: Long,//回答ID
    var questionId: Long,//问题ID
    var reply: String?,//回答内容
    var replyName: String?,//回答者名字
    var replyAvatar: String?,//回答者头像
    var createTime: String?,//创建时间
    var likeCount: Int = 0,//点赞数
    var likeCountStr: String?,//点赞数字符串
    var myLike: Int = 0//1 已点赞
)
