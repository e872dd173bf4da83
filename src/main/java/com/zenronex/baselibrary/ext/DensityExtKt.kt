@file:JvmName("DensityExtKt")

package com.zenronex.baselibrary.ext

import android.content.res.Resources

/**
 * dp to whole pixels on this device's screen: `12.dp`, `12.getDp()` or `getDp(12)`.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("intGetDp")
fun Int.getDp(): Int = dp

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.dp

fun Float.getDp(): Float = this * Resources.getSystem().displayMetrics.density
