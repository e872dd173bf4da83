/*
 * Withdrawal screen that collects a real name, ID number, bank and card number, checks them, and
 * posts them with the session token and mobile. The balance label is first filled from the
 * intent's "key" extra and then refreshed by an asynchronous verify request. The submit button is
 * enabled only while all four inputs are non-empty. That state is recomputed on each keystroke
 * through one shared watcher, and again when onEvent receives a PositionEvent carrying the chosen
 * bank. After a successful submit, the url in the response's "datas" decides the next screen: an
 * empty url opens RequestWithdrawal, and any other url opens GMRealNameAuthentication with it.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.RealInfoBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ChooseBankDialog;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class BindUserBankcard extends BaseActivity {
    /**
     * These views are assigned by BindUserBankcard_ViewBinding and set back to null by its unbind.
     */
    TextView depositNum;
    EditText etName;
    EditText etIdCard;
    TextView tvBankName;
    EditText etBankId;
    TextView tvSubmit;
    /**
     * Created on the first bank-picker click and reused after that; onEvent dismisses it only if
     * it exists.
     */
    ChooseBankDialog chooseBankDialog;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_bind_user_bankcard);
    }

    /**
     * Starts as the intent extra and is replaced by getAmount's parsed response; only its amount
     * is shown on screen.
     */
    RealInfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("账户余额提现");
        // Null when the extra is missing, and initView then shows a balance of 0.00.
        infoBean = (RealInfoBean) getIntent().getSerializableExtra("key");
        initView();
        initListener();
        // The request is asynchronous, so the intent-based balance shows first and is overwritten
        // when the response arrives.
        getAmount();
        setBtnMoreVisible(false);
        setRightVisible(true, true, null);
    }

    private void initView() {
        // Submit starts unselected and disabled; updateState always changes both flags together.
        tvSubmit.setSelected(false);
        tvSubmit.setEnabled(false);
        // Example: an amount of "12.50" gives the label prefix followed by "12.50". A missing
        // bean, null info or empty amount gives the prefix followed by "0.00".
        String string = getString(R.string.layout_voucher_dialog_list_item0);
        if (infoBean != null && infoBean.getInfo() != null) {
            if (!TextUtils.isEmpty(infoBean.getAmount())) {
                depositNum.setText(string + infoBean.getAmount());
            } else {
                depositNum.setText(string + "0.00");
            }
        } else {
            depositNum.setText(string + "0.00");
        }
    }

    private void initListener() {
        // One watcher serves the three edit fields; the bank name is not typed, so its changes
        // reach updateState through onEvent.
        MyTextWatcher watcher = new MyTextWatcher();
        etName.addTextChangedListener(watcher);
        etIdCard.addTextChangedListener(watcher);
        etBankId.addTextChangedListener(watcher);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Checks run in order and stop at the first failure, each showing its own toast.
                // The name must satisfy RegexUtils.isZh and be at least two characters, so a
                // one-character name fails.
                if (!RegexUtils.isZh(etName.getText()) || etName.length() <= 1) {
                    TToast.showShort(context, "姓名有误");
                } else if (etIdCard.length() != 18) {
                    TToast.showShort(context, "身份证号有误");
                } else if (tvBankName.length() == 0) {
                    TToast.showShort(context, "请选择开户银行");
                } else if (etBankId.length() < 15
                        || RegexUtils.isZh(etBankId.getText())) {
                    TToast.showShort(context, "银行卡号有误");
                } else {
                    submit();
                }
                break;
            case R.id.ll_choose_bank:
                if (chooseBankDialog == null) {
                    chooseBankDialog = new ChooseBankDialog(this);
                }
                chooseBankDialog.show();
                break;
        }
    }

    private void submit() {
        // Values are trimmed here, while the checks in onClick measured the untrimmed text.
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String bankName = tvBankName.getText().toString().trim();
        String bankNum = etBankId.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("realName", name);//姓名
        map.put("mobile", application.getMobile());//手机号
        map.put("idNumber", idCard);//身份证号
        map.put("bankName", bankName);//银行类别
        map.put("bankNum", bankNum);//银行账号
        map.put("token", application.getToken());
        // The result is handled in onResponse; the response override does nothing.
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_POST_WITHDRAW_REAL, new BeanCallback<String>() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    // An empty or missing "datas" field ends handling silently, with no toast.
                    String datas = JsonUtil.toString(response, "datas");
                    if (TextUtils.isEmpty(datas)) {
                        return;
                    }
                    TempUrlBean bean = JsonUtil.toBean(datas, new TypeToken<TempUrlBean>() {
                    }.getType());
                    if (bean == null) {
                        return;
                    }
                    // Example: a url of "" starts RequestWithdrawal, while a non-empty url is
                    // passed as the "url" extra to the web page screen.
                    if (TextUtils.isEmpty(bean.getUrl())) {
                        Intent intent = new Intent(BindUserBankcard.this, RequestWithdrawal.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(BindUserBankcard.this, GMRealNameAuthentication.class);
                        intent.putExtra("url", bean.getUrl());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or starting the next screen ends in this
                    // failure toast.
                    TToast.showShort(context, "提交失败");
                }
            }

            @Override
            public void response(String response) {

            }
        }, map);
    }

    /**
     * Holds only the url parsed from the response's "datas" object through a Gson TypeToken.
     */
    private class TempUrlBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * This only tests for emptiness; format rules are applied later, when submit is clicked.
     */
    private boolean isVerification() {
        return !TextUtils.isEmpty(etName.getText())
                && !TextUtils.isEmpty(etIdCard.getText())
                && !TextUtils.isEmpty(tvBankName.getText())
                && !TextUtils.isEmpty(etBankId.getText());
    }

    private void updateState() {
        boolean verification = isVerification();
        tvSubmit.setSelected(verification);
        tvSubmit.setEnabled(verification);
    }

    /**
     * Closes the picker if one was opened, shows the bank name from the event, and recomputes the
     * submit state.
     */
    public void onEvent(PositionEvent event) {
        if (chooseBankDialog != null) {
            chooseBankDialog.dismiss();
        }
        ChooseBankDialog.RootBean.BankListBean bean = event.getBean();
        tvBankName.setText(bean.getBankName());
        updateState();
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every text change in any of the three edit fields.
            updateState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Carries one bank list entry to onEvent, which reads only its bank name.
     */
    public static class PositionEvent {
        private ChooseBankDialog.RootBean.BankListBean bean;

        public PositionEvent(ChooseBankDialog.RootBean.BankListBean bean) {
            this.bean = bean;
        }

        public ChooseBankDialog.RootBean.BankListBean getBean() {
            return bean;
        }
    }

    /**
     * Posts the token to the verify URL and parses the whole response as a RealInfoBean, which
     * replaces infoBean. Unlike initView, it shows the amount without requiring getInfo to be
     * non-null.
     */
    private void getAmount() {
        Map<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_POST_REQUEST_WITHDRAW_VERIFY, new BeanCallback<String>() {

            @Override
            public void response(String response) {
                Log.e("oooooooo", response);
                RealInfoBean bean = JsonUtil.toBean(response, new TypeToken<RealInfoBean>() {
                }.getType());
                infoBean = bean;
                String string = getString(R.string.layout_voucher_dialog_list_item0);
                if (infoBean != null) {
                    if (!TextUtils.isEmpty(infoBean.getAmount())) {
                        depositNum.setText(string + bean.getAmount());
                    } else {
                        depositNum.setText(string + "0.00");
                    }
                } else {
                    depositNum.setText(string + "0.00");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors get only the base callback's handling; the label keeps its earlier value.
                super.onError(call, e, id);
            }
        }, map);
    }
}
