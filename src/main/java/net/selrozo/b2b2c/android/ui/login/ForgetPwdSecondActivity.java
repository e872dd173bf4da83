/*
 * Second step of password recovery. It takes the mobile number passed in the intent, asks the
 * server at once for an SMS code for it, then takes a new password twice plus that code and
 * submits the reset. sendPhoneCode and the runnable share authCodeResendTime and the handler to
 * run a one-second countdown on the resend label, and onDestroy removes any pending tick. Leaving
 * by the back icon, by the system back key or after a failed SMS send reopens ForgetPwdActivity
 * with the same mobile and finishes this screen. A successful reset shows a toast and finishes.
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
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.DoNotVerificationCodeDialog;
import net.selrozo.b2b2c.android.widget.SendPhoneCodeDialog;

import okhttp3.Call;

/**
 * 忘记密码第二步
 */

public class ForgetPwdSecondActivity extends BaseActivity {

    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.view_back)
    ImageView mViewBack;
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
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_reSend)
    TextView mTvReSend;
    @BindView(R.id.tv_not_send)
    TextView tv_not_send;


    /**
     * Created on the first tap of the not-received label and reused on later taps.
     */
    private DoNotVerificationCodeDialog mDoNotVerificationCodeDialog;
    /**
     * Read once in onCreate from the "mobile" extra. It is sent in both requests, used to build
     * the SMS sign and passed back to ForgetPwdActivity.
     */
    private String mMobile;
    /**
     * Created while the activity is constructed, so it posts countdown ticks to that thread's
     * looper, where the resend label can be updated.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initView, because initView calls sendPhoneCode, which puts mMobile
        // into the request and into the sign.
        mMobile = getIntent().getStringExtra("mobile");
        initView();
    }

    private SendPhoneCodeDialog mSendPhoneCodeDialog;
    private void initView() {
        // Submit starts disabled with the normal background, and only the text watchers below
        // switch it on.
        mTvRelease.setEnabled(false);
        mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
        sendPhoneCode();


        // Each of the three watchers runs the same check over all three fields, so the fields can
        // be filled in any order. For example, with password "abc123", repeat "abc123" and code
        // "123456", all three are non-empty after trim and the button turns on. Length and
        // matching are left to releasePwd.
        mEtSetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pwd = mEtSetPwd.getText().toString().trim();
                String pwdRepeat = mEtSetPwdTwo.getText().toString().trim();
                String number = mEtNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(pwdRepeat) && !TextUtils.isEmpty(number)) {
                    mTvRelease.setEnabled(true);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                }
            }
        });
        // Same three-field check as above, triggered by edits to the repeat-password field.
        mEtSetPwdTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pwd = mEtSetPwd.getText().toString().trim();
                String pwdRepeat = mEtSetPwdTwo.getText().toString().trim();
                String number = mEtNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(pwdRepeat) && !TextUtils.isEmpty(number)) {
                    mTvRelease.setEnabled(true);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                }
            }
        });
        // Same three-field check, triggered by edits to the SMS code field.
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pwd = mEtSetPwd.getText().toString().trim();
                String pwdRepeat = mEtSetPwdTwo.getText().toString().trim();
                String number = mEtNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(pwdRepeat) && !TextUtils.isEmpty(number)) {
                    mTvRelease.setEnabled(true);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                }
            }
        });
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_forget_pwd_second);
    }

    /**
     * One handler for the four clickable views. The back case does the same as onBackPressed.
     */
    @OnClick({R.id.view_back, R.id.tv_release, R.id.tv_reSend, R.id.tv_not_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                Intent intent = new Intent(this, ForgetPwdActivity.class);
                intent.putExtra("mobile", mMobile);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_release:
                releasePwd();
                break;
            case R.id.tv_reSend:
                // A new dialog is built on every resend tap. Confirming calls sendPhoneCode, which
                // restarts the countdown, and cancelling does nothing. Taps only arrive once the
                // countdown has re-enabled the label.
                mSendPhoneCodeDialog = new SendPhoneCodeDialog(this);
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
            case R.id.tv_not_send:
                if (mDoNotVerificationCodeDialog == null) {
                    mDoNotVerificationCodeDialog = new DoNotVerificationCodeDialog(this);
                }
                mDoNotVerificationCodeDialog.show();
                break;
        }
    }


    /**
     * Checks run in order and the first one that fails shows a toast and returns: the code must be
     * non-empty, the password 6 to 20 characters, the two passwords equal, and the code exactly 6
     * characters. For example, password "abc123" typed twice with code "12345" passes the first
     * three checks and stops at the code length check. The request is only sent once all checks
     * pass.
     */
    private void releasePwd() {
        String pwd = mEtSetPwd.getText().toString().trim();
        String pwdRepeat = mEtSetPwdTwo.getText().toString().trim();
        String smsCode = mEtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity14));
            return;
        }
        if (pwd == null || pwdRepeat == null) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity10));
            return;
        }
        // Lengths are counted after trim, so "  abc12  " counts as 5 characters and is rejected.
        // The trimmed value is also what gets sent.
        if (pwd.length() < 6 || pwd.length() > 20) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity10));
            return;
        }
        if (!pwd.equals(pwdRepeat)) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity11));
            return;
        }
        if (smsCode.length() != 6){
            TToast.showShort(this, "验证码格式错误");
            return;
        }

        // Both copies of the password, the code, the mobile and a fixed client type go in the
        // body. Any response that reaches the response callback is treated as success, and its
        // body is not read.
        String url = ConstantUrl.URL_LOGINCONNECT_MOBILE_FINDPWD;
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mMobile);
        map.put("smsAuthCode", smsCode);
        map.put("memberPwd", pwd);
        map.put("memberPwdRepeat", pwdRepeat);
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                TToast.showShort(ForgetPwdSecondActivity.this, "密码修改成功");
                finish();
            }

            @Override
            public void fail(String error) {
                // The server's error text is shown when it has any; otherwise a fixed failure
                // message is used.
                String err = error;
                if (TextUtils.isEmpty(error)){
                    err = "密码修改失败";
                }
                TToast.showShort(ForgetPwdSecondActivity.this, err);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // onError covers failures where no usable reply came back, and it always shows the
                // fixed failure message.
                TToast.showShort(ForgetPwdSecondActivity.this, "密码修改失败");
            }
        }, map);
    }


    /**
     * Seconds left before the code can be resent. The server reply sets it, and each tick of the
     * runnable lowers it by one.
     */
    private int authCodeResendTime;
    private void sendPhoneCode() {
        // The loading dialog opened here is dismissed in each of the three callbacks below.
        showLoadingDialog(this);
        // The sign is an MD5 from CommonUtil.getMD5 over a fixed key string and the mobile, and it
        // is sent alongside the mobile and a fixed sendType.
        String md5 = CommonUtil.getMD5("YOUR_SIGN_KEY", mMobile);
        String url = YSConstantUrl.URL_NEW_POST_SEND_PHONE_CODE;
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mMobile);
        map.put("sign", md5);
        map.put("sendType", "3");
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                dissMissLoadingDialog();
                // The reply is parsed as AuthCode for its resend time. The first tick is posted
                // one second later, so the full count stays on the label for the first second.
                AuthCode authCode = new Gson().fromJson(result, AuthCode.class);
                authCodeResendTime = authCode.getAuthCodeResendTime();
                mTvReSend.setText("重新发送(" + authCodeResendTime + "S)");
                mTvReSend.setTextColor(getResources().getColor(R.color.discount_countdown_bg_10));
                mTvReSend.setEnabled(false);
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void fail(String error) {
                dissMissLoadingDialog();
                String err = error;
                if (TextUtils.isEmpty(error)){
                    err = "验证码发送失败，请稍后重试";
                }
                TToast.showShort(ForgetPwdSecondActivity.this, err);
                // 发送短信失败则跳转到上一个页面
                Intent intent = new Intent(ForgetPwdSecondActivity.this, ForgetPwdActivity.class);
                intent.putExtra("mobile", mMobile);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(ForgetPwdSecondActivity.this, "验证码发送失败，请稍后重试");
                // 发送短信失败则跳转到上一个页面
                Intent intent = new Intent(ForgetPwdSecondActivity.this, ForgetPwdActivity.class);
                intent.putExtra("mobile", mMobile);
                startActivity(intent);
                finish();
            }
        }, map);
    }

    /**
     * Countdown tick. Starting from 3, the label shows 3S, then 2S and 1S a second apart; at 0 it
     * reads plain "重新发送", changes colour, becomes clickable and posts nothing more. If the server
     * gives 0 or less, the first tick drops it below zero and restores the label at once.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            authCodeResendTime--;
            mTvReSend.setText("重新发送" + "(" + authCodeResendTime + "S)");
            mTvReSend.setTextColor(getResources().getColor(R.color.discount_countdown_bg_10));
            mTvReSend.setEnabled(false);
            if (authCodeResendTime <= 0) {
                mTvReSend.setText("重新发送");
                mTvReSend.setTextColor(getResources().getColor(R.color.color_special_sale_tab_selected));
                mTvReSend.setEnabled(true);
                // This removes any other queued post of the same runnable, so no second chain
                // keeps counting after the label is restored.
                handler.removeCallbacks(runnable);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed here so the runnable does not touch this screen's views after
        // destroy.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed() {
        // super is not called. Back goes to the first step with the mobile attached, and this
        // screen finishes.
        Intent intent = new Intent(this, ForgetPwdActivity.class);
        intent.putExtra("mobile", mMobile);
        startActivity(intent);
        finish();
    }
}
