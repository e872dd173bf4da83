/*
 * Product qualification holder that, on tap, shows the peace-of-mind service dialog built from the
 * activity's loaded goods detail data, passing 2 as its second argument. Nothing happens while
 * that data is still null.
 */
package com.zenronex.goods.ui

import com.zenronex.goods.dialog.DialogServicePaeceOfMind
import com.zenronex.goods.productqualification.ProductQualification
import com.zenronex.goods.productqualification.ProductQualificationHolder

class GoodsDetailProductQualificationItemHolder(private val goodsDetailActivity: GoodsDetailActivity) :
    ProductQualificationHolder() {

    override fun showProductQuslification(itemData: ProductQualification) {
        goodsDetailActivity.goodsDetailData?.run {
            val dialog = DialogServicePaeceOfMind(this, 2)
            dialog.show(goodsDetailActivity.supportFragmentManager)
        }
    }
}
