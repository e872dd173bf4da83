/*
 * Holds compile-time route paths for screens under the /Mine segment: real-name check, account
 * deletion, address management and editing, phone and password change, the about page, invoices,
 * shop gold and coupons.
 */
package com.zenronex.baselibrary.route.api

/**
 * 存放2个module互相依赖的路由地址
 */
class MineRouteUtil {
    companion object {
        const val REAL_NAME_AUTH_ACTIVITY = "/Mine/RealNameAuthActivity"
        const val DELETE_ACCOUNT_ACTIVITY = "/Mine/DeleteAccountActivity"
        const val ADDRESS_MANAGER_ACTIVITY = "/Mine/AddressManagerActivity"
        /**
         * Same string as GoodsRouteUtil.ADDRESS_EDIT_ACTIVITY.
         */
        const val ADDRESS_EDIT_ACTIVITY = "/Mine/AddressEditActivity"
        const val CHANGE_PHONE_ACTIVITY = "/Mine/ChangePhoneStepOneActivity"
        const val CHANGE_PASSWORD_ACTIVITY = "/Mine/ChangePasswordActivity"
        const val ABOUT_ZENRONEX_ACTIVITY = "/Mine/AboutZenroNexActivity"

        const val INVOICE_DETAIL_DOWNLOAD_ACTIVITY = "/Mine/InvoiceDownloadActivity"

        const val SHOP_GOLD_ACTIVITY = "/Mine/ShopGoldActivity"
        const val COUPON_ACTIVITY = "/Mine/CouponActivity"

        const val INVOICE_ACTIVITY = "/Mine/InvoiceActivity"
    }
}
