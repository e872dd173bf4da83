/*
 * Runs the first step of changing the account phone number. The user requests a code for the
 * current number, types it in, and the server checks it. On success the screen opens step two with
 * the entered code, and a success result from step two is passed back to this screen's caller. A
 * 60-second resend deadline is stored in MMKV under the phone number, so the countdown carries on
 * if the screen is reopened.
 */
package com.belralix.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import com.belralix.mine.R
import com.belralix.mine.databinding.ActivityChangePhoneStepOneBinding
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.tencent.mmkv.MMKV

class ChangePhoneStepOneActivity : BaseActivity<ActivityChangePhoneStepOneBinding>() {
    private var isPhone = false
    private var isVerify = false
    /**
     * The cached user's number is the MMKV key for the resend deadline.
     */
    private var phone = CacheUtil.getUser()?.mob1 ?: ""
    private val handler = Handler(Looper.getMainLooper())
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }
    /**
     * Ticks once per second by reposting itself while time remains. Integer division truncates, so
     * 59,500 ms left shows 59. Below one second the button is re-enabled and posting stops. It is
     * lazy so its body can refer to itself.
     */
    private val runnable: Runnable by lazy {
        Runnable {
            val endTime = mmkv.getLong(phone, 0L)
            val currentTime = System.currentTimeMillis()
            val tempTime = (endTime - currentTime) / 1000
            if (tempTime < 1){
                mViewBind.tvGetVerify.text = "获取验证码"
                mViewBind.tvGetVerify.setTextColor(ContextCompat.getColor(this,R.color.color_DF4135))
                mViewBind.tvGetVerify.isEnabled = true
                mViewBind.tvGetVerify.isClickable = true
            } else {
                mViewBind.tvGetVerify.text = "重新发送($tempTime)"
                mViewBind.tvGetVerify.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
                mViewBind.tvGetVerify.isEnabled = false
                mViewBind.tvGetVerify.isClickable = false
                handler.postDelayed(runnable,1000)
            }
        }
    }
    private val viewModel by viewModels<MineViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.etInputVerify.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-blank input enables Next; clearing the field disables it again.
                isVerify = s != null && !s.isNullOrBlank()
                if (isVerify){
                    mViewBind.btnNext.setBackgroundResource(R.drawable.shape_bg_btn_red)
                    mViewBind.btnNext.setEnabled(true)
                    mViewBind.btnNext.setClickable(true)
                } else{
                    mViewBind.btnNext.setBackgroundResource(R.drawable.shape_bg_btn_red_50)
                    mViewBind.btnNext.setEnabled(false)
                    mViewBind.btnNext.setClickable(false)
                }

            }

        })
        mViewBind.btnNext.setOnClickListener {
            viewModel.validateOldMobileCheckoutCode(mViewBind.etInputVerify.text.toString())
        }

        mViewBind.icBack.setOnClickListener {
            finish()
        }
        mViewBind.tvGetVerify.setOnClickListener {
            viewModel.getCheckCodeByCurrentUser()
        }
        // Resumes a pending countdown on open. For example, reopening 20 s after a send shows 40.
        val endTime = mmkv.getLong(phone, 0L)
        val currentTime = System.currentTimeMillis()
        val tempTime = (endTime - currentTime) / 1000
        if (tempTime > 0){
            handler.post(runnable)
        }
        // Each send success stores a deadline 60 s ahead and starts the tick.
        viewModel.checkCodeLiveData.observe(this) {
            mmkv.putLong(phone, System.currentTimeMillis() + 60 * 1000)
            handler.post(runnable)
        }
        // Does the same as a send success: stores a 60 s deadline and starts the tick.
        viewModel.verifyCodeLiveData.observe(this) {
            mmkv.putLong(phone, System.currentTimeMillis() + 60 * 1000)
            handler.post(runnable)
        }

        // On success the entered code is passed on as OLD_CODE. Request code 0 is the value
        // matched in onActivityResult.
        viewModel.validateOldMobileCheckoutCodeLiveData.observe(this){
            if (it.isSuccess){

                val intent = Intent(this, ChangePhoneStepTwoActivity::class.java)
                intent.putExtra("OLD_CODE",mViewBind.etInputVerify.text.toString())
                startActivityForResult(intent,0)
            } else {
                showToast(it.errorMsg)
            }
        }

        mViewBind.tvPhone.setText(CacheUtil.getUser()?.mob1)

        // Waits 300 ms before focusing the field and opening the keyboard.
        mViewBind.etInputVerify.postDelayed({
            showSoftKeyBoard()
        },300)
    }
    private fun showSoftKeyBoard() {
        mViewBind.etInputVerify.isFocusable = true
        mViewBind.etInputVerify.isFocusableInTouchMode = true
        mViewBind.etInputVerify.requestFocus()
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(mViewBind.etInputVerify, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending tick so the self-reposting runnable stops touching the views after
        // destroy.
        handler.removeCallbacks(runnable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a success from step two closes this screen with RESULT_OK. Backing out of step two
        // leaves this screen open.
        if (requestCode == 0 && resultCode == RESULT_OK){
            setResult(RESULT_OK)
            finish()
        }
    }
}
