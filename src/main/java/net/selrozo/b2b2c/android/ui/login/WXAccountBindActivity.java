/*
 * Links an external WeChat login (openId and accessToken taken from the launching Intent) to an
 * existing account. The user types account and password, drags the IdentifyCodeView slider, then
 * taps bind, which posts both credentials and the tokens to the bind endpoint. Editing either
 * field re-evaluates the slider's input state. If the slider was already unlocked, an edit
 * re-locks it and disables bind, so a request always uses the text that was in place at unlock
 * time. Success stores the returned member and opens the main screen; failure re-locks the slider.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;

import okhttp3.Call;

public class WXAccountBindActivity extends BaseActivity {

    /**
     * These view fields are assigned by WXAccountBindActivity_ViewBinding; initView dereferences
     * them, so they must already be bound when onCreate calls it.
     */
    EditText mEtPhone;           //输入账号
    EditText mEtPwd;             //输入密码
    IdentifyCodeView mIcView;    //滑动解锁
    TextView mTvBind;            //绑定按钮
    TextView mTvPhoneBind;       //手机绑定
    TextView mTvForgetPwd;       //忘记密码
    TextView mRightTv;
    TextView mTvCancel;


    /**
     * Latest trimmed field contents, refreshed by both text watchers.
     */
    private String mPhone,mPwd;
    /**
     * Read from the launching Intent, defaulting to 0 when absent, and only passed on to
     * WXPhoneBindActivity.
     */
    private int bindType;
    private String mAccessToken;
    private String mOpenid;
    /**
     * Set true once the slider reports onUnlocked, and while true the bind button is enabled; any
     * text edit or bind failure sets it back to false together with disabling the button.
     */
    private boolean isUnClock = false;
    private Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLoginData();
        initView();
    }

    /**
     * 获取数据
     */
    private void getLoginData() {
        // openId and accessToken may be null if the Intent lacks them; they are sent as-is in the
        // bind request and forwarded to phone binding.
        mOpenid = getIntent().getStringExtra("openId");
        mAccessToken = getIntent().getStringExtra("accessToken");
            bindType = getIntent().getIntExtra("bindType", 0);


    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_wxaccount_bind);
    }


    private void initView() {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Starts the slider in input state 0 and the bind button disabled with the normal
        // background; it becomes usable only through onUnlocked.
        mIcView.setIsInputPhone(0);
        mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
        mTvBind.setEnabled(false);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are re-read because each watcher must judge the pair: state 3 only
                // when both trimmed values are non-empty, 4 otherwise; e.g. a phone field of two
                // spaces trims to empty and gives 4.
                mPhone = mEtPhone.getText().toString().trim();
                mPwd = mEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {

                    mIcView.setIsInputPhone(4);
                } else if (TextUtils.isEmpty(mPwd)) {

                    mIcView.setIsInputPhone(4);
                } else {
                    mIcView.setIsInputPhone(3);
                }
                // Changing text after unlocking invalidates the unlock, so the slider is reset and
                // bind disabled until the user slides again.
                if (isUnClock) {
                    mIcView.resetView();
                    isUnClock = false;
                    mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                    mTvBind.setEnabled(false);
                }
            }
        });
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Same logic as the phone watcher, so editing either field has an identical
                // effect.
                mPhone = mEtPhone.getText().toString().trim();
                mPwd = mEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {

                    mIcView.setIsInputPhone(4);
                } else if (TextUtils.isEmpty(mPwd)) {
                    mIcView.setIsInputPhone(4);
                } else {
                    mIcView.setIsInputPhone(3);
                }
                if (isUnClock) {
                    mIcView.resetView();
                    isUnClock = false;
                    mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                    mTvBind.setEnabled(false);
                }
            }
        });


        mIcView.setmCallBack(new IdentifyCodeView.CallBack() {
            @Override
            public void onUnlocked() {
                // This is the only place the bind button becomes enabled.
                vibrator.vibrate(200);//震动200毫秒
                isUnClock = true;
                mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                mTvBind.setEnabled(true);
            }

            @Override
            public void onNoInput(int type) {
                // The slider reports a missing input with a type code, which CommonHelper turns
                // into a toast.
                CommonHelper.showToast(WXAccountBindActivity.this, type);
            }

            @Override
            public void onSlide(int width) {

            }
        });


    }

    /**
     * Single click dispatcher for the four views that WXAccountBindActivity_ViewBinding wires to
     * it.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_phone_bind:
                // Hands the same openId, accessToken and bindType to the phone binding screen and
                // finishes, so back does not return here.
                Intent intent = new Intent(WXAccountBindActivity.this, WXPhoneBindActivity.class);
                intent.putExtra("openId", mOpenid);
                intent.putExtra("accessToken", mAccessToken);
                intent.putExtra("bindType", bindType);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_forget_pwd:
                // Password reset opens on top without finishing, so the user can come back to this
                // form.
                startActivity(new Intent(WXAccountBindActivity.this, ForgetPwdActivity.class));
                break;
            case R.id.tv_bind:
                wxBind();
                break;
        }
    }

    //微信绑定
    private void wxBind() {

        final String mPhone = mEtPhone.getText().toString().trim();
        String password = mEtPwd.getText().toString().trim();
        // Posts the current field text rather than the cached fields, together with the WeChat
        // tokens and a fixed android clientType.
        String wxUrl = ConstantUrl.URL_API + "/loginconnect/umeng/weixin/login/bind";
        Map<String, String> params = new HashMap<>();
        params.put("memberName", mPhone);
        params.put("memberPwd", password);
        params.put("accessToken", mAccessToken);
        params.put("openId", mOpenid);
        params.put("clientType", "android");

        OkHttpUtil.postAsyn(this, wxUrl, new BeanCallback<String>() {
                    @Override
                    public void response(String response) {
                        // A successful response is parsed as MemberInfo and stored on the
                        // application before the main screen opens and this one finishes.
                        MemberInfo memberInfo = (MemberInfo) JsonUtil.toBean(response, MemberInfo.class);
                        application.setMemberInfo(memberInfo);
                        TToast.showShort(application, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_trdloginbindoldactivity1));
                        startActivity(new Intent(WXAccountBindActivity.this, MainFragmentManager.class));
                        finish();
                    }

                    @Override
                    public void fail(String message) {
                        // After the base handling, the slider is re-locked and bind disabled so a
                        // retry needs another slide.
                        super.fail(message);
                        mIcView.resetView();
                        isUnClock = false;
                        mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                        mTvBind.setEnabled(false);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The request is asynchronous and can finish after the screen closes, so
                        // views are left untouched when isAcDestory() is true.
                        if (isAcDestory()) {
                            return;
                        }
                        TToast.showShort(context, "绑定失败");
                        if (mIcView != null) {
                            mIcView.resetView();
                        }

                        isUnClock = false;
                        mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                        mTvBind.setEnabled(false);

                    }
                }, params
        );

    }
}
