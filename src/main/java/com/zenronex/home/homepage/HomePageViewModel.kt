/*
 * Loads the home page layout and per-floor content, turning each floor component into a BaseFloor
 * subclass chosen by its name, and publishes results through LiveData or callbacks. getHomePage
 * and getFloorData can first replay a copy from CacheUtil and then go to the network, saving a
 * successful response back to the cache. getMasonryFloor keeps its page number and floor id in
 * fields, so load-more calls continue from the last page that loaded. getActivityPage builds
 * floors the same way but neither reads nor writes the cache.
 */
package com.zenronex.home.homepage

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.base.getAppContext
import com.zenronex.baselibrary.data.FloorDataModel
import com.zenronex.baselibrary.data.HomePageModel
import com.zenronex.baselibrary.data.RequestFloorDataModel
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.utils.AssetsReader
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.home.homepage.core.BaseFloor
import com.zenronex.home.model.FloorName
import com.google.gson.Gson

class HomePageViewModel : BaseViewModel() {
    
    /**
     * Carries either the whole page model or an error message, and is shared by the home page and
     * activity page requests.
     */
    val homePageLiveData = MutableLiveData<UpdateUiState<HomePageModel>>()
    
    /**
     * Receives one floor per floor component, in the order they arrive; on errors it is not
     * updated, so it keeps its previous value.
     */
    val floorsLiveData = MutableLiveData<UpdateUiState<List<BaseFloor>>>()
    
    val masonryLiveData = MutableLiveData<UpdateUiState<FloorDataModel>>()

    /**
     * The next masonry page to request; it is reset to 1 by a fresh load and raised only on
     * success, so a failed page is retried with the same number.
     */
    var masonryPageNum = 1
    /**
     * The floor that load-more calls page through; it is set only when isLoadMore is false.
     */
    var masonryFloorId = ""

