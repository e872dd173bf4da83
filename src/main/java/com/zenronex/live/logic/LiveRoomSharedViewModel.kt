/*
 * Loads a room's goods list and publishes the outcome as UpdateUiState in liveGoodsListData. A
 * success carries the result, and a failure carries the error message.
 */
package com.zenronex.live.logic

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.live.logic.goodslist.data.LiveGoodsListRequest
import com.zenronex.live.logic.goodslist.data.LiveGoodsListResult

class LiveRoomSharedViewModel : BaseViewModel() {

    /**
     * Every observer of the shared instance receives the same published state.
     */
    var liveGoodsListData = MutableLiveData<UpdateUiState<LiveGoodsListResult>>()

    fun getLiveGoodsList(
        roomId: String,
        status: String,
        isShowDialog: Boolean = true,
    ) {

        request(
            {
                liveRoomApiService.getLiveGoodsList(
                    LiveGoodsListRequest(
                        roomId,status
                    )
                )},
            { liveData ->
                liveGoodsListData.value= UpdateUiState(true, liveData)
            },
            {
                // The failure state carries no data, so observers that check isSuccess leave their
                // views unchanged.
                liveGoodsListData.value= UpdateUiState(false, errorMsg = it.errorMsg)
            }
        )
    }
}
