package net.selrozo.b2b2c.android.ui.egg;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 砸金蛋webView的基类
 */
public class BaseEggActivity extends BaseTencentX5Activity {
}
