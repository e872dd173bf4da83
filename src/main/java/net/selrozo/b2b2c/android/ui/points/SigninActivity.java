/*
 * Opens the member sign page by handing loadUrl an address built from ConstantUrl.URL_WAP plus a
 * fixed path.
 */
package net.selrozo.b2b2c.android.ui.points;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

public class SigninActivity extends BasePointsActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP+"/tmpl/member/sign.html");
    }
}
