package net.selrozo.b2b2c.android.ui.points;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 积分 WAP pages (points centre, sign-in, point orders): each screen loads its page of the web
 * shop in the web view of BaseTencentX5Activity.
 */
public class BasePointsActivity extends BaseTencentX5Activity {
}
