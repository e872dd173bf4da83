/*
 * Shows a distributor's totals: commission, unpaid commission, distribution sales, invites and
 * visitors. Three rows open the income details, customer list and share records. The title uses
 * the "membername" extra when present. onResume fetches the member detail again, fills the
 * summary, and keeps the formatted sales and commission in allSell and allIncome. Every row passes
 * these two strings as extras, so they are null when a row is tapped before the first reply.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.math.BigDecimal;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 成果: what the distributor "membername" has earned (commission paid and to come, sales) and
 * brought in (invited members, visitors), with the income details, customers and share records.
 */
public class PerformanceManager extends BaseActivity {

    TextView tvSummary;
    LinearLayout llRows;
    /**
     * Formatted distribution sales from the latest reply, sent as "strAllSell"; null until a reply
     * arrives.
     */
    String allSell;
    /**
     * Formatted total commission from the latest reply, sent as "strAllIncome"; null until a reply
     * arrives.
     */
    String allIncome;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_performance_manager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String memberName = getIntent().getStringExtra("membername");
        // A null or empty name falls back to the plain title 我的成果.
        setCommonHeader(memberName == null || memberName.isEmpty() ? "我的成果" : memberName + "的成果");
        tvSummary = (TextView) findViewById(R.id.tvSummary);
        llRows = (LinearLayout) findViewById(R.id.llRows);
        addRow("收益明细", ShopkeeperAllSaleMoneyActivity.class);
        addRow("我的客户", VipList.class);
        addRow("分享记录", ShareListActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                MemberDetail.DatasBean bean = new Gson().fromJson(datas, MemberDetail.DatasBean.class);
                // A null bean leaves the summary and both stored strings as they were.
                if (bean == null) {
                    return;
                }
                // Money fields go through price, so a null amount shows as a zero price. The
                // counts are appended as returned.
                tvSummary.setText("累计佣金  " + price(bean.getCommissionTotal())
                        + "\n待结算佣金  " + price(bean.getUnpayCommissionTotal())
                        + "\n分销销售额  " + price(bean.getDistributionOrdersSale())
                        + "\n邀请人数  " + bean.getInviteNumber()
                        + "\n访客数  " + bean.getVisitorCount());
                allSell = price(bean.getDistributionOrdersSale());
                allIncome = price(bean.getCommissionTotal());
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    /**
     * Null becomes BigDecimal.ZERO before formatting, so every amount passed to getPriceString is
     * non-null.
     */
    private static String price(BigDecimal value) {
        return ShopHelper.getPriceString(value == null ? BigDecimal.ZERO : value);
    }

    private void addRow(String title, final Class<?> screen) {
        TextView row = new TextView(this);
        // 16dp converted to pixels for the screen density, as in MyAssetActivity.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(0xFF333333);
        row.setText(title);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row gets the same two extras, whichever screen it opens.
                startActivity(new Intent(context, screen).putExtra("strAllSell", allSell).putExtra("strAllIncome", allIncome));
            }
        });
        llRows.addView(row);
    }
}
