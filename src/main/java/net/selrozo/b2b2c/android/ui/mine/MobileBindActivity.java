/*
 * First step of binding or verifying a phone number. The member types an 11-digit number, or sees
 * the masked bound number when the intent marks one as bound, and answers an image captcha.
 * loadImage clears the answer and asks ImageCodeHelper for a new picture; the picture's key
 * arrives later through onImageCodeKey and is kept in mCaptchaKey. submit checks the number and
 * answer, posts them with that key to URL_NEW_PHONE_AND_KEY to have an SMS code sent, and on
 * success passes the number, operationFlag and resend wait to MobileBindStep2Activity before
 * closing. A failed send loads a new captcha.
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
import net.selrozo.b2b2c.android.widget.DoNotVerificationCodeDialog;

/**
 * 绑定手机第一步: the number to bind (typed, or the bound one shown masked when "mMobileIsBind"
 * is 1) and the image captcha; submit sends the SMS code and opens the second step.
 */
public class MobileBindActivity extends BaseActivity implements ImageCodeHelper.OnImageCodeKeyListener {

    EditText mEtPhone;
    EditText mEtCode;
    ImageView mIvCode;
    Button mBtnSubmit;
    LinearLayout mLlEtPhone;
    TextView mTvPhone;
    LinearLayout mLlTvPhone;
    TextView notVerificationCode;

    /**
     * 1 when the intent says a number is already bound; together with a non-empty mMobile it
     * switches the screen to verifying that number.
     */
    private int mMobileIsBind;
    private String mMobile;
    /**
     * Not used on this screen; it is passed unchanged to the second step.
     */
    private int operationFlag;
    /**
     * Key of the captcha picture last reported, sent with the typed answer; empty until
     * onImageCodeKey first fires.
     */
    private String mCaptchaKey = "";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mobile_bind);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMobileIsBind = getIntent().getIntExtra("mMobileIsBind", 0);
        mMobile = getIntent().getStringExtra("mMobile");
        operationFlag = getIntent().getIntExtra("operationFlag", 0);
        // Both conditions are needed: a bound flag without a number falls back to the typing form.
        boolean bound = mMobileIsBind == 1 && !TextUtils.isEmpty(mMobile);
        setCommonHeader(bound ? "验证手机" : getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity0));
        mLlEtPhone.setVisibility(bound ? View.GONE : View.VISIBLE);
        mEtPhone.setVisibility(bound ? View.GONE : View.VISIBLE);
        mLlTvPhone.setVisibility(bound ? View.VISIBLE : View.GONE);
        mTvPhone.setVisibility(bound ? View.VISIBLE : View.GONE);
        // The masked text comes from its own extra "mMobileEncrypt"; the plain mMobile is only
        // used for the request.
        mTvPhone.setText(getIntent().getStringExtra("mMobileEncrypt"));
        mEtPhone.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity2);
        mEtCode.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity3);
        loadImage();
    }

    @Override
    public void onImageCodeKey(String captchaKey) {
        mCaptchaKey = captchaKey;
    }

    public void loadImage() {
        mEtCode.setText("");
        // The key arrives asynchronously through onImageCodeKey; until then mCaptchaKey still
        // holds the previous key.
        ImageCodeHelper.loadImageCode(mIvCode, this);
    }

    public void submit() {
        // A bound number is used as given; otherwise the typed number is trimmed, so surrounding
        // spaces don't fail the length check.
        final String mobile = mMobileIsBind == 1 && !TextUtils.isEmpty(mMobile) ? mMobile : mEtPhone.getText().toString().trim();
        // Only 11 characters beginning with 1 pass, so 10 digits or a leading 0 are rejected. The
        // rule also applies to a bound number taken from the intent.
        if (mobile.length() != 11 || !mobile.startsWith("1")) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity2));
            return;
        }
        String captchaVal = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(captchaVal)) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity2));
            return;
        }
        showLoadingDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captchaKey", mCaptchaKey);
        params.put("captchaVal", captchaVal);
        // The sign is computed by CommonUtil.getMD5 from a fixed string and the number being sent.
        params.put("sign", CommonUtil.getMD5("YOUR_SIGN_KEY", mobile));
        params.put("sendType", "4");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, YSConstantUrl.URL_NEW_PHONE_AND_KEY, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                dissMissLoadingDialog();
                // The reply is parsed as AuthCode only to read the resend wait, which the second
                // step uses to start its countdown.
                AuthCode code = JsonUtil.gson.fromJson(body, AuthCode.class);
                Intent intent = new Intent(context, MobileBindStep2Activity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("operationFlag", operationFlag);
                intent.putExtra("authCodeResendTime", code.getAuthCodeResendTime());
                startActivity(intent);
                // Closing this step means that going back from the second step skips it.
                finish();
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(context, TextUtils.isEmpty(message) ? "验证码发送失败，请稍后重试" : message);
                // After a failed send, the answer is cleared and a new captcha is loaded before
                // the user retries.
                loadImage();
            }
        }, params);
    }

    public void onViewClicked() {
        new DoNotVerificationCodeDialog(this).show();
    }
}
