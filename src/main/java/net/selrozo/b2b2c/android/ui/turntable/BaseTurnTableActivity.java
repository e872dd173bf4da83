/*
 * Base for the turntable lottery web page; it adds nothing yet and only passes onCreate through to
 * BaseTencentX5Activity.
 */
package net.selrozo.b2b2c.android.ui.turntable;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 转盘抽奖webView的基类
 */
public class BaseTurnTableActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
