/*
 * Shows the points center web page, requesting it in onCreate and again in every onResume.
 */
package net.selrozo.b2b2c.android.ui.points;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

public class PointsCenterActivity extends BasePointsActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(ConstantUrl.URL_WAP+"/tmpl/points_center.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume follows onCreate, the page is requested twice on first launch and again
        // each time the screen returns to the foreground.
        loadUrl(ConstantUrl.URL_WAP+"/tmpl/points_center.html");
    }
}
