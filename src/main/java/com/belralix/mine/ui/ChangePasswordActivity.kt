/*
 * Checks that two password entries match before closing the screen. Each field's TextWatcher
 * updates shared state after every edit: its own emptiness flag and a match flag computed against
 * the other entry. It then calls toggleSaveButtonEnable, which enables save only when both fields
 * are non-blank. Clicking save closes the activity when isPasswordSame() holds and otherwise shows
 * a mismatch toast. The clear buttons empty their field through setText, which runs the same
 * watcher.
 */
package com.belralix.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import com.belralix.mine.R
import com.belralix.mine.databinding.ActivityChangePasswordBinding
import com.zenronex.baselibrary.base.BaseActivity

/**
修改密码
 */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    //密码是否相同
    private var isPasswordSame : Boolean = false

    //第一次输入密码是否为空
    private var isPasswordEmpty : Boolean = true

    //第二次输入密码是否为空
    private var isPasswordEmptyAgain : Boolean = true

    // 第一次输入的密码
    private var password : String =""

    // 第二次输入的密码
    private var passwordAgain : String =""

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            etInputPassword.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // isNullOrBlank treats whitespace-only input as empty, but the text is
                        // stored unchanged, so "ab" and "ab " are both non-empty yet do not match.
                        isPasswordEmpty = s.isNullOrBlank()

                        //        保存第一次输入的密码
                        this@ChangePasswordActivity.password = s?.toString()?:""

                        // The clear button is visible only while the field holds non-blank text.
                        if (!s?.toString().isNullOrBlank()) {
                            btnDelete.visibility = android.view.View.VISIBLE
                        } else {
                            btnDelete.visibility = android.view.View.GONE
                        }

                        // 比较两次密码是否相同
                        isPasswordSame = TextUtils.equals(s.toString(),passwordAgain )
                        //如果两个密码都非空,可以保存,则保存button
                        toggleSaveButtonEnable()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                }
            )
            etInputPasswordAgain.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        isPasswordEmptyAgain = s.isNullOrBlank()
                        // Compared exactly and case-sensitively against the stored first entry on
                        // each edit: first "a1" and second "a1" match, while second "A1" does not.
                        this@ChangePasswordActivity.isPasswordSame = TextUtils.equals(password,s?.toString())


                        if (!s?.toString().isNullOrBlank()) {
                            btnDeleteAgain.visibility = android.view.View.VISIBLE
                        } else {
                            btnDeleteAgain.visibility = android.view.View.GONE
                        }

                        // 比较两次密码是否相同
                        isPasswordSame = TextUtils.equals(s.toString(),password)
                        //如果两个密码都非空,可以保存,则保存button
                        toggleSaveButtonEnable()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                }
            )
            btnDelete.setOnClickListener {
                // Setting empty text runs afterTextChanged, which hides the clear button, marks
                // the field empty and disables save.
                etInputPassword.setText("")
            }
            icBack.setOnClickListener { this@ChangePasswordActivity.finish() }
            btnDeleteAgain.setOnClickListener { etInputPasswordAgain.setText("") }
            btnSave.setOnClickListener {
                // Calls the function rather than reading the field, so both non-empty flags must
                // also hold and two blank fields never count as a match.
                if (isPasswordSame()){
                    this@ChangePasswordActivity.finish()
                }else{
                    // Save is only enabled when both fields are non-blank, so this branch covers
                    // two non-blank entries that differ.
                    Toast.makeText(this@ChangePasswordActivity,"两次密码不一致，请重新输入",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    //    密码是否相同
    private fun isPasswordSame() : Boolean
        = !isPasswordEmpty && !isPasswordEmptyAgain && isPasswordSame


    //    如果两次输入都不为空，则改变保存按钮的状态
    private fun toggleSaveButtonEnable() {
        // Checks only emptiness, not equality: "abc" and "abd" enable save, and the mismatch is
        // reported only when the button is clicked.
        if (!isPasswordEmpty && !isPasswordEmptyAgain) {
            mViewBind.btnSave.setBackgroundResource(R.drawable.shape_bg_btn_red)
            mViewBind.btnSave.isEnabled = true
            mViewBind.btnSave.isClickable = true
        } else {
            // The faded background and the disabled, non-clickable state together keep the save
            // listener from running while either field is blank.
            mViewBind.btnSave.setBackgroundResource(R.drawable.shape_bg_btn_red_50)
            mViewBind.btnSave.isEnabled = false
            mViewBind.btnSave.isClickable = false
        }
    }
}
