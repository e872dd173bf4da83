/*
 * Shows a full-width, transparent, non-cancelable message dialog that can close itself after a set
 * time. setMessage inflates the layout on its first call and only swaps the text after that, then
 * applies the window settings through setMargin. showShort and showLong schedule a dismiss after
 * 2000 or 3500 ms and call show only while isShow is false. The timer task clears isShow so the
 * dialog can be shown again later. noAutoDismiss cancels any pending timer without scheduling a
 * new one. Every public builder method returns the dialog for chaining.
 */
package com.zenronex.baselibrary.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.zenronex.R
import java.util.Timer
import java.util.TimerTask

open class MessageDialog(val mContext: Context) : Dialog(mContext) {

    companion object {
        /**
         * Negative sentinel: autoDismiss treats any delay below zero as cancel the pending timer
         * and schedule nothing.
         */
        const val TIME_NO_AUTO_DISMISS_DELAY = -1
    }

    /**
     * Holds at most one pending dismiss; each autoDismiss call cancels the previous timer before
     * creating its replacement.
     */
    protected var autoDismissTimer: Timer? = null
    protected var autoDismissDelay: Long = 0
    /**
     * Keeps showShort and showLong from calling show() again while the dialog is up; the timer
     * task resets it on dismissal.
     */
    protected var isShow = false
    protected var textview: TextView? = null

    constructor(mContext: Context, style: Int) : this(mContext)

    fun setMessage(content: String): MessageDialog {
        // The first call finds textview null and takes the elvis branch, which inflates the layout
        // and looks up the view; later calls only replace the text.
        textview?.apply {
            text = content
        } ?: apply {
            setContentView(R.layout.layout_dialog_msg)
            textview = findViewById(R.id.textview)
            textview!!.text = content
        }

        setMargin(0, 0)
        return this
    }

    fun setMargin(x: Int, y: Int) {
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.apply {

            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT

            this.x = x
            this.y = y
            // Zero dim leaves the content behind the dialog undarkened.
            dimAmount = 0.0f
        }
        dialogWindow?.attributes = lp

        // With back and outside touches disabled, the dialog closes only through the timer or an
        // explicit dismiss.
        setCancelable(false)
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun autoDismiss(delay: Long): MessageDialog {
        autoDismissDelay = delay
        // Cancelling first restarts the countdown: showShort followed 1 s later by showLong closes
        // the dialog 3500 ms after the second call.
        autoDismissTimer?.let { it.cancel() }
        if (autoDismissDelay < 0) {
            return this
        }
        autoDismissTimer = Timer()
        autoDismissTimer?.let {
            it.schedule(object : TimerTask() {
                override fun run() {
                    // Stops this Timer's thread once its single task has run.
                    it.cancel()
                    isShow = false
                    dismiss()
                }
            }, autoDismissDelay)
        }
        return this
    }

    fun showShort(): MessageDialog {
        autoDismiss(2000)
        if (!isShow) {
            isShow = true
            show()
        }
        return this
    }

    fun showLong(): MessageDialog {
        autoDismiss(3500)
        if (!isShow) {
            isShow = true
            show()
        }
        return this
    }

    fun noAutoDismiss(): MessageDialog {
        autoDismiss(TIME_NO_AUTO_DISMISS_DELAY.toLong())
        return this
    }
}
