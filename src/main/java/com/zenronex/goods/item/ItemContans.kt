/*
 * Defines three string constants in a companion object, named for the detail page's address, SKU
 * and full goods-detail sections.
 */
package com.zenronex.goods.item

class ItemContans {

    companion object {
        /**
         * 详情页->地址
         */
        const val ITEMADDRESS: String = "item_address"

        /**
         * 详情页->sku
         */
        const val ITEMSKU: String = "item_sku"

        /**
         * 详情页->商品详情介绍->全部详情
         */
        const val ITEMGOODSDETAILSEVEN: String = "GoodsDetailSeven"
    }


}
