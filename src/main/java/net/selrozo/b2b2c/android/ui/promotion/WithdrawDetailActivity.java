/*
 * Shows one commission withdrawal. onCreate posts the token and the "cashId" extra, parses the
 * "cash" object of the reply into a CommissionRecordBean, and writes nine labelled values into the
 * text views. If parsing yields null, the views keep whatever the layout set.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 佣金提现详情。启动时带 "cashId"
 */
public class WithdrawDetailActivity extends BaseActivity {

    TextView mTvNo;
    TextView mTvNum;
    TextView mTvAccountType;
    TextView mTvAccount;
    TextView mTvName;
    TextView mTvBankName;
    TextView mTvCreateTime;
    TextView mTvStatus;
    TextView mTvPayTime;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_withdraw_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("提现详情");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        // cashId defaults to 0 when the extra is absent. WithdrawFragment supplies it from the
        // tapped record.
        params.put("cashId", getIntent().getIntExtra("cashId", 0) + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_WITHDRAW_INFO, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                CommissionRecordBean cash = JsonUtil.toBean(data, "cash", CommissionRecordBean.class);
                if (cash == null) {
                    return;
                }
                mTvNo.setText("提现单号：" + cash.getCashSn());
                mTvNum.setText("提现金额：¥" + cash.getAmount());
                // Only the exact value "alipay" shows 支付宝. Any other value, including null, shows
                // 银行卡.
                mTvAccountType.setText("收款方式：" + ("alipay".equals(cash.getAccountType()) ? "支付宝" : "银行卡"));
                mTvAccount.setText("收款账号：" + cash.getAccountNum());
                mTvName.setText("收款人：" + cash.getAccountName());
                // A null bank name shows as blank instead of the text "null" that string
                // concatenation would produce. Unguarded fields such as the amount or add time
                // would print "null".
                mTvBankName.setText("开户银行：" + (cash.getBankName() == null ? "" : cash.getBankName()));
                mTvCreateTime.setText("申请时间：" + cash.getAddTime());
                mTvStatus.setText("状态：" + cash.getStateText());
                // A null pay time likewise shows as blank.
                mTvPayTime.setText("支付时间：" + (cash.getPayTime() == null ? "" : cash.getPayTime()));
            }
        }, params);
    }
}
