/*
 * Shows one trial item and lets the member apply for it. onCreate reads trysId from the intent and
 * posts it with the member token to the trial-detail endpoint. The response's "trys" object fills
 * the text fields, the HTML body in the web view, the apply button and a countdown. The countdown
 * is a Runnable on a main-thread Handler that redraws and reposts itself once a second until it
 * reaches zero, and onDestroy removes it. The no-argument onClick posts an application and updates
 * the bean and views when the server answers; onClick(View) opens the full goods page by commonId.
 * Both clicks do nothing until the detail has loaded.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 试用商品详情：商品信息、剩余时间倒计时、图文详情，可申请试用
 */
public class TryGoodDetailsActivity extends BaseActivity {

    TextView tvTryNum;
    TextView tvTryPeople;
    TextView tvPrice;
    LinearLayout llInfo;
    WebView webview;
    TextView tvTime;
    TextView tvDay;
    TextView tvHour;
    TextView tvMinute;
    TextView tvSecond;
    LinearLayout lltime;
    TextView tvGoodSpec;
    LinearLayout llGoodName;
    TextView tvDesc;
    TextView tvPriceDesc;
    ImageView ivGoodName;
    TextView tvRequest;
    ImageView ivGoodImg;
    TextView tvGoodName;

    /**
     * Read from the "trysId" intent extra; it is 0 when the extra is absent, and 0 is then sent as
     * is with the detail and apply requests.
     */
    private int trysId;
    /**
     * Stays null until the detail response parses. Both click handlers return while it is null, so
     * nothing can be applied for or opened before the load.
     */
    private TrysGoodBean trysGood;
    /**
     * Seconds left on the countdown. showDetail seeds it from getEndSeconds and countDown lowers
     * it by one per tick.
     */
    private long lastSeconds;
    private Handler handler = new Handler();
    /**
     * Each run draws lastSeconds, then, if it is above zero, lowers it and reposts itself 1000 ms
     * later. Example: endSeconds 2 draws 2, 1 and 0 over about two seconds and then stops. A zero
     * or negative start is drawn once and never rescheduled.
     */
    private Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // A tick that was already queued when the screen went away ends the loop here without
            // touching the views or reposting itself.
            if (isAcDestory() || tvDay == null) {
                return;
            }
            showTime(lastSeconds);
            if (lastSeconds > 0) {
                lastSeconds--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void setView() {
        setContentView(R.layout.activity_try_good_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("试用详情");
        trysId = getIntent().getIntExtra("trysId", 0);
        loadDetail();
    }

    private void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("trysId", trysId + "");
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_TRYS_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Only the "trys" key of the response is read. If it does not parse into a bean,
                // the screen keeps its empty layout and no countdown starts.
                trysGood = JsonUtil.toBean(data, "trys", TrysGoodBean.class);
                if (trysGood != null) {
                    showDetail();
                }
            }
        }, params);
    }

    private void showDetail() {
        tvGoodName.setText(trysGood.getGoodsName());
        tvGoodSpec.setText(trysGood.getSpecName());
        tvDesc.setText(trysGood.getJingle());
        tvPrice.setText("试用价¥" + trysGood.getTrysPrice());
        tvPriceDesc.setText(trysGood.getPriceDesc());
        tvTryNum.setText("限量" + trysGood.getTrysNum() + "份");
        tvTryPeople.setText(trysGood.getApplyNum() + "人已申请");
        // State 2 gets the "ended" caption; every other state, including 0 (not started), gets the
        // "time left" caption above the countdown.
        tvTime.setText(trysGood.getState() == 2 ? "活动已结束" : "距结束还剩");
        Glide.with(this).load(trysGood.getImageSrc()).into(ivGoodImg);
        if (trysGood.getBody() != null) {
            // Using URL_WAP as the base URL lets relative links and images in the HTML body
            // resolve against the WAP host. With a null body the web view stays empty.
            webview.loadDataWithBaseURL(ConstantUrl.URL_WAP, trysGood.getBody(), "text/html", "utf-8", null);
        }
        showRequestState();
        lastSeconds = trysGood.getEndSeconds();
        // Removing the callback before posting keeps a single countdown chain running even if
        // showDetail runs again; two chains would each lower lastSeconds, making the clock run at
        // double speed.
        handler.removeCallbacks(countDown);
        handler.post(countDown);
    }

    /**
     * The order of checks matters: an applied member sees "已申请" whatever the state. Otherwise
     * state 0 shows "即将开始" and any state other than 0 or 1 shows "已结束", both disabled. Only state
     * 1 with no application enables the button.
     */
    private void showRequestState() {
        if (trysGood.getIsApplied() == 1) {
            tvRequest.setText("已申请");
            tvRequest.setEnabled(false);
        } else if (trysGood.getState() != 1) {
            tvRequest.setText(trysGood.getState() == 0 ? "即将开始" : "已结束");
            tvRequest.setEnabled(false);
        } else {
            tvRequest.setText("申请试用");
            tvRequest.setEnabled(true);
        }
    }

    /**
     * Splits a second count into days, hours, minutes and seconds. Example: 90061 → 90061/86400 =
     * 1天, 3661/3600 = 1时, 61/60 = 1分, 1秒.
     */
    private void showTime(long seconds) {
        tvDay.setText(seconds / 86400 + "天");
        tvHour.setText(seconds % 86400 / 3600 + "时");
        tvMinute.setText(seconds % 3600 / 60 + "分");
        tvSecond.setText(seconds % 60 + "秒");
    }

    /**
     * 申请试用
     */
    public void onClick() {
        // Returns without a request when the detail hasn't loaded or ShopHelper.isLogin reports no
        // login.
        if (trysGood == null || !ShopHelper.isLogin(context)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("trysId", trysId + "");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_TRYS_APPLY, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // On success the bean is updated locally instead of reloading the detail: it is
                // marked applied and the count goes up by one, so showRequestState then disables
                // the button. The toast shows the response's "success" field.
                trysGood.setIsApplied(1);
                trysGood.setApplyNum(trysGood.getApplyNum() + 1);
                tvTryPeople.setText(trysGood.getApplyNum() + "人已申请");
                showRequestState();
                TToast.showShort(context, JsonUtil.toString(data, "success"));
            }
        }, params);
    }

    /**
     * 商品图片或名称，进入商品详情
     */
    public void onClick(View view) {
        // Every view wired to this handler leads to the same place, the goods page for the trial's
        // commonId.
        if (trysGood == null) {
            return;
        }
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra(GoodDetailsActivity.COMMONID, trysGood.getCommonId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are dropped before teardown so the Handler holds no reference to this
        // screen after it is destroyed.
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }
}
