/*
 * Immutable record of one address: names paired with codes for province, city, county and town,
 * plus detail text, contact number, coordinates, postal and national codes, flags and owning user.
 */
package com.belralix.mine.model

/**
 * Every field is non-null and has no default, so each must be supplied.
 */
data class AddressDetail(
    val cityCode: String,
    val cityName: String,
    val countyCode: String,
    val countyName: String,
    val defaultFlag: String,
    val detailInfo: String,
    val handleType: String,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val nationalCode: String,
    val postalCode: String,
    val provinceCode: String,
    val provinceName: String,
    val telNumber: String,
    val townCode: String,
    val townName: String,
    val userId: Int,
    val userName: String
)
