/*
 * Shows a comment box with a send button and opens the keyboard on start. It reports keyboard
 * changes and sent text through two optional callbacks, which may stay unset. initView attaches a
 * global layout listener and onDestroyView removes it, so keyboard detection runs only while the
 * dialog's view exists.
 */
package com.zenronex.live.logic.bottombar

import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.live.databinding.FragmentInputDialogBinding

/**
 * 直播间评论输入框：发送时把文字交给 onTextSendListener 并关闭
 */
class InputDialog : BaseDialogFragment<FragmentInputDialogBinding>() {

    private var keyboardListener: ((Boolean, Int) -> Unit)? = null
    private var onTextSendListener: ((String) -> Unit)? = null
    private var keyboardShown = false

    /** Told whether the keyboard is up and how high it is whenever that changes. */
    fun setKeyboardListener(listener: (show: Boolean, height: Int) -> Unit) {
        keyboardListener = listener
    }

    fun setOnTextSendListener(listener: (message: String) -> Unit) {
        onTextSendListener = listener
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = mViewBind.root
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val keyboardHeight = root.rootView.height - visible.bottom
        // Shown means the keyboard covers more than a fifth of the window root. With a 2000 px
        // root and a visible bottom of 1200, the height of 800 beats 400 and (true, 800) is
        // reported once; hiding reports (false, 0).
        val shown = keyboardHeight > root.rootView.height / 5
        if (shown != keyboardShown) {
            keyboardShown = shown
            keyboardListener?.invoke(shown, if (shown) keyboardHeight else 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // ADJUST_RESIZE shrinks the window's visible frame above the keyboard, which is what the
        // layout listener measures; STATE_VISIBLE opens the keyboard along with the dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        mViewBind.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        mViewBind.viewContainer.setOnClickListener { dismiss() }
        mViewBind.tvSend.setOnClickListener {
            val message = mViewBind.etContent.text.toString().trim()
            // Blank or all-space text sends nothing and leaves the dialog open.
            if (message.isNotEmpty()) {
                onTextSendListener?.invoke(message)
                mViewBind.etContent.setText("")
                dismiss()
            }
        }
        mViewBind.etContent.requestFocus()
    }

    override fun onDestroyView() {
        mViewBind.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }
}
