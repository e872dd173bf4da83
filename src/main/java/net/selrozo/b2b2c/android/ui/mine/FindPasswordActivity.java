/*
 * First step of password recovery: the user enters a phone number and an image captcha. Submitting
 * posts them for an SMS code and then hands off to SubmitVerificationCodeActivity. Text watchers
 * copy both inputs into fields and set the submit button's selected state, and onClick acts only
 * while that state is set. The captcha key comes back through onImageCodeKey after each
 * ImageCodeHelper.loadImageCode call. A new image is loaded after every send attempt, so the next
 * try uses a new key.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.http.ImageCodeHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.DoNotVerificationCodeDialog;

@SuppressWarnings("ALL")
public class FindPasswordActivity extends BaseActivity implements ImageCodeHelper.OnImageCodeKeyListener {
    EditText etPhone;
    LinearLayout llEtPhone;
    EditText etCode;
    ImageView ivCode;
    Button btnSubmit;
    TextView notVerificationCode;
    /**
     * Set only by the phone watcher, so it stays null until the user first edits that field.
     */
    private String phonenumber;
    private String mCaptchaKey;//图形验证码key，点击下一步时传递，（获取图形验证码接口中返回值）
    private String mCaptchaVal;
    /**
     * The typed captcha text, kept up to date by the code field's watcher.
     */
    private String mCaptchaVal_phone;
    private DoNotVerificationCodeDialog mDoNotVerificationCodeDialog;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_find_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initETWatcher();
    }

    private void initViews() {
        setCommonHeader(context.getResources().getString(R.string.find_password));
        // The selected state, not the enabled state, gates the click, so the button stays
        // clickable but does nothing until both fields are filled.
        btnSubmit.setSelected(false);
        btnSubmit.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity7));
        // Loads the captcha image; its key arrives later through onImageCodeKey.
        ImageCodeHelper.loadImageCode(ivCode, this);
        btnMore.setVisibility(View.GONE);
    }

    private void initETWatcher() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the whole current text after each edit, then recomputes the button state.
                phonenumber = s.toString();
                setBtnRegisterPhoneSelected();
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCaptchaVal_phone = s.toString();
                setBtnRegisterPhoneSelected();
            }
        });
    }

    private void setBtnRegisterPhoneSelected() {
        // The button is selected only when Common.isNotEmpty accepts both the phone and the
        // captcha text.
        if (Common.isNotEmpty(phonenumber, mCaptchaVal_phone)) {
            btnSubmit.setSelected(true);
        } else {
            btnSubmit.setSelected(false);
        }
    }

    /**
     * 发送手机号和图形验证Key到服务器
     *
     * @param mobile
     * @param captchaKey
     * @param captchaVal
     */
    public void sendPhoneData(final String mobile, String captchaKey, String captchaVal) {
        String key = "YOUR_SIGN_KEY";
        // The sign is made from the key and mobile with CommonUtil.getMD5 and sent with the
        // request.
        String sign = CommonUtil.getMD5(key, mobile);
        String url = YSConstantUrl.URL_NEW_PHONE_AND_KEY;
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("captchaKey", captchaKey);
        map.put("captchaVal", captchaVal);
        map.put("sign", sign);
        // The same value 3 is also passed as the "type" extra to the next screen.
        map.put("sendType", "3");
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                // The whole response is parsed as AuthCode, and its valid and resend times are
                // forwarded as extras.
                AuthCode authCode = JsonUtil.gson.fromJson(response, AuthCode.class);
                int authCodeValidTime = authCode.getAuthCodeValidTime();
                int authCodeResendTime = authCode.getAuthCodeResendTime();
                Intent intent = new Intent(context, SubmitVerificationCodeActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("mobile", mobile);
                intent.putExtra("authCodeValidTime", authCodeValidTime);
                intent.putExtra("authCodeResendTime", authCodeResendTime);
                startActivity(intent);
                // Finishing here means Back from the code screen does not return to this step.
                finish();
            }

            @Override
            public void fail(String msg) {
                // Failures only show a toast; btnPhoneClick has already loaded a new captcha
                // image.
                TToast.showShort(context, "验证失败，请稍后重试");
            }

        }, map);
    }

    /**
     * 手机号提交事件
     */
    public void btnPhoneClick() {
        /**
         * 先验证图形验证码，然后将手机号传到服务器发送验证码
         */
        if (phonenumber.length() != 11) {
            // The phone number must be exactly 11 characters, and its digits are not checked.
            // Example: 10 characters shows this toast and sends nothing.
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_registeractivity8));
            return;
        }
        // An empty captcha returns silently, with no toast.
        if (TextUtils.isEmpty(mCaptchaVal_phone)) return;
        sendPhoneData(phonenumber, mCaptchaKey, mCaptchaVal_phone);
        // Reloading right after the send means the next attempt gets a new image and key.
        ImageCodeHelper.loadImageCode(ivCode, this);
    }

    /**
     * 获取图片验证码
     *
     * @param captchaKey
     */
    @Override
    public void onImageCodeKey(String captchaKey) {
        // The stored key is sent with the next submit; before the first callback it is still null.
        mCaptchaKey = captchaKey;
    }

    public void onClick(View btn) {
        switch (btn.getId()) {
            case R.id.btnSubmit:
                if (btnSubmit.isSelected()) {
                    btnPhoneClick();
                }
                break;
            case R.id.not_verification_code:
                // Created on the first tap and reused for later taps.
                if (mDoNotVerificationCodeDialog == null) {
                    mDoNotVerificationCodeDialog = new DoNotVerificationCodeDialog(context);
                }
                mDoNotVerificationCodeDialog.show();
                break;
        }
    }
}
