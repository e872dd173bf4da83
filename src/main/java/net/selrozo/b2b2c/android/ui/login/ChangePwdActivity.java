/*
 * Sets a login or payment password for the mobile number from the intent, after SMS verification.
 * onCreate reads the "index" and "mobile" extras, and initView at once requests an SMS code. The
 * reply starts a one-second countdown on the resend label through handler, runnable and the shared
 * authCodeResendTime. Three text watchers enable submit only while the code and both password
 * fields are non-empty, and releasePwd validates them and posts to an endpoint chosen by mIndex.
 * Back, the back icon and a failed code request return to PhoneSafeModifyActivity with the same
 * index; a successful save only finishes.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.DoNotVerificationCodeDialog;
import net.selrozo.b2b2c.android.widget.SendPhoneCodeDialog;

import okhttp3.Call;

/**
 * <pre>
 *     desc   : 设置登录密码页面，修改登录密码验证页面
 * </pre>
 */

public class ChangePwdActivity extends BaseActivity {

    /**
     * These views are assigned by ChangePwdActivity_ViewBinding from the layout ids and set to
     * null by its unbind(), so they are usable only between those two points.
     */
    @BindView(R.id.base_line)
    TextView mBaseLine;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.view_back)
    ImageView mViewBack;
    @BindView(R.id.tv_change_pwd)
    TextView mTvChangePwd;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_reSend)
    TextView mTvReSend;
    @BindView(R.id.rl_get_number)
    RelativeLayout mRlGetNumber;
    @BindView(R.id.tv_set_pwd)
    TextView mTvSetPwd;
    @BindView(R.id.et_set_pwd)
    EditText mEtSetPwd;
    @BindView(R.id.tv_set_pwd_two)
    TextView mTvSetPwdTwo;
    @BindView(R.id.et_set_pwd_two)
    EditText mEtSetPwdTwo;
    @BindView(R.id.tv_release)
    TextView mTvRelease;
    @BindView(R.id.tv_not_send)
    TextView mTvNotSend;

    /**
     * Seconds left before a new code may be requested; seeded from the AuthCode reply and lowered
     * by one on each runnable tick.
     */
    private int authCodeResendTime;//验证码倒计时

    /**
     * Phone number from the "mobile" extra; sendPhoneCode sends it and signs it, and the resend
     * dialog shows it.
     */
    private String mMobile;
    //0.设置登录密码，1.设置支付密码
    private int mIndex;
    /**
     * A fresh SendPhoneCodeDialog is built on every resend tap, replacing this reference.
     */
    private SendPhoneCodeDialog mSendPhoneCodeDialog;
    /**
     * Created on the first "not received" tap and reused for later taps.
     */
    private DoNotVerificationCodeDialog mDoNotVerificationCodeDialog;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_change_pwd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the extra, index defaults to 0, the login-password mode.
        mIndex = getIntent().getIntExtra("index", 0);
        mMobile = getIntent().getStringExtra("mobile");
        initView();
    }

    private void initView() {
        // Only 0 and 1 set a title; releasePwd treats every non-zero index as the payment
        // password.
        if (mIndex==0){
            mTvChangePwd.setText("设置登录密码");
        }else if (mIndex==1){
            mTvChangePwd.setText("设置支付密码");
        }
        // Submit starts disabled with the inactive background; the watchers below are the only
        // place it is turned on.
        mTvRelease.setEnabled(false);
        mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
        //发送验证码
        sendPhoneCode();
        // Each of the three watchers applies the same rule over all three fields, so editing any
        // one re-evaluates submit. For example, code "123456" and one password filled but the
        // repeat empty leaves it disabled.
        mEtSetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Values are trimmed, so fields holding only spaces count as empty.
                String password = mEtSetPwd.getText().toString().trim();
                String password_too = mEtSetPwdTwo.getText().toString().trim();
                String authNum = mEtNumber.getText().toString().trim();
                if (TextUtils.isEmpty(password)|| TextUtils.isEmpty(password_too)
                        ||TextUtils.isEmpty(authNum)){
                    mTvRelease.setEnabled(false);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                }else {
                    mTvRelease.setEnabled(true);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                }
            }
        });
        mEtSetPwdTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = mEtSetPwd.getText().toString().trim();
                String password_too = mEtSetPwdTwo.getText().toString().trim();
                String authNum = mEtNumber.getText().toString().trim();
                if (TextUtils.isEmpty(password)|| TextUtils.isEmpty(password_too)
                        ||TextUtils.isEmpty(authNum)){
                    mTvRelease.setEnabled(false);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                }else {
                    mTvRelease.setEnabled(true);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                }
            }
        });
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = mEtSetPwd.getText().toString().trim();
                String password_too = mEtSetPwdTwo.getText().toString().trim();
                String authNum = mEtNumber.getText().toString().trim();
                if (TextUtils.isEmpty(password)|| TextUtils.isEmpty(password_too)
                        ||TextUtils.isEmpty(authNum)){
                    mTvRelease.setEnabled(false);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                }else {
                    mTvRelease.setEnabled(true);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                }
            }
        });
    }

    /**
     * Shows the loading dialog and posts mobile, a sign, sendType and clientType. Success starts
     * the countdown, while a fail or error reply sends the user back to PhoneSafeModifyActivity.
     */
    private void sendPhoneCode() {
        showLoadingDialog(this);
        // The sign is CommonUtil.getMD5 over a fixed key string and the mobile number.
        String SignKey = CommonUtil.getMD5("SIGN_KEY_PLACEHOLDER", mMobile);
        String postSendPhoneCode = YSConstantUrl.URL_NEW_POST_SEND_PHONE_CODE;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mobile", mMobile);
        paramsMap.put("sign", SignKey);
        paramsMap.put("sendType", "5");
        paramsMap.put("clientType", "android");
        OkHttpUtil.postAsyn(context, postSendPhoneCode, new BeanCallback<String>() {
            @Override
            public void response(String res) {
                dissMissLoadingDialog();
                Gson gson = new Gson();
                // The body is parsed as AuthCode solely to read the resend delay.
                AuthCode authCode = gson.fromJson(res, AuthCode.class);
                authCodeResendTime = authCode.getAuthCodeResendTime();
                mTvReSend.setText("重新发送(" + authCodeResendTime + "S)");
                mTvReSend.setTextColor(ChangePwdActivity.this.getResources().getColor(R.color.discount_countdown_bg_10));
                // The resend label stays disabled during the countdown, so a second countdown
                // cannot be started from it while one runs.
                mTvReSend.setEnabled(false);
                // First tick after one second: with a delay of 60 the label reads 60S now and 59S
                // after the tick.
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void fail(String res) {
                dissMissLoadingDialog();
                TToast.showShort(ChangePwdActivity.this, TextUtils.isEmpty(res) ? "验证码发送失败，请稍后重试" : res);
                //验证码发送失败，重新发送验证码页面
                Intent intent = new Intent(ChangePwdActivity.this, PhoneSafeModifyActivity.class);
                intent.putExtra("index", mIndex);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(ChangePwdActivity.this, "验证码发送失败，请稍后重试");
                //验证码发送失败，重新发送验证码页面
                Intent intent = new Intent(ChangePwdActivity.this, PhoneSafeModifyActivity.class);
                intent.putExtra("index", mIndex);
                startActivity(intent);
                finish();
            }
        }, paramsMap);
    }

    /**
     * handler is created along with the activity on its thread, so runnable's view updates run on
     * that thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick lowers the counter before showing it. From 1 it drops to 0, and the "(0S)"
            // text is at once replaced by plain "重新发送".
            authCodeResendTime--;
            mTvReSend.setText("重新发送(" + authCodeResendTime + "S)");
            mTvReSend.setTextColor(ChangePwdActivity.this.getResources().getColor(R.color.discount_countdown_bg_10));
            mTvReSend.setEnabled(false);
            // A server delay of 0 reaches -1 on the first tick and still ends the countdown,
            // because the test is <= 0.
            if (authCodeResendTime <= 0) {
                mTvReSend.setText("重新发送");
                mTvReSend.setTextColor(ChangePwdActivity.this.getResources().getColor(R.color.color_special_sale_tab_selected));
                mTvReSend.setEnabled(true);
                handler.removeCallbacks(runnable);
                return;
            }
            // Not yet finished: schedule the next one-second tick with the same runnable.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        // Pending ticks are removed so runnable does not update views after the activity is gone.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    //拦截返回键
    @Override
    public void onBackPressed() {
        // Back does not simply pop this screen: it opens PhoneSafeModifyActivity with the current
        // mode and finishes, the same as the back icon and a failed code request.
        Intent intent = new Intent(ChangePwdActivity.this, PhoneSafeModifyActivity.class);
        intent.putExtra("index", mIndex);
        startActivity(intent);
        finish();
    }

    /**
     * Receives clicks from the four views wired by ChangePwdActivity_ViewBinding.
     */
    @OnClick({R.id.view_back, R.id.tv_reSend, R.id.tv_release, R.id.tv_not_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                Intent intent = new Intent(ChangePwdActivity.this, PhoneSafeModifyActivity.class);
                intent.putExtra("index", mIndex);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_reSend:
                // Confirming calls sendPhoneCode again, which restarts the countdown from the new
                // server delay; cancel does nothing.
                mSendPhoneCodeDialog = new SendPhoneCodeDialog(ChangePwdActivity.this);
                mSendPhoneCodeDialog.setContent("我们将发送短信验证码至" + mMobile);
                mSendPhoneCodeDialog.setOnDialogClickSureListener(new SendPhoneCodeDialog.OnDialogClickSureListener() {
                    @Override
                    public void clickSure() {
                        sendPhoneCode();
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                mSendPhoneCodeDialog.show();
                break;
            case R.id.tv_release:
                releasePwd();
                break;
            case R.id.tv_not_send:
                if (mDoNotVerificationCodeDialog == null) {
                    mDoNotVerificationCodeDialog = new DoNotVerificationCodeDialog(ChangePwdActivity.this);
                }
                mDoNotVerificationCodeDialog.show();
                break;
        }
    }

    /**
     * Validates in order: a six-character code, then a 6–20 character password, then equality with
     * the repeat. The first failing check shows its toast and nothing is sent.
     */
    private void releasePwd() {
        String psw = mEtSetPwd.getText().toString().trim();
        String repeatPsw = mEtSetPwdTwo.getText().toString().trim();
        String code = mEtNumber.getText().toString().trim();
        // For example, "12345" or "1234567" fails here with "验证码格式错误" even though submit is
        // enabled.
        if (!TextUtils.isEmpty(code)&&code.length() == 6) {
            if (psw == null || repeatPsw == null) {
                TToast.showShort(context, "密码长度应在6-20个字符之间");
                return;
            }
            // Length is checked after trim: "  abcde " becomes "abcde", 5 characters, and is
            // rejected.
            if (psw.length() < 6 || psw.length() > 20) {
                TToast.showShort(context, "密码长度应在6-20个字符之间");
                return;
            }
            // Because both must be equal, checking the first password's length also bounds the
            // repeat.
            if (!psw.equals(repeatPsw)) {
                TToast.showShort(context, "两次输入的密码不一致");
                return;
            }
            showLoadingDialog(this);
            String action;
            // Any index other than 0 selects the payment-password endpoint and the payPwd keys
            // below.
            if (mIndex == 0) {
                action = YSConstantUrl.URL_POST_CHANGE_PWD;
            } else {
                action = YSConstantUrl.URL_POST_CHANGE_PAY_PWD;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("token", application.getToken());
            params.put("smsAuthCode", code);
            if (mIndex == 0) {
                params.put("memberPwd", psw);
                params.put("memberPwdRepeat", repeatPsw);
            } else {
                params.put("payPwd", psw);
                params.put("payPwdRepeat", repeatPsw);
            }
            params.put("clientType", "android");
            OkHttpUtil.postAsyn(ChangePwdActivity.this, action, new BeanCallback<String>() {
                @Override
                public void response(String res) {
                    dissMissLoadingDialog();
                    TToast.showShort(ChangePwdActivity.this, mIndex == 0 ? "登录密码设置成功" : "支付密码设置成功");
                    // Only the payment mode updates application's pay-password flag, setting it to
                    // 1.
                    if (mIndex == 1) {
                        application.setPayPwdIsExist(1);
                    }
                    // Success just finishes, unlike back and failure, which navigate to
                    // PhoneSafeModifyActivity.
                    finish();
                }

                @Override
                public void fail(String res) {
                    dissMissLoadingDialog();
                    // On failure the screen stays open with its inputs, so the user can correct
                    // them and resubmit.
                    TToast.showShort(ChangePwdActivity.this, TextUtils.isEmpty(res) ? "密码设置失败" : res);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    dissMissLoadingDialog();
                    TToast.showShort(ChangePwdActivity.this, "密码设置失败");
                }
            }, params);
        } else {
            TToast.showShort(context, "验证码格式错误");
        }
    }
}
