/*
 * Second step of the card change: the user picks a bank in ChooseBankDialog and enters the new
 * card number, then submit posts both and finishes on success. The chosen bank arrives through
 * onEvent, which dismisses the dialog and fills tvBankName. Only the card field has a watcher, so
 * the submit state is recomputed on card-number edits.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ChooseBankDialog;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * Func:修改银行卡设置新卡界面
 */
public class UpdateBankcardStep2UpdateActivity extends BaseActivity {
    /**
     * Created on the first bank-row tap and reused for later taps.
     */
    ChooseBankDialog chooseBankDialog;
    TextView depositNum;
    TextView tvBankName;
    EditText etBankId;
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getResources().getString(R.string.change_user_bankid));

        String pre = getString(R.string.layout_voucher_dialog_list_item0);
        // The amount from step one is shown with the same label prefix used there.
        depositNum.setText(pre + getIntent().getStringExtra("amount"));

        initView();
        initListener();

        setBtnMoreVisible(false);
        setRightVisible(true, true, null);
    }

    private void initView() {
        // Stays off until the watcher sees both a bank name and a card number.
        tvSubmit.setSelected(false);
        tvSubmit.setEnabled(false);
    }

    private void initListener() {
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        // Only the card field is watched; filling the bank name in onEvent does not recompute the
        // submit state.
        etBankId.addTextChangedListener(myTextWatcher);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_update_bankcard_step2_update);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_bank:
                if (chooseBankDialog == null) {
                    chooseBankDialog = new ChooseBankDialog(this);
                }

                chooseBankDialog.show();
                break;
            case R.id.submit:
                if (tvBankName.length() == 0) {
                    TToast.showShort(context, R.string.please_select_bank);
                    return;
                }
                // Requires at least 15 characters and rejects input RegexUtils.isZh accepts, e.g.
                // a 14-digit number fails.
                if (etBankId.length() < 15 || RegexUtils.isZh(etBankId.getText())) {
                    TToast.showShort(context, R.string.bankid_error);
                    return;
                }
                updateBankId();

                break;
        }


    }

    /**
     * Posts token, bank name and card number; success finishes, and a failure is left to
     * BeanCallback's default handling.
     */
    private void updateBankId() {
        // 请求修改银行卡接口
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("bankName", tvBankName.getText().toString());
        params.put("bankNum", etBankId.getText().toString());

        OkHttpUtil.postAsyn(this, ConstantUrl.URL_POST_UPDATE_BANKID_LAST_STEP, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                finish();
            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
            }
        }, params);
    }

    /**
     * True only when both the bank name and the card number are non-empty.
     */
    private boolean isVerification() {
        return !TextUtils.isEmpty(tvBankName.getText())
                && !TextUtils.isEmpty(etBankId.getText());

    }

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e("验证通过了吗", isVerification() + "");
            boolean verification = isVerification();
            tvSubmit.setSelected(verification);
            tvSubmit.setEnabled(verification);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Receives the bank picked in the dialog; the null check covers events that arrive before the
     * dialog was ever created.
     */
    public void onEvent(BindUserBankcard.PositionEvent event) {
        if (chooseBankDialog != null) {
            chooseBankDialog.dismiss();
        }

        ChooseBankDialog.RootBean.BankListBean bean = event.getBean();
        tvBankName.setText(bean.getBankName());
    }
}
