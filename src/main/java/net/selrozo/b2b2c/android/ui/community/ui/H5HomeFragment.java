/*
 * Hosts a web page in an X5 WebView and acts as the bridge between that page's script and the
 * native app. onCreateView adds client markers to the URL and loads it, then configures the view.
 * It serves two script libraries from bundled assets instead of the network and registers this
 * fragment under the name NcApp, so the page can call the @JavascriptInterface methods below.
 * Those methods read or write state on the shared application object (token, visitor cart, member
 * id) or start native screens, some only after an asynchronous OkHttp request whose callback hands
 * UI work back to the main thread. Alongside this, a red-packet-rain lookup starts a one-second
 * countdown on mLastHandler that opens RedPackageRainActivity near the event, and onDestroyView
 * releases the WebView and stops that countdown.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.ypy.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.BuyData;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.bean.RequestBean;
import net.selrozo.b2b2c.android.bean.VipInviteCodeBean;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.PhotoBottomDialog;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.VipShareCodeDialog;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.event.BrowseImagePageEvent;
import net.selrozo.b2b2c.android.ui.buy.BuyStep1Activity;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
import net.selrozo.b2b2c.android.ui.good.SeckillGoodsActivity;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.group.GroupDetailActivity;
import net.selrozo.b2b2c.android.ui.group.GroupListActivity;
import net.selrozo.b2b2c.android.ui.home.CategoryActivity;
import net.selrozo.b2b2c.android.ui.home.DiscoverActivity;
import net.selrozo.b2b2c.android.ui.home.NewVipGiftActivity;
import net.selrozo.b2b2c.android.ui.home.VipInviteActivity;
import net.selrozo.b2b2c.android.ui.home.VipWapActivity;
import net.selrozo.b2b2c.android.ui.im.IMDetailsActivity;
import net.selrozo.b2b2c.android.ui.login.PhoneSafeModifyActivity;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.ui.mine.MinePlatformCouponActivity;
import net.selrozo.b2b2c.android.ui.mine.MineRedPackageActivity;
import net.selrozo.b2b2c.android.ui.mine.MineStoreVouchersActivity;
import net.selrozo.b2b2c.android.ui.mine.MyAssetActivity;
import net.selrozo.b2b2c.android.ui.mine.RequestWithdrawal;
import net.selrozo.b2b2c.android.ui.mine.SettingActivity;
import net.selrozo.b2b2c.android.ui.order.OrderDetailsActivity;
import net.selrozo.b2b2c.android.ui.points.PointsCenterActivity;
import net.selrozo.b2b2c.android.ui.promotion.CertificationActivity;
import net.selrozo.b2b2c.android.ui.promotion.MyRepoActivity;
import net.selrozo.b2b2c.android.ui.promotion.PromotionQualificationApplyActivity;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfo;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfoView;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageRainActivity;
import net.selrozo.b2b2c.android.ui.redpackage.RedRainPresenter;
import net.selrozo.b2b2c.android.ui.shop.ShopDetailActivity;
import net.selrozo.b2b2c.android.ui.shop.ShopMapActivity;
import net.selrozo.b2b2c.android.ui.showorders.ShowOrdersDetailActivity;
import net.selrozo.b2b2c.android.ui.showorders.ShowOrdersMineActivity;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.ui.trys.TryGoodShowActivity;
import net.selrozo.b2b2c.android.ui.tweet.TweetDetailActivity;
import net.selrozo.b2b2c.android.ui.voucher.CouponPackageActivity;
import net.selrozo.b2b2c.android.ui.voucher.VoucherCenterActivity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.util.ShopkeeperHelper;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Extends BaseFragment, which supplies the context, application, showLoadingDialog and
 * dissMissLoadingDialog members used throughout.
 */
public class H5HomeFragment extends BaseFragment {
    private Unbinder mUnbinder;
    /**
     * Hosts the page and the NcApp bridge; its loadUrl is also used to call page functions such as
     * uploadImageEndForAndroid.
     */
    WebView wvContent;

    RelativeLayout rlHeader;
    View homeH5FragmentView;

    /**
     * URL passed to the constructor; loadUrl(String) appends client=android&redRain=0 before
     * loading it.
     */
    private String loadUrl;
    private PhotoBottomDialog dialog;
    /**
     * Local path of the picture that fileToUpload compresses and posts.
     */
    private String imagePath;
    /**
     * Red-rain event accepted by the presenter callback; its remaining time is decremented on each
     * tick in step with lastTime.
     */
    private GetRedRainInfo mGetRedRainInfo;
    /**
     * Countdown in seconds, seeded from getActiveDistanceEndTime and decremented once per run of
     * mRunnable.
     */
    private long lastTime = 0;

