@file:JvmName("ViewExtKt")

package com.zenronex.baselibrary.ext.util

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Sets the layout manager and adapter in one call and returns the list for chaining. With
 * setDivider (some callers name it decoration) a thin divider is drawn between items.
 */
fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    setDivider: Boolean = false,
    decoration: Boolean = setDivider
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    if (decoration) {
        val orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
        addItemDecoration(DividerItemDecoration(context, orientation))
    }
    return this
}

@JvmName("initRecyclerView")
fun init(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    setDivider: Boolean = false
): RecyclerView = recyclerView.init(layoutManager, adapter, setDivider)

/**
 * Shows floatBtn once the list has scrolled more than its own height; a tap on it scrolls back to
 * the top.
 */
fun RecyclerView.initFloatBtn(refreshLayout: RefreshLayout, floatBtn: View) {
    bindGoTop(this, floatBtn) {}
}

/**
 * initFloatBtn for a staggered grid: back at the top the spans are laid out afresh, so the two
 * columns do not keep the gaps left by scrolling.
 */
fun RecyclerView.initStaggeredGridFloatBtn(refreshLayout: RefreshLayout, floatBtn: View) {
    bindGoTop(this, floatBtn) {
        (layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
    }
}

private fun bindGoTop(recyclerView: RecyclerView, floatBtn: View, atTop: () -> Unit) {
    floatBtn.visibility = View.GONE
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val scrolled = recyclerView.computeVerticalScrollOffset()
            floatBtn.visibility = if (scrolled > recyclerView.height) View.VISIBLE else View.GONE
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                atTop()
            }
        }
    })
    floatBtn.setOnClickListener {
        recyclerView.scrollToPosition(0)
        floatBtn.visibility = View.GONE
        atTop()
    }
}

/**
 * True when the list cannot scroll any further down.
 */
fun RecyclerView.isRecyclerViewAtBottom(): Boolean = !canScrollVertically(1)

/**
 * Detaches the view from whatever ViewGroup holds it, so it can be added elsewhere.
 */
fun View?.removeViewFormParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}

@JvmName("removeViewFormParentOf")
fun removeViewFormParent(view: View?) = view.removeViewFormParent()

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

@OptIn(ExperimentalContracts::class)
@JvmName("isNotNullValue")
fun isNotNull(any: Any?): Boolean {
    contract { returns(true) implies (any != null) }
    return any != null
}

/**
 * Hides the soft keyboard of whatever view has focus in the activity; does nothing without one.
 */
fun Activity?.hideSoftKeyboard() {
    val focused = this?.currentFocus ?: return
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(focused.windowToken, 0)
}

fun getClipboardManager(context: Context): ClipboardManager? =
    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
