/*
 * Phone-number entry screen for SMS login. The number is shown split 3-4-4 with spaces, and the
 * get-code button is enabled only when the number, with spaces removed, passes
 * isValidChinesePhoneNumber. Agreement state lives in the activity-scoped LoginViewModel:
 * isAgreeNormal is kept in step with the checkbox in both directions, and isAgreeClick going true
 * presses the button again in code. Pressing the button when agreed routes to the verify page with
 * the bare digits; otherwise AgreeDialog is shown first. The keyboard is raised 300 ms after
 * setup.
 */
package com.zenronex.login.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.belralix.login.R
import com.belralix.login.databinding.FragmentLoginSmsBinding
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.ui.WebViewActivity
import com.zenronex.baselibrary.widget.watcher.PhoneTextWatcher
import com.zenronex.login.dialog.AgreeDialog
import com.zenronex.login.viewmodel.LoginViewModel
import me.hgj.jetpackmvvm.ext.util.isValidChinesePhoneNumber

class LoginSmsFragment : BaseFragment<FragmentLoginSmsBinding>() {

    /**
     * Obtained from the activity, so these flags are shared with anything else that gets
     * LoginViewModel from the same activity; lazy so requireActivity runs only once the fragment
     * is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[LoginViewModel::class.java]
    }

    private val inputPhone: String
        get() {
            // Removes the separators added by PhoneTextWatcher, e.g. "123 4567 8901" becomes
            // "12345678901".
            return mViewBind.etInputPhone.text.toString().replace(" ", "")
        }

    override fun initView(savedInstanceState: Bundle?) {
        with(mViewBind) {
            etInputPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The "== true" makes null text count as invalid, so the button stays
                    // disabled.
                    val canGetCode = s?.toString()?.replace(" ", "")?.isValidChinesePhoneNumber() == true

                    // 设置按钮的背景颜色
                    if (canGetCode) {
                        btnGetVerifyCode.setBackgroundResource(R.drawable.shape_bg_btn_red)
                        btnGetVerifyCode.isEnabled = true
                        // isClickable is also read by the isAgreeClick observer, so it must change
                        // together with isEnabled.
                        btnGetVerifyCode.isClickable = true
                    } else {
                        btnGetVerifyCode.setBackgroundResource(R.drawable.shape_bg_btn_red_50)
                        btnGetVerifyCode.isEnabled = false
                        btnGetVerifyCode.isClickable = false
                    }

                    // Hidden for empty or whitespace-only text, shown otherwise.
                    btnDelete.visibility = if (s?.toString().isNullOrBlank()) View.GONE else View.VISIBLE
                }
            })

            // Works with the observer below: setting isChecked from LiveData calls this listener
            // only if the state really changes, so the two do not loop.
            cbCheck.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isAgreeNormal.value = isChecked
            }

            btnGetVerifyCode.setOnClickListener {
                // A null value counts as not agreed.
                if (viewModel.isAgreeNormal.value == true) {
                    // Sends the digits without spaces and REQUEST_CODE.
                    CommonRouteUtil.commonService.navigatePageForResult("/Login/VerifyActivity", requireActivity(), REQUEST_CODE, inputPhone) // 跳到验证码界面
                } else {
                    AgreeDialog().show(childFragmentManager)
                }
            }

            viewModel.isAgreeClick.observe(this@LoginSmsFragment) {
                // The isClickable check stops this from navigating while the number is invalid.
                if (it == true && btnGetVerifyCode.isClickable) {
                    btnGetVerifyCode.performClick()
                }
            }

            viewModel.isAgreeNormal.observe(this@LoginSmsFragment) {
                cbCheck.isChecked = it
            }

            btnDelete.setOnClickListener {
                // Clearing the text runs afterTextChanged, which disables the button and hides
                // this delete button.
                etInputPhone.setText("")
            }

            // 用户协议
            tvUserAgreement.setOnClickListener {
                requireActivity().startActivity(Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("URL", "https://static.example/html/agreement.html")
                    putExtra("TITLE", "星河商城服务协议")
                })
            }

            // 隐私政策
            tvPrivacyAgreement.setOnClickListener {
                requireActivity().startActivity(Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("URL", "https://static.example/html/shop_secret.html")
                    putExtra("TITLE", "星河商城隐私政策")
                })
            }

            // 手机号按 3-4-4 分隔显示
            etInputPhone.addTextChangedListener(PhoneTextWatcher(etInputPhone).apply {
                setRULES(intArrayOf(3, 4, 4))
                separator = ' '
            })

            // Runs later, when the fragment may already be gone, which is why showSoftKeyBoard
            // checks its state first.
            etInputPhone.postDelayed({
                showSoftKeyBoard()
            }, 300)
        }
    }

    /**
     * 延时弹出键盘
     */
    private fun showSoftKeyBoard() {
        // Returns without touching views when the fragment is no longer attached to an activity.
        if (!isAdded || isDetached || activity == null || mViewBind == null)
            return
        mViewBind.etInputPhone.isFocusable = true
        mViewBind.etInputPhone.isFocusableInTouchMode = true
        mViewBind.etInputPhone.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as a request rather than forcing it.
        imm.showSoftInput(mViewBind.etInputPhone, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        const val REQUEST_CODE = 100

        fun newInstance(): LoginSmsFragment {
            return LoginSmsFragment()
        }
    }
}
