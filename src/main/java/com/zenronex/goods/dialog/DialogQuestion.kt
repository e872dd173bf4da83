/*
 * Shows a question-entry dialog and submits the typed question through a `QAViewModel` shared at
 * activity scope, then closes. `initView` wires three dismiss targets and installs the whitespace
 * filter and the watcher that caps the text at 30 characters. It also wires the submit click,
 * which requires at least 5 characters, and a delayed keyboard pop-up. The target id comes from
 * the arguments that `newInstance` sets.
 */
package com.zenronex.goods.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.postDelayed
import androidx.lifecycle.ViewModelProvider
import com.belralix.goods.databinding.DialogQuestionBinding
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.goods.viewmodel.QAViewModel

class DialogQuestion : BaseDialogFragment<DialogQuestionBinding>() {
    /**
     * Scoped to the activity, so any other component of the same activity asking the provider for
     * `QAViewModel` gets this instance.
     */
    private val viewModel: QAViewModel by lazy {
        ViewModelProvider(requireActivity())[QAViewModel::class.java]
    }

    private val commonId: Int by lazy {
        // Falls back to 1212 only when there is no arguments bundle, that is, when the dialog was
        // not built through `newInstance`.
        arguments?.getInt(COMMON_ID) ?: 1212
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.clCancel.setOnClickListener {
            dismiss()
        }

        mViewBind.vClose.setOnClickListener {
            dismiss()
        }

        mViewBind.ivClose.setOnClickListener {
            dismiss()
        }

        //禁止输入空白字符
        val edFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if (start < end) {
                // Checks just the inserted range; one whitespace character rejects the whole
                // insertion, so pasting "ab c" inserts nothing, while null keeps the input
                // unchanged.
                for (element in source.slice(IntRange(start, end - 1))) {
                    if (Character.isWhitespace(element)) {
                        return@InputFilter ""
                    }
                }
                return@InputFilter null
            }
            null
        }
        mViewBind.etQuestion.filters = arrayOf(edFilter)

        mViewBind.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val text = s.toString().trim().toString()
                    val hide = text.isEmpty()
                    // Length is taken before truncation; typing to 35 characters calls `setText`
                    // with the first 30, which re-enters this watcher with 30 characters.
                    var size = text.length
                    if (text.length > 30) {
                        var sub = text.substring(0, 30)
                        mViewBind.etQuestion.setText(sub)
                    }
                    mViewBind.ivHint.visibility = if (hide) View.VISIBLE else View.GONE
                    mViewBind.tvCount.text = if (size > 30) "30" else size.toString()
                    // `setText` puts the cursor back at the start, so it is moved to the end after
                    // every change.
                    mViewBind.etQuestion.setSelection(mViewBind.etQuestion.text.length)
                }
            }
        })

        mViewBind.clQuestion.setOnClickListener {
            val content = mViewBind.etQuestion.text.toString()
            // Only the trimmed length is checked against 5, but the text is sent as typed.
            if (content.trim().toString().length < 5) {
                "请输入至少5个字的问题描述".showToast()
            } else {
                viewModel.sendQuestion(
                    commonId,
                    mViewBind.etQuestion.text.toString()
                )
                dismiss()
            }
        }

        // Runs 300 ms later, after `initView` has returned, rather than inside setup.
        mViewBind.etQuestion.postDelayed(300) {
            showSoftKeyBoard()
        }
    }

    private fun showSoftKeyBoard() {
        mViewBind.etQuestion.isFocusable = true //设置输入框可聚集
        mViewBind.etQuestion.isFocusableInTouchMode = true //设置触摸聚焦
        mViewBind.etQuestion.requestFocus() //请求焦点
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mViewBind.etQuestion, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        const val COMMON_ID = "COMMON_ID"
        /**
         * Puts the id in the arguments bundle, which the fragment framework keeps when it
         * recreates the dialog.
         */
        fun newInstance(commonId: Int): DialogQuestion {
            val dialog = DialogQuestion()
            val args = Bundle()
            args.putInt(COMMON_ID, commonId)
            dialog.arguments = args
            return dialog
        }
    }
}
