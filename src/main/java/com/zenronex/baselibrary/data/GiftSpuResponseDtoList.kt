/*
 * Data class for one gift product entry: prices, sale counts and stock are kept as strings, and it
 * carries a nested list of GiftSkuList items.
 */
package com.zenronex.baselibrary.data

data class GiftSpuResponseDtoList(
        var spuId: String,
        var spuName: String,
        var goodsSource: String,
        var imageName: String,
        var goodsImageSrc: String,
        var goodsSaleNum: String,
        var goodsPrice: String,
        var goodsStorage: String,
        var hasStock: String,
        var buyLimit: Int,
        var goodsState: Int,
        var giftCount: Int,
        var giftType: String,
        var giftSkuList: List<GiftSkuList>,
        var shortGoodsName: String
    )
