/*
 * Callback for a stock pre-occupancy response on one goods entry. When transaction ids come back,
 * it adds one unit to the package. Otherwise it shows a toast and reloads the default list.
 */
package com.zenronex.goods.ui

import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.baselibrary.ext.util.showToast

class JoinOrderActivityAddLimitedGood(private val activity: JoinOrderActivity, private val goods: GoodsDetailData.GoodsList, private val model:GoodsDetailData, private val limit:Int?) :(PreOccupancyResp) -> Unit {
    override fun invoke(resp: PreOccupancyResp) {
        // The response is ignored while the package LiveData holds no value.
        if (activity.viewmodel.packageLiveData.value == null) return
        if (!resp.occupyTransactionIdList.isNullOrEmpty()) {
            // One unit is added, so the limit passed on drops by one: a limit of 3 becomes 2, and
            // a null limit stays null.
            activity.viewmodel.newAddGood(
                goods, model,
                model.goodsName,
                isBoard = model.crossBorder == 1,
                commonId = model.commonId,
                count = 1,
                occupyList = resp.occupyTransactionIdList,
                limit = limit?.minus(1)
            )
        } else {
            "抱歉该商品库存已不足，请选择其他商品".showToast()
            activity.viewmodel.getDefaultResult()
        }
    }
}
