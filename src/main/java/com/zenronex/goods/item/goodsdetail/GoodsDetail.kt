/*
 * Row data: image URLs plus an optional medical-devices entry, null when absent.
 */
package com.zenronex.goods.item.goodsdetail

import com.zenronex.baselibrary.data.GoodsDetailData

data class GoodsDetail(
    var imgs: List<String> = mutableListOf(),
    var goodsMedicalDevices: GoodsDetailData.GoodsMedicalDevicesDto?=null
)
