/*
 * Collects a typed answer to one question and sends it through the activity's QAViewModel. The
 * question id comes from the arguments that newInstance sets. The field rejects whitespace and
 * caps itself at 200 characters while updating a hint and a counter, and sending needs at least
 * five characters.
 */
package com.zenronex.goods.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.belralix.goods.databinding.DialogAnswerBinding
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.goods.viewmodel.QAViewModel

class DialogAnswer : BaseDialogFragment<DialogAnswerBinding>() {

    /**
     * Scoped to the activity, so the answer reaches the same view model instance the host screen
     * gets.
     */
    private val viewModel: QAViewModel by lazy {
        ViewModelProvider(requireActivity())[QAViewModel::class.java]
    }

    private val questionId: Int by lazy {
        // Falls back to 1 when the dialog was built without newInstance and so has no arguments.
        arguments?.getInt(QUESTION_ID) ?: 1
    }

    companion object {
        const val QUESTION_ID = "QUESTION_ID"
        fun newInstance(commonId: Int): DialogAnswer {
            val fragment = DialogAnswer()
            val bundle = Bundle()
            bundle.putInt(QUESTION_ID, commonId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.run {
            clCancel.setOnClickListener {
                dismiss()
            }
            vClose.setOnClickListener {
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
            val maxCount = 200
            // Any insertion containing whitespace is dropped whole. Typing "a" passes, but pasting
            // "ab c" inserts nothing, because returning "" replaces the whole source while null
            // keeps it.
            val spaceFilter = InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    if (Character.isWhitespace(source[i])) {
                        return@InputFilter ""
                    }
                }
                null
            }
            // Assigning the array replaces any filters set earlier, so this is the field's only
            // filter.
            etAnswer.filters = arrayOf(spaceFilter)
            etAnswer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        val curString = s.toString().trim()
                        val isEmpty = curString.isEmpty()
                        val length = curString.length
                        if (length > maxCount) {
                            // setText runs afterTextChanged again with the shorter text.
                            etAnswer.setText(curString.substring(0, maxCount))
                        }
                        ivHint.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        // The counter never exceeds 200: a pasted 250-character text shows 200.
                        tvCount.text = if (length > maxCount) {
                            "$maxCount"
                        } else {
                            "${length}"
                        }
                        // Keeps the cursor at the end, even after setText has moved it.
                        etAnswer.setSelection(etAnswer.text.length)
                    }
                }
            })

            clAnswer.setOnClickListener {
                val curString = etAnswer.text.toString().trim()
                // Length is counted after trimming: "abcd" shows the toast, while "abcde" is sent.
                if (curString.length < 5) {
                    showToast("请输入至少5个字的回答，才能帮助到提问人")
                } else {
                    val value = curString
                    viewModel.sendAnswer(questionId, value)
                    dismiss()
                }
            }
            // Runs 300 ms later. It focuses the field, asks the input method to show with
            // SHOW_IMPLICIT and puts the cursor at the end.
            etAnswer.postDelayed({ showSoftKeyBoard() }, 300)
        }
    }

    private fun showSoftKeyBoard() {
        mViewBind.etAnswer.isFocusable = true
        mViewBind.etAnswer.isFocusableInTouchMode = true
        mViewBind.etAnswer.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mViewBind.etAnswer, InputMethodManager.SHOW_IMPLICIT)
        mViewBind.etAnswer.setSelection(mViewBind.etAnswer.text?.length ?: 0)
    }
}
