/*
 * Lets a signed-in user confirm their stored mobile number by SMS code before moving on to
 * withdrawal. The number from the application is shown masked and locked. A slider (mIcView) must
 * be unlocked, and then a confirm dialog sends the code. After that the slider is swapped for the
 * code entry area, and a once-a-second countdown holds back the resend button. Submitting a
 * six-character code posts it for checking; on success a second request opens either
 * RequestWithdrawal with the returned RealInfoBean or BindUserBankcard, and this screen closes
 * either way. Every request and dialog uses the full number in mPhone; only the text field shows
 * the mask.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.bean.RealInfoBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.mine.BindUserBankcard;
import net.selrozo.b2b2c.android.ui.mine.RequestWithdrawal;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.DoNotVerificationCodeDialog;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;
import net.selrozo.b2b2c.android.widget.SendPhoneCodeDialog;

import okhttp3.Call;

/**
 * 提现账号变更
 */

public class TiXPhoneModifyActivity extends BaseActivity {
    TextView mBaseLine;
    TextView mRightTv;
    ImageView mViewBack;
    TextView mTvHeader;
    EditText mEtPhone;
    IdentifyCodeView mIcView;
    EditText mEtNumber;
    TextView mTvReSend;
    TextView mTvNotSend;
    RelativeLayout mRlGetNumber;
    TextView mTvNext;
    private Vibrator vibrator;
    private SendPhoneCodeDialog mSendPhoneCodeDialog;
    private DoNotVerificationCodeDialog mDoNotVerificationCodeDialog;
    /**
     * Full, unmasked number; initView replaces null with an empty string so the length checks
     * below never see null.
     */
    private String mPhone;
    /**
     * Main-thread handler that drives the resend countdown; onDestroy removes its pending
     * runnable.
     */
    Handler handler = new Handler();
    /**
     * Seconds left before resend is allowed, shared state: set from the send-code response and
     * decremented by runnable on each tick.
     */
    int authCodeResendTime;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        mPhone = application.getMobile();
        // Masking needs mPhone to have at least 7 characters; an 11-digit 13812345678 shows as
        // 138****5678. Shorter numbers are shown as they are.
        if (mPhone == null) {
            mPhone = "";
        }
        String s = mPhone.length() >= 7 ? mPhone.substring(0, 3) +"****"+ mPhone.substring(7) : mPhone;
        mEtPhone.setText(s);
        mEtPhone.setEnabled(false);
        // Start in slider mode: the slider is shown and the code entry area hidden until a code
        // has been sent.
        mIcView.setVisibility(View.VISIBLE);
        mRlGetNumber.setVisibility(View.GONE);
        mTvNext.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
        // Next stays disabled until afterTextChanged sees both a valid stored number and a
        // non-empty code.
        mTvNext.setEnabled(false);
        mIcView.setIsInputPhone(3);
        mIcView.setmCallBack(new IdentifyCodeView.CallBack() {
            @Override
            public void onSlide(int percent) {

            }

            @Override
            public void onUnlocked() {
                // Vibrates for 200 ms as feedback, then asks for confirmation before any SMS is
                // sent.
                vibrator.vibrate(200);
                showTipDialog();
            }

            @Override
            public void onNoInput(int code) {
                CommonHelper.showToast(TiXPhoneModifyActivity.this, code);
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
            public void afterTextChanged(Editable editable) {
                String trim = mEtNumber.getText().toString().trim();
                // The check is on the stored number, not the typed text: it must be 11 characters
                // starting with "1", so 13812345678 passes, while the empty string left by a null
                // mobile never enables Next. Only then does a non-empty trimmed code turn Next on.
                if (mPhone.length() == 11 && mPhone.startsWith("1")) {
                    if (!TextUtils.isEmpty(trim)) {
                        mTvNext.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                        mTvNext.setEnabled(true);
                    } else {
                        mTvNext.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                        mTvNext.setEnabled(false);
                    }
                } else {
                    mTvNext.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                    mTvNext.setEnabled(false);
                }
            }
        });
    }

    private void showTipDialog() {
        // A new dialog is built on every call, both after the slider unlocks and when resend is
        // tapped.
        mSendPhoneCodeDialog = new SendPhoneCodeDialog(this);
        mSendPhoneCodeDialog.setContent("我们将发送短信验证码至" + mPhone);
        mSendPhoneCodeDialog.setOnDialogClickSureListener(new SendPhoneCodeDialog.OnDialogClickSureListener() {
            @Override
            public void clickSure() {
                sendPhoneCode();
            }

            @Override
            public void clickCancel() {
                // Cancelling resets the slider so the user can slide again before any SMS is sent.
                mIcView.resetView();
            }
        });
        mSendPhoneCodeDialog.show();
    }

    protected void setView() {
        setContentView(R.layout.activity_ti_xphone_modify);
    }

