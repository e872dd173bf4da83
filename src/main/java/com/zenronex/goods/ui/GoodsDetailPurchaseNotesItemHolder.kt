/*
 * Purchase notes holder that sends the tapped notes text, together with the goods detail activity,
 * to the shared purchase notes dialog helper.
 */
package com.zenronex.goods.ui

import com.zenronex.goods.item.purchasenotes.GoodsDetailPurchaseNotesHolder
import com.zenronex.goods.utils.purchaseNotesDialog

class GoodsDetailPurchaseNotesItemHolder(private val goodsDetailActivity: GoodsDetailActivity) :
    GoodsDetailPurchaseNotesHolder() {
    override fun itemClick(itemData: String) {
        purchaseNotesDialog(goodsDetailActivity, itemData)
    }
}
