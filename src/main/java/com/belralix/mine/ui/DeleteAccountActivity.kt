/*
 * Shows the account-deletion screen: an HTML notice is rendered in a WebView, and the confirm
 * button asks the view model to delete the account. A failed deletion shows the returned error in
 * a one-button dialog that closes the screen. A success clears the cached login state and shows
 * the success panel. Tapped links containing "tel:" lead to a dial confirmation that first
 * requests the call-phone permission, and every exit path goes through closeActivity.
 */
package com.belralix.mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels

import com.belralix.mine.databinding.ActivityDeleteAccountBinding
import com.belralix.mine.viewmodel.MyEquityViewModel
import com.zenronex.baselibrary.api.AppConstant
import com.zenronex.baselibrary.api.interceptor.PermissionInterceptor
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.getTabFragmentId
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.hjq.permissions.XXPermissions

class DeleteAccountActivity : BaseActivity<ActivityDeleteAccountBinding>() {
    private val viewmodel by viewModels<MyEquityViewModel>()
    /**
     * Becomes true only after the server confirms deletion. From then on, closeActivity opens the
     * main page instead of finishing.
     */
    private var isDelete = false
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.webview.settings.javaScriptEnabled = false
        mViewBind.ivBack.setOnClickListener {
            closeActivity()
        }
        mViewBind.clOk.setOnClickListener {
            viewmodel.deleteAccount()
        }
        mViewBind.clCancel.setOnClickListener {
            closeActivity()
        }
        mViewBind.clSuccessBtn.setOnClickListener {
            closeActivity()
        }
        viewmodel.deleteTextLiveData.observe(this) {
            if (it.isSuccess) {
                // Strips a stray quote around the document, so "\"<!DOCTYPE html>…</html>\""
                // becomes plain HTML. A null tip leaves html null, and an empty page is loaded.
                var html = it.data?.deleteAccountTip?.replace("\"<!DOCTYPE html>", "<!DOCTYPE html>")
                html=html?.replace("</html>\"","</html>")
                // 在 WebView 中加载 HTML
                val webview = mViewBind.webview
                webview.settings.javaScriptEnabled = true
                webview.settings.domStorageEnabled = true
                // 设置 WebViewClient 拦截所有链接，并从中提取电话号码
                webview.webViewClient = object : WebViewClient() {
                    // Every link the page tries to open is consumed here. Only links containing
                    // "tel:" lead anywhere; all others are only logged.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        Log.d("WebViewTel", "拦截到链接: $url")
                        extractAndCallBlockedNumber(url)
                        return true // 返回 true 表示阻止 WebView 加载该 URL
                    }
                }
                // 加载 HTML 字符串
                webview.loadDataWithBaseURL(AppConstant.BASE_URL,html ?: "", "text/html", "UTF-8", null)
            }
        }
        viewmodel.deleteAccountLiveData.observe(this) {
            if (it.isSuccess) {
                // A result of false or null counts as failure, and the dialog appears only when an
                // error message came back.
                if (it.data?.result != true) {
                    it.data?.errorMessage?.let { it1 ->
                        showCustomDialog(
                            it1
                        )
                    }
                }
                if (it.data?.result == true) {
                    isDelete = true
                    CacheUtil.setIsLogin(false)
                    CacheUtil.setToken("")
                    CacheUtil.setDefaultAddress(null)
                    CacheUtil.setUser(null)
                    // Without a success message, the observer stops here: login data is already
                    // cleared and isDelete is set, but no toast or success panel appears.
                    val successMessage = it.data?.successMessage ?: return@observe
                    showToast(successMessage)
                    mViewBind.clSuccess.visibility=View.VISIBLE
                }
            }
        }
        viewmodel.getAccountStatus()
    }
    private fun showCustomDialog(content: String = "账号中有尚未使用的预付款, 请完成使用后注销, 或联系客服处理") {
        val customDialog = CustomDialog(this)
        customDialog.setTitle("温馨提示")
        customDialog.setContent(content)
        customDialog.setOkText("我知道了")
        // Hides the cancel button, leaving one button that dismisses the dialog and leaves the
        // screen.
        customDialog.tv_cancel.visibility = View.GONE
        customDialog.setOkListener {
            it.dismiss()
            closeActivity()
        }
        customDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // closeActivity runs after the default back handling, so after a deletion back also routes
        // to the main page.
        closeActivity()
    }
    /**
     * 从被阻止的 URL 中提取电话号码，并弹出拨号确认框
     */
    private fun extractAndCallBlockedNumber(blockedUrl: String?) {
        if (blockedUrl == null) return

        try {
            // 定位电话号码的开始位置
            val telPrefixIndex = blockedUrl.indexOf("tel:")
            if (telPrefixIndex == -1) return

            // 从 tel: 之后提取号码部分 (从 tel: 的下一个字符到下一个 / 之前)
            val start = telPrefixIndex + 4 // "tel:" 的长度为 4
            val numberPart = blockedUrl.substring(start)
            // 先按 '/' 分割，取第一个段作为号码
            val segments = numberPart.split("/")
            // split always yields at least one segment, so "tel:12345" with no slash still gives
            // "12345".
            callPhoneDialog(segments[0])
        } catch (e: Exception) {
            Log.e("WebViewTel", "解析被阻止号码失败: ${e.message}")
        }
    }

    private fun callPhoneDialog(phoneNumber: String) {
        val dialog = CustomDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setContent("是否拨打电话号码：$phoneNumber")
        dialog.setOkText("确认")
        dialog.setCancelText("取消")
        dialog.setCancelListener {
            it.dismiss()
        }
        dialog.setOkListener {
            XXPermissions.with(this)
                .permission("android.permission.CALL_PHONE")
                .interceptor(PermissionInterceptor("获取拨打电话权限，用于拨打电话"))
                .request { _, all ->
                    if (!all)
                        return@request
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$phoneNumber")
                    }
                    startActivity(intent)
                }

        }
        dialog.show()
    }
    private fun closeActivity(){
        if (isDelete) {
            // The main page is opened with the tab id from getTabFragmentId rather than returning
            // to the previous screen.
            CommonRouteUtil.commonService
                .navigatePageArgs("/Main/MainActivity", getTabFragmentId())
        }else{
            finish()
        }
    }
}
