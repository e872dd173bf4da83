/*
 * Registers a member in one of two modes chosen by tabs: by account or by phone. showPhone
 * switches the visible form, the tab colours and the submit label, and loads a captcha into that
 * form's image. Every captcha key arrives through onImageCodeKey into the single mCaptchaKey,
 * which holds the key from the latest call. Submitting needs the agreement box to be selected.
 * Then registerNormal posts the account form to /register and, on success, stores the member and
 * opens the main screen; or sendPhoneCode has an SMS code sent and passes the number and code
 * timings to SubmitVerificationCodeActivity. A failed request reloads that form's captcha.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.http.ImageCodeHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.newcnr.activitycnr.HomeH5Activity;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.DoNotVerificationCodeDialog;

/**
 * 注册: by account (name, password twice, e-mail, image captcha) or by phone (number and image
 * captcha; the SMS code and the password follow in SubmitVerificationCodeActivity). The user
 * agreement must be accepted first.
 */
public class RegisterActivity extends BaseActivity implements ImageCodeHelper.OnImageCodeKeyListener {

    ImageView ivRegisterNormal;
    LinearLayout llNormal;
    View viewNormal;
    RelativeLayout rlRegisterNormal;
    ImageView ivRegisterPhone;
    LinearLayout llPhone;
    View viewPhone;
    RelativeLayout rlRegisterPhone;
    LinearLayout llRegister;
    EditText editUserName;
    EditText editPassword;
    EditText editPasswordConfirm;
    EditText editEmail;
    ImageView ivCodeNormal;
    EditText etCodeNormal;
    LinearLayout llRegisterNormal;
    EditText etPhoneNumber;
    ImageView ivCodePhone;
    EditText etCodePhone;
    LinearLayout llRegisterPhone;
    ImageView btnAgree;
    TextView btnMemberDocument;
    Button btnRegSubmit;
    TextView tvBindPhone;
    TextView tvNormal;
    TextView tvPhone;
    TextView notVerificationCode;

