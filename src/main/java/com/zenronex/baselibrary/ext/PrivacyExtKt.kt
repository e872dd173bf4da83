@file:JvmName("PrivacyExtKt")

package com.zenronex.baselibrary.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.ui.WebViewActivity
import com.zenronex.baselibrary.widget.dialog.CustomDialog

private const val AGREEMENT_TITLE = "《用户服务协议》"
private const val PRIVACY_TITLE = "《隐私政策》"
private const val AGREEMENT_URL = "https://static.shop.example/html/agreement.html"
private const val PRIVACY_URL = "https://static.shop.example/html/privacy.html"
private const val PRIVACY_TEXT =
    "欢迎使用示例商城！在使用我们的服务前，请您仔细阅读并充分理解" + AGREEMENT_TITLE + "和" +
        PRIVACY_TITLE + "。我们会按照上述协议收集、使用和保护您的个人信息，用于为您提供商品浏览、" +
        "下单支付、物流配送和售后等服务。点击“同意”即表示您已阅读并同意上述协议的全部内容。"

/**
 * Asks a user who has not agreed yet (CacheUtil.isAgreePrivacy() is still true) to accept the user
 * agreement and privacy policy. Agreeing is stored, so the screens stop asking; declining only
 * closes the dialog and the user keeps browsing.
 */
fun Context.showPrivacyDialog() {
    privacyDialog(this, onAgree = {}, onDisagree = {})
}

@JvmName("showPrivacyDialogIn")
fun showPrivacyDialog(context: Context) = context.showPrivacyDialog()

/**
 * The dialog the splash screen shows on the first start. Either answer leaves the splash for the
 * home screen; after declining the user browses there and is asked again on the next start.
 */
fun showFirstPrivacyDialog(activity: Activity) {
    val goHome = {
        XRouter.navigatePage(activity, "/Main/MainActivity")
        activity.finish()
    }
    privacyDialog(activity, onAgree = goHome, onDisagree = goHome)
}

private fun privacyDialog(context: Context, onAgree: () -> Unit, onDisagree: () -> Unit) {
    val dialog = CustomDialog(context)
    dialog.setTitle("用户协议与隐私政策")
    dialog.setContent(privacyText(context))
    dialog.setOkText("同意")
    dialog.setCancelText("不同意")
    dialog.setOkListener(object : CustomDialog.OkListener {
        override fun ok(customDialog: CustomDialog) {
            CacheUtil.setAgreePrivacy(false)
            CacheUtil.setFirstEnter(false)
            customDialog.dismiss()
            onAgree()
        }
    })
    dialog.setCancelListener(object : CustomDialog.CancelListener {
        override fun cancel(customDialog: CustomDialog) {
            customDialog.dismiss()
            onDisagree()
        }
    })
    dialog.show()
}

private fun privacyText(context: Context): SpannableString {
    val text = SpannableString(PRIVACY_TEXT)
    linkTitle(context, text, AGREEMENT_TITLE, AGREEMENT_URL, "用户服务协议")
    linkTitle(context, text, PRIVACY_TITLE, PRIVACY_URL, "隐私政策")
    return text
}

private fun linkTitle(context: Context, text: SpannableString, title: String, url: String, pageTitle: String) {
    val start = text.indexOf(title)
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("URL", url)
                putExtra("TITLE", pageTitle)
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#F9482E")
            ds.isUnderlineText = false
        }
    }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
