/*
 * Hosts the trial centre. Each bottom radio button maps to one TryGoodShowFragment type, and
 * showFragment swaps a new fragment of that type into R.id.content. onCreate checks the home
 * button and shows the all-items list directly.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

/**
 * 试用中心：底部四个标签切换试用首页、付邮试用、试用券和试用报告
 */
public class TryGoodShowActivity extends BaseActivity {

    LinearLayout content;
    RadioGroup rgBottom;
    RadioButton btnHome;
    RadioButton btnFee;
    RadioButton btnVoucher;
    RadioButton btnReport;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_try_good_show);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("试用中心");
        btnHome.setChecked(true);
        showFragment(TryGoodShowFragment.TYPE_ALL);
    }

    /**
     * Every tap, including a tap on the tab already shown, builds a new fragment, which then
     * requests its list again.
     */
    public void onBottomClick(View v) {
        switch (v.getId()) {
            case R.id.btnHome:
                showFragment(TryGoodShowFragment.TYPE_ALL);
                break;
            case R.id.btnFee:
                showFragment(TryGoodShowFragment.TYPE_FEE);
                break;
            case R.id.btnVoucher:
                showFragment(TryGoodShowFragment.TYPE_VOUCHER);
                break;
            case R.id.btnReport:
                showFragment(TryGoodShowFragment.TYPE_REPORT);
                break;
        }
    }

    private void showFragment(int type) {
        // replace drops the previous fragment. commitAllowingStateLoss lets the commit go through
        // even after the activity's state was saved, at the risk of that change being lost on
        // restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, TryGoodShowFragment.newInstance(type))
                .commitAllowingStateLoss();
    }
}
