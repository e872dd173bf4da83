/*
 * Final withdrawal screen: it shows the balance and bank details handed over by the previous
 * screen, takes an amount and a payment password, and posts the request. Two text watchers keep
 * the submit control enabled only while both inputs hold text, and cap the typed amount at
 * MAX_MONEY. onSubmit re-checks the amount range and the password before posting, and finishes the
 * screen when the success callback runs.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.RealInfoBean;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 提现最后一步
 */

public class RequestWithdrawLastStep extends BaseActivity {

    RealInfoBean infoBean;
    TextView depositNum;
    TextView bankName;
    TextView bankId;
    TextView name;
    EditText etInputMoney;
    TextView submit;
    EditText etInputPassword;

    /**
     * Inclusive bounds in whole units: onSubmit accepts 10 through 150000, and the amount watcher
     * rewrites anything above 150000 down to it.
     */
    private static final int MIN_MONEY = 10;
    private static final int MAX_MONEY = 150000;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_request_withdraw_last_step);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean arrives as a Serializable extra under "key". Without the bean or its info part
        // the screen finishes, and the return keeps the rest of onCreate from dereferencing it.
        infoBean = (RealInfoBean) getIntent().getSerializableExtra("key");
        if (null==infoBean||infoBean.getInfo() == null) {
            finish();
            return;
        }
        //设置头部
        setCommonHeader("账户余额提现");
        String s = getString(R.string.layout_voucher_dialog_list_item0);
        // Starts disabled; only verification() turns it on.
        submit.setEnabled(false);
        depositNum.setText(s + infoBean.getAmount());
        bankName.setText(infoBean.getInfo().getBankName());
        bankId.setText(infoBean.getInfo().getBankAccount());
        name.setText(infoBean.getInfo().getRealName());
        etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped before parseInt, which would reject an empty string.
                if ("".equals(s.toString())) {
                    return;
                }
                if (Integer.parseInt(s.toString()) > MAX_MONEY) {
                    // The watcher is removed around setText because setText would fire
                    // onTextChanged again, and the selection then moves the cursor to the end.
                    // Example: typing 150001 becomes 150000 with the cursor after the last digit.
                    etInputMoney.removeTextChangedListener(this);
                    etInputMoney.setText(MAX_MONEY + "");
                    etInputMoney.setSelection(etInputMoney.length());
                    etInputMoney.addTextChangedListener(this);
                }
                verification();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verification();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setBtnMoreVisible(false);
        setRightVisible(true, true, null);

    }

    public void onSubmit() {
        String s = etInputMoney.getText().toString();
        // The checks run in order: blank text, below 10, above 150000. Each failure shows a toast
        // and returns without posting. Example: 5 passes the watcher but fails the lower bound
        // here.
        if (s.trim().length() == 0 || Integer.parseInt(s) < MIN_MONEY || Integer.parseInt(s) > MAX_MONEY) {
            TToast.showShort(context, "提现金额错误");
            return;
        }
        // The password is trimmed before this check, so spaces alone are refused here even though
        // isLight counts them and enables submit.
        if (etInputPassword.getText().toString().trim().length() == 0) {
            TToast.showShort(context, "支付密码错误");
            return;
        }
        // The fields' raw, untrimmed text is sent along with the session token.
        Map<String, String> map = new HashMap<>();
        map.put("amount", etInputMoney.getText().toString());
        map.put("payPwd", etInputPassword.getText().toString());
        map.put("token", application.getToken());
        /**申请提现**/
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_POST_CASH_SACE, new BeanCallback<String>() {
            @Override
            public void response(String jsonStr) {
                // The screen finishes from this success callback.
                TToast.showShort(RequestWithdrawLastStep.this.context, "提交成功");
                finish();
            }
        }, map);
    }

    /**检查提交按钮是否可用**/
    private boolean isLight() {
        // Raw lengths are used here, so whitespace counts. This only gates the button; the real
        // checks are in onSubmit.
        return etInputPassword.length() > 0 && etInputMoney.length() > 0;
    }
    private void verification(){
        if(isLight()){
            submit.setEnabled(true);
            submit.setSelected(true);
        }else{
            submit.setEnabled(false);
            submit.setSelected(false);
        }
    }
}
