package com.zenronex.baselibrary.api.callback

/**
 * The outcome of one request as a view model hands it to its observers: success, the data, and on
 * failure the error message and code.
 *
 * View models written at different times name the same arguments differently (showSuccess,
 * result, resultBean, responseData, response, t, error, msg, message, errorMessage, errCode).
 * Each such name is accepted here and feeds the same property; an argument given under a later
 * name wins over an earlier one.
 */
class UpdateUiState<T>(
    isSuccess: Boolean = false,
    data: T? = null,
    errorMsg: String? = null,
    errorCode: Int = 0,
    showSuccess: Boolean = isSuccess,
    result: T? = data,
    resultBean: T? = result,
    responseData: T? = resultBean,
    response: T? = responseData,
    t: T? = response,
    error: String? = errorMsg,
    msg: String? = error,
    message: String? = msg,
    errorMessage: String? = message,
    errCode: Int = errorCode
) {
    val isSuccess: Boolean = showSuccess

    val data: T? = t

    val errorMsg: String = errorMessage ?: ""

    val errorCode: Int = errCode

    override fun toString(): String =
        "UpdateUiState(isSuccess=$isSuccess, data=$data, errorMsg=$errorMsg, errorCode=$errorCode)"
}
