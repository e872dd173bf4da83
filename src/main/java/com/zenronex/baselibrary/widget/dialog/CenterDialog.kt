/*
 * A full-width dialog with a transparent background, a title, a message and one confirm button.
 * Its views are bound in init, so the chained setters can be called right after construction. A
 * confirm click calls the OkListener if one is set, but the dialog does not dismiss itself. Back
 * presses and outside touches are blocked by default, and disableBackButton and
 * setCanceledOnTouchOut turn them back on.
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
import android.view.WindowManager
import android.widget.TextView
import com.zenronex.R

class CenterDialog @JvmOverloads constructor(mContext: Context, style: Int = 0) :
    Dialog(mContext, style) {
    var ok //确定监听器
            : OkListener? = null
    lateinit var title: TextView //标题
    lateinit var content: TextView //内容
    lateinit var tv_ok: TextView //确定按钮

    /**
     * Read by onKeyDown; init sets it to false, which swallows Back.
     */
    private var isCancelable = false

    /**
     * 确定类
     */
    interface OkListener {
        fun ok(customDialog: CenterDialog)
    }

    /**
     * 设置标题
     */
    fun setTitle(text: String): CenterDialog {
        title.text = text
        return this
    }


    /**
     * 设置内容
     */
    fun setContent(msg: String): CenterDialog {
        content.text = msg
        return this
    }


    /**
     * 设置内容
     */
    fun setContent(msg: SpannableString): CenterDialog {
        content.gravity = Gravity.LEFT
        content.text
        content.text = msg
        // LinkMovementMethod makes clickable spans in msg react to taps, and the transparent
        // highlight hides the colour shown on tap.
        content.movementMethod = LinkMovementMethod.getInstance()
        content.highlightColor = Color.TRANSPARENT
        return this
    }

    /**
     * 设置确定按钮文字
     */
    fun setOkText(text: String): CenterDialog {
        tv_ok.text = text
        return this
    }

    /**
     * 设置是否可以通过点击外部取消对话框
     */
    fun setCanceledOnTouchOut(cancel: Boolean): CenterDialog {
        setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 设置确定监听
     */
    fun setOkListener(okListener: OkListener): CenterDialog {
        ok = okListener
        return this
    }



    /**
     * true blocks Back; false lets Back reach Dialog's default handling.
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
        setContentView(R.layout.layout_dialog_center)
        title = findViewById(R.id.title)
        content = findViewById(R.id.content)
        tv_ok = findViewById(R.id.tv_ok)
        tv_ok.setOnClickListener {
            // The listener is read at click time, so one set after show still works; without one
            // the tap does nothing.
            if (ok != null) {
                ok!!.ok(this)
            }
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width and height are written back through window.attributes: MATCH_PARENT lets the
        // layout span the screen width, and the transparent window background leaves only the
        // layout's own drawing visible.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        disableBackButton(true)
        setCanceledOnTouchOutside(false)
    }
}
