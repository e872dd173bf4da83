/*
 * Turns a refund goods record into the order-list GoodsItem model. Fields the refund record shares
 * are copied across, and the rest are filled with fixed defaults.
 */
package com.zenronex.order

import com.zenronex.list.order.data.GoodsItem
import com.zenronex.order.data.RefundGoodsVo

/**
 * Fields with no refund counterpart get an empty string, zero or a new empty list. The price,
 * amount and image fields are converted with toString() because GoodsItem stores them as strings.
 */
fun RefundGoodsVo.toGoodsItem() = GoodsItem(
    afterSaleText = "",
    crossBorder = crossBorder,
    tips = "",
    goodsStatus = goodsStatus,
    commonId = commonId,
    goodsId = goodsId,
    totalPay = "",
    giftSetList = mutableListOf(),
    dwId = "",
    dwSpecsId = "",
    occupyTransactionIdList = mutableListOf(),
    count = count,
    itemSpuid = "",
    originalPrice = originalPrice,
    discountPrice = discountPrice.toString(),
    totalOriginalPrice = totalOriginalPrice.toString(),
    discountAmount = discountAmount.toString(),
    returnShopgoldAmount = returnShopgoldAmount.toString(),
    returnShopgoldActualAmount = returnShopgoldActualAmount.toString(),
    goodsName = goodsName,
    goodsImageSrc = goodsImageSrc.toString(),
    goodsFullSpecs = goodsFullSpecs,
    canAfterSale = canAfterSale,
    canEvaluate = "",
    evaluateId = "",
    canBuyAgain = canBuyAgain,
    canBuyCount = 0,
    maxAddQuantity = 0,
    productAfterSaleId = "",
    productAfterSaleNumber = 0,
    productAfterSaleOrderType = ""
)
