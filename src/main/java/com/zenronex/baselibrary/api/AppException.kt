package com.zenronex.baselibrary.api

import java.io.IOException

/**
 * A failed request as the error callbacks see it: the server's code and message, or -1 and the
 * cause's message when the call never got an envelope back.
 */
class AppException(
    val errCode: Int,
    val errorMsg: String,
    cause: Throwable? = null
) : Exception(errorMsg, cause) {

    companion object {
        const val UNKNOWN = -1

        fun from(e: Throwable): AppException = when (e) {
            is AppException -> e
            is IOException -> AppException(UNKNOWN, "网络连接异常，请稍后重试", e)
            else -> AppException(UNKNOWN, e.message ?: "请求失败", e)
        }
    }
}
