/*
 * A full-width confirmation dialog with a transparent background, a title, a message, and cancel
 * and confirm buttons, built from a layout that is bound once in init, so the chained setters work
 * right after construction. setContent(String) and setMultipleLinesContent switch which of two
 * text views is visible, so only the last one called shows. Each button click calls its listener
 * if one is set, and the dialog never dismisses itself. Back and outside touches are blocked by
 * default until disableBackButton(false) or setCanceledOnTouchOut(true) is called.
 */
package com.zenronex.baselibrary.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.zenronex.R

class CustomDialog @JvmOverloads constructor(mContext: Context, style: Int = 0) :
    Dialog(mContext) {
    var cancel //取消监听器
            : CancelListener? = null
    var ok //确定监听器
            : OkListener? = null
    lateinit var title: TextView //标题
    lateinit var content: TextView //内容
    lateinit var multipleLinesTv: TextView //多行文本
    lateinit var tv_cancel: TextView //取消按钮
    lateinit var tv_ok: TextView //确定按钮

    /**
     * Read by onKeyDown; init sets it to false, so Back is swallowed until
     * disableBackButton(false).
     */
    private var isCancelable = false

    /**
     * 取消类
     */
    fun interface CancelListener {
        fun cancel(customDialog: CustomDialog)
    }

    /**
     * 确定类
     */
    fun interface OkListener {
        fun ok(customDialog: CustomDialog)
    }

    /**
     * 设置标题
     */
    fun setTitle(text: String): CustomDialog {
        title.text = text
        return this
    }

    /**
     * 设置内容
     */
    fun setContent(msg: String): CustomDialog {
        // Shows content and hides multipleLinesTv, the reverse of setMultipleLinesContent.
        content.visibility= View.VISIBLE
        multipleLinesTv.visibility= View.GONE
        content.text = msg
        return this
    }

    /**
     * 设置内容
     */
    fun setMultipleLinesContent(msg: String): CustomDialog {
        content.visibility= View.GONE
        multipleLinesTv.visibility= View.VISIBLE
        multipleLinesTv.text = msg
        return this
    }

    /**
     * Leaves visibility as it is, so the spans only show while content is the visible view;
     * LinkMovementMethod makes clickable spans respond to taps.
     */
    fun setContent(msg: SpannableString): CustomDialog {
        content.gravity = Gravity.LEFT
        content.text
        content.text = msg
        content.movementMethod = LinkMovementMethod.getInstance()
        content.highlightColor = Color.TRANSPARENT
        return this
    }


    /**
     * 设置确定按钮文字
     */
    fun setOkText(text: String): CustomDialog {
        tv_ok.text = text
        return this
    }

    /**
     * 设置取消按钮文字
     */
    fun setCancelText(text: String): CustomDialog {
        tv_cancel.text = text
        return this
    }

    /**
     * GONE rather than INVISIBLE, so a hidden cancel button takes no layout space.
     */
    fun cancelVisible(isVisible:Boolean){
        if (isVisible){
            tv_cancel.visibility = View.VISIBLE
        }
        else{
            tv_cancel.visibility = View.GONE
        }
    }

    /**
     * 设置是否可以通过点击外部取消对话框
     */
    fun setCanceledOnTouchOut(cancel: Boolean): CustomDialog {
        setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 设置取消监听
     */
    fun setCancelListener(cancelListener: CancelListener): CustomDialog {
        cancel = cancelListener
        return this
    }

    /**
     * 设置确定监听
     */
    fun setOkListener(okListener: OkListener): CustomDialog {
        ok = okListener
        return this
    }

    /**
     * true blocks Back; false lets onKeyDown hand Back to Dialog's default handling.
     */
    fun disableBackButton(disable: Boolean) {
        isCancelable = !disable
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key, so the dialog stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isCancelable) {
            // 禁用返回按钮
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    init {
        setContentView(R.layout.layout_dialog_custom)
        title = findViewById(R.id.title)
        content = findViewById(R.id.content)
        multipleLinesTv = findViewById(R.id.multiple_lines_content)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_ok = findViewById(R.id.tv_ok)
        // Listeners are read at click time, so setting one after show still takes effect; without
        // a listener the tap does nothing and the dialog stays open.
        tv_cancel.setOnClickListener {
            if (cancel != null) {
                cancel!!.cancel(this)
            }
        }
        tv_ok.setOnClickListener {
            if (ok != null) {
                ok!!.ok(this)
            }
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The changed width and height only apply once the attributes are assigned back to the
        // window; MATCH_PARENT width plus the transparent background lets the layout span the
        // screen.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        disableBackButton(true)
        setCanceledOnTouchOutside(false)
    }
}
