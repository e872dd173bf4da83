/*
 * Carries address fields for a request; only memberNo is required.
 */
package com.belralix.mine.model

/**
 * As a plain class it gets no generated equals, copy or toString; every field but memberNo
 * defaults to null, so callers pass only what they need by name.
 */
class RequestAddress(
    val memberNo: String,
    val id: String? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val countyCode: String? = null,
    val countyName: String? = null,
    val defaultFlag: String? = null,
    val detailInfo: String? = null,
    val handleType: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val nationalCode: String? = null,
    val postalCode: String? = null,
    val provinceCode: String? = null,
    val provinceName: String? = null,
    val telNumber: String? = null,
    val townCode: String? = null,
    val townName: String? = null,
    val userId: String? = null,
    val userName: String? = null
)
