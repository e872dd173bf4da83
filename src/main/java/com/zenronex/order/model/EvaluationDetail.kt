/*
 * Holds one evaluation as mutable strings, tying an order and its skuId to author, content and
 * image.
 */
package com.zenronex.order.model

data class EvaluationDetail(
    var orderId: String,
    var publishDate: String,
    var commonId: String,
    var spuId: String,
    var skuId: String,
    var createId: String,
    var createName: String,
    var avatar: String,
    var content: String,
    var image: String,
    var delFlag: String
)