    /**
     * 从本地读取首页数据
     */
    private fun getHomePageFromLocal(): HomePageModel? {
        // Gives null both when the asset read yields null (skipped by the let) and when reading or
        // parsing throws.
        return try {
            val jsonString = AssetsReader.readAssetsFile(getAppContext(), "home_json.txt")
            val response = jsonString?.let {
                Gson().fromJson(it, HomePageModel::class.java)
            }
            response
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取首页数据
     */
    fun getHomePage(isNeedCache: Boolean = true) {

        // Cached floors are published before the network call, so the screen fills at once; a
        // later success overwrites both values.
        if (isNeedCache) {
            useHomePageCache()
        }

        // The loading dialog is asked for only when no page is cached yet; this is checked when
        // the call is made, before the success path stores a new copy.
        request(

            request = {
                loge("首页数据请求")
                homePageApiService.getHomePage()
            },

            successCallback = { data: HomePageModel ->

                loge("首页数据data-> $data")

                val allFloor = mutableListOf<BaseFloor>()
                data.pageContent.floorComponents.forEach {
                    // Any name that is not listed becomes UnknownFloor, so every component yields
                    // exactly one floor. NO_MORE_DATA is not listed here, so it also falls into
                    // that branch.
                    allFloor.add(
                        when (it.name) {
                            FloorName.BANNER.value -> {
                                BannerFloor(it)
                            }

                            FloorName.KING_KONG.value -> {
                                KingKongFloor(it)
                            }

                            FloorName.SINGLE_IMAGE.value -> {
                                ImageSingleFloor(it)
                            }

                            FloorName.FEATURE_LIVE.value -> {
                                FeatureLiveFloor(it)
                            }

                            FloorName.TV_LIVE.value -> {
                                TvLiveFloor(it)
                            }

                            FloorName.MULTIPLE_ROW_TWO_COL.value -> {
                                TwoColumnMultiRowFloor(it)
                            }

                            FloorName.MASONRY.value -> {
                                MasonryFloor(it)
                            }

                            else -> {
                                UnknownFloor(it)
                            }
                        }
                    )
                }
                homePageLiveData.value = UpdateUiState(true, data)
                floorsLiveData.value = UpdateUiState(true, allFloor)
                CacheUtil.setHomePage(data)
            },
            errorCallback = {
                homePageLiveData.value = UpdateUiState(false, errorMessage = it.errorMsg)
            }, isShowDialog = (CacheUtil.getHomePage() == null)
        )
    }

    /**
     * Returns without emitting when nothing is cached. It maps names to the same floor types as
     * the network path; the branch order differs, but since the names are distinct the result is
     * the same.
     */
    private fun useHomePageCache() {
        val cache = CacheUtil.getHomePage() ?: return
        val allFloor = mutableListOf<BaseFloor>()
        cache.pageContent.floorComponents.forEach {
            allFloor.add(
                when (it.name) {
                    FloorName.BANNER.value -> {
                        BannerFloor(it)
                    }

                    FloorName.KING_KONG.value -> {
                        KingKongFloor(it)
                    }

                    FloorName.SINGLE_IMAGE.value -> {
                        ImageSingleFloor(it)
                    }

                    FloorName.FEATURE_LIVE.value -> {
                        FeatureLiveFloor(it)
                    }

                    FloorName.TV_LIVE.value -> {
                        TvLiveFloor(it)
                    }

                    FloorName.MASONRY.value -> {
                        MasonryFloor(it)
                    }

                    FloorName.MULTIPLE_ROW_TWO_COL.value -> {
                        TwoColumnMultiRowFloor(it)
                    }

                    else -> {
                        UnknownFloor(it)
                    }
                }
            )
        }
        homePageLiveData.value = UpdateUiState(true, cache)
        floorsLiveData.value = UpdateUiState(true, allFloor)
    }

    /**
     * 从本地读取楼层数据
     */
    private fun getFloorFromLocal(floorId: String): FloorDataModel? {
        return try {
            // The floor id "3" selects twocolumn.txt, and every other id selects water_json.txt.
            val jsonString = if (floorId == "3") {
                AssetsReader.readAssetsFile(getAppContext(), "twocolumn.txt")
            } else {
                AssetsReader.readAssetsFile(getAppContext(), "water_json.txt")
            }
            val response = jsonString?.let {
                Gson().fromJson(it, FloorDataModel::class.java)
            }
            response
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取楼层数据
     */
    fun getFloorData(
        pageNum: Int = 1,
        pageSize: Int?,
        pageRequestId: String,
        contentId: String,
        floorId: String,
        isNeedCache: Boolean = true,
        successCallback: (FloorDataModel) -> Unit
    ) {

        // The key joins the values with "_", and a null pageSize prints as "null". For
        // example, pageNum 1, pageSize 20, contentId "7" and floorId "3" give "1_20_7_3", while a
        // null pageSize gives "1_null_7_3".
        val cacheKey = "${pageNum}_${pageSize}_${contentId}_$floorId"

        // A cached hit calls successCallback right away, so callers can be called twice: first
        // with cached data, then with the network result.
        if (isNeedCache) {
            useFloorCache(cacheKey, successCallback)
        }

        // On success the floorId is written onto the response before the callback runs and before
        // it is cached under the same key. Errors are ignored, so on failure the caller only sees
        // the cached data, if any.
        request(
            request = {
                homePageApiService.getFloorData(
                    RequestFloorDataModel(
                        pageNum,
                        pageSize,
                        pageRequestId,
                        contentId,
                        floorId
                    )
                )
            },
            successCallback = { data: FloorDataModel ->
                loge("楼层{$floorId}=数据 data-> $data")
                data.floorId = floorId
                successCallback(data)
                CacheUtil.setFloorData(cacheKey, data)
            },
            errorCallback = {

            }
        )
    }


    /**
     * 获取瀑布流数据
     */
    fun getMasonryFloor(
        pageSize: Int?,
        pageRequestId: String,
        contentId: String,
        floorId: String,
        isLoadMore: Boolean = false
    ) {
        // A fresh load starts the paging over. For example, the first call asks for page 1 and
        // success moves the counter to 2; the next load-more call then asks for page 2 of the same
        // stored floor.
        if (!isLoadMore) {
            masonryFloorId = floorId
            masonryPageNum = 1
        }
        // The request reads the fields, not the arguments, so a load-more call keeps paging the
        // stored floor whatever floorId it is passed; the log line still prints the argument.
        request(
            request = {
                homePageApiService.getFloorData(
                    RequestFloorDataModel(
                        masonryPageNum,
                        pageSize,
                        pageRequestId,
                        contentId,
                        masonryFloorId
                    )
                )
            },
            successCallback = { data: FloorDataModel ->
                loge("瀑布流楼层{$floorId}=数据 data-> $data")
                masonryPageNum += 1

                masonryLiveData.value = UpdateUiState(true, data)
            },
            errorCallback = {
                masonryLiveData.value = UpdateUiState(false, errorMessage = it.errorMsg)
            }
        )
    }

    /**
     * Does nothing when the key has no cached entry.
     */
    private fun useFloorCache(cacheKey: String, successCallback: (FloorDataModel) -> Unit) {
        CacheUtil.getFloorData(cacheKey)?.let {
            successCallback(it)
        }
    }

    /**
     * Unlike the home page paths, the mapping here includes NO_MORE_DATA but not TV_LIVE or
     * MASONRY, so those two become UnknownFloor. Results are published to the same LiveData as
     * getHomePage and are never cached.
     */
    fun getActivityPage(activityPageId: String) {
        request(
            request = {
                homePageApiService.getActivityPage(activityPageId)
            },
            successCallback = { data: HomePageModel ->
                val allFloor = mutableListOf<BaseFloor>()
                val floorData = data.pageContent.floorComponents.toMutableList()
                floorData.forEach {
                    val baseFloor = when (it.name) {
                        FloorName.BANNER.value -> {
                            BannerFloor(it)
                        }

                        FloorName.KING_KONG.value -> {
                            KingKongFloor(it)
                        }

                        FloorName.SINGLE_IMAGE.value -> {
                            ImageSingleFloor(it)
                        }

                        FloorName.FEATURE_LIVE.value -> {
                            FeatureLiveFloor(it)
                        }

                        FloorName.MULTIPLE_ROW_TWO_COL.value -> {
                            TwoColumnMultiRowFloor(it)
                        }

                        FloorName.NO_MORE_DATA.value -> {
                            NoMoreDataFloor(it)
                        }

                        else -> {
                            UnknownFloor(it)
                        }
                    }
                    allFloor.add(baseFloor)
                }

                homePageLiveData.value = UpdateUiState(true, data)
                floorsLiveData.value = UpdateUiState(true, allFloor)
            },
            errorCallback = {
                homePageLiveData.value = UpdateUiState(false, errorMessage = it.errorMsg)
            }
        )
    }
}
