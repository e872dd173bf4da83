/*
 * Opens the voucher center web page at a fixed path under ConstantUrl.URL_WAP, without reading any
 * intent extras.
 */
package net.selrozo.b2b2c.android.ui.voucher;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 优惠劵领取页面
 */
public class VoucherCenterActivity extends BaseVoucherActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP +"/tmpl/voucher_center.html");
    }
}