    /**
     * 发送短信验证
     */
    private void sendPhoneCode() {
        // Each of the three callbacks below dismisses this loading dialog.
        showLoadingDialog(this);
        // The request signature is derived from mPhone through CommonUtil.getMD5 with a fixed key.
        String sign = CommonUtil.getMD5("YOUR_SIGN_KEY", mPhone);
        String url = YSConstantUrl.URL_NEW_POST_SEND_PHONE_CODE;
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mPhone);
        params.put("sign", sign);
        params.put("sendType", "5");
        params.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                dissMissLoadingDialog();
                Gson gson = new Gson();
                AuthCode authCode = gson.fromJson(json, AuthCode.class);
                // The countdown value is stored before the view check; if the binding has already
                // cleared mIcView, the screen switch and countdown below are skipped.
                authCodeResendTime = authCode.getAuthCodeResendTime();
                if (mIcView == null) {
                    return;
                }
                // 显示输入验证码的界面
                mIcView.setVisibility(View.GONE);
                mRlGetNumber.setVisibility(View.VISIBLE);
                // Example: a response with 60 shows 重新发送(60S) at once, and the first tick one
                // second later shows 59.
                mTvReSend.setText("重新发送(" + authCodeResendTime + "S)");
                mTvReSend.setTextColor(getResources().getColor(R.color.discount_countdown_bg_10));
                mTvReSend.setEnabled(false);
                // Starts the countdown; the resend view stays disabled until it reaches zero, so a
                // second countdown is not started while one is running.
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void fail(String errorMsg) {
                dissMissLoadingDialog();
                TToast.showShort(TiXPhoneModifyActivity.this, TextUtils.isEmpty(errorMsg) ? "验证码发送失败，请稍后重试" : errorMsg);
                if (mIcView != null) {
                    // Resetting the slider sends the user back to the start to try again.
                    mIcView.resetView();
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(TiXPhoneModifyActivity.this, "验证码发送失败，请稍后重试");
                if (mIcView != null) {
                    mIcView.resetView();
                }
            }

        }, params);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Stops ticking once the binding's unbind has cleared mTvReSend.
            if (mTvReSend == null) {
                return;
            }
            authCodeResendTime -= 1;
            mTvReSend.setText("重新发送(" + authCodeResendTime + "S)");
            mTvReSend.setTextColor(getResources().getColor(R.color.discount_countdown_bg_10));
            mTvReSend.setEnabled(false);
            // Continuing the example, the 60th tick brings 60 down to 0, so the label drops the
            // count, changes color and becomes clickable, and no further tick is posted. A
            // starting value of 0 or less ends on the first tick.
            if (authCodeResendTime <= 0) {
                mTvReSend.setText("重新发送");
                mTvReSend.setTextColor(getResources().getColor(R.color.color_special_sale_tab_selected));
                mTvReSend.setEnabled(true);
                handler.removeCallbacks(runnable);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Single click entry point for the back, resend, not-sent and next views, told apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.tv_reSend:
                // Resend goes back through the confirmation dialog instead of sending straight
                // away.
                showTipDialog();
                break;
            case R.id.tv_not_send:
                // Created on first use and reused afterwards.
                if (mDoNotVerificationCodeDialog == null) {
                    mDoNotVerificationCodeDialog = new DoNotVerificationCodeDialog(this);
                }
                mDoNotVerificationCodeDialog.show();
                break;
            case R.id.tv_next:
                modifyTiXianPhone();
                break;
        }
    }

    /**
     * 校验验证码
     */
    private void modifyTiXianPhone() {
        String trim = mEtNumber.getText().toString().trim();
        // Rejects anything but exactly six characters after trimming, before any request is made.
        if (TextUtils.isEmpty(trim) || trim.length() != 6) {
            TToast.showShort(this, "验证码格式错误");
            return;
        }
        // On success this dialog stays up and is dismissed by requestWithDraw's callbacks, so it
        // covers both requests.
        showLoadingDialog(this);
        String url = YSConstantUrl.URL_POST_BIND_NEW_MOBILE_CHECK;
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mPhone);
        params.put("smsAuthCode", trim);
        // Same sendType value that sendPhoneCode used when requesting the code.
        params.put("sendType", "5");
        params.put("clientType", "android");

        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                // Success only chains into the withdrawal check; the response body is not read.
                requestWithDraw();
            }

            @Override
            public void fail(String errorMsg) {
                dissMissLoadingDialog();
                TToast.showShort(TiXPhoneModifyActivity.this, TextUtils.isEmpty(errorMsg) ? "验证失败" : errorMsg);
                if (mIcView != null) {
                    mIcView.resetView();
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(TiXPhoneModifyActivity.this, "验证失败");
                if (mIcView != null) {
                    mIcView.resetView();
                }
            }
        }, params);

    }

    /**
     * 准备提现
     */
    private void requestWithDraw() {
        final Map<String, String> params = new HashMap<>();
        // Only the session token is sent; the verified number is not part of this request.
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_POST_REQUEST_WITHDRAW_VERIFY, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                dissMissLoadingDialog();
                try {
                    Integer status = JsonUtil.toInteger(json, "status");
                    // Status 1 opens RequestWithdrawal with the "datas" object parsed as
                    // RealInfoBean under the extra "key"; any other status opens BindUserBankcard.
                    if (status == 1) {
                        RealInfoBean mInfo = JsonUtil.toBean(json, "datas", new TypeToken<RealInfoBean>() {
                        }.getType());
                        Intent intent = new Intent(TiXPhoneModifyActivity.this, RequestWithdrawal.class).putExtra("key", mInfo);
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(TiXPhoneModifyActivity.this, BindUserBankcard.class));
                        finish();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void fail(String errorMsg) {
                TToast.showShort(context, TextUtils.isEmpty(errorMsg) ? "网络异常" : errorMsg);
                dissMissLoadingDialog();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                TToast.showShort(context, "网络异常");
                dissMissLoadingDialog();
            }
        }, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so it does not run after the activity is gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
