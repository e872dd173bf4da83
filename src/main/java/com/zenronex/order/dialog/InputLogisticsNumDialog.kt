/*
 * Shows an edit field prefilled from the fragment arguments. The confirm button closes the dialog
 * only when the field holds non-blank text, while the backdrop and close button close it
 * unconditionally.
 */
package com.zenronex.order.dialog

import android.os.Bundle
import com.zenronex.R
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.order.databinding.DialogInputLogisticsNumberBinding

/**
 * desc:填写退货物流单号弹框
 */
class InputLogisticsNumDialog : BaseDialogFragment<DialogInputLogisticsNumberBinding>() {

    override fun getStyle(): Int = R.style.dialog_fragment_base_style_navigation_white

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key leave the field empty rather than null.
        mViewBind.etLogisticsNumber.setText(arguments?.getString(LOGISTICS_NUMBER).orEmpty())
        mViewBind.tvRemarkOk.setOnClickListener {
            // Trimming makes spaces-only input count as empty, so "  " shows the toast and keeps
            // the dialog open.
            if (mViewBind.etLogisticsNumber.text.toString().trim().isEmpty()) {
                showToast("请输入物流单号")
                return@setOnClickListener
            }
            dismiss()
        }
        mViewBind.inputLogisticsNumberBg.setOnClickListener { dismiss() }
        mViewBind.tvInputLogisticsNumberClose.setOnClickListener { dismiss() }
    }

    companion object {
        private const val LOGISTICS_NUMBER = "logisticsNumber"

        /**
         * Stores the number in arguments, which the fragment keeps across recreation, so initView
         * can read it back.
         */
        fun newInstance(logisticsNumber: String): InputLogisticsNumDialog {
            val dialog = InputLogisticsNumDialog()
            dialog.arguments = Bundle().apply { putString(LOGISTICS_NUMBER, logisticsNumber) }
            return dialog
        }
    }
}