    /**
     * True while the phone form is shown; it decides which request the submit button runs.
     */
    private boolean isRegisterPhone = true;
    /**
     * One key for both forms, replaced by each captcha load: a form switch, a tap on either image,
     * or a failed request.
     */
    private String mCaptchaKey = "";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("注册");
        setRightVisible(true, true, "登录");
        tvNormal.setText("账号注册");
        tvPhone.setText("手机注册");
        editUserName.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity0);
        editPassword.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity10);
        editPasswordConfirm.setHint("请再次输入密码");
        editEmail.setHint("请输入邮箱");
        etCodeNormal.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity2);
        etPhoneNumber.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_registeractivity8);
        etCodePhone.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity2);
        btnMemberDocument.setText("《用户注册协议》");
        // The agreement starts as accepted; tapping btnAgree toggles it.
        btnAgree.setSelected(true);
        // The phone form is the default, and this call also loads its first captcha.
        showPhone(true);
    }

    private void showPhone(boolean phone) {
        isRegisterPhone = phone;
        llRegisterPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        llRegisterNormal.setVisibility(phone ? View.GONE : View.VISIBLE);
        // INVISIBLE, not GONE, keeps the hidden tab's underline space in the layout.
        viewPhone.setVisibility(phone ? View.VISIBLE : View.INVISIBLE);
        viewNormal.setVisibility(phone ? View.INVISIBLE : View.VISIBLE);
        tvPhone.setTextColor(ContextCompat.getColor(this, phone ? R.color.nc_red : R.color.nc_text));
        tvNormal.setTextColor(ContextCompat.getColor(this, phone ? R.color.nc_text : R.color.nc_red));
        // In phone mode the label comes from a string resource; in account mode it reads 注册.
        btnRegSubmit.setText(phone ? getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity7) : "注册");
        // Each switch loads a new captcha for the form now shown, replacing mCaptchaKey.
        ImageCodeHelper.loadImageCode(phone ? ivCodePhone : ivCodeNormal, this);
    }

    @Override
    public void onImageCodeKey(String captchaKey) {
        mCaptchaKey = captchaKey;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlRegisterNormal:
                showPhone(false);
                break;
            case R.id.rlRegisterPhone:
                showPhone(true);
                break;
            // Tapping a captcha image loads a new one and replaces the shared key.
            case R.id.ivCodeNormal:
                ImageCodeHelper.loadImageCode(ivCodeNormal, this);
                break;
            case R.id.ivCodePhone:
                ImageCodeHelper.loadImageCode(ivCodePhone, this);
                break;
            default:
                break;
        }
    }

    public void onViewClicked() {
        new DoNotVerificationCodeDialog(this).show();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAgree:
                // Toggles acceptance; submit only checks this selected state.
                btnAgree.setSelected(!btnAgree.isSelected());
                break;
            case R.id.btnMemberDocument:
                Intent intent = new Intent(context, HomeH5Activity.class);
                intent.putExtra("url", "https://static.shop.example/html/userAgreement.html,用户注册协议");
                intent.putExtra("shareNoShow", true);
                startActivity(intent);
                break;
            case R.id.btnRegSubmit:
                // Neither request runs until the agreement is selected.
                if (!btnAgree.isSelected()) {
                    TToast.showShort(context, "请先同意用户注册协议");
                    return;
                }
                // The form currently shown decides which request is sent.
                if (isRegisterPhone) {
                    sendPhoneCode();
                } else {
                    registerNormal();
                }
                break;
            // Opens LoginActivity and closes this screen.
            case R.id.btnClear:
                startActivity(new Intent(context, LoginActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    private void registerNormal() {
        // All inputs are trimmed, so spaces around the password are dropped before the length
        // check.
        String memberName = editUserName.getText().toString().trim();
        String pwd = editPassword.getText().toString().trim();
        String pwdRepeat = editPasswordConfirm.getText().toString().trim();
        String email = editEmail.getText().toString().trim();
        String captchaVal = etCodeNormal.getText().toString().trim();
        // The checks run in order and stop at the first failure: name, password length, password
        // match, captcha. The e-mail is sent as typed, even when empty.
        if (TextUtils.isEmpty(memberName)) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity0));
            return;
        }
        // Lengths 6 to 20 inclusive pass, so 5 or 21 characters are rejected.
        if (pwd.length() < 6 || pwd.length() > 20) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity10));
            return;
        }
        // The two passwords are compared after trimming, so "abc123 " and "abc123" match.
        if (!pwd.equals(pwdRepeat)) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity11));
            return;
        }
        if (TextUtils.isEmpty(captchaVal)) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity2));
            return;
        }
        showLoadingDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("memberName", memberName);
        params.put("memberPwd", pwd);
        params.put("memberPwdRepeat", pwdRepeat);
        params.put("email", email);
        params.put("captchaKey", mCaptchaKey);
        params.put("captchaVal", captchaVal);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_API + "/register", new BeanCallback<String>() {
            @Override
            public void response(String body) {
                dissMissLoadingDialog();
                MemberInfo info = JsonUtil.toBean(body, new TypeToken<MemberInfo>() {
                }.getType());
                // The parsed member is stored before the main screen opens.
                application.setMemberInfo(info);
                TToast.showShort(context, "注册成功");
                startActivity(new Intent(context, MainFragmentManager.class));
                finish();
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(context, TextUtils.isEmpty(message) ? "注册失败" : message);
                // A failure reloads the account form's captcha, which also replaces mCaptchaKey.
                ImageCodeHelper.loadImageCode(ivCodeNormal, RegisterActivity.this);
            }
        }, params);
    }

    private void sendPhoneCode() {
        final String mobile = etPhoneNumber.getText().toString().trim();
        String captchaVal = etCodePhone.getText().toString().trim();
        // Same rule as the phone binding screen: 11 characters beginning with 1.
        if (mobile.length() != 11 || !mobile.startsWith("1")) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_registeractivity8));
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
        // MobileBindActivity uses the same endpoint with sendType "4".
        params.put("sendType", "1");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, YSConstantUrl.URL_NEW_PHONE_AND_KEY, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                dissMissLoadingDialog();
                // The reply's valid and resend times are handed on to the next screen.
                AuthCode code = JsonUtil.gson.fromJson(body, AuthCode.class);
                // The next screen gets the registration type, the number and both timings;
                // finishing here means going back from it skips this screen.
                Intent intent = new Intent(context, SubmitVerificationCodeActivity.class);
                intent.putExtra("type", SubmitVerificationCodeActivity.TYPE_REGISTER);
                intent.putExtra("mobile", mobile);
                intent.putExtra("authCodeValidTime", code.getAuthCodeValidTime());
                intent.putExtra("authCodeResendTime", code.getAuthCodeResendTime());
                startActivity(intent);
                finish();
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(context, TextUtils.isEmpty(message) ? "验证码发送失败，请稍后重试" : message);
                // A failed send reloads the phone form's captcha, which also replaces mCaptchaKey.
                ImageCodeHelper.loadImageCode(ivCodePhone, RegisterActivity.this);
            }
        }, params);
    }
}
