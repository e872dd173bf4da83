/*
 * Opens the followed-authors article web page at a fixed path under ConstantUrl.URL_WAP, without
 * reading any intent extras.
 */
package net.selrozo.b2b2c.android.ui.tweet;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 推客-关注作者文章
 */
public class TweetCollectActivity extends BaseTweetActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP +"/tmpl/member/advertorial/follow.html");
    }
}
