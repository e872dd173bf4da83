/*
 * Web-page activity on BaseTencentX5Activity that, after the base setup, loads the member discover
 * page under the WAP base URL.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class VipAcademyActivity extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP + "/tmpl/member/discover.html");
    }
}
