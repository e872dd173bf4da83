/*
 * Opens the author page web view for the authorId intent extra, which is appended to the URL
 * unencoded; if the extra is missing, the text null is sent.
 */
package net.selrozo.b2b2c.android.ui.tweet;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 推客-作者文章
 */
public class TweetAuthorPageActivity extends BaseTweetActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String authorId = getIntent().getStringExtra("authorId");
        loadUrl(ConstantUrl.URL_WAP +"/tmpl/advertorial/author_page.html?authorId="+authorId);

    }
}
