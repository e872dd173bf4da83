/*
 * Shows the static activity_gift_order_success layout: onCreate only defers to the base activity,
 * and setView supplies the content view, with no data loading or listeners.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

/*
* 礼品卡订单成功
* */
public class GiftOrderSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_gift_order_success);
    }
}
