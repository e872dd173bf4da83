/*
 * Acts as a callback for a goods limit-count result. It pairs the result with the item captured at
 * construction and publishes the pair to the view model's goodsAddClickModelLiveData, wrapped in
 * an UpdateUiState whose first argument is true.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.goods.model.GoodsAddClickModel
import com.zenronex.goods.model.GoodsLimitCountModel
import com.zenronex.goods.model.JoinOrderGoodsModel

/**
 * 取到当前商品限购数据后，回写 LiveData
 * */
internal class ItemClickGoodsLimitCountCallback(
    private val itemData: JoinOrderGoodsModel,
    private val viewModel: JoinOrderViewModel
) :
    (GoodsLimitCountModel) -> Unit {
    override fun invoke(limitCount: GoodsLimitCountModel) {
        UpdateUiState(
            true,
            GoodsAddClickModel(limitCount, itemData)
        ).let {
            // Assigning value rather than posting uses LiveData.setValue, so this must run on the
            // main thread.
            viewModel.goodsAddClickModelLiveData.value = it
        }
    }

}
