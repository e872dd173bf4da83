/*
 * Shows the member's available balance at the top, above a list of rows that each open one asset
 * screen. addRow builds the rows in code and adds them to llRows in the order called. The balance
 * is fetched again on every onResume, so it reflects changes made in the screens opened from here.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 我的资产: the available balance, and the member's balance, points, experience, red packets and
 * vouchers, each opening its own screen.
 */
public class MyAssetActivity extends BaseActivity {

    /**
     * Found in onCreate with findViewById after super.onCreate has run.
     */
    TextView tvSummary;
    LinearLayout llRows;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_my_asset);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("我的资产");
        tvSummary = (TextView) findViewById(R.id.tvSummary);
        llRows = (LinearLayout) findViewById(R.id.llRows);
        addRow("我的余额", MineDepositActivity.class);
        addRow("我的积分", MinePointsActivity.class);
        addRow("我的经验值", MineExperienceActivity.class);
        addRow("我的红包", MineRedPackageActivity.class);
        addRow("我的代金券", MineVoucherActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                // The reply is parsed straight into DatasBean; when the bean or its balance is
                // null, the previous text stays.
                MemberDetail.DatasBean bean = new Gson().fromJson(datas, MemberDetail.DatasBean.class);
                if (bean != null && bean.getPredepositAvailable() != null) {
                    tvSummary.setText("可用余额  " + ShopHelper.getPriceString(bean.getPredepositAvailable()));
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    private void addRow(String title, final Class<?> screen) {
        TextView row = new TextView(this);
        // 16dp converted to pixels for the screen density, e.g. 32 pixels at a density of 2.0; the
        // cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Opaque dark grey, written as ARGB.
        row.setTextColor(0xFF333333);
        row.setText(title);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen is captured as final, so each row opens the class it was built with.
                startActivity(new Intent(context, screen));
            }
        });
        // Rows stack below each other in the order addRow is called.
        llRows.addView(row);
    }
}
