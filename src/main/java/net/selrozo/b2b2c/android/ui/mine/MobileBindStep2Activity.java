/*
 * Second step of binding a phone number. It shows the number from the "mobile" extra and takes the
 * SMS code sent to it. The layout's image-captcha views are hidden, and when the first step passed
 * a positive resend wait, the get-code button starts counting down at once. getSMS asks
 * URL_NEW_POST_SEND_PHONE_CODE for another code and restarts the countdown with the new wait.
 * submit posts the token, number and code to URL_POST_BIND_NEW_MOBILE and closes the screen on
 * success.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 绑定手机第二步: the SMS code sent to "mobile" binds that number to the member.
 */
public class MobileBindStep2Activity extends BaseActivity {

    TextView mTvPhone;
    EditText mEtVerifyCode;
    Button mBtnGetSmsCaptcha;
    EditText mEtCode;
    ImageView mIvCode;
    LinearLayout llSecCode;
    Button mBtnLogin;

    /**
     * The number both requests send; it is read from the intent, and the screen finishes at once
     * when it is missing or empty.
     */
    private String mobile;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mobile_bind_step2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity0));
        mobile = getIntent().getStringExtra("mobile");
        // Neither request can be made without a number, so the screen closes, and return skips
        // filling the views.
        if (TextUtils.isEmpty(mobile)) {
            finish();
            return;
        }
        mTvPhone.setText(mobile);
        mEtVerifyCode.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity14);
        // 重新发送不再要图形验证码
        llSecCode.setVisibility(View.GONE);
        mEtCode.setVisibility(View.GONE);
        mIvCode.setVisibility(View.GONE);
        // A missing extra gives 0, which leaves the button ready to tap; a positive value starts
        // the countdown with that wait.
        int resend = getIntent().getIntExtra("authCodeResendTime", 0);
        if (resend > 0) {
            ShopHelper.btnSmsCaptchaCountDown(context, mBtnGetSmsCaptcha, resend, null);
        }
    }

    //重新获取短信验证码
    public void getSMS() {
        // Unlike the first step, no captcha key or answer is sent; the sign, sendType and
        // clientType match the first step's request.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sign", CommonUtil.getMD5("YOUR_SIGN_KEY", mobile));
        params.put("sendType", "4");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, YSConstantUrl.URL_NEW_POST_SEND_PHONE_CODE, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                AuthCode code = JsonUtil.gson.fromJson(body, AuthCode.class);
                // The countdown restarts with the wait from this reply, not the one from the
                // intent.
                ShopHelper.btnSmsCaptchaCountDown(context, mBtnGetSmsCaptcha, code.getAuthCodeResendTime(), null);
            }
        }, params);
    }

    public void submit() {
        // The code is only checked for being non-empty before it is posted.
        String smsCode = mEtVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity14));
            return;
        }
        showLoadingDialog(this);
        HashMap<String, String> params = new HashMap<>();
        // The token identifies the member whose number is being changed.
        params.put("token", application.getToken());
        params.put("newMemberMobile", mobile);
        params.put("newSmsAuthCode", smsCode);
        OkHttpUtil.postAsyn(context, YSConstantUrl.URL_POST_BIND_NEW_MOBILE, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                dissMissLoadingDialog();
                TToast.showShort(context, "绑定成功");
                // Only success closes the screen; after a failure the typed code stays so the user
                // can correct it.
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
