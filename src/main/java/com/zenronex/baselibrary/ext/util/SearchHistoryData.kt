package com.zenronex.baselibrary.ext.util

/**
 * One remembered search: the keyword shown as a label, and the id and type it was searched with.
 */
data class SearchHistoryData(
    var id: String = "",
    var name: String = "",
    var type: String = ""
)
