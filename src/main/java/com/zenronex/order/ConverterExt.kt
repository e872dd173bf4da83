package com.zenronex.order

import com.zenronex.list.order.data.GoodsItem
import com.zenronex.order.data.RefundGoodsVo

/**
 * Fields RefundGoodsVo lacks are filled with empty strings, empty lists or 0. So the item carries
 * no gift, evaluation or refund state, and price amounts become strings.
 */
fun RefundGoodsVo.toGoodsItem() = GoodsItem(
    promotionText = "",
    livePromotion = "",
    isCrossBorder = crossBorder,
    unSalableTip = "",
    Status = goodsStatus,
    commonId = commonId,
    id = goodsId,
    MarketingLabelLink = "",
    None = mutableListOf(),
    wapLowPriceMarketingLabel = "",
    Name = "",
    giftList = mutableListOf(),
    Number = count,
    promotion = "",
    GoodsPrice = originalPrice,
    discountPrice = discountPrice.toString(),
    totalOriginalPrice = totalOriginalPrice.toString(),
    discountAmount = discountAmount.toString(),
    returnShopgoldAmount = returnShopgoldAmount.toString(),
    returnShopgoldActualAmount = returnShopgoldActualAmount.toString(),
    GoodsName = goodsName,
    GoodsImage = goodsImageSrc.toString(),
    goodsFullSpecs = goodsFullSpecs,
    canAfterSale = canAfterSale,
    title = "",
    main = "",
    canBuyAgain = canBuyAgain,
    isGift = 0,
    evaluateStatus = 0,
    refundSn = "",
    refundState = 0,
    refundStateText = ""
)
