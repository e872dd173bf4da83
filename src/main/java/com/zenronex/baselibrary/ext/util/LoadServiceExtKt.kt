/*
 * Wraps a view in a LoadSir load-state layout with loading, error, empty and two category-specific
 * states, and gives short calls to switch between them. The variants that take a message rewrite
 * the state's text view before showing it. They remember the layout's own text the first time, so
 * an empty message later restores that text.
 */
@file:JvmName("LoadServiceExtKt")

package com.zenronex.baselibrary.ext.util

import android.view.View
import android.widget.TextView
import com.zenronex.R
import com.zenronex.baselibrary.widget.callback.CateSecondEmptyCallback
import com.zenronex.baselibrary.widget.callback.CateSecondErrorCallback
import com.zenronex.baselibrary.widget.callback.EmptyCallback
import com.zenronex.baselibrary.widget.callback.ErrorCallback
import com.zenronex.baselibrary.widget.callback.LoadingCallback
import com.zenronex.baselibrary.widget.loadsir.core.LoadService
import com.zenronex.baselibrary.widget.loadsir.core.LoadSir

/**
 * Puts the view inside a load-state layout that starts out showing the view itself. A tap on the
 * error or empty state runs onReload; the page decides what to show next.
 */
fun View.loadServiceInit(onReload: () -> Unit): LoadService<Any> {
    // Registers the five state classes that the show functions below switch to. The lambda ignores
    // its argument and runs onReload.
    return LoadSir()
        .addCallback(LoadingCallback::class.java)
        .addCallback(ErrorCallback::class.java)
        .addCallback(EmptyCallback::class.java)
        .addCallback(CateSecondEmptyCallback::class.java)
        .addCallback(CateSecondErrorCallback::class.java)
        .register(this) { onReload() }
}

@JvmName("loadServiceInitOf")
fun loadServiceInit(view: View, onReload: () -> Unit): LoadService<Any> =
    view.loadServiceInit(onReload)

/**
 * Shows the loading state with no text change.
 */
fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

@JvmName("showLoadingOf")
fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

/**
 * Shows the error state, with message in place of the layout's own text when one is given.
 */
fun LoadService<*>.showError(message: String = "") {
    // The text is set up first, then the state is shown.
    setMessage(ErrorCallback::class.java, R.id.error_text, message)
    showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.showEmpty(message: String = "") {
    setMessage(EmptyCallback::class.java, R.id.tv_empty_content, message)
    showCallback(EmptyCallback::class.java)
}

/**
 * Takes no message, so this state always shows its layout's own text.
 */
fun LoadService<*>.showCateSecondEmpty() {
    showCallback(CateSecondEmptyCallback::class.java)
}

fun LoadService<*>.showCateSecondError(message: String = "") {
    setMessage(CateSecondErrorCallback::class.java, R.id.cate_second_error_text, message)
    showCallback(CateSecondErrorCallback::class.java)
}

private fun LoadService<*>.setMessage(
    callback: Class<out com.zenronex.baselibrary.widget.loadsir.callback.Callback>,
    textId: Int,
    message: String
) {
    // The lambda looks up the text view inside that state's view, and does nothing when the view
    // has no such child.
    setCallBack(callback) { _, view ->
        view.findViewById<TextView>(textId)?.let { tv ->
            if (tv.getTag(textId) == null) tv.setTag(textId, tv.text)
            // The layout's text is stored as a tag keyed by textId, and only on first use.
            // Example: showError("Timeout") stores the original text and shows "Timeout"; a later
            // showError() finds that tag and puts the original back.
            tv.text = if (message.isEmpty()) tv.getTag(textId) as CharSequence else message
        }
    }
}
