/*
 * Hosts two tabs that swap fragments in one container: on the left the member's red packets, on
 * the right the form for receiving one by its password. onCreate creates both fragments once and
 * opens the left tab. selectTab recolours the tab labels, moves the underline and replaces the
 * container's contents with the chosen fragment. After a successful receive, the form fragment
 * calls showMyRedPackets to return to the list.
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
 * 我的红包: two tabs, the member's red packets and receiving one by its password.
 */
public class MineRedPackageActivity extends BaseActivity {

    TextView tvTabLeft;
    View vTabLeft;
    RelativeLayout rlTabLeft;
    TextView tvTabRight;
    View vTabRight;
    RelativeLayout rlTabRight;
    FrameLayout redDiscountFragmentContainer;

    /**
     * Both fragments are created once and reused on every switch; replace destroys the view of the
     * fragment being left, so its view is rebuilt when it returns.
     */
    private MineMyRedPacFragment myRedPacFragment;
    private MineRedPacGetFragment redPacGetFragment;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mine_red_package);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("我的红包");
        tvTabLeft.setText("我的红包");
        tvTabRight.setText("领取红包");
        myRedPacFragment = new MineMyRedPacFragment();
        redPacGetFragment = new MineRedPacGetFragment();
        selectTab(true);
    }

    public void onViewClicked(View view) {
        // Only a click on rlTabLeft selects the left tab; any other view selects the right one.
        selectTab(view.getId() == R.id.rlTabLeft);
    }

    /**
     * Shows the member's red packets again, after one was received.
     */
    public void showMyRedPackets() {
        selectTab(true);
    }

    private void selectTab(boolean left) {
        // The selected label is coloured nc_red and the other nc_text; the underlines use
        // INVISIBLE rather than GONE, so both keep their space in the layout.
        tvTabLeft.setTextColor(ContextCompat.getColor(this, left ? R.color.nc_red : R.color.nc_text));
        tvTabRight.setTextColor(ContextCompat.getColor(this, left ? R.color.nc_text : R.color.nc_red));
        vTabLeft.setVisibility(left ? View.VISIBLE : View.INVISIBLE);
        vTabRight.setVisibility(left ? View.INVISIBLE : View.VISIBLE);
        Fragment fragment = left ? myRedPacFragment : redPacGetFragment;
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, as can happen when it is reached from a network reply; such a change is then
        // not kept in the saved state.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.red_discount_fragment_container, fragment)
                .commitAllowingStateLoss();
    }
}
