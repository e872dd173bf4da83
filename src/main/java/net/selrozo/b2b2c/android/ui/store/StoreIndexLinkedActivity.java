/*
 * Opens a link from a store's decorated page in a WebView with JavaScript enabled. The "title"
 * extra is used as the header, or 店铺 when that extra is empty or missing.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

/**
 * 店铺装修里的链接页：打开 "url"，标题为 "title"。
 */
public class StoreIndexLinkedActivity extends BaseActivity {

    WebView wvShow;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_store_index_linked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setCommonHeader(TextUtils.isEmpty(title) ? "店铺" : title);
        wvShow.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to a browser.
        wvShow.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra nothing is loaded, and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            wvShow.loadUrl(url);
        }
    }
}
