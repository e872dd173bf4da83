/*
 * Shows the consent text before login, with two tappable document titles that each open
 * WebViewActivity with URL and TITLE extras. LoginViewModel comes from the host activity, so the
 * host activity and its other fragments see the flags this dialog sets. The agree button sets
 * isAgreeNormal and isAgreeClick to true and closes the dialog. The other button only closes it.
 */
package com.zenronex.login.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belralix.login.R
import com.belralix.login.databinding.DialogAgreementBinding
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ui.WebViewActivity
import com.zenronex.login.viewmodel.LoginViewModel

class AgreeDialog : BaseDialogFragment<DialogAgreementBinding>() {

    /**
     * Resolved on first use, which happens inside the agree click, while the fragment is attached.
     */
    private val viewModel : LoginViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {

        val blueSize = resources.getDimensionPixelOffset(R.dimen.sp_19)
        val semiColor = resources.getColor(R.color.color_222222)
        val blueColor = resources.getColor(R.color.color_4877ef)
        val builder = SpannableStringBuilder().apply {
            append("登录示例商城app，请先阅读并同意")
            // Offsets follow the appended text: the intro is 17 characters (0 to 17), the first
            // title 8 (17 to 25), the conjunction 1 (25 to 26) and the second title 10 (26 to 36).
            // Changing any of these strings means updating the indices.
            setSpan(ForegroundColorSpan(Color.parseColor("#222222")), 0, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            append("《用户使用协议》")
            setSpan(ForegroundColorSpan(Color.parseColor("#4877EF")), 17, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // Covers the same range as the blue color span. updateDrawState removes the default
            // underline and keeps the title blue.
            setSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    requireActivity().startActivity(Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("URL", "https://static.shop.example/html/agreement.html")
                        putExtra("TITLE", "示例商城服务协议")
                    })
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = blueColor
                }
            }, 17, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("及")
            setSpan(ForegroundColorSpan(Color.parseColor("#222222")), 25, 26, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            append("《示例商城隐私政策》")
            setSpan(ForegroundColorSpan(Color.parseColor("#4877EF")), 26, 36, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // Works the same way as the first link, for the privacy policy over 26 to 36.
            setSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    requireActivity().startActivity(Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("URL", "https://static.shop.example/html/privacy.html")
                        putExtra("TITLE", "示例商城隐私政策")
                    })
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = blueColor
                }
            }, 26, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mViewBind.tvContent.text = builder
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
        mViewBind.tvContent.movementMethod = LinkMovementMethod.getInstance()

        mViewBind.tvAgree.setOnClickListener {
            viewModel.isAgreeNormal.value = true
            viewModel.isAgreeClick.value = true
            dismiss()
        }
        mViewBind.tvThinkAgain.setOnClickListener {
            dismiss()
        }
    }
}
