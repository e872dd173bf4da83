/*
 * Handles the SKU dialog's callbacks for one join-order item. It turns a chosen quantity into a
 * remaining cart limit before the view model adds the goods. It reacts to delisted goods by
 * closing the page or pruning the view model's lists, and it reports how many of a SKU may still
 * be picked.
 */
package com.zenronex.goods.ui

import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.GoodsDetailData.GoodsList
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.goods.model.JoinOrderGoodsModel
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.productlist.dialog.DialogChooseSku.OnSelectResultListener
import kotlin.math.abs
import kotlin.math.max

internal class JoinOrderSkuResultListener(
    private val currentLimit: Int?,
    private val activity: JoinOrderActivity,
    private val itemData: JoinOrderGoodsModel,
    private val model: GoodsDetailData,
    private val sku: DialogChooseSku
) : OnSelectResultListener {
    override fun goCollect(
        goodsList: GoodsList,
        num: String,
        occupyList: List<String>?,
        purchaseLimit: Int,
        purchasedQuantity: Int,
        ifCheckLimit: Int
    ) {
        // 加购后剩余可购数量，不足时为 null
        val cartLimit: Int?
        if (currentLimit == null || currentLimit == 0) {
            // With no current limit, the allowance is the gap between limit and purchased count:
            // limit 5 and purchased 2 give 3, so picking 2 leaves 1 and picking 4 gives null.
            val maxCartNumber = abs(purchaseLimit - purchasedQuantity)
            cartLimit = if (maxCartNumber < num.toInt()) null else maxCartNumber - num.toInt()
        } else {
            // A positive current limit is reduced by the picked count and floored at 0, so 3 minus
            // 5 gives 0.
            cartLimit = max(currentLimit - num.toInt(), 0)
        }

        // Goods are added only when the activity accepts the selection and the item has a default
        // entry.
        if (activity.validSKUDialog(goodsList, num, occupyList)) {
            itemData.default?.let {
                activity.viewmodel.newAddGood(
                    goodsList,
                    model,
                    it.goodsName,
                    it.crossBorder == 1,
                    it.commonId,
                    num.toInt(),
                    occupyList ?: mutableListOf(),
                    cartLimit
                )
            }
        }


    }

    override fun refresh(skuId: String?, commonId: String?) {
        commonId?.let {

            // A commonId is checked before skuId; if it matches this page's main product, the page
            // raises the invalid-promotion event and closes.
            if (activity.detailParams?.commonId == commonId) {
                showToast("抱歉，凑单主品已下架，请您选择其他商品")
                eventViewModel.promotionInvalidEvent.value = true
                activity.finish()
            } else {
                activity.viewmodel.getDefaultResult()
                activity.viewmodel.removeAllSpuGoods(commonId)
            }

        } ?: run {
            skuId?.let {
                if (activity.detailParams?.skuId == skuId) {
                    showToast("抱歉，凑单主品已下架，请您选择其他商品")
                    eventViewModel.promotionInvalidEvent.value = true
                    activity.finish()
                } else {
                    activity.viewmodel.removePackageGoodByGoodsId(skuId, model.commonId.toString())
                    activity.viewmodel.getDefaultResult()
                }
            } ?: run {
                // With neither id given, the dialog just closes and the results reload.
                sku.dismiss()
                activity.viewmodel.getDefaultResult()
            }
        }
    }

    /**
     * Takes the last matching package entry's maxAddQuantity minus count, defaulting to 99 and
     * capped by currentLimit: max 10, count 4 and limit 3 give 3.
     */
    override fun getSkuCount(skuId: String): Int {
        activity.viewmodel.packageLiveData.value?.let {
            val target =
                it.findLast { it.commonId == itemData.default?.commonId?.toString() && it.model.skuId == skuId }
            currentLimit?.let { _currentLimit ->
                return Math.min(target?.let { _target -> (_target.model.maxAddQuantity - _target.count) } ?: 99, _currentLimit)
            } ?: run {
                return target?.let { _target -> (_target.model.maxAddQuantity - _target.count) } ?: 99
            }
        } ?: run {
            currentLimit?.let { return Math.min(99, it) } ?: kotlin.run {
                return 99
            }
        }
    }
}
