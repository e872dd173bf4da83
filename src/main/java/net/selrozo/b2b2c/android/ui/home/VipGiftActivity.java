/*
 * Screen for the shop-opening gift pack. onCreate sets the header, loads a WAP page into an X5
 * WebView and requests share data from the API. The WebView client serves the jQuery, Vue and
 * eruda scripts from app assets instead of the network. loadGiftGoods fills mInviteVipBean and
 * wapShareUrl asynchronously; the share button then builds a ShareDialog from them, with fixed
 * texts when the bean is missing, and umShareListener reports the outcome with a toast.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.InviteVipBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class VipGiftActivity extends BaseActivity {
    protected TextView btnShare;
    ImageView ivBigPic;
    WebView wvContent;
    /**
     * Image URL taken from the "vipGoodsImage" key by loadPic.
     */
    private String vipGoodsImage;
    /**
     * Null until loadGiftGoods receives and parses a response; onClick reads it to choose the
     * share titles.
     */
    private InviteVipBean mInviteVipBean;
    /**
     * Share link taken from the bean or straight from the JSON; it is still null if the share
     * button is pressed before the response arrives.
     */
    private String wapShareUrl;



    /*分享的Listener*/
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            share_media.name().equals("WEIXIN_FAVORITE");
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            // The throwable may be null, so its message is logged only when one is given.
            if (throwable!=null){
                LogHelper.d("throw:"+throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TToast.showShort(context,  context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must already have bound the views, because btnShare and wvContent are
        // used on the next lines.
        super.setBtnMoreVisible(false);
        setCommonHeader("开店大礼包");
        btnShare.setBackgroundResource(R.drawable.invite_open_shop);

        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setWebViewClient(new WebViewClient() {

            private WebResourceResponse loadLocalFile(String url) {
                WebResourceResponse response = null;
                try {
                    if (url.contains("jquery.min")) {
                        response = new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("jquery.min.js"));
                    } else
                    if (url.contains("vue.min")) {
                        response = new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("vue.min.js"));
                    } else
                    if (url.contains("eruda.min")) {
                        response = new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("eruda.min.js"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return response;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = loadLocalFile(url);
                if (response != null) {
                    return response;
                }
                return super.shouldInterceptRequest(view, url);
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

        // Exposes this activity to page scripts under the name NcApp.
        wvContent.addJavascriptInterface(this, "NcApp");
        wvContent.loadUrl(ConstantUrl.URL_WAP+"/vip/html/setup-shop.html");

        // Requested at once, so the share data is fetched as soon as the screen opens rather than
        // on the first share tap.
        loadGiftGoods();

    }

    @Override
    protected void setView() {
        setContentView(R.layout.vip_bigpic);
    }

    /**
     * Posts the token to the VIP background endpoint, reads vipGoodsImage from the JSON and loads
     * it into ivBigPic without animation; on error it only dismisses the loading dialog.
     */
    private void loadPic(){
        String url = ConstantUrl.URL_VIP_BG;
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                vipGoodsImage = JsonUtil.toString(json,"vipGoodsImage");
                LoadImage.loadRemoteImgDontAnimate(context,ivBigPic,vipGoodsImage);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                dissMissLoadingDialog();
            }
        }, params);
    }

    private void loadGiftGoods(){
        String url = ConstantUrl.URL_API + "/member/distributor/share/vipGoods";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                // If the JSON does not map to InviteVipBean, wapShareUrl is read directly from the
                // raw JSON instead.
                mInviteVipBean = (InviteVipBean) JsonUtil.toBean(json, InviteVipBean.class);
                if(mInviteVipBean==null){
                    wapShareUrl = JsonUtil.toString(json,"wapShareUrl");
                } else {
                    wapShareUrl = mInviteVipBean.getWapShareUrl();
                }

            }

            @Override
            public void error(Call call, Exception e, int id) {
                // The base callback handles the error first, then the loading dialog is dismissed;
                // wapShareUrl keeps its previous value.
                super.error(call, e, id);
                dissMissLoadingDialog();
            }
        }, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void onClick(View view){
        // Only btnShare is handled; VipGiftActivity_ViewBinding routes its clicks here.
        switch (view.getId()){
            case R.id.btnShare:
                UMImage thumb = new UMImage(context, R.mipmap.share_icon_shop);
                String content;
                // Without a bean, both the title and the body use the fixed texts.
                content = mInviteVipBean==null ? "加入星河商城，诚邀您一起手机创业":mInviteVipBean.getMainTitle();
                //分享内容
                String sharecontent = mInviteVipBean==null?"国家媒体提供给每个人追求事业的平台，小小的幸福就在星河精选。":mInviteVipBean.getSubTitle();
                ShareDialog dialog = new ShareDialog
                        (context, content, sharecontent, wapShareUrl, thumb, umShareListener,
                                "", false, "", true);
                dialog.show();
                break;
        }
    }
}
