/*
 * Runs an account-and-password login screen in which the login button stays disabled until a
 * slider check view reports an unlock. Both text watchers classify the current input into a code
 * for that view. They also re-lock the button whenever text changes after an unlock. Tapping login
 * checks the phone number and password locally, then posts them. On success it stores the member
 * info, starts two follow-up requests, merges any pending distribution value and opens the main
 * screen. The isUnClock flag is shared by the watchers, the unlock callback and both failure
 * callbacks, so the button's enabled state follows the slider.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.newcnr.activitycnr.PrivacyPolicyActivity;
import net.selrozo.b2b2c.android.ui.good.GoodHelper;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

import okhttp3.Call;

public class LoginAccountActivity extends BaseActivity {
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.icView)
    IdentifyCodeView mIcView;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_phone_login)
    TextView mTvPhoneLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.ll_go_to_text)
    LinearLayout ll_go_to_text;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    /**
     * Trimmed copies of the two fields, refreshed by each watcher and again at the start of
     * login().
     */
    private String mPhone;
    private String mPwd;
    private Vibrator vibrator;
    /**
     * True from the slider's unlock until the next edit or failed login; the login button is
     * enabled only while this is true.
     */
    private boolean isUnClock = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // Start state matches empty input: code 0 and a disabled button with the normal
        // background, so login cannot be tapped before the first unlock.
        mIcView.setIsInputPhone(0);
        mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
        mTvLogin.setEnabled(false);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are read, not just the edited one, because the code sent to the
                // slider view depends on both.
                mPhone = mEtPhone.getText().toString().trim();
                mPwd = mEtPwd.getText().toString().trim();
                // Order decides the code. Empty phone gives 0, then empty password gives 1, then
                // an 11-character phone starting with "1" gives 3, and anything else gives 2. For
                // example, "13800000000" with any password gives 3, and "12345" with password
                // "abc" gives 2.
                if (TextUtils.isEmpty(mPhone)) {
                    mIcView.setIsInputPhone(0);
                } else if (TextUtils.isEmpty(mPwd)) {
                    mIcView.setIsInputPhone(1);
                } else if (mPhone.length() == 11 && mPhone.startsWith("1")) {
                    mIcView.setIsInputPhone(3);
                } else {
                    mIcView.setIsInputPhone(2);
                }
                // Any edit after an unlock resets the slider, clears the flag and disables the
                // button, so changed input needs a fresh slide before login.
                if (isUnClock) {
                    mIcView.resetView();
                    isUnClock = false;
                    mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                    mTvLogin.setEnabled(false);
                }
            }
        });
        // Same logic as the phone watcher; keep the two identical so editing either field yields
        // the same code and relock.
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPhone = mEtPhone.getText().toString().trim();
                mPwd = mEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    mIcView.setIsInputPhone(0);
                } else if (TextUtils.isEmpty(mPwd)) {
                    mIcView.setIsInputPhone(1);
                } else if (mPhone.length() == 11 && mPhone.startsWith("1")) {
                    mIcView.setIsInputPhone(3);
                } else {
                    mIcView.setIsInputPhone(2);
                }
                if (isUnClock) {
                    mIcView.resetView();
                    isUnClock = false;
                    mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                    mTvLogin.setEnabled(false);
                }
            }
        });
        mIcView.setmCallBack(new IdentifyCodeView.CallBack() {
            @Override
            public void onUnlocked() {
                // Vibrates for 200 ms as feedback, then marks the unlock and enables the login
                // button.
                vibrator.vibrate(200);
                isUnClock = true;
                mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                mTvLogin.setEnabled(true);
            }

            @Override
            public void onSlide(int process) {

            }

            @Override
            public void onNoInput(int failType) {
                // Passes the view's failure type straight through to the shared toast helper.
                CommonHelper.showToast(LoginAccountActivity.this, failType);
            }
        });
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_login_account);
    }

    /**
     * The ids listed here must match the switch cases; the binding class wires a click listener
     * for each of these six ids.
     */
    @OnClick({R.id.tv_back, R.id.tv_login, R.id.tv_phone_login, R.id.tv_forget_pwd, R.id.tv_xy, R.id.tv_ys})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_phone_login:
                // Finishes this screen so the two login screens do not stack on the back stack.
                startActivity(new Intent(LoginAccountActivity.this, LoginByPhoneActivity.class));
                finish();
                break;
            case R.id.tv_xy:
                startActivity(new Intent(LoginAccountActivity.this, XPTextActivity.class));
                break;
            case R.id.tv_ys:
                Intent intentds = new Intent(this, PrivacyPolicyActivity.class);
                // The extra holds an address and a title joined by a comma in one value.
                intentds.putExtra("url", "https://static.shop.example/html/privacy.html,示例商城隐私政策");
                startActivity(intentds);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(LoginAccountActivity.this, ForgetPwdActivity.class));
                break;
        }
    }

    /**
     * Each check shows a toast and returns before the loading dialog appears, so a rejected input
     * never leaves a dialog open. The phone check mirrors code 3 in the watchers: a 10-digit
     * "1380000000" passes the empty check but fails the format check.
     */
    private void login() {
        mPhone = mEtPhone.getText().toString().trim();
        mPwd = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            TToast.showShort(LoginAccountActivity.this, getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity0));
            return;
        }
        if (!mPhone.startsWith("1") || !(mPhone.length() == 11)) {
            TToast.showShort(LoginAccountActivity.this, "手机号格式错误");
            return;
        }
        if (TextUtils.isEmpty(mPwd)) {
            TToast.showShort(LoginAccountActivity.this, getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity1));
            return;
        }
        // Each of the three callbacks below dismisses this dialog. fail and onError skip that step
        // once the activity is destroyed.
        showLoadingDialog(this);
        final String url = YSConstantUrl.URL_NEW_POST_ACCOUNT_LOGIN;
        final HashMap<String, String> params = new HashMap<>();
        // The phone number is sent as the member name.
        params.put("memberName", mPhone);
        params.put("password", mPwd);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                dissMissLoadingDialog();
                // Member info is stored before getVip and reportDevice run, because both send
                // application.getToken().
                MemberInfo memberInfo = (MemberInfo) JsonUtil.toBean(json, new TypeToken<MemberInfo>() {
                }.getType());
                application.setMemberInfo(memberInfo);
                getVip();
                //分销匿名接口，登录后调用
                if (!"".equals(application.getDistribution())) {
                    GoodHelper.distributorMerge(LoginAccountActivity.this, memberInfo.getToken(), application.getDistribution());
                    application.setDistribution("");
                }
                //推送，设备绑定，登录成功后调用
                reportDevice();
                TToast.showShort(LoginAccountActivity.this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity19));
                // The main screen opens without waiting for getVip or reportDevice; their
                // callbacks arrive after this activity has finished.
                startActivity(new Intent(LoginAccountActivity.this, MainFragmentManager.class));
                finish();
            }

            @Override
            public void fail(String msgJson) {
                // No UI work once the activity is gone; its bound views are already released.
                if (isAcDestory()) {
                    return;
                }
                // Shows the server message, or a fixed fallback when it is empty. It then resets
                // the slider and disables the button, so a retry needs another slide.
                dissMissLoadingDialog();
                TToast.showShort(LoginAccountActivity.this, TextUtils.isEmpty(msgJson) ? "登录失败，请稍后重试" : msgJson);
                mIcView.resetView();
                isUnClock = false;
                mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                mTvLogin.setEnabled(false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
                TToast.showShort(LoginAccountActivity.this, "登录失败，请稍后重试");
                // Guards against the bound view already being cleared by unbind.
                if (mIcView != null) {
                    mIcView.resetView();
                }
                isUnClock = false;
                mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                mTvLogin.setEnabled(false);
            }

        }, params);
    }

    /**
     * Posts the token to the member detail endpoint. A code of 200 parses the body into
     * MemberDetail and stores the distributor flag through setMemberVip. Any other code toasts the
     * datas.error text. The toast uses application as its context, which stays usable after this
     * activity finishes right after login.
     */
    private void getVip() {
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String json) {

            }

            // Handles the raw JSON here directly; the response(String) override above is left
            // empty.
            @Override
            public void onResponse(String json, int id) {
                LogUtils.e(json);
                Integer code = JsonUtil.toInteger(json, "code");
                if (code == 200) {
                    MemberDetail memberDetail = new Gson().fromJson(json, MemberDetail.class);
                    MemberDetail.DatasBean.MemberInfoBean info = memberDetail.getDatas().getMemberInfo();
                    LogUtils.e("Member isVip:" + info.isVip());
                    application.setMemberVip(info.getIsDistributor());
                } else {
                    TToast.showShort(application, JsonUtil.toString(json, "datas", "error"));
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    /**
     * Posts the token and the stored device token to the device-token endpoint; the reply is only
     * logged.
     */
    private void reportDevice() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("deviceToken", application.getDeviceToken());
        OkHttpUtil.postAsyn(LoginAccountActivity.this, ConstantUrl.URL_XINGE_DEVICE_TOKEN, new BeanCallback<String>() {
            @Override
            public void onResponse(String json, int id) {
                super.onResponse(json, id);
                Log.d(TAG, "onResponse: response = " + json);

            }

            @Override
            public void response(String json) {

            }
        }, params);
    }
}
