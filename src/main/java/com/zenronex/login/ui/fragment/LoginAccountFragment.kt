/*
 * Drives a phone-and-password sign-in form: two text watchers keep flags for a valid phone number
 * and a non-blank password, and the Next button is enabled and clickable only when both flags are
 * true. Each watcher recomputes the button state from its own fresh flag plus the other field's
 * last stored flag, so an edit in either field can toggle it. Clear buttons empty their field,
 * which fires the same watchers again, while one checkbox toggles password visibility and a link
 * routes to the forgot-password page.
 */
package com.zenronex.login.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.belralix.login.R
import com.belralix.login.databinding.FragmentLoginAccountBinding
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.watcher.NormalTextWatcher
import com.zenronex.baselibrary.widget.watcher.PhoneTextWatcher
import me.hgj.jetpackmvvm.ext.util.isValidChinesePhoneNumber

//账号密码登录
class LoginAccountFragment constructor() : BaseFragment<FragmentLoginAccountBinding>() {


    /**
     * Creates a new instance of this fragment.
     */
    companion object {
        fun newInstance() = LoginAccountFragment()
    }


    //是否选择了隐私政策
    private var isAccept = true

    /**
     * Set only by the password watcher and false at start, so the watchers leave Next unchanged
     * until a field is first edited.
     */
    private var isPassword = false

    private var isPhone = false

    override fun initView(savedInstanceState: Bundle?) {


        mViewBind.etInputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Spaces are stripped before validation, so text shown as 138 0013 8000 is checked
                // as 13800138000; a null Editable gives false.
                isPhone = s?.toString()?.replace(" ", "")?.isValidChinesePhoneNumber() == true
                // The clear button shows only while the field has non-blank text, so input made
                // only of spaces hides it.
                mViewBind.btnDelete.visibility =
                    if (s?.toString()?.isNotBlank() == true) View.VISIBLE else View.GONE
                // Both flags are needed: a valid phone with an empty password switches to
                // shape_bg_btn_red_50 and leaves the button disabled and unclickable.
                if (isPhone && isPassword) {
                    mViewBind.btnNext.apply {
                        setBackgroundResource(R.drawable.shape_bg_btn_red)
                        isEnabled = true
                        isClickable = true
                    }
                } else {
                    mViewBind.btnNext.apply {
                        setBackgroundResource(R.drawable.shape_bg_btn_red_50)
                        isEnabled = false
                        isClickable = false
                    }
                }
            }

        })

        mViewBind.etInputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // isNullOrBlank treats whitespace-only input as empty, so a password of three
                // spaces leaves isPassword false and Next disabled.
                isPassword = !s.isNullOrBlank()
                mViewBind.btnDeletePassword.visibility =
                    if (s?.toString()?.isNotBlank() == true) View.VISIBLE else View.GONE
                if (isPhone && isPassword) {
                    mViewBind.btnNext.apply {
                        setBackgroundResource(R.drawable.shape_bg_btn_red)
                        isEnabled = true
                        isClickable = true
                    }
                } else {
                    mViewBind.btnNext.apply {
                        setBackgroundResource(R.drawable.shape_bg_btn_red_50)
                        isEnabled = false
                        isClickable = false
                    }
                }
            }

        })

        mViewBind.cbCheck.apply {
            setOnCheckedChangeListener { buttonView, isChecked ->
                isAccept = isChecked
            }

            mViewBind.btnDelete.setOnClickListener {
                // Setting empty text fires the phone watcher above, which hides this button and
                // disables Next.
                mViewBind.etInputPhone.setText("")
            }

            mViewBind.btnDeletePassword.setOnClickListener {
                mViewBind.etInputPassword.setText("")
            }

            mViewBind.tvForgetPassword.setOnClickListener {
                CommonRouteUtil.commonService
                    .navigatePage("/Login/ForgetPasswordActivity")
            }

            // Registered after the validation watcher, so it runs second on each edit; it gets
            // groups of 3, 4 and 4 with a space separator, and the validator's space stripping
            // keeps such separators from changing isPhone.
            PhoneTextWatcher(mViewBind.etInputPhone).apply {
                setRULES(intArrayOf(3, 4, 4))
                separator = ' '
            }.also {
                mViewBind.etInputPhone.addTextChangedListener(it)
            }

            mViewBind.etInputPassword.addTextChangedListener(
                NormalTextWatcher(
                    mViewBind.etInputPassword
                )
            )

            mViewBind.btnNext.setOnClickListener {

            }

            // Checked shows the password as plain text; unchecked masks it again.
            mViewBind.cbEyes.setOnCheckedChangeListener { buttonView, isChecked ->
                 mViewBind.etInputPassword.transformationMethod =
                    if (isChecked) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
            }
        }
    }


}
