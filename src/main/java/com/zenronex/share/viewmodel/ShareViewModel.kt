/*
 * Exposes the share endpoints to the UI through BaseViewModel's request helper. Each fetch method
 * runs its call in block, then sets an UpdateUiState into its own LiveData: isSuccess with data on
 * success, or isSuccess false with the error message. Observers therefore read success and failure
 * from one stream. The two parser methods pull a single value by key from an "a=1&b=2" style scene
 * string, such as the one in a ShareParamsResponse.
 */
package com.zenronex.share.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.share.data.RequestShareInfo
import com.zenronex.share.data.ShareInfoData
import com.zenronex.share.data.ShareParamsRequest
import com.zenronex.share.data.ShareParamsResponse
import com.zenronex.share.data.ShareUrLResponse
import com.zenronex.share.data.ShareUrlRequest
import com.zenronex.share.service.shareApiService

open class ShareViewModel : BaseViewModel() {
    /**
     * These are written through value, which LiveData accepts only on the main thread; the
     * nullable type lets a successful state carry no data.
     */
    var shareInfoData = MutableLiveData<UpdateUiState<ShareInfoData?>>()
    var shareUrLLiveData = MutableLiveData<UpdateUiState<ShareUrLResponse?>>()
    var shareParamsLiveData = MutableLiveData<UpdateUiState<ShareParamsResponse?>>()

    /**
     * 获取分享信息
     */
    fun getShareInfo(shareType: String, shareId: String) {
        // The data that request hands to onSuccess comes from the ApiResponse returned by block,
        // and onError receives an object carrying errorMsg.
        request(
            block = {
                val info = RequestShareInfo("release", shareType, shareId)
                shareApiService.getShareInfo(info)
            },
            onSuccess = { data ->
                shareInfoData.value = UpdateUiState(
                    isSuccess = true,
                    data = data
                )
            },
            onError = { error ->
                shareInfoData.value= UpdateUiState(
                    isSuccess = false,
                    message = error.errorMsg
                )
            },
        )
    }

    /**
     * 生成短链接url
     */
    fun enCodeShareUrl(type: Int, scene: String) {
        request(
            block = {
                val request = ShareUrlRequest(scene = scene,
                    type = type)
                shareApiService.enCodeShareUrl(request)
            },
            onSuccess = { data ->
                shareUrLLiveData.value = UpdateUiState(
                    isSuccess = true,
                    data = data
                )
            },
            onError = { error ->
                shareUrLLiveData.value= UpdateUiState(
                    isSuccess = false,
                    message = error.errorMsg
                )
            },

        )
    }
    /**
     * 解析url
     */
    fun deCodeShareParams(eKey: String) {
        request(
            block = {
                val request = ShareParamsRequest(eKey = eKey)
                shareApiService.deCodeShareParams(request)
            },
            onSuccess = { data ->
                shareParamsLiveData.value = UpdateUiState(
                    isSuccess = true,
                    data = data
                )

            },
            onError = { error ->
                shareParamsLiveData.value= UpdateUiState(
                    isSuccess = false,
                    message = error.errorMsg
                )
            },

        )
    }

    /**
     * 根据参数的key解析远端的参数
     */
    fun getRemoteParam(paramKey: String, data: ShareParamsResponse?): String? {
        // For example, with scene "a=1&b=2" and key "b", splitting gives [["a","1"],["b","2"]] and
        // the result is "2". A pair without "=" gives null, "d=x=y" yields only "x", duplicate
        // keys return the first match, and a null data or scene returns null.
        val result: String? = data?.scene?.split(*charArrayOf('&'))
            ?.map { it.split(*charArrayOf('=')) }
            ?.firstOrNull { it[0] == paramKey }?.getOrNull(1)
        return result
    }
    /**
     * 根据参数的key解析远端的参数
     */
    fun getRemoteParamOther(paramKey: String, data: String?): String? {
        // Works the same way on a raw string, so "k=" returns an empty string for key "k" rather
        // than null.
        val result: String? = data?.split(*charArrayOf('&'))
            ?.map { it.split(*charArrayOf('=')) }
            ?.firstOrNull { it[0] == paramKey }?.getOrNull(1)
        return result
    }
}
