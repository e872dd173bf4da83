/*
 * Holds a license's name, URL and number as nullable, mutable strings that default to empty.
 */
package com.zenronex.baselibrary.data

data class LicenseInfo(
    var licensesName: String? = "",
    var licensesUrl: String? = "",
    var licensesNumber: String? = ""
)
