/*
 * Shows one notice from the extras: title and time as text, content as HTML in a WebView, with
 * each null extra shown as empty.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

/**
 * 用户须知: one notice, its title, its content (HTML) and its time, from the extras "title",
 * "content" and "time".
 */
public class User2Konw extends BaseActivity {

    TextView user2konw_title;
    WebView user2konw_content;
    TextView user2konw_time;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_user2_konw);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("用户须知");
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String time = getIntent().getStringExtra("time");
        user2konw_title.setText(title == null ? "" : title);
        user2konw_time.setText(time == null ? "" : time);
        // The HTML string is loaded as it is, as UTF-8, with no base URL.
        user2konw_content.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "UTF-8", null);
    }
}
