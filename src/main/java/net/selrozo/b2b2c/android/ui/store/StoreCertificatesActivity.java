/*
 * Shows a store's business or food certificate page in an X5 web view. The page URL is the WAP
 * base plus a fixed path, a type and the storeId.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class StoreCertificatesActivity extends BaseTencentX5Activity {

    public static final String BUSINESS = "business";

    public static final String FOOD = "food";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is both the default for a missing extra and the value that triggers finish().
        int storeId = getIntent().getIntExtra("storeId", 0);
        if (storeId == 0){
            finish();
        }
        String url = ConstantUrl.URL_WAP + "/tmpl/store/store_certificates.html?type=";
        String type = getIntent().getStringExtra("type");
        // Any type other than "business", including null, selects "food"; for example, type
        // "other" with storeId 12 ends with "?type=food&storeId=12".
        if (BUSINESS.equals(type)) {
            url += BUSINESS;
        }else {
            url += FOOD;
        }
        url += "&storeId=" + storeId;
        loadUrl(url);
    }
}
