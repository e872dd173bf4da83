@file:JvmName("ToastExtKt")

package com.zenronex.baselibrary.ext.util

import android.content.Context

/**
 * `"text".showToast()`: the same short toast as showToast(text); null or empty text shows
 * nothing.
 */
fun String?.showToast(context: Context? = null) {
    if (!isNullOrEmpty()) {
        showToast(this as CharSequence, context)
    }
}
