/*
 * Shows the map page for the chain id from the intent, first asking for location permissions when
 * coarse location is not yet granted. The permission request is asynchronous, so the page loads
 * right away whatever the user answers, and below API 23 no request is made at all.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.util.Log;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 门店地图
 */
public class ShopMapActivity extends BaseShopActivity {

    int chainId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        // Defaults to 0 when the extra is absent.
        chainId = getIntent().getIntExtra("chainId", 0);

        // Runtime permission checks apply from API 23. Only the coarse-location grant is tested,
        // and a single request with request code 1 asks for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 1);
                // Logs a string resource under the tag TTTT, and only when a request was just
                // made.
                Log.d("TTTT", context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_shop_shopmapactivity0));
            }
        }

        loadUrl(ConstantUrl.URL_WAP + "/tmpl/chain/chain_map.html?chainId=" + chainId);
    }
}
