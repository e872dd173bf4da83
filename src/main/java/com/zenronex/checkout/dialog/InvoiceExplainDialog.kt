/*
 * Shows an explanation text in a plain Dialog with an OK button that closes it. Everything is
 * built by initView from the init block, so the dialog is ready as soon as it is constructed.
 */
package com.zenronex.checkout.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.zenronex.checkout.databinding.DialogInvoiceExplainBinding

class InvoiceExplainDialog(mContext: Context, invoiceExplain: String) :
    Dialog(mContext) {
    private var binding: DialogInvoiceExplainBinding? = null

    /**
     * Ignores style and delegates to the primary constructor with empty text.
     */
    constructor(mContext: Context, style: Int) : this(mContext, "") {}

    private fun initView(invoiceExplain: String) {
        binding = DialogInvoiceExplainBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
        setCancelable(true)
        // Colour 0 makes the window background transparent, so only the layout's own background
        // shows.
        this.window?.setBackgroundDrawable(ColorDrawable(0))
        val params = this.window?.attributes
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Width fills the screen and height wraps the content. The changed attributes are written
        // back to the window so they take effect.
        this.window?.attributes = params
        binding?.tvInvoiceExplainContent?.text = invoiceExplain
        binding?.tvOk?.setOnClickListener {
            dismiss()
        }
    }

    init {
        initView(invoiceExplain)
    }
}
