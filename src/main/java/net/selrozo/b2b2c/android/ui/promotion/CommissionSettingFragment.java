/*
 * Shows the promoter's identity and edits the payout account used for commission withdrawals.
 * onCreateView sets the texts, wires two radio buttons as a bank/Alipay toggle and selects bank by
 * default. It then posts the commission info request and fills the identity fields and the account
 * form from the reply. save validates the form and posts the account with type "bank" or "alipay".
 * The view bindings are released in onDestroyView.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 佣金提现账户：推广员身份信息，设置银行卡或支付宝收款账户
 */
public class CommissionSettingFragment extends BaseFragment {

    TextView mTvName;
    TextView mTvPhone;
    TextView mTvIDCard;
    EditText mEtPayPerson;
    EditText mEtAccount;
    RadioButton mRbBank;
    RadioButton mRbAlipay;
    LinearLayout llBank;
    EditText mEtBankName;
    TextView mTvApply;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commission_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRbBank.setText("银行卡");
        mRbAlipay.setText("支付宝");
        mTvApply.setText("保存");
        mEtPayPerson.setHint("收款人");
        mEtAccount.setHint("收款账号");
        mEtBankName.setHint("开户银行");
        // Checking one button unchecks the other, and only the bank button's listener drives the
        // bank-name row. Checking Alipay unchecks bank, whose listener then fires with false and
        // hides the row.
        mRbBank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbAlipay.setChecked(false);
                }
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
        // This is called after the listeners are attached, so the bank listener runs and shows the
        // bank-name row; the reply below may still switch to Alipay.
        mRbBank.setChecked(true);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_COMMISSION_INFO, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                CommissionInfoBean info = JsonUtil.toBean(data, "commission", CommissionInfoBean.class);
                // Stops on an unparsed reply, or when the view fields are already null because the
                // response arrived after onDestroyView unbound them.
                if (info == null || mTvName == null) {
                    return;
                }
                mTvName.setText(info.getTrueName());
                mTvPhone.setText(info.getMobile());
                mTvIDCard.setText(info.getIdCard());
                mEtPayPerson.setText(info.getAccountName());
                mEtAccount.setText(info.getAccountNum());
                mEtBankName.setText(info.getBankName());
                // Only "alipay" switches the toggle; "bank", an empty type or any other value
                // leaves the default bank selection.
                if ("alipay".equals(info.getAccountType())) {
                    mRbAlipay.setChecked(true);
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etBankName:
                mEtBankName.requestFocus();
                break;
            case R.id.tvApply:
                save();
                break;
        }
    }

    private void save() {
        String accountName = mEtPayPerson.getText().toString().trim();
        String accountNum = mEtAccount.getText().toString().trim();
        String bankName = mEtBankName.getText().toString().trim();
        boolean isBank = mRbBank.isChecked();
        // A bank name is required only when bank is selected; for example, Alipay with the name
        // and account filled in passes even with an empty bank field.
        if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(accountNum) || (isBank && TextUtils.isEmpty(bankName))) {
            TToast.showShort(context, "请填写完整的收款账户");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("accountType", isBank ? "bank" : "alipay");
        params.put("accountName", accountName);
        params.put("accountNum", accountNum);
        // Alipay accounts send an empty bank name, so text left in the hidden bank field is not
        // saved.
        params.put("bankName", isBank ? bankName : "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_ACCOUNT_SAVE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(context, "提现账户已保存");
            }
        }, params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
