/*
 * Shows a dialog for editing an order remark, prefilled with a prior remark from newInstance and
 * capped at 20 characters with a live remaining-count label. initView runs initData, which fills
 * the field, wires close, background and confirm clicks, and opens the keyboard after a delay.
 * Confirm dismisses first, then sends the field text to the listener from setOnRemarkListener;
 * with none set, the text is dropped.
 */
package com.zenronex.checkout.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.zenronex.R
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.checkout.databinding.DialogRemarkBinding
import com.zenronex.checkout.listener.OnRemarkListener

/**
 * <pre>
 *  desc : 订单备注
 * </pre>
 */
class RemarkDialog: BaseDialogFragment<DialogRemarkBinding>() {

    private var onRemarkListener: OnRemarkListener? = null

    private val style = R.style.dialog_fragment_base_style_navigation_white

    private var remarkContent = ""

    fun setOnRemarkListener(remarkListener: OnRemarkListener) {
        onRemarkListener = remarkListener
    }

    companion object {
        fun newInstance(remarkContent: String = "") = RemarkDialog().apply {
            arguments = Bundle().apply {
                putString("remarkContent", remarkContent)
            }
        }
    }

    override fun getStyle(): Int {
        return style
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Resizes the window when the keyboard opens, so the field and buttons stay above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun initData() {
        // The key must match the one newInstance writes.
        remarkContent = arguments?.getString("remarkContent").toString()
        mViewBind.etRemark.setText(remarkContent)
        if (remarkContent.isEmpty()) {
            mViewBind.tvMaxCount.text = "可输入20个字"
        }
        // The label shows remaining characters: "abc" gives 20 - 3 = 17, and an empty remark gives
        // 20, which shows the "can enter 20" wording instead.
        if (remarkContent.length > 20) {
            mViewBind.tvMaxCount.text = "还可输入0个字"
        } else {
            val maxLength = 20
            val length: Int = 20 - remarkContent.length
            if (length == 20) {
                mViewBind.tvMaxCount.text = "可输入${maxLength}个字"
            } else {
                mViewBind.tvMaxCount.text = "还可输入${length}个字"
            }
        }
        mViewBind.remarkBg.setOnClickListener { dismiss() }
        mViewBind.tvRemarkClose.setOnClickListener { dismiss() }
        val content = mViewBind.etRemark
        content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Counts the trimmed text, so spaces at either end are not counted. Over 20,
                    // setText stores the first 20 trimmed characters, which runs this watcher
                    // again with a length of 20, so truncation stops there.
                    val contentStr: String = s.toString().trim()
                    val strNum = contentStr.length
                    if (strNum > 20) {
                        mViewBind.etRemark.setText(contentStr.substring(0, 20))
                    }
                    mViewBind.tvMaxCount.text =
                        if (strNum > 20) "还可输入0个字" else "还可输入" + (20 - strNum) + "个字"
                }
            }
        })
        mViewBind.tvRemarkOk.setOnClickListener {
            dismiss()
            onRemarkListener?.onRemarkSubmit(mViewBind.etRemark.text.toString())
        }
        // Opens the keyboard 300 ms later through the field's own message queue.
        mViewBind.etRemark.postDelayed({ showSoftKeyBoard() }, 300)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
    }

    /**
     * 显示键盘
     */
    private fun showSoftKeyBoard() {
        //需要获取焦点
        mViewBind.etRemark.isFocusable = true
        mViewBind.etRemark.isFocusableInTouchMode = true
        // showSoftInput acts on the view that has focus, so the field must take focus first.
        mViewBind.etRemark.requestFocus()
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(mViewBind.etRemark, InputMethodManager.SHOW_IMPLICIT)
    }
}
