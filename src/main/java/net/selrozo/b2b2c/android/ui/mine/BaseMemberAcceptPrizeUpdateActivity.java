package net.selrozo.b2b2c.android.ui.mine;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 中奖信息 WAP page: the screen loads its page of the web shop in the web view of
 * BaseTencentX5Activity.
 */
public class BaseMemberAcceptPrizeUpdateActivity extends BaseTencentX5Activity {
}
