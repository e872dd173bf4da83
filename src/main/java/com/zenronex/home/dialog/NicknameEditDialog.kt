/*
 * Lets the user edit their nickname in a dialog. The cached user's nickname fills the input first,
 * and a text watcher keeps the save and clear buttons in step with the text. Saving passes the
 * text to the activity-scoped HomeViewModel and then dismisses. The keyboard is raised after a
 * short delay once the view is built.
 */
package com.zenronex.home.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.home.R
import com.zenronex.home.databinding.DialogNicknameEditBinding
import com.zenronex.home.viewmodel.HomeViewModel

class NicknameEditDialog : BaseDialogFragment<DialogNicknameEditBinding>() {

    /**
     * Scoped to the host activity, so edits reach the HomeViewModel instance held by the activity
     * rather than one owned by this dialog.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            // The field is filled before the watcher is attached, so this setText fires no watcher
            // callback. A null user or nickname leaves the field empty and the clear button in its
            // layout state.
            CacheUtil.getUser()?.nickName?.let { nickName ->
                etInput.setText(nickName)
                btnDelete.isVisible = nickName.isNotBlank()
            }

            // Needed because no watcher exists yet: it sets the save button's state for the filled
            // or empty text.
            checkNextButtonEnable()

            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    checkNextButtonEnable()
                    // Clearing through btnDelete also lands here, which hides the clear button and
                    // disables save.
                    btnDelete.isVisible = !s?.toString().isNullOrBlank()
                }
            })

            btnDelete.setOnClickListener {
                etInput.setText("")
            }

            btnBack.setOnClickListener {
                dismiss()
            }

            btnSave.setOnClickListener {
                // The limit counts trimmed characters, but the untrimmed text is passed on. "  abc
                // " has length 3 after trim and is saved with its spaces; "abcdef" (6) shows the
                // toast and keeps the dialog open.
                if (etInput.text.toString().trim().length <= 5) {
                    viewModel.editNickName(etInput.text.toString())
                    dismiss()
                } else {
                    "最多输入5个字".showToast()
                }
            }

            // Defers the keyboard request by 300 ms on the input's message queue.
            etInput.postDelayed(
                {
                    showSoftKeyBoard()
                },
                300L
            )
        }
    }

    private fun checkNextButtonEnable() {
        mViewBind.apply {
            // Blank or whitespace-only text disables save and shows the faded background. A
            // disabled button ignores clicks, so the save button never sends blank text to
            // editNickName.
            if (etInput.text.isNullOrBlank()) {
                btnSave.setBackgroundResource(R.drawable.shape_bg_df4135_a_50_r_6)
                btnSave.isEnabled = false
                btnSave.isClickable = false
            } else {
                btnSave.setBackgroundResource(R.drawable.shape_bg_df4135_r_6)
                btnSave.isEnabled = true
                btnSave.isClickable = true
            }
        }
    }

    private fun showSoftKeyBoard() {
        // The delayed call can run after the dialog is dismissed, so it returns early when the
        // fragment is no longer added.
        if (!isAdded || mViewBind == null) {
            return
        }
        with(mViewBind) {
            etInput.isFocusable = true
            etInput.isFocusableInTouchMode = true
            etInput.requestFocus()

            try {
                (requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT)
                // Moves the cursor to the end of the filled text. Any exception from the input
                // service is only printed.
                etInput.setSelection(etInput.text?.length ?: 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
