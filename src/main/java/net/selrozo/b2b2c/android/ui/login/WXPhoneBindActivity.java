/*
 * Binds an openId/accessToken pair, passed in the launching Intent, to a phone number verified by
 * SMS code. Typing a phone updates the slider view's input state, and unlocking the slider opens a
 * confirmation dialog whose sure button calls sendPhoneCode. A successful send switches the layout
 * from slider to code entry and starts a one-second countdown; the runnable and the send callback
 * share authCodeResendTime. The bind button is enabled only while the phone is valid and a code is
 * present. wxBind posts everything, stores the returned member in application, fires getVip and
 * reportDevice, then opens MainFragmentManager.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.DoNotVerificationCodeDialog;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;
import net.selrozo.b2b2c.android.widget.SendPhoneCodeDialog;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class WXPhoneBindActivity extends BaseActivity{
    /**
     * Package-private view fields are assigned by WXPhoneBindActivity_ViewBinding rather than
     * here, and that class sets them back to null when it unbinds.
     */
    TextView mTvCancel;
    EditText mEtPhone;
    IdentifyCodeView mIcView;
    EditText mEtNumber;
    TextView mTvReSend;
    RelativeLayout mRlGetNumber;
    TextView mTvBind;
    TextView mTvAccountBind;
    private SendPhoneCodeDialog mSendPhoneCodeDialog;
    private boolean isUnClock = false;
    private Vibrator vibrator;
    private String mPhone;
    /**
     * Seconds left before a resend is allowed; set from the send-code response and decremented
     * once per tick by runnable.
     */
    private int authCodeResendTime;
    private DoNotVerificationCodeDialog mDoNotVerificationCodeDialog;
    // 绑定方式
    private int bindType;
    /**
     * Null when the Intent lacks the extras; sent with wxBind and forwarded unchanged when
     * switching to WXAccountBindActivity.
     */
    private String mOpenid, mAccessToken;
    TextView mTvNotSend;
    TextView mRightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView dereferences the bound view fields, so they must already be set when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        getLoginInfo();
        initView();
    }

    private void getLoginInfo() {
        Intent intent = getIntent();
        mOpenid = intent.getStringExtra("openId");
        mAccessToken = intent.getStringExtra("accessToken");
        // Defaults to 0 when absent; this screen only forwards it to WXAccountBindActivity.
        bindType = getIntent().getIntExtra("bindType", 0);
    }

    private void initView() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Starting state: slider visible, code row and the not-sent link hidden, bind disabled
        // until both a valid phone and a code are entered.
        mIcView.setVisibility(View.VISIBLE);
        mRlGetNumber.setVisibility(View.GONE);
        mTvNotSend.setVisibility(View.GONE);
        mTvAccountBind.setVisibility(View.VISIBLE);
        mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
        mTvBind.setEnabled(false);
        //设置是否输入电话号码
        mIcView.setIsInputPhone(0);
        mIcView.setmCallBack(new IdentifyCodeView.CallBack() {

            @Override
            public void onSlide(int currentProgress) {

            }

            @Override
            public void onUnlocked() {
                // Buzzes for 200 ms, then shows the dialog, whose text uses the mPhone last
                // captured by the phone watcher.
                vibrator.vibrate(200);
                isUnClock = true;
                showTipDialog();
            }

            @Override
            public void onNoInput(int promptResId) {
                CommonHelper.showToast(WXPhoneBindActivity.this, promptResId);
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Maps input to slider state: "" gives 0, "12345678901" (11 chars starting with
                // "1") gives 3, and "1234" gives 2.
                mPhone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    mIcView.setIsInputPhone(0);
                } else if (mPhone.length() == 11 && mPhone.startsWith("1")) {
                    mIcView.setIsInputPhone(3);
                } else {
                    mIcView.setIsInputPhone(2);
                }
                String authCode = mEtNumber.getText().toString().trim();
                // Same enable rule as the code watcher; both watchers apply it so an edit to
                // either field re-evaluates the button.
                if (mPhone.length() == 11 && mPhone.startsWith("1") && !TextUtils.isEmpty(authCode)) {
                    mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                    mTvBind.setEnabled(true);
                } else {
                    mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                    mTvBind.setEnabled(false);
                }
            }
        });
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-reads the phone because this watcher fires on code edits only and mPhone may
                // be stale.
                mPhone = mEtPhone.getText().toString().trim();
                String authCode = mEtNumber.getText().toString().trim();
                if (mPhone.length() == 11 && mPhone.startsWith("1") && !TextUtils.isEmpty(authCode)) {
                    mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                    mTvBind.setEnabled(true);
                } else {
                    mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                    mTvBind.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_wxphone_bind);
    }

    private void showTipDialog() {
        // A new dialog is built on every call, including each resend request.
        mSendPhoneCodeDialog = new SendPhoneCodeDialog(this);
        mSendPhoneCodeDialog.setContent("我们将发送短信验证码至" + mPhone);
        mSendPhoneCodeDialog.setOnDialogClickSureListener(new SendPhoneCodeDialog.OnDialogClickSureListener() {
            @Override
            public void clickSure() {
                sendPhoneCode();
            }

            @Override
            public void clickCancel() {
                // Restores the starting layout; clearing mEtNumber also fires its watcher, which
                // keeps bind disabled.
                mIcView.setVisibility(View.VISIBLE);
                mRlGetNumber.setVisibility(View.GONE);
                mTvNotSend.setVisibility(View.GONE);
                mTvAccountBind.setVisibility(View.VISIBLE);
                mTvBind.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                mTvBind.setEnabled(false);
                mEtNumber.setText("");
                mIcView.resetView();
            }
        });
        mSendPhoneCodeDialog.show();
    }

    /**
     * 发送验证码
     */
    private void sendPhoneCode() {
        showLoadingDialog(this);
        // The sign value is an MD5 from CommonUtil.getMD5 over a fixed first argument and the
        // phone number.
        String sign = CommonUtil.getMD5("SIGN_KEY_PLACEHOLDER", mPhone);
        String url = YSConstantUrl.URL_NEW_POST_SEND_PHONE_CODE;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", mPhone);
        hashMap.put("sign", sign);
        hashMap.put("sendType", "10");
        hashMap.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                dissMissLoadingDialog();
                AuthCode authCode = new Gson().fromJson(response, AuthCode.class);
                // The server-supplied resend delay drives the countdown started below.
                authCodeResendTime = authCode.getAuthCodeResendTime();
                mIcView.setVisibility(View.GONE);
                mRlGetNumber.setVisibility(View.VISIBLE);
                mTvNotSend.setVisibility(View.VISIBLE);
                mTvAccountBind.setVisibility(View.GONE);
                mTvReSend.setText("重新发送(" + authCodeResendTime + "S)");
                mTvReSend.setTextColor(getResources().getColor(R.color.discount_countdown_bg_10));
                mTvReSend.setEnabled(false);
                // The first tick runs one second later; with a delay of 3 the label reads 3S, then
                // 2S, 1S, and at 0 resend is re-enabled.
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void fail(String error) {
                dissMissLoadingDialog();
                // Shows the server's message when non-empty, else a fallback; resetting the slider
                // makes the user slide again before another request.
                TToast.showShort(WXPhoneBindActivity.this, TextUtils.isEmpty(error) ? "验证码发送失败，请稍后重试" : error);
                if (mIcView != null) {
                    mIcView.resetView();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(WXPhoneBindActivity.this, "验证码发送失败，请稍后重试");
                if (mIcView != null) {
                    mIcView.resetView();
                }
            }
        }, hashMap);
    }

    /**
     * Created during activity construction, so it posts to the main looper and the runnable may
     * update views directly.
     */
    Handler handler = new Handler();
    // 重新发送倒计时，每秒更新一次
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrement first, then test; a value of 1 shows 0S briefly before switching to the
            // enabled label.
            authCodeResendTime--;
            mTvReSend.setText("重新发送(" + authCodeResendTime +
                    "S)");
            mTvReSend.setTextColor(getResources().getColor(R.color.discount_countdown_bg_10));
            mTvReSend.setEnabled(false);
            if (authCodeResendTime <= 0) {
                mTvReSend.setText("重新发送");
                mTvReSend.setTextColor(getResources().getColor(R.color.color_special_sale_tab_selected));
                mTvReSend.setEnabled(true);
                // Stops here; otherwise the runnable reposts itself for the next second.
                handler.removeCallbacks(runnable);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void onViewClicked(View view) {
        // The five cases match the five views given click listeners in
        // WXPhoneBindActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.tv_account_bind:
                Intent intent = new Intent(this, WXAccountBindActivity.class);
                intent.putExtra("openId", mOpenid);
                intent.putExtra("accessToken", mAccessToken);
                intent.putExtra("bindType", bindType);
                startActivity(intent);
                // Finishing removes this screen so going back does not return to it.
                finish();
                break;
            case R.id.tv_bind:
                wxBind();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_not_send:
                // Created lazily on first tap and reused afterwards.
                if (mDoNotVerificationCodeDialog==null) mDoNotVerificationCodeDialog=new DoNotVerificationCodeDialog(this);
                mDoNotVerificationCodeDialog.show();
                break;
            case R.id.tv_reSend:
                // Resend goes back through the confirmation dialog, whose sure button calls
                // sendPhoneCode again.
                showTipDialog();
                break;
        }
    }

    /**
     * 微信绑定
     */
    private void wxBind() {
        showLoadingDialog(this);
        // Reads the fields directly rather than mPhone, so the values sent are exactly what is on
        // screen.
        String mobile = mEtPhone.getText().toString().trim();
        String authCode = mEtNumber.getText().toString().trim();
        String phoneModel = CommonUtil.getDeviceModel();
        String url = YSConstantUrl.URL_POST_WX_BIND_PHONE;
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("accessToken", mAccessToken);
        hashMap.put("openId", mOpenid);
        hashMap.put("authCode", authCode);
        hashMap.put("mobile", mobile);
        hashMap.put("phoneModel", phoneModel);
        hashMap.put("clientType", "android");
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: response = " + response);
                try {
                    // Both "code" and "datas" must exist. A missing key throws, and the catch
                    // hides the loading dialog and shows a toast.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    JSONObject datas = jsonObject.getJSONObject("datas");
                    // memberId must parse as an int; a NumberFormatException lands in the catch
                    // and shows the generic failure toast.
                    if (200 == code) {
                        String memberName = datas.getString("memberName");
                        String memberId = datas.getString("memberId");
                        String token = datas.getString("token");
                        MemberInfo member = new MemberInfo();
                        member.setMemberId(Integer.parseInt(memberId));
                        member.setMemberName(memberName);
                        member.setToken(token);
                        // Stored before getVip and reportDevice, which both send
                        // application.getToken().
                        application.setMemberInfo(member);
                        // Neither getVip nor reportDevice is awaited; navigation and finish happen
                        // while they are still in flight.
                        getVip();
                        TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_trdloginbindstep2activity4));
                        //设置信鸽令牌
                        reportDevice();
                        dissMissLoadingDialog();
                        startActivity(new Intent(WXPhoneBindActivity.this, MainFragmentManager.class));
                        finish();
                    } else {
                        dissMissLoadingDialog();
                        // A missing "error" key throws and is handled by the catch below.
                        String error = datas.getString("error");
                        TToast.showShort(context, error);
                    }
                } catch (Exception e) {
                    dissMissLoadingDialog();
                    TToast.showShort(context, "绑定失败，请稍后重试");
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String error) {
                TToast.showShort(context, error);
                dissMissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport error is reported to the user as a wrong or expired code.
                TToast.showShort(context, "验证码错误或已过期，请重新输入");
                dissMissLoadingDialog();
            }

            @Override
            public void response(String response) {

            }

        }, hashMap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending countdown tick so runnable does not touch views after destruction.
        handler.removeCallbacks(runnable);
    }

    /**
     * 上传信鸽令牌
     */
    private void reportDevice() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Sends the current member token with the device token held by application.
        hashMap.put("token", application.getToken());
        hashMap.put("deviceToken", application.getDeviceToken());

        OkHttpUtil.postAsyn(this, ConstantUrl.URL_XINGE_DEVICE_TOKEN, new BeanCallback<String>() {
            @Override
            public void response(String response) {

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Log.d(TAG, "onResponse: response = " + response);
            }
        }, hashMap);
    }

    /**
     * 获取会员信息
     */
    private void getVip() {
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String response) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e(response);
                // On code 200 the full body is parsed as MemberDetail and getIsDistributor is
                // stored as the member VIP flag.
                int code = JsonUtil.toInteger(response, "code");
                if (code == 200) {
                    Gson gson = new Gson();
                    MemberDetail memberDetail = gson.fromJson(response, MemberDetail.class);
                    MemberDetail.DatasBean.MemberInfoBean memberInfo = memberDetail.getDatas().getMemberInfo();
                    LogUtils.e("Member isVip:"+memberInfo.isVip());
                    application.setMemberVip(memberInfo.getIsDistributor());
                } else {
                    String error = JsonUtil.toString(response, "datas", "error");
                    // Uses the application context, because wxBind finishes this activity right
                    // after starting the request.
                    TToast.showShort(application, error);
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

}
