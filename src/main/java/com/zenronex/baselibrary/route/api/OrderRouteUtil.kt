/*
 * Holds compile-time route paths for order screens: the order lists, order and logistics details,
 * evaluation, receipt, payment success and the after-sale flow.
 */
package com.zenronex.baselibrary.route.api

/**
 * @param LOGISTICS_DETAILS_ACTIVITY 物流详情
 */
class OrderRouteUtil {
    companion object {
        const val ORDER_LIST_ACTIVITY = "/order/orderList"
        const val ORDER_LIST_VP = "/order/orderListViewPage"
        const val LOGISTICS_DETAILS_ACTIVITY = "/order/LogisticsDetailActivity"
        const val ORDER_DETAILS_ACTIVITY="/order/orderDetail"
        const val ORDER_EVALUATION_ACTIVITY="/order/orderEvaluation"
        const val ORDER_PUBLISH_ACTIVITY="/order/orderPublishEvaluation"
        const val ORDER_RECEIPT_ACTIVITY="/order/orderReceipt"

        const val AFTER_SALE_DETAILS_ACTIVITY = "/order/orderAfterSaleDetail"
        const val AFTER_SALE_SELECT_GOODS = "/order/AfterSaleSelectGoodsActivity"
        const val AFTER_SALE_APPLY_FOR_SUBMIT = "/order/AfterSaleApplyForSubmitActivity"
        const val AFTER_SALE_APPLY_FOR_SUCCESS = "/order/AfterSaleApplyForSuccessActivity"

        /**
         * Has an extra /Pay segment, unlike the other paths here, which sit directly under /order.
         */
        const val PAY_SUCCESS_ACTIVITY = "/order/Pay/PaySuccessActivity"

        // 售后流程页面
        const val AFTER_SALE_SERVICE_TYPE_ACTIVITY = "/order/AfterSaleServiceTypeApplyActivity"
        /**
         * Like AFTER_SALE_DETAILS_ACTIVITY, this uses a lower-camel page name, while the other
         * after-sale paths use class-style names.
         */
        const val AFTER_SALE_GATHER_ACTIVITY = "/order/orderAfterSaleGather"
        const val AFTER_SELL_ACTIVITY = "/order/AfterSellActivity"
        const val AFTER_SELL_RESULT_ACTIVITY = "/order/AfterSellResultActivity"
    }
}
