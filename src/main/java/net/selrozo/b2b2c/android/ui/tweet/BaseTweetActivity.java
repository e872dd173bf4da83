package net.selrozo.b2b2c.android.ui.tweet;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 推客 WAP pages: each screen loads its page of the web shop in the web view of
 * BaseTencentX5Activity.
 */
public class BaseTweetActivity extends BaseTencentX5Activity {
}
