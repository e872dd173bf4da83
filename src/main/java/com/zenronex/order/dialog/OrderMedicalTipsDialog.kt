/*
 * Shows a full-width dialog whose message is an HTML string rendered into styled text. The dialog
 * can be closed by its OK button or by cancelling it.
 */
package com.zenronex.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.zenronex.baselibrary.ext.util.toHtml
import com.zenronex.order.databinding.DialogOrderMedicalTipsBinding

/**
 * desc: 订单医保提示信息
 */
class OrderMedicalTipsDialog(mContext: Context, medicalTips: String) : Dialog(mContext) {

    private var binding: DialogOrderMedicalTipsBinding? = null
    init {
        binding = DialogOrderMedicalTipsBinding.inflate(layoutInflater)
        binding?.let{
            // The content view is set only when the binding has a root view.
            if (it.root != null) setContentView(it.root)
        }
        // Back presses can also dismiss the dialog.
        setCancelable(true)
        // With a transparent window background, only the layout's own drawing is visible around
        // the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //设置对话框填充屏幕宽度
        val layoutParams = window?.attributes
        // Full screen width, with the height fitted to the content.
        layoutParams?.let{
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Writing the attributes back is what applies the changed size to the window.
        window?.attributes = layoutParams

        //将HTML文本转换为Spanned对象
        val htmlTip = medicalTips.toHtml()
        // Tags in medicalTips appear as formatting rather than as literal text.
        binding?.tvMedicalTipContent?.text = htmlTip

        binding?.let {
            it.tvOk?.setOnClickListener {
               this@OrderMedicalTipsDialog.dismiss()
            }
        }

    }

}
