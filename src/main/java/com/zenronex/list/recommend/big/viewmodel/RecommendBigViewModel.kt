/*
 * Loads big-recommendation pages through request, puts the first image again at the front for
 * items that have a video name, and publishes results as LiveData. fetchBigRecommend always asks
 * for page 1. loadMoreBigRecommend moves pageNum forward only while more pages exist and no
 * load-more is in flight, and moves it back on error. convertBigRecommendData wraps each item by
 * holder type into the shared list and publishes that list.
 */
package com.zenronex.list.recommend.big.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.AppException
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.list.recommend.big.model.BigRecommend
import com.zenronex.list.recommend.big.model.RecommendBigLive
import com.zenronex.list.recommend.big.model.RecommendBigPromotionNormal
import com.zenronex.list.recommend.big.model.RecommendBigPromotionSpecial
import com.zenronex.list.recommend.big.model.RecommendBigRegular
import com.zenronex.list.recommend.big.model.RequestCommonId
import com.zenronex.list.recommend.big.service.listApiService

class RecommendBigViewModel : BaseViewModel() {

    /**
     * Receives both first-page and load-more results; on failure isSuccess is false and the error
     * message is set.
     */
    val bigRecommendLiveData = MutableLiveData<UpdateUiState<BigRecommend>>()

    /**
     * 翻页加载更多数据
     */
    val bigRecommendLoadMoreLiveData = MutableLiveData<MutableList<Any>>(mutableListOf())

    /**
     * Starts true and is updated only from data.hasNextPage after a successful load-more.
     */
    val hasNextPageLiveData = MutableLiveData(true)

    /**
     * The page last requested: raised before a load-more request and lowered again if it fails, so
     * a failed page 2 leaves it at 1.
     */
    var pageNum = 1

    /**
     * False while a load-more request is running, so repeated triggers cannot request the same
     * page twice.
     */
    private var isRequestFinish = true

    /**
     * Gathers wrapped items across every convertBigRecommendData call; nothing here clears it.
     */
    val list: MutableList<Any> = mutableListOf()

    fun fetchBigRecommend() {
        request(
            block = { listApiService.fetchBigRecommend(RequestCommonId(1)) },
            success = { data ->
                data.list.forEach {
                    val videoName = it.video.videoName
                    if (!videoName.isNullOrBlank()) {
                        val imageList = it.imageList.toMutableList()
                        // For example, images [a, b] become [a, a, b].
                        imageList.add(0, it.imageList[0])
                        it.imageList = imageList
                    }
                }
                bigRecommendLiveData.value = UpdateUiState(isSuccess = true, data = data)
            },
            error = {
                bigRecommendLiveData.value =
                    UpdateUiState(isSuccess = false, errorMessage = it.errorMsg)
            },
            showLoading = true
        )
    }

    fun loadMoreBigRecommend() {
        // Only an explicit false stops the request; a null value lets it proceed.
        if (hasNextPageLiveData.value == false) {
            return
        }
        if (!isRequestFinish) {
            return
        }
        pageNum += 1
        request(
            block = {
                isRequestFinish = false
                listApiService.fetchBigRecommend(RequestCommonId(pageNum))
            },
            success = { data ->
                isRequestFinish = true
                data.list.forEach {
                    val videoName = it.video.videoName
                    if (!videoName.isNullOrBlank()) {
                        val imageList = it.imageList.toMutableList()
                        imageList.add(0, it.imageList[0])
                        it.imageList = imageList
                    }
                }
                bigRecommendLiveData.value = UpdateUiState(isSuccess = true, data = data)
                hasNextPageLiveData.value = data.hasNextPage
            },
            error = {
                isRequestFinish = true
                pageNum -= 1
                bigRecommendLiveData.value =
                    UpdateUiState(isSuccess = false, errorMessage = it.errorMsg)
            },
            showLoading = true
        )
    }

    fun convertBigRecommendData(data: BigRecommend) {
        data.list.forEach {
            // holder types: 1 live, 2 special promotion, 3 normal promotion, others regular
            when (it.getHolderType()) {
                2 -> {
                    list.add(RecommendBigPromotionSpecial(it))
                }
                3 -> {
                    list.add(RecommendBigPromotionNormal(it))
                }
                1 -> {
                    list.add(RecommendBigLive(it))
                }
                // Type 4 and any unlisted type both become regular items.
                4 -> {
                    list.add(RecommendBigRegular(it))
                }
                else -> {
                    list.add(RecommendBigRegular(it))
                }
            }
        }
        // Publishes the same list instance each time, so observers see every item gathered so far,
        // not just this page.
        bigRecommendLoadMoreLiveData.value = list
    }

}
