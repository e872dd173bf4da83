@file:JvmName("BaseViewModelExt")

package com.zenronex.baselibrary.viewmodel

import com.zenronex.baselibrary.api.AppException
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val DEFAULT_LOADING_MESSAGE = "请求网络中..."

/**
 * Runs one backend call in the view model's request scope and hands the envelope's data to the
 * success callback on the main thread. A failed call, a missing envelope, or one whose code is not
 * success reaches the error callback as an AppException, and so does a success callback that throws.
 *
 * Positional arguments are: call, success, error, show the loading dialog, its message, toast the
 * error. View models name these arguments in several ways (block/responseBlock/request,
 * success/onSuccess/successCallback/requestSuccess, error/onError/errorCallback/requestFail,
 * isShowDialog/showLoading/showDialog); every name is accepted and the later one in this list
 * wins.
 */
fun <T> BaseViewModel.request(
    block: (suspend () -> BaseResponse<T>?)? = null,
    success: ((T) -> Unit)? = null,
    error: ((AppException) -> Unit)? = null,
    isShowDialog: Boolean = false,
    loadingMessage: String? = null,
    showErrorToast: Boolean = false,
    showLoading: Boolean = isShowDialog,
    showDialog: Boolean = showLoading,
    responseBlock: (suspend () -> BaseResponse<T>?)? = block,
    request: (suspend () -> BaseResponse<T>?)? = responseBlock,
    onSuccess: ((T) -> Unit)? = success,
    successCallback: ((T) -> Unit)? = onSuccess,
    requestSuccess: ((T) -> Unit)? = successCallback,
    onError: ((AppException) -> Unit)? = error,
    errorCallback: ((AppException) -> Unit)? = onError,
    requestFail: ((AppException) -> Unit)? = errorCallback
): Job {
    val call = requireNotNull(request) { "request() needs the call to make" }
    return getRequestScope().launch {
        if (showDialog) {
            loadingChange.showDialog.value = loadingMessage ?: DEFAULT_LOADING_MESSAGE
        }
        val outcome = try {
            val response = withContext(Dispatchers.IO) { call() }
            if (response == null) {
                Result.failure(AppException(AppException.UNKNOWN, "服务器未返回数据"))
            } else if (response.isSucceeded()) {
                Result.success(response.getResponseData())
            } else {
                Result.failure(AppException(response.getResponseCode(), response.getResponseMsg()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(AppException.from(e))
        } finally {
            if (showDialog) {
                loadingChange.dismissDialog.value = false
            }
        }
        outcome.mapCatching { data -> requestSuccess?.invoke(data) }.fold(
            onSuccess = { },
            onFailure = { e ->
                val appException = AppException.from(e)
                loge("请求失败: code=${appException.errCode} ${appException.errorMsg}")
                if (showErrorToast && appException.errorMsg.isNotEmpty()) {
                    showToast(appException.errorMsg)
                }
                requestFail?.invoke(appException)
            }
        )
    }
}

/**
 * Runs work that is not a backend call (a cache read, a parse) off the main thread and passes its
 * result, or what it threw, back on the main thread.
 */
fun <T> BaseViewModel.launch(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
): Job {
    return getRequestScope().launch {
        val outcome = try {
            Result.success(withContext(Dispatchers.IO) { block() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        outcome.fold(onSuccess = success, onFailure = error)
    }
}
