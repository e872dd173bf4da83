/*
 * Models one order item in an after-sale refund request as a mutable data class whose every
 * property has a default, so a caller can build it from only the fields it knows. Its one method,
 * deepCopy, builds a new instance from a chosen subset of fields.
 */
package com.zenronex.order.data

import com.zenronex.list.order.data.GiftSet

/**
 * Because every constructor property has a default, an empty RefundGoodsVo() starts with isSelect
 * true, selectNum 1, pickUpType "02" and afterType "01".
 */
data class RefundGoodsVo(
    var canAfterSale: Int = 0,
    var canBuyAgain: Int = 0,
    var commonId: String = "",
    var totalCount: Int = 1, //可申请售后总数量
    var count:Int = 0, //商品数量
    var crossBorder: Int = 0,
    var discountAmount: Int = 0,
    var discountPrice: Int = 0,
    var giftSetList: List<GiftSet> = arrayListOf(),
    var goodsFullSpecs: String = "",
    var goodsId: String = "",
    var goodsImageSrc: String? = "",
    var goodsName: String = "",
    var goodsStatus: Int = 0,
    var itemSeq: String = "",
    var originalPrice: String = "",
    var returnShopgoldActualAmount: Int = 0,
    var returnShopgoldAmount: Int = 0,
    var totalOriginalPrice: Int = 0,
    var allowTypes: List<AllowTypes> = arrayListOf(),
    var itemList: List<ItemList> = arrayListOf(),
    var reason:String = "", //退货原因
    var isSelect: Boolean = true,//是否选中当前商品
    var orderTotalPrice: String = "",
    var totalPrice: String = "",
    var oneSpe: Boolean = false,//是否是唯一规格商品
    var noSelect: Boolean = true,//是否可选择
    var selectNum: Int = 1,//选择数量
    var pickUpType: String = "02" ,//活动类型 (  上门取件:02  上门退货:01 )
    var afterType:String ="01", //售后类型
    var deadline: String = "02",//退货天数
    var itemSeqs:LinkedHashSet<String> = LinkedHashSet(),//    商品的itemSeq数据

    var itemPayAmounts: List<String> = arrayListOf(),//    每笔的商品总共支付金额
    var totalPayAmount: String = ""//    商品总共支付金额（是每笔的商品总共支付相加）
){
    /**
     * The copy keeps only the identity, display, price and itemList, giftSetList and itemSeqs
     * fields.
     */
    fun deepCopy(): RefundGoodsVo {
        // Named arguments set only the listed fields, so the rest take their constructor defaults,
        // e.g. count becomes 0, totalCount 1, reason "" and totalPayAmount "", whatever the source
        // held.
        return RefundGoodsVo(
            commonId = this.commonId,
            goodsName = this.goodsName,
            goodsImageSrc = this.goodsImageSrc,
            goodsFullSpecs = this.goodsFullSpecs,
            originalPrice = this.originalPrice,
            discountPrice = discountPrice,
            itemList =itemList ,
            giftSetList = giftSetList,
            itemSeqs = this.itemSeqs
            )
    }
}
