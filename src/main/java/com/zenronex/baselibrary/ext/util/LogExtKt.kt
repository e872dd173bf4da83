@file:JvmName("LogExtKt")

package com.zenronex.baselibrary.ext.util

import android.util.Log

internal const val LOG_TAG = "ZenroNex"

/**
 * Logs the receiver at the level the name says, under tag: `"text".loge()` or
 * `"text".loge("tag")`.
 */
fun String.logv(tag: String = LOG_TAG) {
    Log.v(tag, this)
}

fun String.logd(tag: String = LOG_TAG) {
    Log.d(tag, this)
}

fun String.logi(tag: String = LOG_TAG) {
    Log.i(tag, this)
}

fun String.loge(tag: String = LOG_TAG) {
    Log.e(tag, this)
}

/**
 * The same as the extensions, for call sites that pass the text as the first argument:
 * `loge("text")` or `loge("text", "tag")`.
 */
@JvmName("logvMessage")
fun logv(msg: String, tag: String = LOG_TAG) = msg.logv(tag)

@JvmName("logdMessage")
fun logd(msg: String, tag: String = LOG_TAG) = msg.logd(tag)

@JvmName("logiMessage")
fun logi(msg: String, tag: String = LOG_TAG) = msg.logi(tag)

@JvmName("logeMessage")
fun loge(msg: String, tag: String = LOG_TAG) = msg.loge(tag)
