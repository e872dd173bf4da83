/*
 * Shows the member's available balance and submits a withdrawal request once the form passes its
 * checks. onCreate fetches the member detail and stores the balance in available, which
 * onViewClicked uses as the upper limit for the amount. The checks run in order: the amount must
 * parse and lie within range, the payee fields must be filled, and the pay password must be
 * filled. The first failed check shows a toast and stops. Only then is the request posted; success
 * closes the screen and failure shows the server's message.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 余额提现: the available balance, and a form for the amount, the bank account it goes to and the
 * pay password; submit asks for the withdrawal.
 */
public class MineWithDrawDepositActivity extends BaseActivity {

    ImageView ivMoneyBag;
    TextView mineDepositNum;
    EditText etCashWithdrawalAmount;
    EditText etBankName;
    EditText etBankAccount;
    EditText etUsername;
    EditText etPassword;
    LinearLayout llCashWithdrawalAmount;
    Button btnSubmit;

    /**
     * Starts at zero, so until the member detail arrives with a balance, every positive amount is
     * above it and rejected.
     */
    private BigDecimal available = BigDecimal.ZERO;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mine_with_draw_deposit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("余额提现");
        etCashWithdrawalAmount.setHint("请输入提现金额");
        etBankName.setHint("请输入收款银行");
        etBankAccount.setHint("请输入收款账号");
        etUsername.setHint("请输入开户人姓名");
        etPassword.setHint("请输入支付密码");
        btnSubmit.setText("申请提现");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                // The reply is parsed directly as MemberDetail.DatasBean.
                MemberDetail.DatasBean bean = new Gson().fromJson(datas, MemberDetail.DatasBean.class);
                // A missing balance leaves both the zero default and the shown text unchanged.
                if (bean != null && bean.getPredepositAvailable() != null) {
                    available = bean.getPredepositAvailable();
                    mineDepositNum.setText(ShopHelper.getPriceString(available));
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    public void onViewClicked() {
        String amount = etCashWithdrawalAmount.getText().toString().trim();
        String bankName = etBankName.getText().toString().trim();
        String bankAccount = etBankAccount.getText().toString().trim();
        String bankUser = etUsername.getText().toString().trim();
        String payPwd = etPassword.getText().toString().trim();
        BigDecimal value;
        try {
            // Empty input also throws NumberFormatException, so an empty field gets the same toast
            // as malformed text.
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            TToast.showShort(context, "请输入正确的提现金额");
            return;
        }
        // With an available balance of 100.00, the amounts 0 and -5 fail the signum test and
        // 100.01 fails compareTo. 100 passes because compareTo ignores scale.
        if (value.signum() <= 0 || value.compareTo(available) > 0) {
            TToast.showShort(context, "提现金额需大于0且不超过可用余额");
            return;
        }
        if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankAccount) || TextUtils.isEmpty(bankUser)) {
            TToast.showShort(context, "请填写完整的收款信息");
            return;
        }
        if (TextUtils.isEmpty(payPwd)) {
            TToast.showShort(context, "请输入支付密码");
            return;
        }
        showLoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        // The trimmed text is sent as typed rather than the parsed value, so "050" goes out as
        // "050".
        map.put("amount", amount);
        map.put("bankName", bankName);
        map.put("bankAccount", bankAccount);
        map.put("bankUser", bankUser);
        map.put("payPwd", payPwd);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_POST_CASH_SACE, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                dissMissLoadingDialog();
                TToast.showShort(context, "提现申请已提交");
                // Closing the screen after success also stops a second submit from this form.
                finish();
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                // Shows the server's message when there is one, otherwise a generic failure text.
                TToast.showShort(context, TextUtils.isEmpty(message) ? "提现申请失败" : message);
            }
        }, map);
    }
}
