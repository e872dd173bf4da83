/*
 * Shows a fixed web page of featured articles in a WebView, with JavaScript and DOM and database
 * storage turned on. Tapping the back icon calls backward on the swipe-back helper.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

/**
 * 精品文章列表页
 */

public class QualityArticleActivity extends BaseActivity {
    @BindView(R.id.right_tv)
    TextView mRightTv;

    @BindView(R.id.iv_back_false)
    ImageView mIvBackFalse;

    @BindView(R.id.wv_show)
    WebView mWvShow;

    private static final String url = "http://special.shop.example/2018/High-quality/High-quality/html/high-quality.html";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_quality_article);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences mWvShow, so the view must already be bound when super.onCreate
        // returns.
        initView();
    }

    private void initView() {
        WebSettings webSettings = mWvShow.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置js可用
        // Overview mode together with a wide viewport lays the page out at its own width and
        // scales it down to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);//显示放大缩小按钮
        webSettings.setSupportZoom(true);//支持放大缩小
        webSettings.setDomStorageEnabled(true);//开启DOM storage
        webSettings.setDatabaseEnabled(true);//开启 database storage
        // Pinch zoom stays enabled, while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        mWvShow.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWvShow.loadUrl(url);
    }

    @OnClick(R.id.iv_back_false)
    public void onViewClicked() {
        mSwipeBackHelper.backward();
    }
}
