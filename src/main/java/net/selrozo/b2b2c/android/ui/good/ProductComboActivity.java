/*
 * Loads the WAP product combo page for the intent's commonId through the inherited loadUrl,
 * falling back to 0 when the extra is absent.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class ProductComboActivity extends BaseTencentX5Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int commonId = getIntent().getIntExtra("commonId", 0);
		loadUrl(ConstantUrl.URL_WAP + "/tmpl/product_combo.html?commonId=" + commonId);
	}
}
