/*
 * Opens the points order list as a web page by handing loadUrl an address under
 * ConstantUrl.URL_WAP.
 */
package net.selrozo.b2b2c.android.ui.points;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

public class PointOrdersListActivity extends BasePointsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP+"/tmpl/member/point_orders_list.html");
    }
}
