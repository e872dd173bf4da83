/*
 * Shows the store map web page for the realStoreId extra. On Android 6.0 and later, it first asks
 * for location permission if coarse location is not yet granted.
 */
package net.selrozo.b2b2c.android.ui.virtualstore;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.util.Log;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.ConstantUrl;

/***
 * 地图
 */
public class VirtualStoreMapActivity extends BaseVirtualStoreActivity {

    int realStoreId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realStoreId = getIntent().getIntExtra("realStoreId",0);
        // Runtime permission checks apply only from API 23 (M); older versions grant manifest
        // permissions at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int success = PackageManager.PERMISSION_GRANTED;
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
            // Only the coarse grant is checked, but coarse and fine are requested together with
            // request code 1; loadUrl runs straight after, whatever the answer.
            if(checkCallPhonePermission != success){
                // 尚未获得定位权限时请求授权
                ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},1);
                Log.d("TTTT",context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_shop_shopmapactivity0));
            }
        }
        loadUrl(ConstantUrl.URL_WAP +"/tmpl/realstore/real_store_map.html?realStoreId="+realStoreId);
    }
}
