/*
 * Bottom-sheet style dialog base that, while it is being constructed, builds its view from
 * createViewBinding, sets it as content, makes it cancelable, calls onViewCreated, and then gives
 * the window a transparent background, full width, wrap-content height and bottom gravity.
 */
package com.zenronex.baselibrary.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

open class BaseDialog<T : ViewBinding>(context: Context) : Dialog(context) {

    protected lateinit var binding: T

    /**
     * This runs during the base constructor, so subclass overrides of createViewBinding and
     * onViewCreated execute before the subclass's own property initializers.
     */
    init {
        initView()
        initWindowAttributes()
    }

    private fun initView() {
        binding = createViewBinding()
        setContentView(binding.root)
        setCancelable(true)
        onViewCreated()
    }

    /**
     * Subclasses must override this, or constructing the dialog throws.
     */
    protected open fun createViewBinding(): T {
        throw UnsupportedOperationException("You must override createViewBinding method")
    }

    protected open fun onViewCreated() {
        // Optional callback for subclass implementations
    }

    private fun initWindowAttributes() {
        window?.setBackgroundDrawable(ColorDrawable(0)) // 设置透明背景

        val params = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        window?.attributes = params
    }

}
