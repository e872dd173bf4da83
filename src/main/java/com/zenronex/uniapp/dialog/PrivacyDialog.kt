package com.zenronex.uniapp.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.zenronex.uniapp.R

/**
 * Dialog that fills the screen width and wraps its height. By default neither the back key nor a
 * touch outside dismisses it.
 */
class PrivacyDialog : Dialog {
    var tv_cancel: TextView
    var tv_ok: TextView
    var title: TextView
    var content: TextView
    var multipleLinesTv: TextView

    private var isCancelable = false

    var cancel: CancelListener? = null
    var ok: OkListener? = null

    constructor(mContext: Context): super(mContext)
    constructor(mContext: Context,  style: Int):super(mContext, style)

    interface OkListener{
        fun ok(customDialog: PrivacyDialog)
    }
    interface CancelListener{
        fun cancel(customDialog: PrivacyDialog)
    }

    init {
        setContentView(R.layout.layout_privacy_dialog)
        title = findViewById(R.id.title)
        content = findViewById(R.id.content)
        multipleLinesTv = findViewById(R.id.multiple_lines_content)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_ok = findViewById(R.id.tv_ok)

        // A click never dismisses the dialog by itself: the listener must call dismiss(), and with
        // no listener set a click does nothing.
        tv_cancel.setOnClickListener { v: View -> cancel?.cancel(this) }
        tv_ok.setOnClickListener { v: View -> ok?.ok(this) }
        //屏幕宽度，高度适应
        window?.setBackgroundDrawable(ColorDrawable(0))
        // The transparent background set above lets only the layout's own background show at full
        // width.
        val lp: WindowManager.LayoutParams? = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = lp
        //默认不可取消
        disableBackButton(true)
        //默认点外部不消失
        setCanceledOnTouchOutside(false)
    }

    fun setTitle(text: String): PrivacyDialog {
        title.text = text
        return this
    }

    fun setContent(msg: String): PrivacyDialog {
        // content and multipleLinesTv are exclusive; each String setter shows one and hides the
        // other.
        content.visibility = LinearLayout.VISIBLE
        multipleLinesTv.visibility = LinearLayout.GONE
        content.text = msg
        return this
    }

    fun setMultipleLinesContent(msg: String): PrivacyDialog {
        content.visibility = LinearLayout.GONE
        multipleLinesTv.visibility = LinearLayout.VISIBLE
        multipleLinesTv.text = msg
        return this
    }

    fun setContent(msg: SpannableString): PrivacyDialog {
        // Visibility is left as earlier setters put it.
        content.gravity = Gravity.LEFT
        content.text
        content.text = msg
        // LinkMovementMethod lets ClickableSpans in msg respond to taps; highlightColor 0 hides
        // the tap highlight.
        content.movementMethod = LinkMovementMethod.getInstance()
        content.highlightColor = 0
        return this
    }

    fun setOkText(text: String): PrivacyDialog {
        tv_ok.text = text
        return this
    }

    fun setCancelText(text: String): PrivacyDialog {
        tv_cancel.text = text
        return this
    }

    fun cancelVisible(isVisible: Boolean) {
        if(isVisible){
            tv_cancel.visibility = TextView.VISIBLE
        }else{
            tv_cancel.visibility = TextView.GONE
        }
    }

    /**
     * Chainable wrapper around setCanceledOnTouchOutside.
     */
    fun setCanceledOnTouchOut(cancel: Boolean): PrivacyDialog {
        setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCancelListener(cancelListener: CancelListener): PrivacyDialog {
        this.cancel = cancelListener
        return this
    }

    fun setOkListener(okListener: OkListener): PrivacyDialog {
        this.ok = okListener
        return this
    }

    /**
     * Governs only the back key in onKeyDown, not outside touches.
     */
    fun disableBackButton(disable: Boolean) {
        isCancelable = !disable
    }

    //返回监听
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes back so the dialog stays open; other keys keep default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && !isCancelable) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
