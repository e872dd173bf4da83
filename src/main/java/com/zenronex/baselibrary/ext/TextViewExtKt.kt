@file:JvmName("TextViewExtKt")

package com.zenronex.baselibrary.ext

import android.view.View
import android.widget.TextView

/**
 * TextView 设置文本并控制可见性
 * @receiver TextView 目标控件
 * @param text String 要显示的文本
 * @param isVisible Boolean 是否可见（是=View.VISIBLE 否=View.INVISIBLE）
 */
fun TextView.setTextVisible(text: String, isVisible: Boolean) {
    this.text = text
    // INVISIBLE keeps the layout space, unlike GONE.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
