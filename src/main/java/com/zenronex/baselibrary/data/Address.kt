/*
 * Holds an address record in which every field is a nullable String that defaults to empty, and
 * builds a one-line display string from its parts.
 */
package com.zenronex.baselibrary.data

data class Address(
    var id: String? = "",

    var userId: String? = "",

    var userName: String? = "",

    var postalCode: String? = "",

    var provinceCode: String? = "",

    var provinceName: String? = "",

    var cityCode: String? = "",

    var cityName: String? = "",

    var countyCode: String? = "",

    var countyName: String? = "",

    var townCode: String? = "",

    var townName: String? = "",

    var detailInfo: String? = "",

    var nationalCode: String? = "",

    var telNumber: String? = "",

    var handleType: String? = "",

    var defaultFlag: String? = "",

    var memberNo: String? = "",

    var receiverType: String? = "",

    var isDefault: String? = "",

    var receiverName: String? = "",

    var receiverMobile: String? = "",

    var receiverTel: String? = "",

    var receiverAddr: String? = ""

) {
    /**
     * Joins provinceName, cityName, countyName and receiverAddr in that order with no separator,
     * skipping null or empty parts. For example, province "A", a null city, county "C" and address
     * "D" give "ACD". Town and detailInfo are left out.
     */
    fun getAddress(): String {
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
