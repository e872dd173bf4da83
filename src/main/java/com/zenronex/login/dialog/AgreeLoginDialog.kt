/*
 * Shows the same consent text and document links as the other agreement dialog, using the same
 * layout. Here the agree button only sets isLoginAgree to true on the activity-scoped
 * LoginViewModel, then closes. The other button closes without changing any state.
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

class AgreeLoginDialog : BaseDialogFragment<DialogAgreementBinding>() {

    /**
     * Taken from the host activity, so the activity and its other fragments read the same
     * instance.
     */
    private val viewModel : LoginViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {

        val blueColor = resources.getColor(R.color.color_4877ef)
        val builder = SpannableStringBuilder().apply {
            append("登录示例商城app，请先阅读并同意")
            // The ranges match the appended strings: 17 intro characters (0 to 17), 8 for the
            // first title (17 to 25), 1 for the conjunction (25 to 26) and 10 for the second title
            // (26 to 36).
            setSpan(ForegroundColorSpan(Color.parseColor("#222222")), 0, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            append("《用户使用协议》")
            setSpan(ForegroundColorSpan(Color.parseColor("#4877EF")), 17, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // Tapping the first title opens the service agreement page in WebViewActivity.
            // updateDrawState removes the underline and applies the resolved blue color.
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
        // Needed so taps on the text reach the ClickableSpans.
        mViewBind.tvContent.movementMethod = LinkMovementMethod.getInstance()

        mViewBind.tvAgree.setOnClickListener {
            viewModel.isLoginAgree.value = true
            dismiss()
        }
        mViewBind.tvThinkAgain.setOnClickListener {
            dismiss()
        }
    }
}
