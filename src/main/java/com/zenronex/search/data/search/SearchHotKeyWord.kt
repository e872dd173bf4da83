/*
 * Response wrapper holding hot keywords as a list of SearchHot items.
 */
package com.zenronex.search.data.search

data class SearchHotKeyWord(
    val keywordVoList :ArrayList<SearchHot>
)
