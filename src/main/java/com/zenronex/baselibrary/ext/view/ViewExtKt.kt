@file:JvmName("ViewExtKt")

package com.zenronex.baselibrary.ext.view

import android.view.View

/**
 * A click listener that ignores repeated taps within interval ms, so one tap opens one page.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}
