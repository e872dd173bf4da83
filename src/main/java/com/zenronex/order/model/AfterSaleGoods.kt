/*
 * Models one order item in an after-sale flow, pairing integer status codes and flags with prices
 * kept as strings. The var fields (after-sale status and text, cross-border flag, gift sets,
 * count, after-sale and rebuy flags, selection) can be changed in place as the screen updates the
 * item.
 */
package com.zenronex.order.model

import com.zenronex.list.order.data.GiftSet

data class  AfterSaleGoods (
    var afterSaleStatus: Int,// 售后状态,0:售后已关闭,1:可申请售后,5:售后审核中,10:退款成功,
    var afterSaleText: String?,
    var crossBorder: Int,//是否跨境商品：0:否, 1:是
    val tips:String?,//订单售后提示
    val goodsStatus:Int,//商品状态,1:正常,2:冻结\(结算冻结\)，4:冻结\（预警冻结\),5:冻结\（刊登冻结\)
    val commonId:String?,
    val goodsId:String?,
    var giftSetList:List<GiftSet>?,
    val dwId:String?,
    val dwSpecsId:String?,
    val occupyTransactionIdList: List<String>?,
    val itemSeq: Int,
    var count: Int,
    val itemSpuid:String?,
    val originalPrice:String?,
    val discountPrice:String?,
    val totalOriginalPrice: String?,
    val discountAmount: String?,
    val returnShopgoldAmount:String?,
    val returnShopgoldActualAmount:String?,
    val goodsName: String?,
    val goodsImageSrc: String?,
    val goodsFullSpecs: String?,
    var canAfterSale: Int, //是否可以申请售后：0:不可售后, 1:可售后
    var canBuyAgain: Int, //是否可以重新购买：0:不可购买, 1:可购买
    var isSelectGood: Boolean,
){
    /**
     * copy() builds a new instance with the same field values, so changing count or isSelectGood
     * on the result leaves the original alone, but giftSetList and occupyTransactionIdList still
     * point to the same list objects.
     */
    fun deepCopy(): AfterSaleGoods = copy()
}
