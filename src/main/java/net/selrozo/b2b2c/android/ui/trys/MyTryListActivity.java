/*
 * Shows the member's trial applications or trial vouchers under two tabs. Every tab change moves
 * the underline and selected state to that tab and replaces the content with a new fragment, so
 * the chosen list loads again.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

/**
 * 我的试用：左标签为试用申请，右标签为试用券
 */
public class MyTryListActivity extends BaseActivity {

    TextView tvTabLeft;
    View vTabLeft;
    RelativeLayout rlTabLeft;
    TextView tvTabRight;
    View vTabRight;
    RelativeLayout rlTabRight;
    FrameLayout flFragment;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_my_try_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("我的试用");
        showTab(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlTabLeft:
                showTab(true);
                break;
            case R.id.rlTabRight:
                showTab(false);
                break;
        }
    }

    private void showTab(boolean left) {
        // INVISIBLE keeps the hidden underline's space, so the tab row keeps its layout.
        vTabLeft.setVisibility(left ? View.VISIBLE : View.INVISIBLE);
        vTabRight.setVisibility(left ? View.INVISIBLE : View.VISIBLE);
        tvTabLeft.setSelected(left);
        tvTabRight.setSelected(!left);
        // Commits even after state is saved, so a late tab change does not throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flFragment, left ? new MyTryListFragment() : new MyTryVoucherListFragment())
                .commitAllowingStateLoss();
    }
}
