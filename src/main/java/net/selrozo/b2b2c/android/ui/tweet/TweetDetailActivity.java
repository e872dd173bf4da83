/*
 * Opens the article detail web page for the id intent extra and adds a random ten-character _
 * parameter, so the query string differs from load to load.
 */
package net.selrozo.b2b2c.android.ui.tweet;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 推客-文章
 */
public class TweetDetailActivity extends BaseTweetActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tweetId = getIntent().getStringExtra("id");
        loadUrl(ConstantUrl.URL_WAP +"/tmpl/advertorial/article_detail.html?articleId="+tweetId
                +"&_="+getRandomString(10));

    }

    /**
     * 返回 0 到 max 之间的随机整数
     */
    private static int getRandom(int max){
        // Math.random()*max lies in [0, max), and rounding makes the result 0..max inclusive; for
        // max 35, a draw of 0.5 gives 17.5, which rounds to 18.
        return Integer.parseInt(String.valueOf(Math.round(Math.random()*max)));
    }

    private static String characters = "abcdefghijklmnopqrstuvwxyz1234567890";
    /**
     * 产生一个随机字符串
     *
     * @return
     */
    private static String getRandomString(int length) {
        StringBuffer buffer = new StringBuffer();
        int range = characters.length();
        for (int i = 0; i < length; i++) {
            // Passing range-1 keeps each index within 0..35 of the 36 characters, so charAt stays
            // in bounds; for example, index 18 picks 's'.
            buffer.append(characters.charAt(getRandom(range-1)));
        }
        return buffer.toString();
    }
}
