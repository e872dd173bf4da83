/*
 * Opens the store list web page for the storeId int extra; when the extra is absent, the default 0
 * is sent as storeId=0.
 */
package net.selrozo.b2b2c.android.ui.virtualstore;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/***
 * 体验店列表
 */
public class VirtualStoreListActivity extends BaseVirtualStoreActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int storeId = getIntent().getIntExtra("storeId",0);
        loadUrl(ConstantUrl.URL_WAP +"/tmpl/realstore/real_store_list.html?storeId="+storeId);
    }
}
