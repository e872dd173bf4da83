/*
 * Second step of binding a third-party login. The phone from step one is shown, and a resend
 * count-down runs on the SMS button. bind posts the SMS code, a checked password and the
 * third-party extras to /loginconnect/mobile/bind. On success the returned MemberInfo becomes the
 * signed-in member and the main screen opens. onViewClicked(View) routes the resend and submit
 * buttons, and resendCode restarts the count-down with the server's new wait.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.DoNotVerificationCodeDialog;

/**
 * 第三方登录绑定手机第二步: the SMS code sent to "mobile" and a password bind the third-party
 * login ("accessToken", "openId", "bindType") to that phone's account, and log it in.
 */
public class TrdLoginBindStep2Activity extends BaseActivity {

    TextView tvPhone;
    EditText etSmsCaptcha;
    Button btnGetSmsCaptcha;
    EditText etCode;
    ImageView ivCode;
    LinearLayout llSecCode;
    EditText etPassword;
    EditText etPasswordConfirm;
    Button btnRegNext;
    TextView notVerificationCode;

    private String mobile;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_trd_login_bind_step2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity0));
        // Without the mobile from step one there is nothing to bind, so the screen closes before
        // any view is filled.
        mobile = getIntent().getStringExtra("mobile");
        if (TextUtils.isEmpty(mobile)) {
            finish();
            return;
        }
        tvPhone.setText(mobile);
        etSmsCaptcha.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity14);
        etPassword.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity10);
        etPasswordConfirm.setHint("请再次输入密码");
        // 重新发送不再要图形验证码
        llSecCode.setVisibility(View.GONE);
        etCode.setVisibility(View.GONE);
        ivCode.setVisibility(View.GONE);
        // The wait passed from step one starts the button count-down at once. A wait of 0, or a
        // missing extra, leaves the button usable.
        int resend = getIntent().getIntExtra("authCodeResendTime", 0);
        if (resend > 0) {
            ShopHelper.btnSmsCaptchaCountDown(context, btnGetSmsCaptcha, resend, null);
        }
    }

    /**
     * Dispatches by view id: the SMS button resends, the next button binds, and any other id does
     * nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnGetSmsCaptcha:
                resendCode();
                break;
            case R.id.btnRegNext:
                bind();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the help dialog for users who got no code.
     */
    public void onViewClicked() {
        new DoNotVerificationCodeDialog(this).show();
    }

    /**
     * Sends a bind code (sendType 4) again without a captcha. Only a successful reply is handled:
     * it restarts the button count-down with the returned wait.
     */
    private void resendCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sign", CommonUtil.getMD5("YOUR_SIGN_KEY", mobile));
        params.put("sendType", "4");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, YSConstantUrl.URL_NEW_POST_SEND_PHONE_CODE, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                AuthCode code = JsonUtil.gson.fromJson(body, AuthCode.class);
                ShopHelper.btnSmsCaptchaCountDown(context, btnGetSmsCaptcha, code.getAuthCodeResendTime(), null);
            }
        }, params);
    }

    /**
     * Checks the SMS code first, then the 6-to-20-character password, then its repeat, stopping at
     * the first failure with a toast. Only after all three pass does it open the loading dialog
     * and post.
     */
    private void bind() {
        String smsCode = etSmsCaptcha.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();
        String pwdRepeat = etPasswordConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity14));
            return;
        }
        if (pwd.length() < 6 || pwd.length() > 20) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity10));
            return;
        }
        if (!pwd.equals(pwdRepeat)) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity11));
            return;
        }
        showLoadingDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", getIntent().getStringExtra("accessToken"));
        params.put("openId", getIntent().getStringExtra("openId"));
        // A missing bindType falls back to LoginActivity.BIND_WX.
        params.put("bindType", String.valueOf(getIntent().getIntExtra("bindType", LoginActivity.BIND_WX)));
        params.put("mobile", mobile);
        params.put("smsAuthCode", smsCode);
        params.put("memberPwd", pwd);
        params.put("memberPwdRepeat", pwdRepeat);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_API + "/loginconnect/mobile/bind", new BeanCallback<String>() {
            @Override
            public void response(String body) {
                dissMissLoadingDialog();
                MemberInfo info = JsonUtil.toBean(body, new TypeToken<MemberInfo>() {
                }.getType());
                // The bound account becomes the signed-in member, the main screen opens and this
                // step closes.
                application.setMemberInfo(info);
                TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_trdloginbindstep2activity4));
                startActivity(new Intent(context, MainFragmentManager.class));
                finish();
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(context, TextUtils.isEmpty(message) ? "绑定失败" : message);
            }
        }, params);
    }
}
