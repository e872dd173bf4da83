/*
 * Opens the appointment record page by loading a fixed path under ConstantUrl.URL_WAP; it reads no
 * intent extras.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 预约记录
 */
public class ShopAppointmentActivity extends BaseShopActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        loadUrl(ConstantUrl.URL_WAP + "/tmpl/member/chain_book_list.html");
    }
}
