/*
 * Hosts the after-sales tabs: four labelled tab containers above one fragment slot. Each tab click
 * calls show with a type constant from OrderRefundAndReturnListFragment. show moves the underline
 * indicator and swaps in a new list fragment for that type, so the list matches the highlighted
 * tab.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

/**
 * 退款退货：退款、退货、虚拟商品退款、投诉四个列表。"type" 选定打开的列表（refund、return、virtual、complain）。
 */
public class OrderRefundAndReturnListActivity extends BaseActivity {

    TextView tvTabLeft;
    RelativeLayout rlTabLeft;
    TextView tvTabMiddle;
    RelativeLayout rlTabMiddle;
    TextView tvTabRight;
    RelativeLayout rlTabRight;
    FrameLayout flFragment;
    TextView tvTabMiddle2;
    RelativeLayout rlTabMiddle2;
    View vTabLeft;
    View vTabMiddle;
    View vTabRight;
    View vTabMiddle2;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_refund_and_return_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("退款/售后");
        tvTabLeft.setText("退款");
        tvTabMiddle.setText("退货");
        tvTabMiddle2.setText("虚拟退款");
        tvTabRight.setText("投诉");
        String type = getIntent().getStringExtra("type");
        // A missing "type" extra opens the refund tab. An unrecognised value is passed through
        // unchanged, and then none of the four indicators is visible.
        show(type == null ? OrderRefundAndReturnListFragment.REFUND : type);
    }

    private void show(String type) {
        // Each known type makes exactly one underline VISIBLE. INVISIBLE keeps the space of the
        // other tabs in the layout, where GONE would not.
        vTabLeft.setVisibility(OrderRefundAndReturnListFragment.REFUND.equals(type) ? View.VISIBLE : View.INVISIBLE);
        vTabMiddle.setVisibility(OrderRefundAndReturnListFragment.RETURN.equals(type) ? View.VISIBLE : View.INVISIBLE);
        vTabMiddle2.setVisibility(OrderRefundAndReturnListFragment.VIRTUAL.equals(type) ? View.VISIBLE : View.INVISIBLE);
        vTabRight.setVisibility(OrderRefundAndReturnListFragment.COMPLAIN.equals(type) ? View.VISIBLE : View.INVISIBLE);
        // A fresh fragment replaces the current one on every call, even for the tab that is
        // already selected, and that reloads its list. commitAllowingStateLoss lets the switch go
        // through after the activity state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flFragment, OrderRefundAndReturnListFragment.newInstance(type))
                .commitAllowingStateLoss();
    }

    /**
     * Maps each tab container id to its type constant. Any other id does nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rlTabLeft:
                show(OrderRefundAndReturnListFragment.REFUND);
                break;
            case R.id.rlTabMiddle:
                show(OrderRefundAndReturnListFragment.RETURN);
                break;
            case R.id.rlTabMiddle2:
                show(OrderRefundAndReturnListFragment.VIRTUAL);
                break;
            case R.id.rlTabRight:
                show(OrderRefundAndReturnListFragment.COMPLAIN);
                break;
            default:
                break;
        }
    }
}
