/*
 * Collects a phone number and an image captcha answer, asks the server to send a verification code
 * to that number, and then hands off to AuthorIdentifySecondActivity. onCreate loads the first
 * captcha image through ImageCodeHelper and passes this activity as the listener that receives the
 * captcha key in onImageCodeKey. Both text watchers keep phonenumber and mCaptchaVal_phone current
 * and toggle the get-code button. On a click, the number is checked and mobile, captcha key,
 * captcha answer and a signature are posted asynchronously. A successful reply passes its two
 * times on to the second screen, and this screen finishes.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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

public class AuthorIdentifyFirstActivity extends BaseActivity implements ImageCodeHelper.OnImageCodeKeyListener{

    /**
     * These view fields are assigned by AuthorIdentifyFirstActivity_ViewBinding and cleared again
     * by its unbind.
     */
    ImageView mIvBackFalse;
    EditText mEtPhone;
    EditText mEtNumber;
    ImageView mIvCode;
    LinearLayout mLlIdentifyNumber;
    TextView mTvGetCode;
    LinearLayout mLlIdentifyContent;
    /**
     * Trimmed current text of the captcha field; together with phonenumber it decides whether the
     * get-code button is enabled.
     */
    private String mCaptchaVal_phone;
    /**
     * Key of the captcha image now on screen. It is replaced on every reload, so the answer sent
     * must belong to the latest image.
     */
    private String mCaptchaKey;
    private String phonenumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before initListener. The button therefore starts disabled, and only later
        // text changes can enable it.
        initView();
        initListener();
    }

    private void initView() {
        ImageCodeHelper.loadImageCode(mIvCode,this);
        mTvGetCode.setEnabled(false);//设置不可点击
        mTvGetCode.setTextColor(getResources().getColor(R.color.nc_text));
        mTvGetCode.setBackgroundColor(getResources().getColor(R.color.withdraw_btn_gray));
    }

    private void initListener() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so a number typed with spaces around it still gives 11
                // characters for the length check.
                phonenumber = editable.toString().trim();
                setBtnRegisterPhoneSelected();
            }
        });
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                mCaptchaVal_phone = editable.toString().trim();
                setBtnRegisterPhoneSelected();
            }
        });
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_author_identify_first);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_false:
                mSwipeBackHelper.backward();
                break;
            case R.id.ivCode:
                ImageCodeHelper.loadImageCode(mIvCode,this);
                break;
            case R.id.tv_get_code://获取手机验证码
                btnPhoneClick();
                break;
        }
    }

    /**
     * Runs after every edit of either field. It enables the button with the highlighted colors
     * only when both values are non-empty, and otherwise restores the disabled grey look.
     */
    private void setBtnRegisterPhoneSelected() {
        if (Common.isNotEmpty(phonenumber,mCaptchaVal_phone)){
            mTvGetCode.setEnabled(true);
            mTvGetCode.setTextColor(getResources().getColor(R.color.white));
            mTvGetCode.setBackgroundColor(getResources().getColor(R.color.color_special_sale_tab_selected));
        }else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(getResources().getColor(R.color.nc_text));
            mTvGetCode.setBackgroundColor(getResources().getColor(R.color.withdraw_btn_gray));
        }
    }

    @Override
    public void onImageCodeKey(String captchaKey) {
        mCaptchaKey = captchaKey;
    }

    private void btnPhoneClick() {
        // Only the length is checked: exactly 11 characters passes, while 10 or 12 shows the error
        // toast and sends nothing.
        if (phonenumber.length() != 11) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_registeractivity8));
            return;
        }

        // A blank captcha answer sends nothing and shows no message.
        if (TextUtils.isEmpty(mCaptchaVal_phone)) {
            return;
        }
        sendPhoneData(phonenumber, mCaptchaKey, mCaptchaVal_phone);
        // The captcha is reloaded as soon as the request is posted, without waiting for the reply.
        // Each answer is therefore submitted once, and a retry needs the new image.
        ImageCodeHelper.loadImageCode(mIvCode,this);
    }

    private void sendPhoneData(final String phonenumber, String captchaKey,String captchaVal) {

        String sign = CommonUtil.getMD5("SIGN_KEY_PLACEHOLDER", phonenumber);
        String url = YSConstantUrl.URL_NEW_PHONE_AND_KEY;
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phonenumber);
        params.put("captchaKey", captchaKey);
        params.put("captchaVal", captchaVal);
        params.put("sign", sign);
        params.put("sendType","11");
        params.put("clientType", "android");
        // postAsyn delivers the outcome later through the callback; nothing after this call waits
        // for it.
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String code) {
                // The reply is parsed into AuthCode and its two times go to the second screen as
                // extras. There, authCodeResendTime is counted down once per second.
                AuthCode shortMessage = JsonUtil.gson.fromJson(code, AuthCode.class);
                int authCodeValidTime = shortMessage.getAuthCodeValidTime();
                int authCodeResendTime = shortMessage.getAuthCodeResendTime();
                Intent intent = new Intent(AuthorIdentifyFirstActivity.this.context, AuthorIdentifySecondActivity.class);
                intent.putExtra("mobile", phonenumber);
                intent.putExtra("authCodeValidTime",authCodeValidTime);
                intent.putExtra("authCodeResendTime",authCodeResendTime);
                AuthorIdentifyFirstActivity.this.startActivity(intent);
                // Finishing removes this screen from the back stack. The second screen starts a
                // fresh one when the user asks for a new code.
                AuthorIdentifyFirstActivity.this.finish();
            }
            @Override
            public void fail(String code) {
                // On failure the user stays here and already sees a new captcha, because
                // btnPhoneClick reloaded it.
                TToast.showShort(AuthorIdentifyFirstActivity.this.context, "验证失败，请稍后重试");
            }
        }, params);
    }
}
