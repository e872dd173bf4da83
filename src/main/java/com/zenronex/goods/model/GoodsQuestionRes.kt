package com.zenronex.goods.model

/**
 * description : 商品-提问列表
 */
data class GoodsQuestionRes(
    //spuId
    var commonId: String = "",
    //提问总数
    val totalCount: String? = "",
    var questionList: List<QuestionList>? = ArrayList()
) {
    /**
     * Only replyCount and replyCountStr are nullable; every other field must be supplied, and
     * commonId repeats the outer spu id.
     */
    data class QuestionList(
        var id: Int,//问题ID
        var commonId: String, //spuId
        var goodsName: String,   //商品名字
        var question: String,   //问题内容
        var replyCount: String?,//问题回答数
        var replyCountStr: String?,//回复字符串
        var questionerName: String, //提问者名字
        var questionerAvatar: String, //头像
        var questionerId: String, //用户id
        var createTime: String //创建时间
    )
}
