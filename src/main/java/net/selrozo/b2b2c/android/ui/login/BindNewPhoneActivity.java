/*
 * Lets a user confirm a new mobile number passed in the launching intent. On start it requests an
 * SMS code for that number, then posts the typed code and account password, together with the
 * session token, to bind the number. A Handler-driven runnable counts the server-supplied resend
 * delay down and keeps the resend label disabled until it reaches zero. Two text watchers enable
 * the submit button only while both fields are non-empty, and bindPhone re-checks lengths before
 * posting. A failed code request, a back press and the back view all start PhoneSafeModifyActivity
 * with index 2 and finish this screen.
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
import java.util.Map;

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

public class BindNewPhoneActivity extends BaseActivity {

    TextView mBaseLine;
    TextView mRightTv;
    ImageView mViewBack;
    TextView mTvChangePwd;
    EditText mEtNumber;
    TextView mTvReSend;
    RelativeLayout mRlGetNumber;
    EditText mEtPwd;
    TextView mTvRelease;
    TextView mTvNotSend;
    /**
     * Number from the "mobile" extra, used both as the SMS target and as newMemberMobile when
     * binding; null if the extra is absent.
     */
    private String mMobile;
    /**
     * Created on first use and then reused for every later tap.
     */
    private DoNotVerificationCodeDialog mDoNotVerificationCodeDialog;
    /**
     * Rebuilt on each resend tap, so its content always shows the current mMobile.
     */
    private SendPhoneCodeDialog mSendPhoneCodeDialog;
    /**
     * Seconds left before a new code may be requested; set from each successful send and
     * decremented by the runnable.
     */
    private int authCodeResendTime;
    /**
     * Created during construction, so it posts the countdown ticks to the thread that built the
     * activity.
     */
    Handler handler = new Handler();
    // Counts the resend delay down once per second and re-enables the resend button at zero
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: a server value of 60 is shown as 60S by sendPhoneCode, then this tick shows
            // 59S one second later, and so on until 0.
            authCodeResendTime--;
            mTvReSend.setText("重新发送("+authCodeResendTime+"S)");
            mTvReSend.setTextColor(getResources().getColor(R.color.discount_countdown_bg_10));
            mTvReSend.setEnabled(false);
            // Using <= rather than == also ends the countdown at once if the server sent zero or a
            // negative delay.
            if (authCodeResendTime <= 0){
                mTvReSend.setText("重新发送");
                mTvReSend.setTextColor(getResources().getColor(R.color.color_special_sale_tab_selected));
                mTvReSend.setEnabled(true);
                handler.removeCallbacks(runnable);
            }else{
                // Reposts itself rather than looping, so each step runs on the handler a second
                // apart without blocking the UI.
                handler.postDelayed(this,1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initView, because initView immediately sends a code to this number.
        mMobile = getIntent().getStringExtra("mobile");
        initView();
    }

    private void initView() {
        // Both fields start empty, so submit starts disabled and grey until the watchers see
        // input.
        mTvRelease.setEnabled(false);
        mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
        // The first code is requested as soon as the screen opens, without asking the user.
        sendPhoneCode();
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers run the same check, so editing either field re-evaluates both;
                // trim makes whitespace-only input count as empty.
                String pwd = mEtPwd.getText().toString().trim();
                String number = mEtNumber.getText().toString().trim();
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(number)){
                    mTvRelease.setEnabled(false);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                }else{
                    mTvRelease.setEnabled(true);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                }
            }
        });

        // Mirror of the code watcher, so the button state follows whichever field changed last.
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pwd = mEtPwd.getText().toString().trim();
                String number = mEtNumber.getText().toString().trim();
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(number)){
                    mTvRelease.setEnabled(false);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                }else{
                    mTvRelease.setEnabled(true);
                    mTvRelease.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                }
            }
        });
    }

    @Override
    protected void setView() {
        this.setContentView(R.layout.activity_bind_new_phone);
    }

    /**
     * Shared click target for the four views wired by the binding class; it dispatches on the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_send:
                if (mDoNotVerificationCodeDialog == null) {
                    mDoNotVerificationCodeDialog = new DoNotVerificationCodeDialog(this);
                }
                mDoNotVerificationCodeDialog.show();
                break;
            case R.id.tv_reSend:
                // Only a confirmed dialog sends a new code; cancelling leaves the countdown state
                // as it is.
                mSendPhoneCodeDialog = new SendPhoneCodeDialog(this);
                mSendPhoneCodeDialog.setContent("我们将发送短信验证码至"+mMobile);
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
                bindPhone();
                break;

            case R.id.view_back:
                // Same navigation as onBackPressed, so both exits land on the same tab.
                Intent intent = new Intent(context, PhoneSafeModifyActivity.class);
                intent.putExtra("index",2);
                context.startActivity(intent);
                finish();
                break;
        }
    }

    private void bindPhone() {
        String pwd = mEtPwd.getText().toString().trim();
        String number = mEtNumber.getText().toString().trim();
        // The code must be exactly six characters after trimming; for example "12345" or "1234567"
        // is rejected before any request.
        if (TextUtils.isEmpty(number) || number.length() != 6){
            TToast.showShort(this,"验证码格式错误");
            return;
        }

        if (pwd == null) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity10));
            return;
        } else if (pwd.length() < 6 || pwd.length() > 20) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity10));
            return;
        }

        // Each of the three callbacks dismisses this dialog, so it closes whatever the outcome.
        showLoadingDialog(this);
        String url = YSConstantUrl.URL_POST_BIND_NEW_MOBILE;
        Map<String,String> map = new HashMap<>();
        map.put("token",application.getToken());
        map.put("memberPwd",pwd);
        map.put("newMemberMobile",mMobile);
        map.put("newSmsAuthCode",number);
        // On success the response body is not read; the screen simply finishes instead of
        // returning to PhoneSafeModifyActivity.
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                dissMissLoadingDialog();
                TToast.showShort(context, "手机号绑定成功");
                finish();
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                // Prefers the server's message and falls back to a fixed failure text when it is
                // empty.
                TToast.showShort(context, TextUtils.isEmpty(message) ? "手机号绑定失败" : message);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(context, "手机号绑定失败");
            }
        }, map);
    }

    /**
     * Runs once from initView and again after each confirmed resend; the countdown it starts is
     * what re-enables the resend view.
     */
    private void sendPhoneCode() {
        showLoadingDialog(this);
        String key = "SIGN_KEY_PLACEHOLDER";
        String securityCode = mMobile;
        // Request signature: MD5 over the sign key and the mobile number
        String sign = CommonUtil.getMD5(key, securityCode);
        String url = YSConstantUrl.URL_NEW_POST_SEND_PHONE_CODE;
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mMobile);
        params.put("sign", sign);
        params.put("sendType", "4");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                dissMissLoadingDialog();
                // The resend delay comes from the parsed AuthCode, so the countdown length is set
                // by the server on each send.
                AuthCode authCode = new Gson().fromJson(response, AuthCode.class);
                authCodeResendTime = authCode.getAuthCodeResendTime();
                mTvReSend.setText("重新发送("+authCodeResendTime+"S)");
                mTvReSend.setTextColor(getResources().getColor(R.color.discount_countdown_bg_10));
                mTvReSend.setEnabled(false);
                // The resend view stays disabled while a countdown runs, so a new chain of ticks
                // only starts after the previous one has ended.
                handler.postDelayed(runnable,1000);
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(context, TextUtils.isEmpty(message) ? "验证码发送失败，请稍后重试" : message);
                // Without a delivered code the binding cannot finish, so a failed send leaves this
                // screen and returns to the safety screen with index 2.
                Intent intent = new Intent(context,PhoneSafeModifyActivity.class);
                intent.putExtra("index",2);
                context.startActivity(intent);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(context, "验证码发送失败，请稍后重试");
                Intent intent = new Intent(context,PhoneSafeModifyActivity.class);
                intent.putExtra("index",2);
                context.startActivity(intent);
                finish();
            }
        }, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler!=null){
            // Drops any pending tick so the runnable does not update views after the activity is
            // destroyed.
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour and starts PhoneSafeModifyActivity with index 2
        // before finishing.
        Intent intent = new Intent(this,PhoneSafeModifyActivity.class);
        intent.putExtra("index",2);
        startActivity(intent);
        finish();
    }
}
