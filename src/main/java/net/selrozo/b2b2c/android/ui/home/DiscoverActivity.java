/*
 * Shows the wap site's discover page in a WebView and lets the page's script drive the app through
 * this activity, which is registered as NcApp. initContent configures the view, serves jquery, vue
 * and eruda requests from bundled assets, and records the URL of each page as it starts. It loads
 * the page with sub=1 when Global.isAttention is set. Script calls open native screens, ask for
 * login or fetch the member token, which getMemberToken hands out only while the recorded page is
 * on the URL_WAP host. Refreshes through navigateToLogin and DiscoverRefreshEvent clear the web
 * caches before reloading.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CacheManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.IOException;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.event.DiscoverRefreshEvent;
import net.selrozo.b2b2c.android.ui.group.GroupListActivity;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.ui.message.MessageHelper;
import net.selrozo.b2b2c.android.ui.mine.WXLoginActivity;
import net.selrozo.b2b2c.android.ui.points.PointsCenterActivity;
import net.selrozo.b2b2c.android.ui.promotion.PromotionListActivity;
import net.selrozo.b2b2c.android.ui.showorders.ShowOrdersDetailActivity;
import net.selrozo.b2b2c.android.ui.showorders.ShowOrdersListActivity;
import net.selrozo.b2b2c.android.ui.trys.TryGoodShowActivity;
import net.selrozo.b2b2c.android.ui.tweet.TweetAuthorPageActivity;
import net.selrozo.b2b2c.android.ui.tweet.TweetDetailActivity;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.Global;

public class DiscoverActivity extends BaseActivity {

    ImageView ivBack;
    ImageView ivMessage;
    View vhint;
    WebView wvContent;

    WebSettings webSettings;

    /**
     * Set in onPageStarted and read by getMemberToken when page script calls it, possibly on
     * another thread, hence volatile. It holds the most recently started page and is null until
     * the first page starts.
     */
    private volatile String currentPageUrl;


    @Override
    protected void setView() {
        setContentView(R.layout.activity_discover);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread-message hint each time the screen comes back to the front.
        MessageHelper.postUnreadMessageCount(context, vhint);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView's resources; the check covers a field that was never bound.
        if (wvContent != null) {
            wvContent.destroy();
        }
    }

    /**
     * Installs a client with the same URL tracking and asset substitution as initContent,
     * registers NcApp again and loads the discover page without sub=1, whatever Global.isAttention
     * holds. The client and the page set here replace any set before.
     */
    @Override
    protected void initNetWorkContent() {
        super.initNetWorkContent();
        MessageHelper.postUnreadMessageCount(context, vhint);

        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                currentPageUrl = url;
                super.onPageStarted(webView, url, favicon);
            }

            // Matches by substring anywhere in the URL, so any path or query containing, for
            // example, "vue.min" gets the bundled vue.min.js. Returns null when nothing matches or
            // when the asset cannot be opened.
            private WebResourceResponse loadLocalFile(String url) {
                try {
                    //加载本地文件
                    if (url.contains("jquery.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("jquery.min.js"));
                    }
                    if (url.contains("vue.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("vue.min.js"));
                    }
                    if (url.contains("eruda.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("eruda.min.js"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                WebResourceResponse response = loadLocalFile(url);
                if (response != null) {
                    return response;
                }
                // A null from loadLocalFile lets the WebView fetch the resource as usual.
                return super.shouldInterceptRequest(webView, url);
            }

            // Applies the same substitution in the overload that receives a request object; a
            // request without a URL goes straight to the default handling.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                Uri url = request.getUrl();
                if (url != null) {
                    WebResourceResponse response = loadLocalFile(url.toString());
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(webView, request);
            }
        });
        // Exposes the @JavascriptInterface methods below to page script as the global NcApp.
        wvContent.addJavascriptInterface(this, "NcApp");
        wvContent.loadUrl(ConstantUrl.URL_WAP+ "/tmpl/member/discover.html?client=android");
    }


    @JavascriptInterface
    public void navigateToShowOrdersList() {
        LogHelper.d("navigateToShowOrdersList");
        Intent it = new Intent(context, ShowOrdersListActivity.class);
        startActivity(it);
    }

    @JavascriptInterface
    public void navigateToShowOrdersDetail(int id) {
        LogHelper.d("navigateToShowOrdersDetail id:" + id);
        Intent it = new Intent(context, ShowOrdersDetailActivity.class);
        it.putExtra("id", id);
        startActivity(it);
    }

    @JavascriptInterface
    public void navigateToDistProductList() {
        Intent it = new Intent(context, PromotionListActivity.class);
        context.startActivity(it);
    }

    @JavascriptInterface
    public void navigateToGroupList() {
        LogHelper.d("navigateToGroupList");
        Intent it = new Intent(context, GroupListActivity.class);
        startActivity(it);
    }

    @JavascriptInterface
    public void navigateToTrysList() {
        Intent it = new Intent(context, TryGoodShowActivity.class);
        context.startActivity(it);
    }

    @JavascriptInterface
    public void navigateToPointsCenter() {
        Intent it = new Intent(context, PointsCenterActivity.class);
        context.startActivity(it);
    }

    @JavascriptInterface
    public void navigateToAdvertorialArticleDetail(String article_id) {
        Intent it = new Intent(context, TweetDetailActivity.class);
        it.putExtra("id", article_id);
        startActivity(it);
    }

    @JavascriptInterface
    public void navigateToLogin() {
        // With no token, opens login. With a token, clears the web cache and reloads the page so
        // it picks up the session; the reload runs on the main thread, as the WebView needs.
        if (Common.isEmpty(application.getToken())) {
            Intent it = new Intent(context, WXLoginActivity.class);
            context.startActivity(it);
        } else {
            clearCache();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    wvContent.loadUrl(ConstantUrl.URL_WAP+ "/tmpl/member/discover.html?client=android");
                }
            });
        }
    }

    @JavascriptInterface
    public String getMemberToken() {
        LogHelper.d("getMemberToken");
        // Script on any page other than one on the wap host, or before any page has started,
        // receives null instead of the token.
        if (!isWapPage(currentPageUrl)) {
            return null;
        }
        return application.getToken();
    }

    /**
     * True only for an http or https URL whose host equals URL_WAP's host, ignoring case; path,
     * port and query are not compared. A file or javascript URL fails on the scheme, and an https
     * URL on another host fails on the host. A null URL, or a URL_WAP without a host, always
     * fails.
     */
    private boolean isWapPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri wap = Uri.parse(ConstantUrl.URL_WAP);
        String scheme = page.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        return page.getHost() != null && page.getHost().equalsIgnoreCase(wap.getHost());
    }

    private void clearCache() {
        // Removes the files directly inside the SDK's cache directory and then the directory
        // itself. File.delete does not remove non-empty subdirectories, so the directory goes only
        // if it ends up empty.
        File cacheDir = CacheManager.getCacheFileBaseDir();
        if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
            File[] files = cacheDir.listFiles();
            for (File file : files) {
                file.delete();
            }
            cacheDir.delete();
        }
        // Also drops the WebView's two database files; deleteDatabase just returns false when a
        // file is absent.
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }

    @JavascriptInterface
    public void navigateToAuthorPage(String memberId) {
        Intent it = new Intent(context, TweetAuthorPageActivity.class);
        it.putExtra("authorId", memberId);
        startActivity(it);
    }

    private void initContent() {
        // Enables JavaScript, which the NcApp bridge depends on, plus DOM storage and databases;
        // pinch zoom is allowed, with the on-screen controls hidden.
        webSettings = wvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // LOAD_NO_CACHE makes every load go to the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDisplayZoomControls(false);
        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Same URL tracking and asset substitution as in initNetWorkContent, here reading assets
        // through the activity itself.
        wvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                currentPageUrl = url;
                super.onPageStarted(webView, url, favicon);
            }

            private WebResourceResponse loadLocalFile(String url) {
                try {
                    //加载本地文件
                    if (url.contains("jquery.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", getAssets().open("jquery.min.js"));
                    }
                    if (url.contains("vue.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", getAssets().open("vue.min.js"));
                    }
                    if (url.contains("eruda.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", getAssets().open("eruda.min.js"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                WebResourceResponse response = loadLocalFile(url);
                if (response != null) {
                    return response;
                }
                return super.shouldInterceptRequest(webView, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                Uri url = request.getUrl();
                if (url != null) {
                    WebResourceResponse response = loadLocalFile(url.toString());
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(webView, request);
            }
        });
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
                geolocationPermissionsCallback.invoke(s, true, false);
            }

        });
        wvContent.addJavascriptInterface(this, "NcApp");
        // Global.isAttention adds sub=1 to the page URL. The event refresh below makes the same
        // choice, while initNetWorkContent and navigateToLogin always leave it out.
        if(Global.isAttention){
            wvContent.loadUrl(ConstantUrl.URL_WAP+ "/tmpl/member/discover.html?sub=1&client=android");
        }else{
            wvContent.loadUrl(ConstantUrl.URL_WAP+ "/tmpl/member/discover.html?client=android");
        }

    }

    /**
     * Handles DiscoverRefreshEvent by clearing the caches and reloading with the same sub=1 choice
     * as initContent. It touches the WebView directly, so it must run on the main thread.
     */
    public void onEventMainThread(DiscoverRefreshEvent event) {
        clearCache();
        if(Global.isAttention){
            wvContent.loadUrl(ConstantUrl.URL_WAP+ "/tmpl/member/discover.html?sub=1&client=android");
        }else{
            wvContent.loadUrl(ConstantUrl.URL_WAP+ "/tmpl/member/discover.html?client=android");
        }

    }

    /**
     * Receives clicks on ivBack and ivMessage from the binding's listeners; ivBack leaves the
     * screen through mSwipeBackHelper.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                mSwipeBackHelper.backward();
                break;
            case R.id.ivMessage:
                // When ShopHelper.isLogin returns false, the click does nothing more here.
                if (!ShopHelper.isLogin(context)) {
                    return;
                }
                startActivity(new Intent(context, ChatListActivity.class));
                break;
        }
    }
}
