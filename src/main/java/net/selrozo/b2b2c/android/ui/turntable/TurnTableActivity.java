/*
 * Opens the turntable lottery page at its path under ConstantUrl.URL_WAP, using the inherited
 * loadUrl.
 */
package net.selrozo.b2b2c.android.ui.turntable;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 转盘抽奖
 */

public class TurnTableActivity extends BaseTurnTableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP + "/tmpl/activity/rotary_draw/index.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first launch requests the page twice,
        // and each return to the foreground requests it again.
        loadUrl(ConstantUrl.URL_WAP + "/tmpl/activity/rotary_draw/index.html");
    }
}
