package com.zenronex.baselibrary.ext.util

import android.util.Log

/**
 * Debug and error lines for the screens' own tracing, under LOG_TAG unless a tag is given.
 */
object LogUtils {

    fun debugInfo(msg: String?) {
        debugInfo(LOG_TAG, msg)
    }

    fun debugInfo(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    fun errorInfo(msg: String?) {
        Log.e(LOG_TAG, msg ?: "null")
    }
}
