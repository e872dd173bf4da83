/*
 * Shows a fixed page under the ConstantUrl.URL_WAP base in the inherited egg web activity, loading
 * it at creation and on every resume.
 */
package net.selrozo.b2b2c.android.ui.egg;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 砸金蛋
 */
public class EggFrenzyActivity extends BaseEggActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP+"/tmpl/activity/gold_egg/info.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first start loads the page twice, and each return
        // to the screen reloads it.
        loadUrl(ConstantUrl.URL_WAP+"/tmpl/activity/gold_egg/info.html");
    }

}
