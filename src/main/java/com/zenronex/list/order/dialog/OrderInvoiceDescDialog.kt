/*
 * Shows a cancelable dialog with an invoice explanation text and an OK button that dismisses it.
 * All setup runs in the init block when the dialog is constructed, and the window is stretched to
 * full width with a transparent background.
 */
package com.zenronex.list.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import com.zenronex.list.databinding.DialogOrderInvoiceDescBinding

class OrderInvoiceDescDialog(mContext: Context, invoiceExplain: String) : Dialog(mContext) {

    private var binding: DialogOrderInvoiceDescBinding? = null

    /**
     * Delegates with an empty explanation, so the content text view shows nothing.
     */
    constructor(mContext: Context, style: Int) : this(mContext, "")

    init {
        binding = DialogOrderInvoiceDescBinding.inflate(layoutInflater)
        binding?.root?.let { root -> setContentView(root) }
        setCancelable(true)

        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The attributes are assigned back so the width and height changes take effect on the
        // window.
        window?.attributes = layoutParams


        binding?.tvInvoiceExplainContent?.text = invoiceExplain

        binding?.tvOk?.setOnClickListener { dismiss() }
    }


}
