/*
 * Watches its own text and calls every registered listener, in order of registration, with the
 * code whenever a change leaves exactly six characters. Listeners are never removed.
 */
package com.zenronex.login.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框：输满 [CODE_LENGTH] 位时把验证码交给输入完成监听
 */
class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    companion object {
        const val CODE_LENGTH = 6
    }

    private val inputCompleteListeners = mutableListOf<(String) -> Unit>()

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Checked after each change, so editing one digit of a full code fires again with
                // the new code, while five or seven characters fire nothing.
                if (code.length == CODE_LENGTH) {
                    inputCompleteListeners.forEach { it(code) }
                }
            }
        })
    }

    fun addInputCompleteListener(listener: (String) -> Unit) {
        inputCompleteListeners.add(listener)
    }
}
