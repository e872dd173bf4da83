/*
 * Retrofit suspend endpoints for product search, hot keyword lists, search suggestions and in-shop
 * goods search, each wrapped in ApiResponse. Callers use the shared lazy instance and call these
 * from a coroutine.
 */
package com.zenronex.search.service

import com.zenronex.baselibrary.api.ApiResponse
import com.zenronex.list.productlist.model.ProductListResult
import com.zenronex.search.data.search.GetKeywordListRequest
import com.zenronex.search.data.search.GetSearchAssociation
import com.zenronex.search.data.search.SearchAssociation
import com.zenronex.search.data.search.SearchHotKeyWord
import com.zenronex.search.data.search.SearchRequestAssociation
import com.zenronex.search.data.search.SearchRequestBasic
import com.zenronex.search.data.search.SearchRequestProductAssociation
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApiService {
    /**
     * The leading slash makes Retrofit resolve from the host root, dropping any base-URL path;
     * paths without one are appended to the base URL.
     */
    @POST("/goodscenter/v2/yg/goods/api/search/goods")
    suspend fun getSearchResult(@Body request: SearchRequestAssociation): ApiResponse<ProductListResult>

    @POST("v2/keyword/api/getKeywordList")
    suspend fun getKeywordList(@Body request: GetKeywordListRequest): ApiResponse<SearchHotKeyWord>

    @POST("goodscenter/v2/yg/goods/api/search/association")
    suspend fun getSearchAssociation(@Body request: GetSearchAssociation): ApiResponse<SearchAssociation>

    /**
     * Same endpoint as getSearchResult; only the request body type differs.
     */
    @POST("/goodscenter/v2/yg/goods/api/search/goods")
    suspend fun getSearchProductResult(@Body request: SearchRequestProductAssociation): ApiResponse<ProductListResult>

    @POST("/goodscenter/v2/yg/goods/api/search/goods")
    suspend fun getSearchResultBasic(@Body request: SearchRequestBasic): ApiResponse<ProductListResult>

    /**
     * The body is typed Any, so either shop request class can be posted; the converter serializes
     * its runtime type.
     */
    @POST("/goodscenter/v2/shop/search/shop/goods")
    suspend fun searchShopGoods(@Body request: Any): ApiResponse<ProductListResult>

}
