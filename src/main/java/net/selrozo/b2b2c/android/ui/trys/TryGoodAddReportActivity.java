/*
 * Shows the web page for adding a try report, with the applyId from the launching intent passed as
 * a query parameter.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class TryGoodAddReportActivity extends BaseTencentX5Activity {

    private int applyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, so the page then loads with applyId=0.
        applyId = getIntent().getIntExtra("applyId", 0);

        loadUrl(ConstantUrl.URL_WAP + "/tmpl/member/member_trys_report_add.html?applyId=" + applyId);
    }
}
