/*
 * Publishes a successful page of shop gold operation records to shopGoldOperationLiveData,
 * appending it to the records already shown when isLoadMore is set.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.OperationItem
import com.belralix.mine.model.ShopOperationItem
import com.zenronex.baselibrary.api.callback.UpdateUiState

/**
 * 获取店铺金条运营记录，成功回调
 */
public class ShopGoldOperationSuccessCallback(val isLoadMore: Boolean, val viewModel: MineViewModel) : 
    Function1<ShopOperationItem, Unit> {
    override fun invoke(it: ShopOperationItem) {
        var list: MutableList<OperationItem>? = null
        if (isLoadMore) {
            // Unlike the invoice callback, the earlier state's own list gets the new items
            // appended in place and is reused; with no earlier data an empty list is used.
            val oldData = viewModel.shopGoldOperationLiveData.value as UpdateUiState<ShopOperationItem>?
            list = oldData?.data?.list ?: mutableListOf()
            list.addAll(it.list)
            it.list = list
            
        }
        val stateOprations = UpdateUiState(
            isSuccess = true,
            data = it
        )
        viewModel.shopGoldOperationLiveData.value = stateOprations
    }
}
