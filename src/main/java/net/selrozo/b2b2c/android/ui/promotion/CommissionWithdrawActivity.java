/*
 * Lets the promoter request a commission withdrawal to the account already set. onCreate
 * configures the amount and password inputs, then loads the commission info into info and the
 * header fields. onClick validates the input against that loaded info, posts the request and
 * closes the screen once the response arrives. Clicks made before the info reply arrives do
 * nothing.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 申请佣金提现：提到已设置的提现账户，需输入金额和支付密码
 */
public class CommissionWithdrawActivity extends BaseActivity {

    TextView mTvBalance;
    TextView mTvAccountType;
    TextView mTvAccountName;
    TextView mTvAccountNum;
    EditText mEtNum;
    EditText mEtPwd;
    ImageView ivMoneyBag;
    TextView mTvApply;

    /**
     * Commission info from the last reply; it is null until the reply arrives, and onClick depends
     * on it for the account check and the balance limit.
     */
    private CommissionInfoBean info;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_commission_withdraw);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("佣金提现");
        mTvApply.setText("申请提现");
        mEtNum.setHint("提现金额");
        mEtNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtPwd.setHint("支付密码");
        mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_COMMISSION_INFO, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                info = JsonUtil.toBean(data, "commission", CommissionInfoBean.class);
                if (info == null) {
                    return;
                }
                mTvBalance.setText("可提现佣金¥" + info.getBalance());
                // Alipay shows its label, bank shows the bank name, and any other type shows the
                // unset notice.
                mTvAccountType.setText("alipay".equals(info.getAccountType()) ? "支付宝" : "bank".equals(info.getAccountType())
                        ? info.getBankName() : "未设置提现账户");
                mTvAccountName.setText(info.getAccountName());
                mTvAccountNum.setText(info.getAccountNum());
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    public void onClick(View view) {
        if (info == null) {
            return;
        }
        if (TextUtils.isEmpty(info.getAccountType())) {
            TToast.showShort(context, "请先设置提现账户");
            return;
        }
        String num = mEtNum.getText().toString().trim();
        BigDecimal amount;
        try {
            // An empty or non-numeric entry throws here and gets the same prompt as a zero amount.
            amount = new BigDecimal(num);
        } catch (NumberFormatException e) {
            TToast.showShort(context, "请输入提现金额");
            return;
        }
        if (amount.signum() <= 0) {
            TToast.showShort(context, "请输入提现金额");
            return;
        }
        // Exact decimal comparison: with a balance of "100.50", "100.5" is allowed and "100.51" is
        // rejected.
        if (amount.compareTo(new BigDecimal(info.getBalance())) > 0) {
            TToast.showShort(context, "提现金额不能大于可提现佣金");
            return;
        }
        // Unlike the amount, the password is sent untrimmed.
        String pwd = mEtPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            TToast.showShort(context, "请输入支付密码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        // toPlainString keeps the amount out of exponent form; for example, "1E+2" is sent as
        // "100".
        params.put("amount", amount.toPlainString());
        params.put("payPwd", pwd);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_WITHDRAW_APPLY, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(context, "提现申请已提交");
                finish();
            }
        }, params);
    }
}
