/*
 * Holds compile-time route path strings for goods screens: live-stream goods dialogs, goods
 * detail, order joining, promotion lists and goods Q&A.
 */
package com.zenronex.baselibrary.route.api

/**
 * @param TV_Goods_ACTIVITY 直播商品弹框
 * @param TV_GOODS_LIST_ACTIVITY 直播商品列表弹框
 * @param TV_SCAN_GOODS_LIST_ACTIVITY 待扫商品详情
 * @param COUPON_PROMOTION_ACTIVITY 优惠券、加价购、满折满减
 */
class GoodsRouteUtil {
    companion object {
        const val TV_Goods_ACTIVITY = "/goods/TvGoodsActivity"
        const val TV_GOODS_LIST_ACTIVITY = "/goods/TvGoodsListActivity"
        const val TV_SCAN_GOODS_LIST_ACTIVITY = "/goods/TvScanGoodsListActivity"
        const val GOODS_DETAIL_ACTIVITY = "/goods/goodsDetail"
        const val JOIN_ORDER_ACTIVITY = "/goods/JoinOrderActivity"
        const val COUPON_PROMOTION_ACTIVITY = "/goods/GoodsListActivity"

        const val GOODS_QA_DETAIL_ACTIVITY = "/goods/GoodsQADetailActivity"
        const val GOODS_QA_LIST_ACTIVITY = "/goods/GoodsQAListActivity"


        /**
         * Uses the /Mine segment and the same string as MineRouteUtil.ADDRESS_EDIT_ACTIVITY, so
         * both constants name one destination.
         */
        const val ADDRESS_EDIT_ACTIVITY = "/Mine/AddressEditActivity"
    }
}
