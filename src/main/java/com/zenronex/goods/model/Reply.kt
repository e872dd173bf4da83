package com.zenronex.goods.model

/**
 * description : 问题下展示的一条回答
 */
data class Reply(
    var reply: String?,//回答内容
    var replyName: String?,//回答者名字
    var replyAvatar: String?//回答者头像
)
