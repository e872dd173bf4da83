/*
 * One caption/value pair, shown as the left and right table cells.
 */
package com.zenronex.goods.item.goodsdetail

data class MedicalDevicesTableRow(val leftText: String, val rightText: String)
