@file:JvmName("ClickExtKt")

package com.zenronex.baselibrary.ext

import android.view.View

/**
 * Like setOnClickListener, but taps that come within interval ms of the last handled one are
 * dropped.
 */
fun View.setDebounceClickListener(interval: Long = 500, action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}
