/*
 * Forgot-password screen where the user types a phone number. PhoneTextWatcher formats the number
 * with space separators. A second watcher strips the spaces, validates the number, and enables the
 * red Next button only for a valid number. Next routes to the verify page with the number, without
 * spaces. Both watchers sit on the same field, and the checker is registered first.
 */
package com.zenronex.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.belralix.login.R
import com.belralix.login.databinding.ActivityForgetPasswordBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.watcher.PhoneTextWatcher

import me.hgj.jetpackmvvm.ext.util.isValidChinesePhoneNumber

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

        val mViewbinding = mViewBind
        mViewbinding.etInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //输入之前
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                //输入后
                val phone = s?.toString()?.replace(" ","" );
                val  isValidChinesePhoneNumber= phone?.isValidChinesePhoneNumber();
                // The result is null when the text is null, and comparing with true treats that
                // case as invalid.
                if (isValidChinesePhoneNumber == true){
                    // 可以设置其他样式，比如字体颜色等
                    mViewbinding.btnNext.setBackgroundResource(R.drawable.shape_bg_btn_red);
                    mViewbinding.btnNext.isEnabled=true;
                    mViewbinding.btnNext.isClickable=true;
                }else{
                    // 可以设置其他样式，比如字体颜色等
                    mViewbinding.btnNext.setBackgroundResource(R.drawable.shape_bg_btn_red_50);
                    mViewbinding.btnNext.isEnabled=false;
                    mViewbinding.btnNext.isClickable=false;
                }
                // This uses the raw text, so the delete button shows for any non-blank input,
                // valid or not.
                mViewbinding.btnDelete.visibility= if (s?.toString().isNullOrBlank()) View.GONE else View.VISIBLE
            }

        })

        mViewbinding.btnNext.setOnClickListener {
            // The route argument is the number without spaces, the same string the validity check
            // saw.
            CommonRouteUtil.commonService.navigatePageArgs("/Login/VerifyActivity", mViewbinding.etInput.text.toString().replace(" ", ""))
        }
        //带分割符的手机号码
        val textWatcher = PhoneTextWatcher(mViewbinding.etInput)
        textWatcher.setRULES(intArrayOf(3, 4, 4))
        textWatcher.separator = ' '
        //将编辑器与输入数字的规则关联
        mViewbinding.etInput.addTextChangedListener(textWatcher)
    }
}
