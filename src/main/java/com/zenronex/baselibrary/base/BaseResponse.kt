package com.zenronex.baselibrary.base

/**
 * What request() needs from any server envelope: whether it succeeded, its code and message, and
 * its payload.
 */
abstract class BaseResponse<T> {

    abstract fun isSucceeded(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String

    abstract fun getResponseData(): T
}
