/*
 * Collects the holder's name, ID number, phone and SMS code to verify identity before the bound
 * bank card is changed, then opens the step-two screen. onCreate reads the "amount" extra,
 * initView disables the buttons, and initListener attaches one shared watcher to all four inputs
 * so every edit recomputes both buttons. A send-code tap starts a one-second countdown on mHander
 * and calls requestSMSCode. countDown and isCountingDown are shared by the click handler, the
 * watcher, the SMS failure callback and the countdown Runnable. Submit runs local format checks,
 * then validate(), whose success forwards amount to UpdateBankcardStep2UpdateActivity and
 * finishes.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * Func:修改绑定卡验证界面
 */
public class UpdateBankcardStep1VerifyActivity extends BaseActivity {
    /**
     * Countdown length in seconds; every countdown starts from this value and resets to it.
     */
    private static final int DEFAULT_COUNT_DOWN = 60;
    TextView mineDepositNum;
    EditText etName;
    EditText etIdCard;
    EditText etPhone;
    EditText etVerCode;
    TextView sendCode;
    TextView tvSubmit;
    /**
     * Seconds left on the send-code label; startCountDown lowers it by one per tick, and an SMS
     * failure sets it to 0 to end the countdown early.
     */
    private int countDown = 60;
    /**
     * True while the countdown runs; it blocks repeat SMS requests and keeps the button red
     * through later text edits.
     */
    private boolean isCountingDown = false;
    private Handler mHander = new Handler();
    private String amount = "";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_update_bankcard_step1_verify);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.user_verify_step1_title));

        // getStringExtra returns null when the extra is absent, replacing the "" default.
        amount = getIntent().getStringExtra("amount");


        // initView dereferences the bound view fields, so they must already be bound when
        // super.onCreate returns.
        initView();
        initListener();

        setBtnMoreVisible(false);
        setRightVisible(true, true, null);
    }

    private void initView() {
        // Submit starts off; only MyTextWatcher turns it on, once all four fields hold text.
        tvSubmit.setSelected(false);
        tvSubmit.setEnabled(false);
        // Send-code stays off until the phone field holds exactly 11 characters.
        sendCode.setEnabled(false);

        String pre = getString(R.string.layout_voucher_dialog_list_item0);
        mineDepositNum.setText(pre + amount);
    }

    private void initListener() {
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        etName.addTextChangedListener(myTextWatcher);
        etIdCard.addTextChangedListener(myTextWatcher);
        etPhone.addTextChangedListener(myTextWatcher);
        etVerCode.addTextChangedListener(myTextWatcher);
    }

    /**
     * Checks presence only; name, ID and phone formats are checked in OnClick at submit time.
     */
    private boolean isVerification() {
        return !TextUtils.isEmpty(etName.getText())
                && !TextUtils.isEmpty(etIdCard.getText())
                && !TextUtils.isEmpty(etPhone.getText())
                && !TextUtils.isEmpty(etVerCode.getText());

    }

    /**
     * One instance serves all four fields, so any edit re-reads every field rather than just the
     * changed one.
     */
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

            // Exactly 11 characters enables sending, e.g. 10 or 12 digits leave it disabled and
            // grey.
            if (etPhone.length() == 11) {
                sendCode.setEnabled(true);
                sendCode.setTextColor(getResources().getColor(R.color.c333));
            } else {
                sendCode.setEnabled(false);
                sendCode.setTextColor(getResources().getColor(R.color.c999));
            }

            // During a countdown red overrides the colour just set, while the OnClick guard still
            // blocks a second request.
            if (isCountingDown) {
                sendCode.setTextColor(getResources().getColor(R.color.nc_red));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // 本地验证
                if (!RegexUtils.isZh(etName.getText()) || etName.length() <= 1) {
                    TToast.showShort(context, R.string.name_error);
                    return;
                }
                // Only the length is checked: exactly 18 characters, any content.
                if (etIdCard.length() != 18) {
                    TToast.showShort(context, R.string.idcard_error);
                    return;
                }
                if (etPhone.length() != 11) {
                    TToast.showShort(context, R.string.phone_error);
                    return;
                }

                if (etVerCode.length() == 0) {
                    TToast.showShort(context, R.string.verification_code_error);
                    return;
                }

                // Reached only when every check passes; each failure shows a toast and returns
                // without a request.
                validate();
                break;
            case R.id.tv_update_verify_sendverify:
                if (etPhone.length() != 11) {
                    TToast.showShort(context, R.string.phone_error);
                    return;
                }

                // A tap during a countdown returns before any state is reset.
                if (isCountingDown) {
                    return;
                }

                // The countdown starts before the request and ends early if the SMS request fails.
                isCountingDown = true;
                sendCode.setTextColor(getResources().getColor(R.color.nc_red));
                // The first tick runs without delay and shows 60, so the label counts 60 down to 1
                // before resetting.
                countDown = DEFAULT_COUNT_DOWN;
                startCountDown();

                requestSMSCode();

                break;
        }
    }

    private void requestSMSCode() {
        String mobile = etPhone.getText().toString().trim();
        String sign = CommonUtil.getMD5("YOUR_SIGN_KEY", mobile);

        String url = YSConstantUrl.URL_NEW_POST_UPDATE_BANKID_SENDSMS;

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sign", sign);
        params.put("sendType", "5");
        params.put("clientType", "android");
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {

            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                // Ends the countdown on the next tick so the user can request again.
                countDown = 0;
            }
        }, params);

    }

    /**
     * Sends the four inputs and token for server validation; only a successful response advances
     * to step two.
     */
    private void validate() {

        String name = etName.getText().toString().trim();
        String idcard = etIdCard.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // The code is sent as typed, without trimming.
        String verCode = etVerCode.getText().toString();
        // 验证卡  接口
        Map<String, String> param = new HashMap<>();
        param.put("realName", name);
        param.put("idNumber", idcard);
        param.put("mobile", phone);
        param.put("smsAuthCode", verCode);
        param.put("token", application.getToken());

        // No fail override, so a failure is handled by BeanCallback's default and the user stays
        // on this screen.
        OkHttpUtil.postAsyn(UpdateBankcardStep1VerifyActivity.this, ConstantUrl.URL_POST_UPDATE_BANKID_VALIDATE, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                Intent intent = new Intent(context, UpdateBankcardStep2UpdateActivity.class);
                // Passes "" when amount is null or empty, so step two gets no null from here.
                intent.putExtra("amount", TextUtils.isEmpty(amount) ? "" : amount);
                startActivity(intent);
                // Finishing means Back from step two does not return to this form.
                finish();
            }

        }, param);


    }

    /**
     * Posts a Runnable that reposts itself every second: each run shows countDown plus the seconds
     * suffix, lowers it by one, and ends when it reaches 0.
     */
    private void startCountDown() {
        mHander.post(new Runnable() {
            @Override
            public void run() {
                // Ends the chain once the activity is finishing or destroyed, so no view is
                // touched afterwards.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (countDown <= 0) {
                    // Restores the default and clears the flag so the next tap starts a fresh
                    // 60-second countdown.
                    countDown = DEFAULT_COUNT_DOWN;
                    isCountingDown = false;

                    sendCode.setText(R.string.send_verification_code);
                    sendCode.setTextColor(getResources().getColor(R.color.c333));
                    return;
                }
                sendCode.setText(countDown + getResources().getString(R.string.str_s));
                countDown--;

                mHander.postDelayed(this, 1000);
            }
        });
    }
}
