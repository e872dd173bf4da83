package net.selrozo.b2b2c.android.ui.voucher;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 优惠券 WAP pages (voucher centre, coupon packages): each screen loads its page of the web shop
 * in the web view of BaseTencentX5Activity.
 */
public class BaseVoucherActivity extends BaseTencentX5Activity {
}
