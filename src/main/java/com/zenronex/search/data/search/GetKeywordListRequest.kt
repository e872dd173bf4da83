/*
 * Request body naming the display location for a keyword list.
 */
package com.zenronex.search.data.search

data class GetKeywordListRequest(
    //获取位置
    val displayLocation : String
)
