/*
 * Lets a user enter a phone number, enables next only for a valid one, and opens the verify page
 * for result with the bare digits, the BIND type and the wxCode extra. Two watchers share the
 * field: the first validates the text and toggles the button and clear icon, and the second
 * reformats the text. A RESULT_OK from the verify page is passed on to this page's caller and
 * closes this page.
 */
package com.zenronex.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.belralix.login.R
import com.belralix.login.databinding.ActivityBindPhoneBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.watcher.PhoneTextWatcher
import me.hgj.jetpackmvvm.ext.util.isValidChinesePhoneNumber

/**
 * 微信登录未绑定手机号时绑定手机号：输入手机号后到验证码页，以 BIND 方式带着微信授权 code 登录
 */
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    companion object {
        const val REQUEST_CODE = 100
    }

    /**
     * A missing extra gives an empty code, which is still passed on to the verify page.
     */
    private val wxCode: String by lazy {
        intent.getStringExtra("wxCode") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mViewBind) {
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Spaces are removed first because the formatting watcher adds them, so '123
                    // 4567 8901' is checked as '12345678901'; null text counts as invalid.
                    val isPhone = s?.toString()?.replace(" ", "")?.isValidChinesePhoneNumber() == true
                    btnNext.setBackgroundResource(if (isPhone) R.drawable.shape_bg_btn_red else R.drawable.shape_bg_btn_red_50)
                    // Enabled and clickable follow the background, so an invalid number cannot
                    // start verification.
                    btnNext.isEnabled = isPhone
                    btnNext.isClickable = isPhone
                    btnDelete.visibility = if (s?.toString().isNullOrBlank()) View.GONE else View.VISIBLE
                }
            })
            // 手机号按 3-4-4 分隔显示
            etInput.addTextChangedListener(PhoneTextWatcher(etInput).apply {
                setRULES(intArrayOf(3, 4, 4))
                separator = ' '
            })
            btnDelete.setOnClickListener {
                etInput.setText("")
            }
            btnNext.setOnClickListener {
                // The number goes out without spaces, the same form that was validated.
                CommonRouteUtil.commonService.navigatePageForResult(
                    "/Login/VerifyActivity", this@BindPhoneActivity, REQUEST_CODE,
                    etInput.text.toString().replace(" ", ""), "BIND", wxCode
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 绑定并登录成功后返回 RESULT_OK，登录页随之关闭
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
