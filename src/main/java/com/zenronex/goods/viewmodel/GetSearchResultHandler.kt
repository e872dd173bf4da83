/*
 * Puts a fetched result page into vm's goods list LiveData, either as a new list or, when
 * isLoadMore is true, after the items already shown, and then updates the next-page flag.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.list.recommend.big.model.BigRecommend

class GetSearchResultHandler(
    private val isLoadMore: Boolean,
    private val vm: JoinOrderViewModel
) : (BigRecommend) -> Unit {
    override fun invoke(newData: BigRecommend) {
        if (isLoadMore) {
            // Append the new page to the list already shown; nothing is posted if no list is shown yet
            val value = vm.goodsListLiveData.value as UpdateUiState<BigRecommend>?
            val currentList = value?.data?.list?.toMutableList()
            if (currentList != null) {
                currentList.addAll(newData.list)
                // The merged list is written back into newData, e.g. 15 shown plus 15 fetched
                // posts 30 items.
                newData.list = ArrayList(currentList)
                val newState =
                    UpdateUiState<BigRecommend>(true, newData)
                vm.goodsListLiveData.value = newState
            }
        } else {
            val newState =
                UpdateUiState<BigRecommend>(true, newData)
            vm.goodsListLiveData.value = newState
        }
        // Set even if no list existed to append to.
        vm.hasNextPageLiveData.value = newData.hasNextPage
    }
}
