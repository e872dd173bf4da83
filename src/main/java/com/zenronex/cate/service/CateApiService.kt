/*
 * Declares the Retrofit endpoints used to load category data, and exposes one shared
 * implementation built from them. Each method is a suspend call that returns an ApiResponse
 * wrapper around category or product data. Callers use the cateApiService value instead of
 * building their own client.
 */
package com.zenronex.cate.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.NetworkApi
import com.zenronex.cate.data.CateDetail
import com.zenronex.cate.data.CateProductRequest
import com.zenronex.cate.data.CateResult
import com.zenronex.list.productlist.model.ProductListResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 网络请求数据
 */
interface CateApiService {

    @GET("/goodscenter/v2/classification/defaultCategory")
    suspend fun getCateResult(): ApiResponse<CateResult>

    /**
     * Retrofit puts the categoryId argument into the {categoryId} segment of the URL path.
     */
    @GET("/goodscenter/v2/classification/brotherCategory/{categoryId}")
    suspend fun getCateDetail(@Path("categoryId") categoryId: String): ApiResponse<CateDetail>

    /**
     * The filters travel in the POST body as a CateProductRequest, not as query parameters.
     */
    @POST("/goodscenter/v2/yg/goods/api/search/goodsByCategory")
    suspend fun getCateProductList(@Body request: CateProductRequest): ApiResponse<ProductListResult>

}

/**
 * The service is built on first access; SYNCHRONIZED mode makes callers on several threads at once
 * share that one instance.
 */
val cateApiService: CateApiService by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(CateApiService::class.java, AppConstant.BASE_URL)
}
