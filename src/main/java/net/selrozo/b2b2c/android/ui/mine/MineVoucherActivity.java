/*
 * Two tabs share one fragment container: the member's store vouchers on the left and the form that
 * receives a voucher by its password on the right. onCreate makes each fragment once and shows the
 * left tab. selectTab sets the label colours and underline visibility and puts the chosen fragment
 * into the container. The receive fragment calls showMyVouchers after a success so the list comes
 * back with the new voucher.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

/**
 * 我的代金券: two tabs, the member's store vouchers and receiving one by its password.
 */
public class MineVoucherActivity extends BaseActivity {

    TextView tvTabLeft;
    View vTabLeft;
    RelativeLayout rlTabLeft;
    TextView tvTabRight;
    View vTabRight;
    RelativeLayout rlTabRight;
    FrameLayout discountFragmentContainer;

    /**
     * The same two instances are swapped in and out on every tab change; the one that is replaced
     * loses its view and builds it again when shown.
     */
    private MineVoucherMyFragment myVoucherFragment;
    private MineVoucherGetFragment voucherGetFragment;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mine_voucher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("我的代金券");
        tvTabLeft.setText("我的代金券");
        tvTabRight.setText("领取代金券");
        myVoucherFragment = new MineVoucherMyFragment();
        voucherGetFragment = new MineVoucherGetFragment();
        selectTab(true);
    }

    public void onViewClicked(View view) {
        // The left tab is chosen only when the clicked view is rlTabLeft; every other id picks the
        // right tab.
        selectTab(view.getId() == R.id.rlTabLeft);
    }

    /**
     * Shows the member's vouchers again, after one was received.
     */
    public void showMyVouchers() {
        selectTab(true);
    }

    private void selectTab(boolean left) {
        // The active tab is drawn in nc_red and the inactive one in nc_text; the inactive
        // underline is INVISIBLE, so it still takes up space.
        tvTabLeft.setTextColor(ContextCompat.getColor(this, left ? R.color.nc_red : R.color.nc_text));
        tvTabRight.setTextColor(ContextCompat.getColor(this, left ? R.color.nc_text : R.color.nc_red));
        vTabLeft.setVisibility(left ? View.VISIBLE : View.INVISIBLE);
        vTabRight.setVisibility(left ? View.INVISIBLE : View.VISIBLE);
        Fragment fragment = left ? myVoucherFragment : voucherGetFragment;
        // commitAllowingStateLoss allows the switch after state has been saved, for example when
        // called from a network reply, at the cost of that change not being restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.discount_fragment_container, fragment)
                .commitAllowingStateLoss();
    }
}
