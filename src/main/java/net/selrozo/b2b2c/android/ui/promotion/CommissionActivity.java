/*
 * Shows the withdrawable commission balance and hosts one of three fragments below it: commission
 * records, withdrawal records and the withdrawal account. The balance is fetched again in every
 * onResume, so returning from another screen refreshes it. The tabs are radio buttons whose
 * checked states are set in onClick, and each tap replaces the hosted fragment with a new
 * instance.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 我的佣金：余额，下方切换佣金明细、提现记录和提现账户设置
 */
public class CommissionActivity extends BaseActivity {

    TextView mTvBalance;
    FrameLayout mFlFragment;
    ImageView ivMoneyBag;
    RadioButton deposit_btnRemain;
    RadioButton deposit_btnWithDraw;
    RadioButton rbSettings;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_commission);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("我的佣金");
        deposit_btnRemain.setText("佣金明细");
        deposit_btnWithDraw.setText("提现记录");
        rbSettings.setText("提现账户");
        // Starts on the records tab, matching the first fragment shown.
        deposit_btnRemain.setChecked(true);
        showFragment(new BalanceFragment());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_COMMISSION_INFO, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                CommissionInfoBean info = JsonUtil.toBean(data, "commission", CommissionInfoBean.class);
                // If the commission object is missing, the previous text is left as is.
                if (info != null) {
                    mTvBalance.setText("可提现佣金¥" + info.getBalance());
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    public void onClick(View view) {
        // Each button is checked only when it is the tapped view, so exactly one tab ends up
        // checked.
        deposit_btnRemain.setChecked(view == deposit_btnRemain);
        deposit_btnWithDraw.setChecked(view == deposit_btnWithDraw);
        rbSettings.setChecked(view == rbSettings);
        switch (view.getId()) {
            case R.id.deposit_btnRemain:
                // A new instance each time, so the tab reloads its data on every switch.
                showFragment(new BalanceFragment());
                break;
            case R.id.deposit_btnWithDraw:
                showFragment(new WithdrawFragment());
                break;
            case R.id.rbSettings:
                showFragment(new CommissionSettingFragment());
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        // commitAllowingStateLoss does not throw when the state is already saved, but the change
        // can then be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, fragment).commitAllowingStateLoss();
    }
}
