/*
 * Second step of changing the bound phone number: the user types a new number and an SMS code,
 * then submits them with the code from the previous step. Two text watchers keep the Next button
 * and the delete icon in step with the fields. Asking for a code stores a deadline in MMKV keyed
 * by the phone number, and a self-reposting runnable on the main handler counts it down on the
 * resend label. A successful bind shows the completion panel and sets the result returned when the
 * page is closed.
 */
package com.belralix.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.belralix.mine.R
import com.belralix.mine.databinding.ActivityChangePhoneStepTwoBinding
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.watcher.PhoneTextWatcher
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.util.isValidChinesePhoneNumber

/**
 * 第二步。验证新手机号码
 */
class ChangePhoneStepTwoActivity : BaseActivity<ActivityChangePhoneStepTwoBinding>() {

    private val viewModel: MineViewModel by viewModels()
    private val handler = Handler(Looper.getMainLooper())
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }
    /**
     * Code passed from the previous step under "OLD_CODE"; empty when the extra is missing.
     */
    private val oldCheckCode: String by lazy {
        intent?.getStringExtra("OLD_CODE").orEmpty()
    }
    private var isPhone = false
    private var isVerify = false
    /**
     * Stays 0 (RESULT_CANCELED) until a bind succeeds, so closing early reports a cancel.
     */
    private var resultCode = 0
    /**
     * Starts from the cached user's number so a countdown for it can resume on entry; the phone
     * watcher replaces it as the user types.
     */
    private var phone: String = CacheUtil.getUser()?.mob1.orEmpty()

    override fun initView(savedInstanceState: Bundle?) {
        //输入新手机号监听
        mViewBind.etInputPhone.addTextChangedListener(object : TextWatcher {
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

            override fun afterTextChanged(s: Editable?) {
                // The formatting watcher inserts spaces, so they are removed before validating and
                // sending, e.g. "138 1234 5678" becomes "13812345678".
                phone = s?.toString()?.replace(" ", "").orEmpty()
                isPhone = phone.isValidChinesePhoneNumber()
                // The button state is taken from isVerify, not isPhone, so editing the number
                // keeps whatever state the code field last set.
                if (isVerify) {
                    mViewBind.btnNext.setBackgroundResource(R.drawable.shape_bg_btn_red)
                    mViewBind.btnNext.isEnabled = true
                    mViewBind.btnNext.isClickable = true
                } else {
                    mViewBind.btnNext.setBackgroundResource(R.drawable.shape_bg_btn_red_50)
                    mViewBind.btnNext.isEnabled = false
                    mViewBind.btnNext.isClickable = false
                }
                mViewBind.btnDelete.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        })

        //验证码监听
        mViewBind.etInputVerify.addTextChangedListener(object : TextWatcher {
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

            override fun afterTextChanged(s: Editable?) {
                // Any non-blank code enables Next; no length check is made here.
                isVerify = !s.isNullOrBlank()
                if (isVerify) {
                    mViewBind.btnNext.setBackgroundResource(R.drawable.shape_bg_btn_red)
                    mViewBind.btnNext.isEnabled = true
                    mViewBind.btnNext.isClickable = true
                } else {
                    mViewBind.btnNext.setBackgroundResource(R.drawable.shape_bg_btn_red_50)
                    mViewBind.btnNext.isEnabled = false
                    mViewBind.btnNext.isClickable = false
                }

            }

        })
        mViewBind.btnNext.setOnClickListener {
            // Observed once, on the first tap; a later tap gets only its own answer.
            if (!viewModel.bindNewMobileLiveData.hasObservers()) viewModel.bindNewMobileLiveData.observe(this) {
                if (it.isSuccess) {
                    toggleCompleted()
                } else {
                    showToast(it.errorMsg)
                }
            }
            // Sends the previous step's code, the newly typed code and the space-free number.
            viewModel.bindNewMobile(
                oldCheckCode,
                mViewBind.etInputVerify.text.toString(),
                phone
            )
        }

        //删除
        mViewBind.btnDelete.setOnClickListener {
            mViewBind.etInputPhone.setText("")
        }

        //返回
        mViewBind.icBack.setOnClickListener {
            // Both back controls return resultCode, which is RESULT_OK only after toggleCompleted
            // has run.
            setResult(resultCode)
            finish()
        }
        mViewBind.tvBack.setOnClickListener {
            setResult(resultCode)
            finish()
        }

        //获取验证码
        mViewBind.tvGetVerify.setOnClickListener {
            viewModel.getNewPhoneVerifyCode(phone)
        }

        // The stored value is a deadline in milliseconds; if it is still in the future the
        // countdown resumes instead of re-enabling the resend label.
        if (((mmkv.getLong(phone, 0) - System.currentTimeMillis()) / 1000) > 0) {
            handler.post(runnable)
        }

        //监听验证码
        viewModel.checkCodeLiveData.observe(this) {
            // Either code response starts a 60 000 ms window for the current number before the
            // countdown begins.
            mmkv.putLong(
                phone,
                System.currentTimeMillis() + 1 * 60 * 1000
            )
            handler.post(runnable)
        }
        viewModel.verifyCodeLiveData.observe(this) {
            mmkv.putLong(
                phone,
                System.currentTimeMillis() + 1 * 60 * 1000
            )
            handler.post(runnable)
        }

        //手机号格式
        val watcher = PhoneTextWatcher(mViewBind.etInputPhone)
        watcher.run {
            // Groups digits as 3-4-4 with a space separator, which the first watcher strips again.
            setRULES(intArrayOf(3, 4, 4))
            separator = ' '
        }
        mViewBind.etInputPhone.addTextChangedListener(watcher)

        // The 300 ms delay lets the layout attach before focus is requested and the keyboard shown
        // for the phone field.
        mViewBind.etInputVerify.postDelayed({
            showSoftKeyBoard(mViewBind.etInputPhone)
        }, 300)
    }

    //完成页面
    @SuppressLint("SetTextI18n")
    private fun toggleCompleted() {
        // Makes both back controls return RESULT_OK from now on.
        resultCode = RESULT_OK
        // replaceRange(3..6) masks indices 3 to 6 inclusive, e.g. 13812345678 shows as
        // 138****5678; the number needs at least seven characters.
        mViewBind.tvCompleteTips.text =
            "已变更手机号为" + phone.replaceRange(3..6, "****")
        CacheUtil.getUser()?.let {
            // The cached user keeps the masked form, not the full number.
            it.mob1 = phone.replaceRange(3..6, "****")
            CacheUtil.setUser(it)
        }
        mViewBind.clComplete.visibility = View.VISIBLE
    }

    private val runnable: Runnable by lazy {
        Runnable {
            // Whole seconds left, read under the current phone value, so a different number reads
            // its own deadline; e.g. a deadline 59 500 ms away gives 59.
            val l = ((mmkv.getLong(phone, 0) - System.currentTimeMillis()) / 1000)
            // At under one second the label reverts to its idle text and becomes tappable, and the
            // loop stops by not reposting.
            if (l < 1) {
                mViewBind.tvGetVerify.text = "获取验证码"
                mViewBind.tvGetVerify.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_DF4135
                    )
                )
                mViewBind.tvGetVerify.isEnabled = true
                mViewBind.tvGetVerify.isClickable = true
            } else {
                mViewBind.tvGetVerify.text = "重新发送(${l})"
                mViewBind.tvGetVerify.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_666666
                    )
                )
                mViewBind.tvGetVerify.isEnabled = false
                mViewBind.tvGetVerify.isClickable = false
                // Reposts itself every second until the deadline passes, so each tick recomputes
                // from the clock rather than decrementing a counter.
                handler.postDelayed(runnable, 1000)
            }
        }
    }

    /**
     * 拉起键盘
     */
    private fun showSoftKeyBoard(view: EditText) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(view, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so the countdown no longer touches views after the activity is
        // gone.
        handler.removeCallbacks(runnable)
    }
}
