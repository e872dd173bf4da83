/*
 * Opens the comment detail web page, passing the commentId and reply intent extras unencoded as
 * query parameters; a missing extra is sent as the text null.
 */
package net.selrozo.b2b2c.android.ui.tweet;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 推客-文章评论详情
 */
public class TweetDetailReplyActivity extends BaseTweetActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String commentId = getIntent().getStringExtra("commentId");
        String reply = getIntent().getStringExtra("reply");
        loadUrl(ConstantUrl.URL_WAP +"/tmpl/advertorial/article_comment_detail.html?commentId="+commentId+"&reply="+reply);
    }
}
