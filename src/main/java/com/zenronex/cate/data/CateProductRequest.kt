/*
 * Groups the category id, page number, sort and order values of a product request.
 */
package com.zenronex.cate.data

data class CateProductRequest(
    val categoryId: String,
    val pageNum: Int,
    val sort: String,
    val order: String
)
