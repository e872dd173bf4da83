/*
 * Shows the VIP invitation screen: a header whose share button starts invitation-code generation,
 * and a web view that loads the invite page from ConstantUrl.URL_WAP. While that page loads,
 * requests for the jquery, vue and eruda scripts are answered from the app's assets instead of the
 * network. At the same time onCreate posts the user's token to fetch the invitation message and
 * keeps its link in wapShareUrl. Analytics events are sent when the share button is pressed and
 * when the screen is destroyed.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.InviteVipBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;
import net.selrozo.b2b2c.newcnr.util.ShopkeeperHelper;

import okhttp3.Call;

public class VipInviteActivity extends BaseActivity {
    /**
     * Set by VipInviteActivity_ViewBinding, which assigns these fields directly from the same
     * package, so they cannot be private and must keep their names.
     */
    ImageView ivBigPic;
    WebView wvContent;
    protected TextView btnShare;
    private InviteVipBean mInviteVipBean;
    /**
     * Invitation link from loadMessage: the url of the parsed InviteVipBean, or the top-level
     * "url" field when the reply does not parse as that bean; null until a reply arrives.
     */
    private String wapShareUrl;
    private String url;
    private String vipImage;
    private static int REQUEST_PERMISSION_CODE = 2;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // btnShare and wvContent are used right after this, so they must already be bound once
        // super.onCreate returns.
        super.setBtnMoreVisible(false);
        // Permission is only asked above API 21; only write access is checked, but read and write
        // are requested together, and the screen carries on without waiting for the answer.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }
        }
        setCommonHeader("邀请VIP");
        btnShare.setBackgroundResource(R.drawable.immediately_invited);
        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setWebViewClient(new WebViewClient(){
            // Maps a request URL to a bundled script by substring, so any URL containing
            // "jquery.min", such as one ending in jquery.min.js?v=3, is served
            // assets/jquery.min.js. Checks run in order and the first match wins. Returns null
            // when nothing matches or the asset cannot be opened, which tells the callers to let
            // the request go to the network.
            private WebResourceResponse loadLocalFile(String url) {
                try {
                    if (url.contains("jquery.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("jquery.min" + ".js"));
                    }
                    if (url.contains("vue.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("vue.min" + ".js"));
                    }if (url.contains("eruda.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("eruda.min" + ".js"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            // The string-based and request-based callbacks both go through loadLocalFile, so
            // either path serves the same local scripts; a request with no URI skips straight to
            // default handling.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                WebResourceResponse response = loadLocalFile(url);
                if (response != null) {
                    return response;
                }
                return super.shouldInterceptRequest(webView, url);
            }
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (uri != null) {
                    WebResourceResponse response = loadLocalFile(uri.toString());
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        // Lets scripts in the page call into this activity through the NcApp object; it is
        // registered before loadUrl so the object is present for the first page load.
        wvContent.addJavascriptInterface(this,"NcApp");
        wvContent.loadUrl(ConstantUrl.URL_WAP+"/vip/html/invite-vip.html");
        loadMessage();
    }

    @Override
    protected void setView() {
        // The layout has to provide btnShare, ivBigPic and wvContent, because the binding class
        // requires all three.
        setContentView(R.layout.vip_bigpic);
    }
    /**
     * Posts the token to the VIP background endpoint, reads the "vipImage" field from the JSON
     * reply and shows that image in ivBigPic without a transition; on a network error it only
     * dismisses the loading dialog.
     */
    private void loadPic() {
        String url = ConstantUrl.URL_VIP_BG;
        HashMap<String,String> params = new HashMap<>();
        params.put("token",application.getToken());
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String s) {
                vipImage = JsonUtil.toString(s, "vipImage");
                LogUtils.e(vipImage);
                LoadImage.loadRemoteImgDontAnimate(context,ivBigPic,vipImage);
            }

            @Override
            public void error(Call call, Exception e, int requestId) {
                super.error(call, e, requestId);
                dissMissLoadingDialog();
            }
        },params);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MobclickAgent.onEvent(context, "VIPInvite_page_return");
    }

    /**
     * Reached through the binding's debouncing listener on btnShare.
     */
    public void onClick(View view) {
        if(view.getId() == R.id.btnShare){
            MobclickAgent.onEvent(context, "VIPInvite_right_btn");
            // Invitation-code generation and what follows it are left to ShopkeeperHelper; this
            // activity keeps no result from it.
            new ShopkeeperHelper(context).geneInvitetionCode();

        }
    }

    private void loadMessage() {

        String url = ConstantUrl.URL_API+"/member/get/invitation/url/message";
        Map<String,String> params = new HashMap<>();
        params.put("token",application.getToken());
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String s) {
                mInviteVipBean = JsonUtil.toBean(s, InviteVipBean.class);
                // Falls back to reading "url" straight from the raw JSON when the whole reply
                // cannot be parsed as InviteVipBean; on a request error wapShareUrl keeps its
                // earlier value.
                if(mInviteVipBean == null){
                    wapShareUrl = JsonUtil.toString(s,"url");
                } else {
                    wapShareUrl = mInviteVipBean.getUrl();
                }
            }

            @Override
            public void error(Call call, Exception e, int requestId) {
                super.error(call, e, requestId);
                dissMissLoadingDialog();
            }
        },params);
    }
    /**
     * Each share outcome shows a short toast of the platform name followed by a string resource;
     * errors also log and toast the throwable's message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            platform.name().equals("WEIXIN_FAVORITE");
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
                TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
                Toast.makeText(context, "throw:" + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

}
