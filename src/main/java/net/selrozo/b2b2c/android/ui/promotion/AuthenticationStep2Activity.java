/*
 * Second step of the application: it collects the account commissions are paid to, either a bank
 * card or Alipay, posts it with the token, and then opens step three. The two radio buttons are
 * kept exclusive by their listeners, and the bank-name row is shown only while bank is checked.
 * Bank is checked at the end of onCreate, after the listeners are set, so the screen starts on
 * bank with that row visible.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 推广员申请第二步：佣金收款账户
 */
public class AuthenticationStep2Activity extends BaseActivity {

    TextView mTvIndicatorStep2;
    TextView mTvStep2;
    RadioButton mRbBank;
    RadioButton mRbAlipay;
    EditText mEtName;
    EditText mEtAccount;
    EditText mEtBankName;
    View llBank;
    TextView mTvStep1;
    TextView mTvNextStep;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_authentication_step2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity0));
        mTvStep2.setSelected(true);
        mTvStep1.setText("上一步");
        mTvNextStep.setText("下一步");
        mRbBank.setText("银行卡");
        mEtName.setHint("收款人");
        mEtAccount.setHint("收款账号");
        mEtBankName.setHint("开户银行");
        // Each listener clears the other button when its own becomes checked, so checking one
        // always unchecks the other.
        mRbBank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbAlipay.setChecked(false);
                }
                // Runs on every change, so the row also hides when checking Alipay clears bank.
                llBank.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        mRbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbBank.setChecked(false);
                }
            }
        });
        // Set after both listeners so the row visibility and the Alipay reset are applied on
        // start.
        mRbBank.setChecked(true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvStep1:
                // Step one finished itself earlier, so this opens a fresh instance of it.
                startActivity(new Intent(context, AuthenticationStep1Activity.class));
                finish();
                break;
            case R.id.tvToStep3:
                save();
                break;
        }
    }

    private void save() {
        String accountName = mEtName.getText().toString().trim();
        String accountNum = mEtAccount.getText().toString().trim();
        String bankName = mEtBankName.getText().toString().trim();
        boolean isBank = mRbBank.isChecked();
        // The bank name is needed only for a bank card. For example, Alipay with a name and an
        // account passes even with the bank field empty, and bankName is then sent as "".
        if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(accountNum) || (isBank && TextUtils.isEmpty(bankName))) {
            TToast.showShort(context, "请填写完整的收款账户");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("accountType", isBank ? "bank" : "alipay");
        params.put("accountName", accountName);
        params.put("accountNum", accountNum);
        params.put("bankName", isBank ? bankName : "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_ACCOUNT_SAVE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Step three opens only after the save succeeds, and this screen is removed from
                // the back stack.
                startActivity(new Intent(context, AuthenticationStep3Activity.class));
                finish();
            }
        }, params);
    }
}
