/*
 * Runs the live room screen's network calls and publishes each result through its own LiveData.
 * Every method passes a liveRoomApiService call to the base request helper with a success lambda
 * and an error lambda. Success stores UpdateUiState with isSuccess true and the payload in t, and
 * failure stores isSuccess false with errorMsg, so observers check isSuccess on one LiveData.
 * preOccupancy and purchaseCount also pass the response to a caller-supplied callback, and
 * preOccupancy sends nothing without a cached default address.
 */
package com.zenronex.live.logic

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.BanDetail
import com.zenronex.baselibrary.data.OrderGoodsRequestDto
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.baselibrary.data.PurchaseCount
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.list.productlist.model.WaterFallGoodsData
import com.zenronex.live.data.ExitRecommendRoomRes
import com.zenronex.live.data.LiveRoomDetailReq
import com.zenronex.live.data.LiveRoomDetailRes
import com.zenronex.live.data.LiveRoomReportReq
import com.zenronex.live.data.LiveRoomTopicSubscribeReq
import com.zenronex.live.data.LiveRoomTopicSubscribeRes
import com.zenronex.live.data.RecommendLiveListRequest
import com.zenronex.live.data.RecommendLiveRoomResult
import com.zenronex.live.data.RecommendProductListRequest

class LiveRoomViewModel : BaseViewModel() {

    var observerRegistered = false
    /**
     * These holders are public vars, so reassigning one detaches observers already attached to the
     * old instance.
     */
    var liveRoomReportData = MutableLiveData<UpdateUiState<String>>()
    var liveRoomDetail = MutableLiveData<UpdateUiState<LiveRoomDetailRes>>()
    var liveRoomTopicSubscribe = MutableLiveData<UpdateUiState<LiveRoomTopicSubscribeRes>>()
    var getExitRecommendRoomList = MutableLiveData<UpdateUiState<ExitRecommendRoomRes>>()
    var endRecommendRoomList = MutableLiveData<UpdateUiState<RecommendLiveRoomResult>>()
    var endRecommendProductList = MutableLiveData<UpdateUiState<WaterFallGoodsData>>()
    var banDetailLiveData = MutableLiveData<UpdateUiState<BanDetail>>()
    var netSateChangte = MutableLiveData<Int>()
    var preOccupancyRespLiveData = MutableLiveData<UpdateUiState<PreOccupancyResp>>()
    var liveRoomPurchaseCount = MutableLiveData<UpdateUiState<PurchaseCount>>()

    /**
     * 直播间举报
     */
    fun liveRoomReport(
        liveRoomReportReq: LiveRoomReportReq,
        isShowDialog: Boolean = true
    ) {
        // isShowDialog is forwarded unchanged as request's last argument; only here can callers
        // choose it, while the other methods pass true or, in preOccupancy, leave it out.
        request(
            { liveRoomApiService.liveRoomReport(liveRoomReportReq) },
            {
                // Assigning value rather than postValue requires this lambda to run on the main
                // thread, and the new state replaces any earlier outcome.
                liveRoomReportData.value = UpdateUiState(isSuccess = true, t = it)
            },
            {
                liveRoomReportData.value =
                    UpdateUiState(isSuccess = false, msg = it.errorMsg)
            },
            isShowDialog
        )
    }

    /**
     * 直播间详情信息
     */
    fun liveRoomDetail(
        liveRoomDetailReq: LiveRoomDetailReq
    ) {
        // Each response overwrites liveRoomDetail, so with overlapping requests the one answered
        // last wins, whatever the call order.
        request({ liveRoomApiService.liveRoomDetail(liveRoomDetailReq) },
            {
                liveRoomDetail.value = UpdateUiState(isSuccess = true, t = it)
            },
            {
                liveRoomDetail.value =
                    UpdateUiState(isSuccess = false, msg = it.errorMsg)
            }, true)
    }

    /**
     * 直播间订阅
     */
    fun liveRoomTopicSubscribe(liveRoomTopicSubscribeReq: LiveRoomTopicSubscribeReq) {
        request({ liveRoomApiService.liveRoomTopicSubscribe(liveRoomTopicSubscribeReq) },
            {
                liveRoomTopicSubscribe.value = UpdateUiState(isSuccess = true, t = it)
            },
            {
                liveRoomTopicSubscribe.value =
                    UpdateUiState(isSuccess = false, msg = it.errorMsg)
            }, true)
    }

    /**
     * 获取推荐直播间列表
     */
    fun getEndRecommendRoomList(roomId: String, type: Int) {
        request({ liveRoomApiService.getEndRecommendRoomList(RecommendLiveListRequest(roomId, type)) },
            {
                endRecommendRoomList.value = UpdateUiState(isSuccess = true, t = it)
            },
            {
                endRecommendRoomList.value =
                    UpdateUiState(isSuccess = false, msg = it.errorMsg)
            }, true)
    }

    fun getEndRecommendProductList_2() {
        // The request arguments are fixed, so every call asks for the same list and only replaces
        // endRecommendProductList with the newest response.
        request(
            { liveRoomApiService.getEndRecommendProductList(RecommendProductListRequest(1, 4)) },
            {
                endRecommendProductList.value = UpdateUiState(isSuccess = true, t = it)
            },
            {
                endRecommendProductList.value =
                    UpdateUiState(isSuccess = false, msg = it.errorMsg)
            }, true)
    }

    fun fetchBanDetail() {
        request({ liveRoomApiService.fetchBanDetail() },
            {
                banDetailLiveData.value = UpdateUiState(isSuccess = true, t = it)
            },
            {
                banDetailLiveData.value =
                    UpdateUiState(isSuccess = false, msg = it.errorMsg)
            }, true)
    }

    fun preOccupancy(commonId: String, goodsId: String, success: (PreOccupancyResp) -> Unit) {
        // Without a cached default address the method returns silently: no request, no LiveData
        // update and no success call.
        val address = CacheUtil.getDefaultAddress()
        if (address != null) {
            val reOccupancyRequest = PreOccupancyRequest(
                address,
                OrderGoodsRequestDto(commonId, 1, goodsId, 1),
                1,
                1
            )
            request({ liveRoomApiService.preOccupancy(reOccupancyRequest) },
                {
                    // success runs before the LiveData is set, so the caller sees the response
                    // first; if success throws, the LiveData update is skipped.
                    success(it)
                    preOccupancyRespLiveData.value = UpdateUiState(isSuccess = true, t = it)
                }, {
                    // Failures reach only the LiveData, because the caller's callback has no error
                    // counterpart.
                    preOccupancyRespLiveData.value =
                        UpdateUiState(isSuccess = false, msg = it.errorMsg)
                })
        }
    }

    fun purchaseCount(commonId: String, success: (PurchaseCount) -> Unit) {
        request({ liveRoomApiService.purchaseCount(commonId) },
            {
                // Same order as preOccupancy: the caller's callback first, then
                // liveRoomPurchaseCount.
                success(it)
                liveRoomPurchaseCount.value = UpdateUiState(isSuccess = true, t = it)
            }, {
                liveRoomPurchaseCount.value =
                    UpdateUiState(isSuccess = false, msg = it.errorMsg)
            }, true)
    }

    fun getNetStateChange(netState: Int) {

    }


}
