/*
 * One region entry where code and fullname are required, other fields are nullable, and isSelected
 * starts false.
 */
package com.zenronex.baselibrary.data

data class Province(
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
