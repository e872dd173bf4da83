/*
 * Request payload that carries only the page number to fetch.
 */
package com.zenronex.list.recommend.big.model

data class RequestCommonId(
    val pageNum: Int
)
