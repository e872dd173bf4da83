/*
 * Has the same fields and defaults as City: code and fullname are required, isSelected starts
 * false and the rest start null.
 */
package com.zenronex.baselibrary.data

data class County(
    var address: Int? = null,
    var code: String,
    var name: String? = null,
    var fullname: String,
    var level: Int? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var parentId: Int? = null,
    var parentCode: String? = null,
    var isSelected: Boolean? = false
)
