/*
 * Backs the search screen: it loads cached search history, hot keywords, typed-ahead suggestions,
 * general product searches and searches limited to one shop. Each method except getHistoryData_2
 * calls searchApiService through the base request helper. It wraps the outcome in UpdateUiState
 * with a success flag and posts it to the LiveData field that the UI observes for that kind of
 * result. On failure the error message travels inside the same UpdateUiState, so observers handle
 * success and failure on one stream.
 */
package com.zenronex.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.AppException
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.SearchHistoryData
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.launch
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.list.productlist.model.ProductListResult
import com.zenronex.search.data.search.GetKeywordListRequest
import com.zenronex.search.data.search.GetSearchAssociation
import com.zenronex.search.data.search.SearchAssociation
import com.zenronex.search.data.search.SearchHotKeyWord
import com.zenronex.search.data.search.SearchRequestAssociation
import com.zenronex.search.data.search.SearchRequestBasic
import com.zenronex.search.data.search.SearchRequestProductAssociation
import com.zenronex.search.data.search.SearchShopGoodsReq
import com.zenronex.search.data.search.ShopGoodsReq
import com.zenronex.search.service.searchApiService
import java.util.ArrayList

class SearchViewModel : BaseViewModel() {
    /**
     * Filled only by getHistoryData_2, from CacheUtil rather than the network.
     */
    var historyData = MutableLiveData<ArrayList<SearchHistoryData>>()
    var searchHotResult = MutableLiveData<UpdateUiState<SearchHotKeyWord>>()//热搜标签结果
    var searchAssociationResult = MutableLiveData<UpdateUiState<SearchAssociation>>()//搜索联想结果
    /**
     * Receives getSearchResult output, while shop-scoped results from searchShopGoods go to
     * searchApiServiceResult, so observers of one never see the other's pages.
     */
    var searchResult = MutableLiveData<UpdateUiState<ProductListResult>>()
    var searchApiServiceResult = MutableLiveData<UpdateUiState<ProductListResult>>()


    fun getHistoryData_2() {
        // The failure lambda is empty, so if reading the cache fails, historyData keeps whatever
        // value it already had.
        launch({ CacheUtil.getSearchHistoryData() }, {
            historyData.value = it
        }, {})
    }


    //热搜结果
    fun getHotKeyWord(displayLocation: String) {
        request({ searchApiService.getKeywordList(GetKeywordListRequest(displayLocation)) }, {
            val searchHotKeyWordPre = UpdateUiState(true, it)
            searchHotResult.value = searchHotKeyWordPre

        }, {
            // On failure this posts an empty keyword list instead of null, so observers always get
            // a non-null SearchHotKeyWord to read.
            val searchHotKeyWordFail = UpdateUiState(false, SearchHotKeyWord(keywordVoList = arrayListOf()), it.errorMsg)
            searchHotResult.value = searchHotKeyWordFail
        }, true)
    }


    fun getSearchResult(
        keyWord: String, page: Int, sort: String,
        order: String, id: String, type: String, isShowDialog: Boolean = true,
    ) {
        // id 和 type 都为空时走基本搜索，type 为 "1" 时走商品搜索，其余走相关联的搜索
        request({
            // Example: id="" and type="" takes the basic branch, id="" and type="1" takes the
            // product branch, and id="7" with type="" falls to the last branch. Only the basic
            // branch trims the keyword.
            if (id.isEmpty() && type.isEmpty()) {
                searchApiService.getSearchResultBasic(
                    SearchRequestBasic(
                        keyWord.trim(),
                        page,
                        sort,
                        order
                    )
                )

            } else if (type == "1") {
                searchApiService.getSearchProductResult(
                    SearchRequestProductAssociation(
                        keyWord,
                        page,
                        sort,
                        order,
                        type
                    )
                )
            } else {
                searchApiService.getSearchResult(
                    SearchRequestAssociation(
                        keyWord,
                        page,
                        sort,
                        order,
                        id,
                        type
                    )
                )
            }
        }, {
            val searchHotKeyWordPre = UpdateUiState(true, it)
            searchResult.value = searchHotKeyWordPre
        }, {
            // Unlike hot keywords and suggestions, a failed search posts null data, so observers
            // must check the success flag before reading results.
            val searchHotKeyWordFail = UpdateUiState<ProductListResult>(false, null, it.errorMsg)
            searchResult.value = searchHotKeyWordFail
        }, isShowDialog)
    }

    //仅搜索门店
    fun searchShopGoods(shopId: String, keyword: String, pageNum: Int, order: String, sort: String, isShowDialog: Boolean = false) {
        request({

            // An empty keyword sends a ShopGoodsReq with no keyword field. Both branches call the
            // same searchShopGoods endpoint with different request types.
            if (keyword.isEmpty()) {
                searchApiService.searchShopGoods(
                    ShopGoodsReq(
                        shopId = shopId,
                        pageNum = pageNum,
                        order = order,
                        sort = sort
                    )
                )
            } else {
                searchApiService.searchShopGoods(
                    SearchShopGoodsReq(
                        shopId = shopId,
                        keyword = keyword,
                        pageNum = pageNum,
                        order = order,
                        sort = sort
                    )
                )
            }

        }, {
            val searchHotKeyWordPre = UpdateUiState(true, it)
            searchApiServiceResult.value = searchHotKeyWordPre
        }, {
            val searchHotKeyWordFail = UpdateUiState<ProductListResult>(false, null, it.errorMsg)
            searchApiServiceResult.value = searchHotKeyWordFail
        }, isShowDialog)
    }

    //搜索联想词
    fun getSearchAssociation(keyWord: String) {
        request({ searchApiService.getSearchAssociation(GetSearchAssociation(keyword = keyWord)) }, {
            val searchHotKeyWordPre = UpdateUiState(true, it)
            searchAssociationResult.value = searchHotKeyWordPre

        }, {
            // A failed lookup posts an empty suggestion list with 0 as the second value, so the UI
            // gets a non-null SearchAssociation to read.
            val searchHotKeyWordFail = UpdateUiState(false, SearchAssociation(arrayListOf(), 0), it.errorMsg)
            searchAssociationResult.value = searchHotKeyWordFail
        }, false)
    }

}
