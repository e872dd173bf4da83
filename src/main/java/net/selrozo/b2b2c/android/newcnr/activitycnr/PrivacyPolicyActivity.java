/*
 * Shows a web page in a WebView under a common header. The "url" extra may carry "address,title":
 * the part before the first comma is loaded and the second part becomes the header title. The page
 * loads only when the address passes Android's web-URL pattern or URLUtil's check, and the WebView
 * is destroyed before the activity.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ItemData;

public class PrivacyPolicyActivity extends BaseActivity {
    WebView wvContent;
    protected ImageView baseIvShare;
    protected RelativeLayout rlHeader;
    private String loadUrl;
    private String title;
    private ItemData mItemData;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_privacy_olicy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before any view field is used below.
        ButterKnife.bind(this);
        setBtnMoreVisible(false);

        WebSettings webSettings = wvContent.getSettings();
        // JavaScript, DOM storage and database storage are enabled and caching is off, so each
        // visit fetches the page fresh. Pinch zoom works while the on-screen zoom controls stay
        // hidden.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDisplayZoomControls(false);
        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        String url = getIntent().getStringExtra("url");


        boolean shareNoShow = getIntent().getBooleanExtra("shareNoShow", false);
        // Hides the share icon when the caller passes shareNoShow as true; the default is false.
        if (shareNoShow){
            baseIvShare.setVisibility(View.GONE);
        }
        mItemData = (ItemData)getIntent().getSerializableExtra("itemData");


        if (url != null && url.contains(",")) {
            String[] splits = url.split(",");
            loadUrl = splits[0];
            title = splits[1];
        } else {
            loadUrl = url;
            title = "";
        }
         setCommonHeader(title);
       // Either check is enough to load. An address that fails both leaves the WebView empty, with
       // only the header shown.
       if (Patterns.WEB_URL.matcher(loadUrl).matches()
                || URLUtil.isValidUrl(loadUrl)){
           wvContent.loadUrl(loadUrl);
       }
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView before super.onDestroy releases it while the activity still
        // exists.
        if (wvContent != null) {
            wvContent.destroy();
        }
        super.onDestroy();
    }

}
