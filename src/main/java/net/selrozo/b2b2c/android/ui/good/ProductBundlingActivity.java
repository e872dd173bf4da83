/*
 * Loads the WAP product bundling page for the commonId passed in the intent, using the inherited
 * loadUrl; a missing extra sends commonId=0.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class ProductBundlingActivity extends BaseTencentX5Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int commonId = getIntent().getIntExtra("commonId", 0);
		loadUrl(ConstantUrl.URL_WAP + "/tmpl/product_bundling.html?commonId=" + commonId);
	}
}
