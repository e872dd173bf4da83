/*
 * Holds one receiver address record and builds a display string from its optional region names and
 * street text.
 */
package com.belralix.mine.model

data class Address(
    val cityCode: String,
    val cityName: String?,
    val countyCode: String,
    val countyName: String?,
    val isDefault: String,
    val receiverAddr: String?,
    val handleType: String,
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val nationalCode: String,
    val postalCode: String,
    val provinceCode: String,
    val provinceName: String?,
    val receiverMobile: String,
    val townCode: String,
    val townName: String,
    val userId: String,
    val receiverName: String,
    val receiverTel: String
) {
    /**
     * Concatenates province, city, county and street in that order with no separator, skipping
     * null or empty parts; with only province and street set the result is those two joined, and
     * with none it is empty.
     */
    fun getFullAddress(): String {
        val buffer = StringBuffer()
        if (!provinceName.isNullOrEmpty()) {
            buffer.append(provinceName)
        }
        if (!cityName.isNullOrEmpty()) {
            buffer.append(cityName)
        }
        if (!countyName.isNullOrEmpty()) {
            buffer.append(countyName)
        }
        if (!receiverAddr.isNullOrEmpty()) {
            buffer.append(receiverAddr)
        }
        return buffer.toString()
    }
}
