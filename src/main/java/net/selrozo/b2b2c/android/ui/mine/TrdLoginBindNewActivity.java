/*
 * First step of binding a third-party login to a phone. It checks the phone number and image
 * captcha, asks the server for an SMS code and hands over to TrdLoginBindStep2Activity. The
 * captcha key arrives through onImageCodeKey whenever ImageCodeHelper loads an image, and sendCode
 * sends it with the typed answer. The extras this screen was started with are passed on to the
 * second step.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.common.http.ImageCodeHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 第三方登录绑定手机第一步: a QQ, Weibo or WeChat login that has no account yet ("accessToken",
 * "openId", "bindType") gives a phone number and the image captcha; the SMS code is sent and
 * TrdLoginBindStep2Activity finishes the binding.
 */
public class TrdLoginBindNewActivity extends BaseActivity implements ImageCodeHelper.OnImageCodeKeyListener {

    EditText etPhone;
    EditText etCode;
    ImageView ivCode;
    Button btnSubmit;

    /**
     * Key of the captcha image now shown. It stays empty until the first image reports its key.
     */
    private String mCaptchaKey = "";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_trd_login_bind_new);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity0));
        etPhone = (EditText) findViewById(R.id.etPhone);
        etCode = (EditText) findViewById(R.id.etCode);
        ivCode = (ImageView) findViewById(R.id.ivCode);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        // Loads the first captcha; tapping the image loads a new one with a new key.
        ImageCodeHelper.loadImageCode(ivCode, this);
        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageCodeHelper.loadImageCode(ivCode, TrdLoginBindNewActivity.this);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    @Override
    public void onImageCodeKey(String captchaKey) {
        mCaptchaKey = captchaKey;
    }

    private void sendCode() {
        final String mobile = etPhone.getText().toString().trim();
        String captchaVal = etCode.getText().toString().trim();
        // Only the length and the first character are tested. "12345678901" passes, while a
        // 10-character number or one starting with 2 is refused.
        if (mobile.length() != 11 || !mobile.startsWith("1")) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity3));
            return;
        }
        if (TextUtils.isEmpty(captchaVal)) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity2));
            return;
        }
        showLoadingDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captchaKey", mCaptchaKey);
        params.put("captchaVal", captchaVal);
        params.put("sign", CommonUtil.getMD5("YOUR_SIGN_KEY", mobile));
        // Send type 4 is used for binding; step 2 sends the same value when it asks for the code
        // again.
        params.put("sendType", "4");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, YSConstantUrl.URL_NEW_PHONE_AND_KEY, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                dissMissLoadingDialog();
                AuthCode code = JsonUtil.gson.fromJson(body, AuthCode.class);
                Intent intent = new Intent(context, TrdLoginBindStep2Activity.class);
                // Copies all incoming extras, among them accessToken, openId and bindType, so step
                // 2 can make the bind request. The mobile and the resend wait are added on top.
                intent.putExtras(getIntent());
                intent.putExtra("mobile", mobile);
                intent.putExtra("authCodeResendTime", code.getAuthCodeResendTime());
                startActivity(intent);
                // Because this screen finishes, the back key in step 2 does not return here.
                finish();
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(context, TextUtils.isEmpty(message) ? "验证码发送失败，请稍后重试" : message);
                // A failed send loads a fresh captcha, and its key replaces mCaptchaKey through
                // onImageCodeKey, so the next try is not made against the old image.
                ImageCodeHelper.loadImageCode(ivCode, TrdLoginBindNewActivity.this);
            }
        }, params);
    }
}
