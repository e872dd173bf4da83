/*
 * Shows the amount paid after a payment and lets the user leave or go to the order list. onCreate
 * reads pay_type and payId from the launching intent and sets the fixed labels. loadPayInfo then
 * posts the payId with the session token, fills in the paid amount, and swaps the title when the
 * payment state is not 1. payType is kept in a field because onViewClicked uses it later to decide
 * whether the details button opens the order list.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 支付成功：显示实付金额，可继续逛或查看订单。启动时带 payId（支付单id，数字或其文字）；pay_type 为 1
 * 时是充值，查看详情回到上一页。
 */
public class PaySuccessActivity extends BaseActivity {

    TextView tvDesc;
    TextView tvAmount;
    RelativeLayout rl_gift_goods_layout;
    TextView tvGoAhead;
    TextView tvSeeDetails;
    ImageView bg_success;

    /**
     * Read once in onCreate. A value of 1 means a recharge, and any other value, including a
     * missing extra that defaults to 0, is treated as an order payment.
     */
    private int payType;

    @Override
    protected void setView() {
        setContentView(R.layout.b2b_activity_pay_success);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("支付成功");
        payType = getIntent().getIntExtra("pay_type", 0);
        // Read as a raw Object so that either a number or a text extra works, and toString gives
        // its text; for example, a long extra 42 becomes "42". With no extras bundle, payId stays
        // null and no request is made.
        Object payId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("payId");
        tvDesc.setText("支付成功");
        tvGoAhead.setText("继续逛逛");
        tvSeeDetails.setText(payType == 1 ? "完成" : "查看订单");
        rl_gift_goods_layout.setVisibility(View.GONE);
        if (payId != null) {
            loadPayInfo(payId.toString());
        }
    }

    private void loadPayInfo(String payId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("payId", payId);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_BUY_PAY_INFO, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                String amount = JsonUtil.toString(data, "payAmount");
                // An empty amount clears the text instead of showing the prefix with nothing after
                // it.
                tvAmount.setText(TextUtils.isEmpty(amount) ? "" : "实付：" + getString(R.string.monetary_unit) + amount);
                // Any payState other than 1 replaces the success text, while the amount is still
                // shown.
                if (JsonUtil.toInteger(data, "payState") != 1) {
                    tvDesc.setText("订单尚未支付完成");
                }
            }
        }, params);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tvGoAhead:
                finish();
                break;
            case R.id.tvSeeDetails:
                // A recharge only closes this screen, and both cases finish it.
                if (payType != 1) {
                    Intent intent = new Intent(context, OrderListActivity.class);
                    intent.putExtra(OrderListActivity.STATE, "");
                    startActivity(intent);
                }
                finish();
                break;
            default:
                break;
        }
    }
}
