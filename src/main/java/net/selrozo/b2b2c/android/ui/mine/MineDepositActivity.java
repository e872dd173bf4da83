/*
 * Shows the member's available balance above three tabs, each tab being a fragment swapped into
 * one container. The balance is fetched on every resume, so it is current whenever the member
 * returns from another screen. selectTab colours the chosen title red, shows only its underline
 * and replaces the container's fragment. The three fragment instances are created once in onCreate
 * and reused on every switch.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 我的余额: the available balance on top and three tabs below, the balance log, the recharge
 * records and the withdrawal records (from which a withdrawal is asked for).
 */
public class MineDepositActivity extends BaseActivity {

    TextView mineDepositNum;
    TextView tvTabLeft;
    View vTabLeft;
    RelativeLayout rlTabLeft;
    TextView tvTabMiddle;
    View vTabMiddle;
    RelativeLayout rlTabMiddle;
    TextView tvTabRight;
    View vTabRight;
    RelativeLayout rlTabRight;
    FrameLayout mineDepositFragmentContainer;

    /**
     * Indexes 0, 1 and 2 match the left, middle and right tabs and the indexes passed to
     * selectTab.
     */
    private Fragment[] fragments;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mine_deposit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("我的余额");
        tvTabLeft.setText("余额明细");
        tvTabMiddle.setText("充值记录");
        tvTabRight.setText("提现记录");
        fragments = new Fragment[]{new MineDepositFragment(), new MineRechargeFragment(), new MineWithDrawDepositFragment()};
        // The screen opens on the balance log tab.
        selectTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBalance();
    }

    private void loadBalance() {
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                MemberDetail.DatasBean bean = new Gson().fromJson(datas, MemberDetail.DatasBean.class);
                // When the bean or its amount is missing, the label keeps whatever text it had
                // before.
                if (bean != null && bean.getPredepositAvailable() != null) {
                    mineDepositNum.setText(ShopHelper.getPriceString(bean.getPredepositAvailable()));
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    /**
     * Maps each tab container's id to its tab index. Clicks from any other id do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlTabLeft:
                selectTab(0);
                break;
            case R.id.rlTabMiddle:
                selectTab(1);
                break;
            case R.id.rlTabRight:
                selectTab(2);
                break;
            default:
                break;
        }
    }

    private void selectTab(int index) {
        TextView[] titles = {tvTabLeft, tvTabMiddle, tvTabRight};
        View[] lines = {vTabLeft, vTabMiddle, vTabRight};
        for (int i = 0; i < titles.length; i++) {
            // Unselected underlines are INVISIBLE rather than GONE, so they keep their space and
            // the tab row does not change height on a switch.
            titles[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.nc_red : R.color.nc_text));
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        // commitAllowingStateLoss lets a switch go through even after the state has been saved.
        // The cost is that such a switch may be missing when the state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mine_deposit_fragment_container, fragments[index])
                .commitAllowingStateLoss();
    }
}
