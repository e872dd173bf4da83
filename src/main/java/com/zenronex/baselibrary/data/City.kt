/*
 * Describes one region entry whose fields can all be reassigned after construction.
 */
package com.zenronex.baselibrary.data

/**
 * Only code and fullname must be passed; isSelected starts as false and every other optional field
 * starts as null.
 */
data class City(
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
