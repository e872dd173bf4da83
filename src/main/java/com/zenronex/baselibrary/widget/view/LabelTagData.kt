/*
 * A plain holder for a label tag's name, type, colour and coupon texts; only color and descList
 * are read-only.
 */
package com.zenronex.baselibrary.widget.view

data class LabelTagData(
    var name: String? = null,
    var type: String? = null,
    val color: Int = 0,
    var couponType: String? = null,
    var desc: String? = null,
    var shortName: String? = null,
    val descList: String? = null,
    var shortTitle: String? = null,
    var longTitle: String? = null,
    var useConditions: String? = null
)
