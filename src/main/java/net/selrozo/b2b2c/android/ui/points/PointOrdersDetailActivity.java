/*
 * Opens a web page for one points order, chosen by the order id passed in the intent.
 */
package net.selrozo.b2b2c.android.ui.points;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

public class PointOrdersDetailActivity extends BasePointsActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pointsOrdersId = getIntent().getIntExtra("pointsOrdersId", 0);
        // A missing extra reads as 0, so the screen closes without loading anything. An id of 42
        // requests ordersId=42.
        if(pointsOrdersId == 0){
            finish();
            return;
        }
        loadUrl(ConstantUrl.URL_WAP+"/tmpl/member/point_orders_detail.html?ordersId="+pointsOrdersId);
    }
}
