package net.selrozo.b2b2c.android.ui.showorders;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 晒单 WAP pages: each screen loads its page of the web shop in the web view of
 * BaseTencentX5Activity.
 */
public class BaseShowOrdersActivity extends BaseTencentX5Activity {
}
