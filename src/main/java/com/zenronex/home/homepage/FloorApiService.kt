/*
 * Declares the suspend HTTP endpoints for page floors: the home page, an activity page by id,
 * floor data posted as a request body, and base config fields, each wrapped in ApiResponse.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.data.BaseFieldData
import com.zenronex.baselibrary.data.FloorDataModel
import com.zenronex.baselibrary.data.HomePageModel
import com.zenronex.baselibrary.data.RequestFloorDataModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method is suspend, so callers must invoke it from a coroutine; paths are relative to the
 * client's base URL.
 */
interface FloorApiService {

    //请求楼层数据列表
    @POST("goodscenter/v2/page/getFloorData")
    suspend fun getFloorData(@Body param: RequestFloorDataModel): ApiResponse<FloorDataModel>

    //请求首页数据
    @GET("goodscenter/v2/page/getHomePage")
    suspend fun getHomePage(): ApiResponse<HomePageModel>

    //活动页
    @GET("goodscenter/v2/page/getActivityPage")
    suspend fun getActivityPage(@Query("activityPageId") activityPageId: String): ApiResponse<HomePageModel>

    //配置字段
    @GET("goodscenter/v2/app/api/base/field")
    suspend fun getBaseField(): ApiResponse<BaseFieldData>



    companion object {
        private const val PREFIX = "goodscenter"
    }
}