    /**
     * Drives the red-rain countdown; bound to the looper of the thread that constructs the
     * fragment, nulled in onDestroyView and re-created by the presenter callback when needed.
     */
    private Handler mLastHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run stands for one second, so lastTime and the event's own remaining time both
            // drop by one.
            lastTime--;
            if (mGetRedRainInfo != null) {
                mGetRedRainInfo.setActiveDistanceEndTime(mGetRedRainInfo.getActiveDistanceEndTime() - 1);
            }
            // Fires once lastTime falls to the between-time plus five seconds. Example: a distance
            // of 60 and a between-time of 20 give a threshold of 25, which is reached on the 35th
            // tick, about 35 s after the first post.
            if (mGetRedRainInfo != null && lastTime <= mGetRedRainInfo.getActiveBetweenTime() + 5) {
                // The activity opens only while the fragment is visible; either way this branch
                // posts no further tick, so the countdown ends here.
                if (H5HomeFragment.this != null && H5HomeFragment.this.isVisible()) {
                    Intent intent = new Intent(context, RedPackageRainActivity.class);
                    intent.putExtra("redRain", mGetRedRainInfo);
                    context.startActivity(intent);
                }
            } else {
                // Not yet due, so the runnable re-posts itself for the next second.
                mLastHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Only stores the target URL; nothing loads until onCreateView runs.
     */
    public H5HomeFragment(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_tencent_x5, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        rlHeader.setVisibility(View.GONE);
        loadUrl(loadUrl);
        homeH5FragmentView.setVisibility(View.VISIBLE);

        WebSettings webSetting = wvContent.getSettings();
        // Script must be enabled for the page to reach the NcApp bridge registered below.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        // With no cache, each load goes to the network, except the two scripts that loadLocalFile
        // serves from assets.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        // DOM storage and the database API let the page keep its own client-side data.
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        // Pinch zoom stays available while the on-screen zoom buttons stay hidden.
        webSetting.setDisplayZoomControls(false);
        wvContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // 使超链接在本应用中打开
        wvContent.setWebViewClient(new WebViewClient() {
            /**
             * 用 assets 中的本地脚本替代网络请求
             */
            private WebResourceResponse loadLocalFile(String url) {
                try {
                    // The match is a substring test on the whole URL, so any path or query
                    // containing vue.min receives the bundled vue.min.js, whatever version the
                    // page asked for; eruda.min works the same way.
                    if (url.contains("vue.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("vue.min.js"));
                    } else if (url.contains("eruda.min")) {
                        return new WebResourceResponse("application/x-javascript", "utf-8", context.getAssets().open("eruda.min.js"));
                    }
                } catch (IOException e) {
                    // A missing asset only prints the trace; the method then returns null and the
                    // request goes to the network.
                    e.printStackTrace();
                }
                // null means no local match, which tells both callers to fall back to super.
                return null;
            }

            // Single-string overload; both overloads route through loadLocalFile, so either
            // callback path gets the same substitution.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = loadLocalFile(url);
                if (response != null) {
                    return response;
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // getUrl may be null, in which case the request goes straight to the default
                // handling.
                Uri uri = webResourceRequest.getUrl();
                if (uri != null) {
                    WebResourceResponse response = loadLocalFile(uri.toString());
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        });

        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(com.tencent.smtt.sdk.WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
                // Grants geolocation to the requesting origin with allow true and retain false, so
                // the grant is not stored for later requests.
                geolocationPermissionsCallback.invoke(s,true,false);
            }


        });
        // Exposes this fragment to page script as NcApp; the page calls the methods marked
        // @JavascriptInterface through that name.
        wvContent.addJavascriptInterface(this, "NcApp");

        // Asks for the "special" red-rain event for the current token; the success callback
        // decides whether to start the countdown, and a failure does nothing.
        new RedRainPresenter(new GetRedRainInfoView() {
            @Override
            public void getRedRainInfoSuccess(GetRedRainInfo getRedRainInfo) {
                if (getRedRainInfo != null) {
                    // The countdown starts only when more than 5 s remain, haveJoined is 0 and the
                    // event id differs from getCloseActivityId.
                    if (getRedRainInfo.getActiveDistanceEndTime() > 5 && getRedRainInfo.getHaveJoined() == 0 && getRedRainInfo.getActiveId() != application.getCloseActivityId()) {
                        mGetRedRainInfo = getRedRainInfo;
                        lastTime = mGetRedRainInfo.getActiveDistanceEndTime();
                        // onDestroyView nulls the handler, so it is re-created here when the view
                        // is built again.
                        if (mLastHandler == null) {
                            mLastHandler = new Handler();
                        }
                        // The first tick runs one second from now; each tick re-posts itself until
                        // the threshold is reached.
                        mLastHandler.postDelayed(mRunnable, 1000);
                    }
                }
            }

            @Override
            public void getRedRainInfoFail(String msg) {

            }
        }).getRedRainInfo(context, application.getToken(), "special");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();

        if (wvContent != null) {
            // Releases the WebView's page and resources along with the view.
            wvContent.destroy();
        }
        if (mLastHandler != null && mRunnable != null) {
            // Removing pending callbacks stops the countdown, so it cannot start
            // RedPackageRainActivity after the view is gone.
            mLastHandler.removeCallbacks(mRunnable);
            mLastHandler = null;
        }
    }

    protected void loadUrl(String url) {
        if (url.indexOf("?") > 0) {
            url = url + "&client=android&redRain=0";
        } else {
            url = url + "?client=android&redRain=0";
        }
        LogHelper.d("webview loading:" + url);
        wvContent.loadUrl(url);
    }


    /**
     * JS调用，返回MemberToken
     */
    @JavascriptInterface
    public String getMemberToken() {
        // Returns the token stored on the application object, the same value sent as the token
        // parameter in this fragment's own requests.
        return application.getToken();
    }

    /**
     * JS调用，通知服务器后跳转余额提现
     */
    @JavascriptInterface
    public void navigateToPdCash() {

        Log.e("navigateToPdCash", "navigateToPdCash");
        // The server notification is fire-and-forget: the withdrawal screen opens right away,
        // without waiting for or checking the response.
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_POST_NOTIFY_THE_SERVER, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                Log.e("navigateToPdCash", "navigateToPdCash success");
            }
        }, params);
        startActivity(new Intent(context, RequestWithdrawal.class));
    }


    /**
     * JS调用，返回游客购物车数据
     */
    @JavascriptInterface
    public String getVisitorCartData() {
        LogHelper.d("getVisitorCartData:" + application.getCartData());
        // The visitor cart is an opaque string that the page reads here and writes back through
        // setVisitorCartData; the native side stores it without parsing.
        return application.getCartData();

    }

    /**
     * JS调用，设置游客购物车数据
     */
    @JavascriptInterface
    public void setVisitorCartData(String data) {
        LogHelper.d("setVisitorCartData:" + data);
        application.setCartData(data);
    }


    /**
     * JS调用，跳转到登录页
     */
    @JavascriptInterface
    public void navigateToLogin() {
        // The boolean returned by ShopHelper.isLogin is ignored; the call is made only for its own
        // effect.
        ShopHelper.isLogin(context);
    }


    /**
     * JS调用，返回首页
     */
    @JavascriptInterface
    public void navigateToHomePage() {
        Intent intent = new Intent(context, MainFragmentManager.class);
        // The broadcast with action "1" is sent before the main activity starts; navigateToCart
        // and navigateToMyShop follow the same pattern with "3" and "4".
        application.sendBroadcast(new Intent("1"));
        startActivity(intent);
    }


    /**
     * JS调用，跳转到分类页
     */
    @JavascriptInterface
    public void navigateToCategory() {
        Intent intent = new Intent(context, CategoryActivity.class);
        // Starts through the context rather than the fragment's own startActivity; several
        // navigations below do the same.
        context.startActivity(intent);
    }

    /**
     * JS调用，跳转到购物车页
     */
    @JavascriptInterface
    public void navigateToCart() {
        Intent intent = new Intent(context, MainFragmentManager.class);
        application.sendBroadcast(new Intent("3"));
        startActivity(intent);
    }

    /**
     * JS调用，跳转到我的商铺页
     */
    @JavascriptInterface
    public void navigateToMyShop() {
        Intent intent = new Intent(context, MainFragmentManager.class);
        application.sendBroadcast(new Intent("4"));
        startActivity(intent);
    }

    /**
     * JS调用，跳转到店铺首页
     */
    @JavascriptInterface
    public void navigateToStore(int storeId) {
        LogHelper.d("navigateToStore storeId:" + storeId);
        Intent intent = new Intent(context, StoreInfoFragmentActivity.class);
        // storeId goes in as an int extra, so the receiver has to read it with getIntExtra.
        intent.putExtra("storeId", storeId);
        startActivity(intent);
    }


    /**
     * JS调用，跳转到商品详情
     */
    @JavascriptInterface
    public void navigateToGoodsDetail(String commonId) {
        // "0" counts as no product and is ignored; any other non-numeric value, including null,
        // makes Integer.parseInt throw NumberFormatException.
        if ("0".equals(commonId)) {
            return;
        }
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra("commonId", Integer.parseInt(commonId));
        startActivity(intent);
    }

    /**
     * JS调用，跳转到确认订单
     */
    @JavascriptInterface
    public void navigateToOrderGoodsId(String goodsCommonId, String goodsId) {
        // Two guards: a goodsCommonId of "0" and an unset checked master id (0) both end the call
        // silently, with no request sent.
        if ("0".equals(goodsCommonId)) {
            return;
        }
        int memberId = application.getCheckedMasterId();
        if (memberId == 0){
            return;
        }
        // A new OkHttpClient is made for each call; enqueue runs the callbacks on OkHttp's worker
        // thread, which is why the UI work below goes through runOnUiThread.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("token", application.getToken())
                .add("goodsCommonId", goodsCommonId)
                .add("memberId", memberId+"")
                .build();


        Request request = new Request.Builder()
                .post(formBody)
                .url(ConstantUrl.URL_CREATE_ORDER)
                .build();


        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only prints the trace; the page gets no feedback.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    //获得返回体
                    String str = response.body().string();

                    // An empty body parses to null, so getCode throws and lands in the catch
                    // below, which shows 下单失败.
                    RequestBean requestBean = new Gson().fromJson(str, RequestBean.class);
                    // Only code 200 continues to the buy step; the create-order response is not
                    // read any further.
                    if (requestBean.getCode() == 200) {
                        // buydatas is rebuilt on each successful order, so it holds just this one
                        // entry, keyed by goodsId; a non-numeric goodsId makes parseInt throw into
                        // the catch.
                        buydatas = new HashMap<>();
                        buydatas.put(Integer.parseInt(goodsId), new BuyData(Integer.parseInt(goodsId), 1));
                        String url = ConstantUrl.URL_BUY_STEP1_1;
                        Map<String, String> params = new HashMap<>();

                        params.put("token", application.getToken());
                        // buyData is the JSON array of the map's values, here a single BuyData
                        // built from goodsId and 1.
                        params.put("buyData", new Gson().toJson(buydatas.values()));
                        params.put("isCart", String.valueOf(0));
                        params.put("isGroup", String.valueOf(0));
                        params.put("isExistBundling", String.valueOf(0));
                        // isCart, isGroup and isExistBundling are all sent as 0, with clientType
                        // set to android.
                        params.put("clientType", "android");

                        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
                            @Override
                            public void response(String data) {
                                LogHelper.e("buyNow data:" + data);
                                // BuyStep1Activity receives the raw step-1 response, zeroed group,
                                // bundling and bargain extras, and isGiftGoods set to true.
                                Intent intent = new Intent(context, BuyStep1Activity.class);
                                intent.putExtra("data", data);
                                intent.putExtra("isGroup", 0);
                                intent.putExtra("groupId", 0);
                                intent.putExtra("goId", 0);
                                intent.putExtra("isExistBundling", 0);
                                intent.putExtra("bargainOpenId", 0);
                                intent.putExtra("isGiftGoods", true);

                                context.startActivity(intent);
                            }
                        }, params);
                    } else {
                        // For a non-200 code, the server's error text is toasted when datas is
                        // present; otherwise nothing is shown.
                        if (requestBean != null && requestBean.getDatas() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TToast.showShort(context, requestBean.getDatas().getError());
                                }
                            });


                            return;
                        }

                    }
                } catch (Exception e) {
                    // Covers parse errors, a missing body and a non-numeric goodsId; the toast is
                    // skipped when the fragment is no longer attached to an activity.
                    e.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TToast.showShort(context, "下单失败");
                            }
                        });
                    }
                }


            }
        });
    }

    /**
     * JS调用，跳转到消息信息页面
     */
    @JavascriptInterface
    public void navigateToMessageList() {
        // The chat list opens only when ShopHelper.isLogin returns true.
        if (ShopHelper.isLogin(context)) {
            startActivity(new Intent(context, ChatListActivity.class));
        }
    }

    /**
     * JS调用，跳转到聊天界面
     */
    @JavascriptInterface
    public void navigateToImLinkId(int sid, int lid) {
        if (ShopHelper.isLogin(context)) {
            // sid and lid select the conversation; navigateToImCommonId passes gid and flag
            // "details" instead of lid.
            Intent i = new Intent(context, IMDetailsActivity.class);
            i.putExtra("sid", sid);
            i.putExtra("lid", lid);
            startActivity(i);
        }
    }

    /**
     * JS调用，跳转到聊天界面
     */
    @JavascriptInterface
    public void navigateToImCommonId(int sid, int gid) {
        if (ShopHelper.isLogin(context)) {
            Intent i = new Intent(context, IMDetailsActivity.class);
            i.putExtra("sid", sid);
            i.putExtra("gid", gid);
            i.putExtra("flag", "details");
            startActivity(i);
        }
    }


    /**
     * JS调用，H5分享。
     */
    @JavascriptInterface
    public void navigateToSharePicPriceUrl(String title, String picUrl, String message, String url) {
        url = url.replace("&client=android", "");
        UMImage image = null;
        // An empty picture URL leaves the image null, so the share goes out without a picture.
        if (!TextUtils.isEmpty(picUrl)) {
            image = new UMImage(context, picUrl);
        }
        final UMImage shareImage = image;
        final String shareUrl = url;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The share text is the title, the URL and the app name in parentheses, separated
                // by five spaces; the message argument is not used.
                ShareDialog dialog = new ShareDialog(context, context.getResources().getString(R.string.app_name),
                        title + "     " + shareUrl + "     " + "(" + getString(R.string.app_name) + ")", shareUrl,
                        shareImage, umShareListener, "", false, "", false);
                dialog.show();
                dialog.setTXShare();
            }
        });
    }


    /**
     * JS调用，查看图片。
     */
    @JavascriptInterface
    public void navigateToBrowseImagePage(String list, int idx) {
        Bundle bundle = new Bundle();
        // idx is the starting page and list is forwarded unparsed; the event goes to whichever
        // EventBus subscriber handles BrowseImagePageEvent.
        bundle.putInt("page", idx);
        bundle.putString("picList", list);
        EventBus.getDefault().post(new BrowseImagePageEvent(bundle));
    }

    /**
     * JS调用，返回
     */
    @JavascriptInterface
    public void navigateToBack() {

    }

    /**
     * JS调用，跳转到试用商品列表页
     */
    @JavascriptInterface
    public void navigateToTrysList() {
        Intent intent = new Intent(context, TryGoodShowActivity.class);
        context.startActivity(intent);
    }

    /**
     * JS调用，跳转到积分中心页
     */
    @JavascriptInterface
    public void navigateToPointsCenter() {
        Intent intent = new Intent(context, PointsCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * JS调用，跳转到团购列表页
     */
    @JavascriptInterface
    public void navigateToGroupList() {
        LogHelper.d("navigateToGroupList");
        startActivity(new Intent(context, GroupListActivity.class));
    }

    /**
     * JS调用，跳转到我的晒单
     */
    @JavascriptInterface
    public void navigateToShowOrdersMine() {
        LogHelper.d("navigateToShowOrdersMine");
        if (ShopHelper.isLogin(context)) {
            // Gated on login, like the message and chat entries.
            startActivity(new Intent(context, ShowOrdersMineActivity.class));
        }
    }

    /**
     * JS调用，晒图显示详情
     */
    @JavascriptInterface
    public void navigateToShowOrdersDetail(int id) {
        LogHelper.d("navigateToShowOrdersDetail id:" + id);
        Intent i = new Intent(context, ShowOrdersDetailActivity.class);
        i.putExtra("id", id);
        startActivity(i);
    }

    /**
     * JS调用，团购商品详情
     */
    @JavascriptInterface
    public void navigateToGroupDetail(int commonId) {
        LogHelper.d("navigateToGroupDetail commonId:" + commonId);
        Intent i = new Intent(context, GroupDetailActivity.class);
        i.putExtra("commonId", commonId);
        startActivity(i);
    }


    /**
     * JS调用，门店列表
     */
    @JavascriptInterface
    public void navigateToChain(int chainId) {
        LogHelper.d("navigateToChain chainId:" + chainId);
        Intent intent = new Intent(context, ShopMapActivity.class);
        intent.putExtra("chainId", chainId);
        startActivity(intent);
    }

    /**
     * JS调用，门店订单信息
     */
    @JavascriptInterface
    public void navigateToChainOrdersInfo(int cartId) {
        LogHelper.e("navigateToChainOrdersInfo chainOrdersId:" + cartId);
        // cartId is only logged; what gets posted is the Integer 1 on the default EventBus.
        EventBus.getDefault().post(1);
    }

    /**
     * JS调用，门店订单详情
     */
    @JavascriptInterface
    public void navigateToChainOrdersDetail(int ordersId) {
        Intent i = new Intent(context, OrderDetailsActivity.class);
        i.putExtra(OrderDetailsActivity.ORDERSID, ordersId);
        i.putExtra(OrderDetailsActivity.GOODSTYPE, 1);
        startActivity(i);
    }


    /**
     * JS调用，修改绑定手机号
     */
    @JavascriptInterface
    public void navigateToMemberMobileModify() {
        LogHelper.d("navigateToMemberMobileModify");
        Intent i = new Intent(context, PhoneSafeModifyActivity.class);
        i.putExtra("index", 2);
        context.startActivity(i);
    }


    /**
     * JS调用，门店商品详情界面
     */
    @JavascriptInterface
    public void navigateToChainInfoCommonIdGoodsId(int chainId, int commonId, int goodsId) {
        LogHelper.d("navigateToChainInfoCommonIdGoodsId");

        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("chainId", chainId);
        intent.putExtra("commonId", commonId);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }


    /**
     * JS调用，跳转到我的资产页
     */
    @JavascriptInterface
    public void navigateToMemberAsset() {
        LogHelper.d("navigateToMemberAsset");
        startActivity(new Intent(context, MyAssetActivity.class));
    }

    /**
     * JS调用，跳转到我的红包页
     */
    @JavascriptInterface
    public void navigateToRedpacketList() {
        LogHelper.d("navigateToRedpacketList");
        startActivity(new Intent(context, MineRedPackageActivity.class));
    }

    /**
     * JS调用，跳转到平台优惠券页
     */
    @JavascriptInterface
    public void navigateToCouponList() {
        LogHelper.d("navigateToCouponList");
        startActivity(new Intent(context, MinePlatformCouponActivity.class));
    }

    /**
     * JS调用，跳转到店铺代金券页
     */
    @JavascriptInterface
    public void navigateToVoucherList() {
        LogHelper.d("navigateToVoucherList");
        startActivity(new Intent(context, MineStoreVouchersActivity.class));
    }

    /**
     * JS调用，跳转到领券中心
     */
    @JavascriptInterface
    public void navigateToVoucherCenter() {
        LogHelper.d("navigateToVoucherList");
        startActivity(new Intent(context, VoucherCenterActivity.class));
    }

    /**
     * JS调用，跳转到实名认证页
     */
    @JavascriptInterface
    public void navigateToMemberRealNameAuth() {
        LogHelper.d("navigateToMemberRealNameAuth");
        startActivity(new Intent(context, CertificationActivity.class));
    }

    /**
     * JS调用，跳转到申请返利页
     */
    @JavascriptInterface
    public void navigateToDistJoinStep() {
        LogHelper.d("navigateToMemberRealNameAuth");
        startActivity(new Intent(context, PromotionQualificationApplyActivity.class));
    }

    /**
     * JS调用，跳转到账户安全页
     */
    @JavascriptInterface
    public void navigateToMemberAccount() {
        LogHelper.d("navigateToMemberAccount");
        startActivity(new Intent(context, SettingActivity.class));
    }


    /**
     * JS调用，跳转到文章详情
     */
    @JavascriptInterface
    public void navigateToAdvertorialArticleDetail(String articleId) {
        Intent intent = new Intent(context, TweetDetailActivity.class);
        // articleId stays a String extra, unlike the int ids used by the other navigations.
        intent.putExtra("id", articleId);
        startActivity(intent);
    }

    /**
     * JS调用，跳转到分销商品详情
     */
    @JavascriptInterface
    public void navigateToGoodsDistributonId(int commonId, int distributionId) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        // Uses GoodDetailsActivity's own COMMONID and DISTRIBUTION_ID key constants instead of
        // literal keys.
        intent.putExtra(GoodDetailsActivity.COMMONID, commonId);
        intent.putExtra(GoodDetailsActivity.DISTRIBUTION_ID, distributionId);
        startActivity(intent);
    }

    /**
     * JS调用，跳转到领取优惠券礼包
     */
    @JavascriptInterface
    public void navigateToCouponGiftsReceive(String giftsId) {
        Intent intent = new Intent(context, CouponPackageActivity.class);
        intent.putExtra("giftsId", giftsId);
        startActivity(intent);
    }


    /**
     * 跳到商品列表页
     *
     * @param id 优惠券活动id
     */
    @JavascriptInterface
    public void navigateToProductList(int id) {
        Intent intent = new Intent(context, SearchGoodsShowActivity.class);
        // The coupon activity id is sent as the couponActivityId int extra.
        intent.putExtra("couponActivityId", id);
        startActivity(intent);
    }

    /**
     * 跳到我的推广
     */
    @JavascriptInterface
    public void navigateToDistCenter() {
        startActivity(new Intent(context, MyRepoActivity.class));
    }

    /**
     * 跳到VIP邀请
     */
    @JavascriptInterface
    public void navigateToDistVip() {
        startActivity(new Intent(context, VipInviteActivity.class));
    }


    /**
     * 跳到VIP礼包商品
     */
    @JavascriptInterface
    public void navigateToDistVipGoods() {
        startActivity(new Intent(context, NewVipGiftActivity.class));
    }

    /**
     * 跳到素材
     */
    @JavascriptInterface
    public void navigateToMaterial() {
        startActivity(new Intent(context, DiscoverActivity.class));
    }


    /**
     * 分销订单列表
     */
    @JavascriptInterface
    public void navigateToDistOrdersList() {
        Intent intent = new Intent(context, VipWapActivity.class);
        // Opens a web page in VipWapActivity whose URL is URL_WAP plus a fixed path; the three
        // methods that follow and navigateToAchievementInfo do the same with other paths.
        intent.putExtra("url", ConstantUrl.URL_WAP+"/tmpl/member/distribution/orders_list.html");
        startActivity(intent);

    }

    /**
     * 我的客户
     */
    @JavascriptInterface
    public void navigateToCustomerList() {
        Intent intent = new Intent(context, VipWapActivity.class);
        intent.putExtra("url", ConstantUrl.URL_WAP+"/tmpl/member/customer_list.html");
        startActivity(intent);
    }

    /**
     * 我的业绩
     */
    @JavascriptInterface
    public void navigateToAchievementList() {
        Intent intent = new Intent(context, VipWapActivity.class);
        intent.putExtra("url",  ConstantUrl.URL_WAP+"/tmpl/member/achievement_list.html");
        startActivity(intent);
    }

    /**
     * 我的分享
     */
    @JavascriptInterface
    public void navigateToShareGoodsList() {
        Intent intent = new Intent(context, VipWapActivity.class);
        intent.putExtra("url",  ConstantUrl.URL_WAP+"/tmpl/member/share_goods_list.html");
        startActivity(intent);
    }

    /**
     * 跳到搜索页
     */
    @JavascriptInterface
    public void navigateToSearch() {
        startActivity(new Intent(context, SearchGoodActivity.class));
    }


    /**
     * 跳到业绩说明
     */
    @JavascriptInterface
    public void navigateToAchievementInfo() {
        Intent intent = new Intent(context, VipWapActivity.class);
        intent.putExtra("url", ConstantUrl.URL_WAP+"/tmpl/member/achievement_info.html");
        startActivity(intent);
    }

    /**
     * 跳到秒杀商品列表页
     */
    @JavascriptInterface
    public void navigateToSeckillList() {
        Intent intent = new Intent(context, SeckillGoodsActivity.class);
        context.startActivity(intent);
    }

    /**
     * VIP生成邀请码，否则显示VIP邀请二维码
     */
    @JavascriptInterface
    public void navigateToZeroShop() {
        // Nothing happens unless the user is logged in. Then an empty token or a VIP flag other
        // than 1 requests an invite image from the server, and only a non-empty token with flag 1
        // generates a code through ShopkeeperHelper.
        if (ShopHelper.isLogin(context)) {
            if (TextUtils.isEmpty( application.getToken()) ||  application.getMVip() != 1) {
                createVipInviteVipImgCode();
            }else{
                new ShopkeeperHelper(context).geneInvitetionCode();
            }
        }
    }

    /**
     * Kept as a field because the Runnable below reads it after this method returns.
     */
    private String url_share;

    /**
     * 分销图文分享
     */
    @JavascriptInterface
    public void navigateToAppSharePicDesUrl(String title, String picUrl, String message, String url) {
        if (url.indexOf("?") > 0) {
            url_share = url + "&client=android";
        } else {
            url_share = url + "?client=android";
        }
        if(!TextUtils.isEmpty(application.getMemberID())) {
            url_share += "&memberId=" + application.getMemberID();
        }
        UMImage image = null;
        if (!TextUtils.isEmpty(picUrl)) {
            image = new UMImage(context, picUrl);
        }
        final UMImage shareImage = image;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike navigateToSharePicPriceUrl, this uses the page's title and message as
                // given.
                ShareDialog dialog = new ShareDialog(context, title, message, url_share,
                        shareImage, umShareListener, "", false, "", false);
                dialog.show();
                dialog.setTXShare();
            }
        });
    }

    /**
     * Filled on each successful order in navigateToOrderGoodsId and keyed by goodsId.
     */
    private HashMap<Integer, BuyData> buydatas;

    private void createVipInviteVipImgCode(){
        // The loading dialog is shown inside runOnUiThread, so it is created on the main thread
        // whatever thread the bridge call arrives on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(context);
            }
        });
        // Records an analytics event before the request is sent.
        MobclickAgent.onEvent(context, "Personal_invite_btn");
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_URL_INVITE_VIP_CODE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // If the activity is gone or finishing, the response is dropped before any dialog
                // is touched.
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                dissMissLoadingDialog();
                VipInviteCodeBean vipInviteCodeBean = JsonUtil.toBean(data, new TypeToken<VipInviteCodeBean>() {
                }.getType());
                // A null bean, for example from unparsable data, shows nothing more; the loading
                // dialog has already been dismissed.
                if (vipInviteCodeBean != null){
                    VipShareCodeDialog dialog = new VipShareCodeDialog(context);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // FLAG_BLUR_BEHIND is set before show, so the dialog opens with it.
                        window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                                WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                    }
                    dialog.show();

                    dialog.showImage(vipInviteCodeBean);
                }
            }
            @Override
            public void fail(String message) {
                super.fail(message);
                // A failure still dismisses the loading dialog after the base handling runs.
                dissMissLoadingDialog();
            }
        }, params);
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the storage result only the first entry of grantResults is checked; an empty array
        // counts as denied and shows the toast.
        if (requestCode == PermissionHelper.WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dialog.showFileChooser();
            } else {
                TToast.showShort(context, "暂无法选择图片");
            }
        } else if (requestCode == PermissionHelper.USE_CAMERA) {
            // The camera path rechecks both the camera and storage permissions directly instead of
            // reading grantResults, so both must be granted.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                dialog.doGoToPhone();
            } else {
                TToast.showShort(context, "暂无法使用摄像头");
            }
        }
    }

    private void fileToUpload() {
        File file = new File(imagePath);
        // Compresses and uploads the picture, then reports to the page through
        // uploadImageEndForAndroid(name, url).
        ShopHelper.postImageWithCompress(context, file, new ShopHelper.PostImage() {
            @Override
            public void postImageSuccess(ImageFile imageFile) {
                LogHelper.d(imageFile.getName());
                wvContent.loadUrl("javascript:uploadImageEndForAndroid('" + imageFile.getName() + "','" + imageFile.getUrl() + "')");
            }

            @Override
            public void postImageFail() {
                // A failure calls the same page function with two empty strings, so the page hears
                // about both outcomes.
                wvContent.loadUrl("javascript:uploadImageEndForAndroid('','')");
            }
        });
    }

    /**
     * Exposes the H5 container view to callers outside the fragment.
     */
    public View getTempView() {
        return homeH5FragmentView;
    }

    // 分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The success toast is the platform name followed by a shared string resource.
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, platform + " 分享失败");
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, platform + " 分享取消了");
        }
    };

    /**
     * Holds the last URL passed to saveImageToAlbum.
     */
    String imageUrl = "";

    /**
     * 保存图片到相册
     */
    @JavascriptInterface
    public void saveImageToAlbum(String image) {
        // Stored before the checks, so it holds the requested URL even when saving stops early.
        imageUrl = image;
        // Without storage permission, the loading dialog is dismissed and nothing is saved.
        if (!PermissionHelper.checkStoragePermission(context)) {
            dissMissLoadingDialog();
            return;
        }
        // External storage must be mounted for the download to go ahead.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            TToast.showShort(context, "SD卡异常");
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            TToast.showShort(context, "下载失败");
        } else {
            final List<String> urls = new ArrayList<>();
            urls.add(imageUrl);
            // The loading dialog goes up on the main thread; mHandler takes it down when it
            // receives message 1003, and CommonHelper is given the single-URL list together with
            // that handler.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog(context);
                }
            });
            CommonHelper.downloadPicToLocal(getActivity(), urls, mHandler);
        }
    }

    /**
     * 获取当前客户端类型
     */
    @JavascriptInterface
    public String getClientType() {
        // Returns the constant "android", the same value this class sends as client and
        // clientType.
        return "android";
    }


    /**
     * Bound to the looper of the thread that constructs the fragment; handles the messages passed
     * in during the album save.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1003：图片保存完成
            if (msg.what == 1003) {
                TToast.showShort(context, "下载成功");
                dissMissLoadingDialog();
            }
        }
    };
}
