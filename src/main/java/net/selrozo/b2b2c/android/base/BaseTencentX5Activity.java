/*
 * Hosts a web page in an X5 WebView with JavaScript, DOM storage and database on and caching off,
 * and exposes the activity to the page as NcApp. loadUrl records the host it trusts, and the page
 * client records each page's host as loading starts. getMemberToken returns the member token only
 * while the two hosts match. Back steps through the page history before it leaves the screen, and
 * onDestroy destroys the WebView.
 */
package net.selrozo.b2b2c.android.base;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.log.LogHelper;

/**
 * Web page screen on the X5 WebView (layout activity_tencent_x5, header included). A subclass
 * calls loadUrl after super.onCreate. The page reaches the activity as the JS object "NcApp", so
 * a subclass adds its own bridge calls as @JavascriptInterface methods.
 */
public class BaseTencentX5Activity extends BaseActivity {

    protected WebView wvContent;

    /**
     * Both fields are read by the JavaScript bridge, whose methods run off the UI thread, so they
     * are volatile.
     */
    private volatile String trustedHost;
    private volatile String currentHost;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_tencent_x5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wvContent = (WebView) findViewById(R.id.wvContent);
        // Hides the home H5 view and the share icon when the layout has them, so neither shows on
        // a plain web page.
        View homeH5FragmentView = findViewById(R.id.home_h5_fragment_view);
        if (homeH5FragmentView != null) {
            homeH5FragmentView.setVisibility(View.GONE);
        }
        if (baseIvShare != null) {
            baseIvShare.setVisibility(View.GONE);
        }

        WebSettings webSetting = wvContent.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        // 使超链接在本应用中打开
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                String host = hostOf(url);
                // The first page sets the trusted host only when loadUrl has not set it; later
                // pages update just the current host.
                if (trustedHost == null) {
                    trustedHost = host;
                }
                currentHost = host;
                super.onPageStarted(view, url, favicon);
            }
        });
        wvContent.addJavascriptInterface(this, "NcApp");
    }

    /**
     * Loads the page with client=android added to its query, as the web pages expect.
     */
    protected void loadUrl(String url) {
        // The host is taken before the parameter is added, and adding the query does not change
        // it.
        trustedHost = hostOf(url);
        if (url.indexOf("?") > 0) {
            url = url + "&client=android";
        } else {
            url = url + "?client=android";
        }
        LogHelper.d("webview loading:" + url);
        wvContent.loadUrl(url);
    }

    /**
     * JS调用，返回MemberToken
     */
    @JavascriptInterface
    public String getMemberToken() {
        String host = currentHost;
        // A page whose host differs from the trusted one gets an empty string, and so does a null
        // current host. Case is ignored, so trusted "a.example" and current "A.EXAMPLE" match.
        if (trustedHost == null || !trustedHost.equalsIgnoreCase(host)) {
            return "";
        }
        return application.getToken();
    }

    private static String hostOf(String url) {
        // Null for a null url. Uri.getHost can also give null for a url without a host, such as a
        // relative one.
        return url == null ? null : Uri.parse(url).getHost();
    }

    /**
     * JS调用，跳转到登录页
     */
    @JavascriptInterface
    public void navigateToLogin() {
        ShopHelper.isLogin(context);
    }

    /**
     * JS调用，关闭当前页
     */
    @JavascriptInterface
    public void navigateToBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history and leaves the screen only when there
        // is none.
        if (wvContent != null && wvContent.canGoBack()) {
            wvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (wvContent != null) {
            // The WebView is destroyed before super.onDestroy runs the base cleanup.
            wvContent.destroy();
        }
        super.onDestroy();
    }
}
