/*
 * Goods list adapter whose click handler decides how a tapped item enters the package. It looks up
 * the remaining purchase limit by commonId in the view model. Without a limit, items with exactly
 * one spec entry go straight to the view model, and others open the SKU dialog. With a positive
 * limit, single-SKU items first reserve stock for their first goods entry and then add one unit. A
 * failed reservation with state 2 either closes the screen, if it hits the package's main goods,
 * or removes that entry and reloads the default list.
 */
package com.zenronex.goods.ui

import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.goods.adapter.JoinOrderGoodsAdapter
import com.zenronex.goods.model.JoinOrderGoodsModel

class JoinOrderActivityGoodsAdapter(private val activity: JoinOrderActivity):
    JoinOrderGoodsAdapter() {
    override fun onItemClick(itemData: JoinOrderGoodsModel) {
        // Items with no default entry or commonId are ignored; the id is used as a string key for
        // the limit lookup.
        val defaultCommonId = itemData.default?.commonId?.toString() ?: return
        // 检查商品是否到达限购上限
        val limitCount = activity.viewmodel.queryLimit(defaultCommonId)
        // Null and non-null limits take separate paths; only the non-null path reserves stock here
        // and passes a reduced limit on.
        if (limitCount == null) {
            // 单sku商品直接展示sku
            if (itemData.default?.goodsSpecValueJson != null && itemData.default?.goodsSpecValueJson!!.size == 1) {
                // Exactly one spec entry: the click goes to the view model with the commonId, and
                // no dialog is shown.
                activity.viewmodel.itemClickGoodsLimitCount(
                    itemData.default?.commonId.toString(),
                    itemData
                )
            } else {
                // With a missing spec list or several entries, the user picks in the SKU dialog.
                activity.showSkuDialog(itemData)
            }
        } else {
            // A remaining count of zero or less blocks the add with a toast.
            if (limitCount <= 0) {
                "抱歉，当前商品已达最大购买数量".showToast()
            } else {
                itemData.default?.apply {
                    // apply is inline, so this return leaves onItemClick entirely.
                    if (goodsList.isNullOrEmpty()) return
                    val targetGoods = goodsList[0]
                    // Only items the activity counts as having one SKU reserve directly; the rest
                    // go through the SKU dialog.
                    if (activity.getSkuCount(this) == 1) {
                        // Stock for the first goods entry is reserved before anything is added;
                        // the callback decides the outcome.
                        activity.viewmodel.preOccupancy(
                            commonId.toString(),
                            targetGoods.goodsId
                        ) { occupancyResp ->
                            if (activity.viewmodel.packageLiveData.value == null) return@preOccupancy
                            // Non-empty transaction ids mean the reservation succeeded. One unit
                            // is added, and the limit passed on is one lower, so 2 remaining
                            // becomes 1.
                            if (occupancyResp.occupyTransactionIdList.isNotEmpty()) {
                                activity.viewmodel.newAddGood(
                                    targetGoods,
                                    this,
                                    goodsName,
                                    isBoard = crossBorder == 1,
                                    commonId = commonId,
                                    count = 1,
                                    occupyList = occupancyResp.occupyTransactionIdList,
                                    limit = limitCount - 1
                                )
                            } else {
                                // State 2 gets its own handling; any other failure only shows the
                                // response message.
                                if (occupancyResp.state == 2) {
                                    // When hasMainGoods is set, entry 0 of the package list is
                                    // treated as the main goods.
                                    if (activity.viewmodel.hasMainGoods) {
                                        val mainGoods = activity.viewmodel.packageLiveData.value?.get(0)
                                        // The response counts as the main goods only if both
                                        // commonId and goodsId match.
                                        if (mainGoods?.commonId == occupancyResp.commonId &&
                                            mainGoods?.model?.goodsId == occupancyResp.goodsId) {
                                            // 若主商品下架，直接抛出提示信息退出当前商品
                                            eventViewModel.promotionInvalidEvent.value = true
                                            "抱歉，凑单主品已失效，请您选择其他商品".showToast()
                                            // finish does not stop this lambda, so the return is
                                            // what skips the removal below.
                                            activity.finish()
                                            return@preOccupancy
                                        }
                                    }
                                    // 若非主商品，从列表中移除商品并抛弹框
                                    activity.viewmodel.removePackageGood(targetGoods.skuId,commonId.toString())
                                    activity.viewmodel.getDefaultResult()
                                    "抱歉，该商品已下架，请您重新选择凑单商品".showToast()
                                    return@preOccupancy
                                }
                                // Any other failed reservation shows the message carried by the
                                // response.
                                occupancyResp.message.showToast() // 占加车
                            }
                        }
                    } else {
                        // Items whose SKU count is not one open the SKU dialog instead of
                        // reserving.
                        activity.showSkuDialog(itemData)
                    }
                }
            }
        }
    }

}
