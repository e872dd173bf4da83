/*
 * Loads category data and publishes each outcome to LiveData that the UI observes. Each public
 * method passes a suspend network call to the base class request helper, along with a success
 * lambda and a failure lambda. The success lambda stores UpdateUiState(true, data). The failure
 * lambda stores UpdateUiState(false) with the error message. The three calls share no state beyond
 * their own LiveData fields.
 */
package com.zenronex.cate.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.cate.data.CateDetail
import com.zenronex.cate.data.CateProductRequest
import com.zenronex.cate.data.CateResult
import com.zenronex.cate.service.cateApiService
import com.zenronex.list.productlist.model.ProductListResult

/**
 * <p> 文件描述：分类界面的ViewMode<p>
 */
open class CateViewModel : BaseViewModel() {

    /**
     * Holds the result of cateList; observers read the boolean flag to tell data from an error
     * message.
     */
    var cateResult: MutableLiveData<UpdateUiState<CateResult>> = MutableLiveData()
    var cateDetail: MutableLiveData<UpdateUiState<CateDetail>> = MutableLiveData()
    /**
     * All pages write to this one field, so each response replaces the last one; nothing appends
     * page 2 to page 1 here.
     */
    var cateProductList: MutableLiveData<UpdateUiState<ProductListResult>> = MutableLiveData()

    fun cateList() {
        request(
            responseBlock = {
                cateApiService.getCateResult()
            },
            requestSuccess = {
                cateResult.value = UpdateUiState(true, it)
            },
            requestFail = {
                cateResult.value = UpdateUiState(false, error = it.errorMsg)
            },
            isShowDialog = true
        )
    }

    /**
     * cateId is passed unchanged into the detail endpoint path.
     */
    fun cateDetail(cateId: String) {
        request(
            responseBlock = {
                cateApiService.getCateDetail(cateId)
            },
            requestSuccess = {
                cateDetail.value = UpdateUiState(true, it)
            },
            requestFail = {
                cateDetail.value = UpdateUiState(false, error = it.errorMsg)
            },
            isShowDialog = true
        )
    }

    /**
     * page becomes pageNum in the request body. isShowDialog defaults to true, so
     * cateProductList("12", 2, sort, order, false) loads page 2 of category "12" without the
     * dialog.
     */
    fun cateProductList(
        cateId: String, page: Int, sort: String,
        order: String, isShowDialog: Boolean = true
    ) {
        request(
            responseBlock = {
                val cateProductRequest = CateProductRequest(categoryId = cateId, pageNum = page, sort = sort, order = order)
                cateApiService.getCateProductList(cateProductRequest)
            },
            requestSuccess = {
                cateProductList.value = UpdateUiState(true, it)
            },
            requestFail = {
                cateProductList.value = UpdateUiState(false, error = it.errorMsg)
            },
            isShowDialog = isShowDialog
        )
    }


}
