/*
 * Opens the coupon gift package web page, passing the giftsId intent extra as the giftsId query
 * parameter; a missing extra is sent as null.
 */
package net.selrozo.b2b2c.android.ui.voucher;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 领取优惠券页面
 */
public class CouponPackageActivity extends BaseVoucherActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String giftsUest = getIntent().getStringExtra("giftsId");
        loadUrl(ConstantUrl.URL_WAP +"/tmpl/coupon_gifts.html?giftsId="+giftsUest);
    }
}
