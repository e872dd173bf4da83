/*
 * Groups optional license records; every field defaults to null when absent.
 */
package com.zenronex.baselibrary.data

data class LicensesDataDto(
    //营业执照
    var licenses: ArrayList<LicenseInfo>? = null,
    //ICP备案
    var icpRecord: LicenseInfo? = null,
    //官方网站营业执照
    var businessLicense: LicenseInfo? = null
)
