/*
 * Gives each subclass two @JavascriptInterface methods that page script can call. One opens
 * VirtualStoreMapActivity for a store id; the other passes a phone number to ShopHelper.call.
 */
package net.selrozo.b2b2c.android.ui.virtualstore;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.common.ShopHelper;

/**
 * 体验店网页的公共部分：页面通过 JS 对象 NcApp 打开体验店地图，或拨打体验店电话。
 */
public abstract class BaseVirtualStoreActivity extends BaseTencentX5Activity {

    /**
     * JS调用，体验店地图
     */
    @JavascriptInterface
    public void navigateToRealStoreMap(int realStoreId) {
        // The store id goes across as the int extra "realStoreId", which the map screen reads.
        Intent intent = new Intent(context, VirtualStoreMapActivity.class);
        intent.putExtra("realStoreId", realStoreId);
        startActivity(intent);
    }

    /**
     * JS调用，拨打体验店电话
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        // The number is passed on exactly as the page supplied it.
        ShopHelper.call(context, phone);
    }
}
