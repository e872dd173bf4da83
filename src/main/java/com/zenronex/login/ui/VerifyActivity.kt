/*
 * SMS code verification screen for the phone number passed in the intent. A per-phone expiry
 * timestamp in MMKV decides whether to request a new code or resume the countdown. The entered
 * code goes to SMS login, or to WeChat bind login when action is "BIND". A successful login
 * fetches the default address, caches it and finishes with RESULT_OK. A self-reposting runnable
 * drives the resend button, and onDestroy cancels it.
 */
package com.zenronex.login.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.belralix.login.R
import com.belralix.login.databinding.ActivityVerifyBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.login.viewmodel.LoginViewModel
import com.tencent.mmkv.MMKV

/**
 * 验证码输入界面
 */
class VerifyActivity : BaseActivity<ActivityVerifyBinding>() {

    companion object {
        /**
         * Sixty seconds in milliseconds, added to the current time to form the expiry saved under
         * the phone number.
         */
        const val VERIFY_TIME: Int = 60 * 1000
    }

    private val viewModel: LoginViewModel by viewModels()

    private val phone: String by lazy {
        intent.getStringExtra("args0") ?: ""
    }

    private val action: String by lazy {
        intent.getStringExtra("args1") ?: ""
    }

    private val wxCode: String by lazy {
        intent.getStringExtra("args2") ?: ""
    }

    private val handler = Handler(Looper.getMainLooper())
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
/**
 * 页面初始化完成
 */
    override fun initView(savedInstanceState: Bundle?) {
        //判断 是否已经发送验证码
        val lastSeqTime = (mmkv.getLong(phone, 0L) - System.currentTimeMillis()) / 1000
        // Whole seconds until the saved expiry. With nothing saved the default 0 gives a negative
        // value, so a code is requested; an expiry 30 s away gives 30, so the countdown resumes
        // without resending.
        if (lastSeqTime < 0) {
            viewModel.getVerifyCode(phone)
        } else {
            handler.post(runnable)
        }
        with(mViewBind) {
            // Masks indices 3 to 6, e.g. 13812345678 becomes 138****5678; the phone needs at least
            // seven characters.
            tvPhoneSms.text = phone.replaceRange(3..6, "****")
            btnBack.setOnClickListener { finish() }
            tvResend.setOnClickListener {
                viewModel.getVerifyCode(phone)
            }
            vetContent.addInputCompleteListener {
                // Only "BIND" uses the WeChat path with wxCode; any other action logs in by SMS.
                if (action == "BIND") {
                    viewModel.loginAndRegisterByWeChat(wxCode, mobile = phone, checkCode = it)
                } else {
                    viewModel.loginAndRegisterBySMS(it, phone)
                }
            }
        }
        viewModel.verifyCodeLiveData.observe(this) {
            //发送验证码成功
            if (!it.isSuccess) return@observe
            // The expiry is saved before the countdown starts, so reopening the screen within the
            // minute resumes it.
            mmkv.putLong(phone, System.currentTimeMillis() + VERIFY_TIME)
            handler.post(runnable)
        }
        viewModel.loginAndRegisterLiveData.observe(this) {
            if (!it.isSuccess) {
                showToast(it.errorMsg)
                return@observe
            }
            // Stops here if no user is cached after login.
            viewModel.findDefaultAddressCode(CacheUtil.getUser()?.userId ?: return@observe)
        }
        viewModel.wxLoginAndRegisterLiveData.observe(this) {
            // WeChat results are pushed into the SMS login LiveData so both paths share the error
            // toast and address lookup.
            viewModel.loginAndRegisterLiveData.value = it
        }
        viewModel.defualtAddressCode.observe(this) {
            it.data?.let { address -> CacheUtil.setDefaultAddress(address) }
            setResult(RESULT_OK)
            finish()
        }

    }

    /**
     * Lazy keeps a single instance, so the removeCallbacks in onDestroy matches what was posted.
     */
    private val runnable: Runnable by lazy {
        Runnable {
            val lastSeqTime = (mmkv.getLong(phone, 0L) - System.currentTimeMillis()) / 1000
            // Under one second left enables resend and stops re-posting.
            if (lastSeqTime < 1) {
                mViewBind.tvResend.text = "重新发送"
                mViewBind.tvResend.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_DF4135
                    )
                )
                mViewBind.tvResend.isEnabled = true
                mViewBind.tvResend.isClickable = true
            } else {
                mViewBind.tvResend.text = "重新发送(${lastSeqTime})"
                mViewBind.tvResend.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_666666
                    )
                )
                mViewBind.tvResend.isEnabled = false
                mViewBind.tvResend.isClickable = false
                // Re-posts itself every second while time remains.
                handler.postDelayed(runnable, 1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending posts so the runnable never touches views after destruction.
        handler.removeCallbacks(runnable)
    }

}
