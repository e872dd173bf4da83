/*
 * Runs a phone-number login screen: the user types a phone number, unlocks a slider to confirm
 * sending an SMS code, then types or auto-fills the six-digit code and posts it to log in. Sending
 * the code swaps the slider layout for the code-entry layout and starts a one-second Handler
 * countdown, driven by the shared authCodeResendTime, before re-send is allowed. An optional
 * notification listener service can be turned on; onEvent pulls a six-digit code from a
 * notification's content and logs in with it. A successful login stores the member info, fires
 * follow-up requests for member details and device registration, and opens the main screen.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import androidx.core.app.NotificationManagerCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;
import butterknife.OnClick;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.RegistSuccessDialog;
import net.selrozo.b2b2c.android.newcnr.activitycnr.PrivacyPolicyActivity;
import net.selrozo.b2b2c.android.ui.good.GoodHelper;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.MyNotificationBean;
import net.selrozo.b2b2c.android.util.MyNotificationListenerService;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.DoNotVerificationCodeDialog;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;
import net.selrozo.b2b2c.android.widget.SendPhoneCodeDialog;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

import okhttp3.Call;

/**
 * Views are bound through ButterKnife annotations; context, application, the loading dialog
 * helpers and isAcDestory come from BaseActivity, and the callbacks check isAcDestory before
 * touching the screen.
 */
public class LoginByPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.et_number)
    EditText mEtPhone;
    @BindView(R.id.iv_view)
    IdentifyCodeView mIcView;
    @BindView(R.id.ll_identify_layout)
    LinearLayout ll_identify_layout;
    @BindView(R.id.ll_go_to_text)
    LinearLayout ll_go_to_text;
    @BindView(R.id.et_number_code)
    EditText mEtNumber;
    @BindView(R.id.tv_reSend)
    TextView mTvReSend;
    @BindView(R.id.rl_get_number)
    RelativeLayout mRlGetNumber;
    @BindView(R.id.tv_not_send)
    TextView mTvNotSend;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_account_login)
    TextView mTvAccountLogin;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    /**
     * Trimmed phone text, refreshed by both text watchers and by login(); the confirmation dialog
     * and sendPhoneCode read it, so it holds the number last typed.
     */
    private String mPhone;
    private SendPhoneCodeDialog mSendPhoneCodeDialog;
    private DoNotVerificationCodeDialog mDoNotVerificationCodeDialog;
    Handler handler = new Handler();
    /**
     * Seconds left before re-send is allowed; set from the send-code response and decremented by
     * runnable once per second.
     */
    int authCodeResendTime;
    private Vibrator vibrator;//震动器
    private RegistSuccessDialog dialog;
    private static final int REQUEST_PERMISSION_CODE = 0;
    /**
     * Cached result of the last isNotificationListenerEnabled call; the fillCode click reads it to
     * choose between going straight to settings and showing the explanation dialog first.
     */
    private boolean isOpen;//通知监听是否已开启
    @BindView(R.id.tv_right)
    TextView mRightTv;
    @BindView(R.id.tv_fill_code)
    TextView fillCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Auto-fill is offered only from API 19 on; on older versions the toggle text is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Besides returning the result, the check sets the isOpen field that the click
                // handler below reads.
                boolean isOpen = isNotificationListenerEnabled(context);

                if (isOpen) {
                    fillCode.setVisibility(View.VISIBLE);
                    fillCode.setText("点击关闭自动填充验证码");
                    //已有通知监听权限时启动监听服务
                    Intent service = new Intent(LoginByPhoneActivity.this, MyNotificationListenerService.class);
                    startService(service);
                } else {
                    fillCode.setVisibility(View.VISIBLE);
                    fillCode.setText("点击开启自动填充验证码");
                }
            } catch (Exception e) {
                // Any failure while checking hides the toggle entirely.
                fillCode.setVisibility(View.GONE);
            }
            fillCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isAcDestory()) return;
                    // When the listener is already enabled, a tap goes straight to system settings
                    // so the user can turn it off; otherwise an explanation dialog is shown first
                    // and its button leads to the same settings screen.
                    if (isOpen) {
                        openNotificationListenSettings();
                    } else {
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);//新建一个AlertDialog.Builder对象
                            builder.setTitle("通知");//设置标题
                            builder.setMessage("“自动填写验证码”为可选服务，本服务仅拿取关于[星河商城]App的验证码用于快捷登录，不会侵犯到您的隐私，开启之后如遇登录失败，可选择关闭本服务，手动填写验证码。");//设置显示的内容
                            builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {//设置确定按钮的点击事件
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if (isAcDestory()) return;
                                    openNotificationListenSettings();
                                }
                            });
                            builder.create().show();
                        } catch (Exception e) {
                            // If the dialog cannot be shown, the settings screen opens directly.
                            openNotificationListenSettings();
                        }
                    }
                }
            });
        } else {
            fillCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking on every resume picks up a change the user made in the settings screen and
        // refreshes the toggle text.
        toggleNotificationListenerService();
    }


    /**
     * 重启服务
     */
    private void toggleNotificationListenerService() {
        //判断权限是否打开
        try {
            // Disabling and then re-enabling the listener component makes the system unbind and
            // rebind it, so the service is connected again; DONT_KILL_APP keeps the process
            // running during the change. Exceptions are swallowed and the toggle keeps its
            // previous text.
            if (isNotificationListenerEnabled(context)) {
                fillCode.setText("点击关闭自动填充验证码");
                PackageManager pm = getPackageManager();

                pm.setComponentEnabledSetting(new ComponentName(LoginByPhoneActivity.this, MyNotificationListenerService.class),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(new ComponentName(LoginByPhoneActivity.this, MyNotificationListenerService.class),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            } else {
                fillCode.setText("点击开启自动填充验证码");
            }
        } catch (Exception e) {

        }
    }

    /**
     * 从短信中获取验证码
     */
    public String getDynamicPwd(String message) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        try {
            // Matches exactly six digits with no digit on either side, so longer numbers are
            // skipped. For "code 123456, order 1234567" only 123456 matches; with several
            // six-digit runs the loop keeps the last one, and with none the result is empty.
            Pattern pattern = Pattern.compile("(?<![0-9])([0-9]{6})(?![0-9])");
            Matcher matcher = pattern.matcher(message);
            String dynamicPwd = "";
            while (matcher.find()) {
                dynamicPwd = matcher.group();
            }

            return dynamicPwd;
        } catch (Exception e) {
            return "";
        }
    }


    @Override
    protected void setView() {
        setContentView(R.layout.activity_login_by_phone);
    }

    private void initView() {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        ll_identify_layout.setVisibility(View.VISIBLE);
        mRlGetNumber.setVisibility(View.GONE);
        // The login button starts disabled and greyed out until the watchers below find a
        // well-formed phone and a non-empty code.
        mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
        mTvLogin.setEnabled(false);
        // The slider's phone state starts at 0 for no number; the phone watcher moves it to 3 for
        // a well-formed number and 2 otherwise.
        mIcView.setIsInputPhone(0);
        mIcView.setmCallBack(new IdentifyCodeView.CallBack() {
            @Override
            public void onSlide(int process) {

            }

            @Override
            public void onUnlocked() {
                //震动200ms
                vibrator.vibrate(200);
                // Unlocking the slider vibrates and then asks the user to confirm sending the code
                // to mPhone.
                showTipDialog();
            }

            @Override
            public void onNoInput(int process) {

                CommonHelper.showToast(LoginByPhoneActivity.this, process);
            }
        });

        mEtPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

                mPhone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    mIcView.setIsInputPhone(0);
                } else {
                    // A number counts as well-formed when it is 11 characters long and starts with
                    // 1: 13800000000 gives 3, 1380000 gives 2; characters after the first are not
                    // checked to be digits.
                    if (mPhone.length() == 11 && mPhone.startsWith("1")) {
                        mIcView.setIsInputPhone(3);
                    } else {
                        mIcView.setIsInputPhone(2);
                    }
                }
                String mNumber = mEtNumber.getText().toString().trim();
                // Login is enabled only for a well-formed phone and a non-empty code field; the
                // six-character code length is left to login().
                if (mPhone.length() == 11 && mPhone.startsWith("1") && !TextUtils.isEmpty(mNumber)) {
                    mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                    mTvLogin.setEnabled(true);


                } else {
                    mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                    mTvLogin.setEnabled(false);
                }
            }
        });
        mEtNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Both watchers recompute the same condition, so typing in either field updates
                // the button.
                mPhone = mEtPhone.getText().toString().trim();
                String mNumber = mEtNumber.getText().toString().trim();
                if (mPhone.length() == 11 && mPhone.startsWith("1") && !TextUtils.isEmpty(mNumber)) {
                    mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_checked_login_bg));
                    mTvLogin.setEnabled(true);


                } else {
                    mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                    mTvLogin.setEnabled(false);
                }
            }
        });
    }


    /**
     * 发送验证码
     */
    private void showTipDialog() {
        // A new confirmation dialog is built each time the slider unlocks.
        mSendPhoneCodeDialog = new SendPhoneCodeDialog(this);
        mSendPhoneCodeDialog.setContent("我们将发送短信验证码至" + mPhone);
        mSendPhoneCodeDialog.setOnDialogClickSureListener(new SendPhoneCodeDialog.OnDialogClickSureListener() {
            @Override
            public void clickSure() {
                // Confirming sends the code; cancelling resets the slider so it must be slid
                // again.
                sendPhoneCode();
            }

            @Override
            public void clickCancel() {
                mIcView.resetView();
            }
        });

        mSendPhoneCodeDialog.show();
    }


    private void sendPhoneCode() {
        showLoadingDialog(this);
        // The request is signed with an MD5 built from a fixed string and the phone number,
        // alongside fixed sendType and clientType values.
        String sign = CommonUtil.getMD5("YOUR_SIGN_SALT", mPhone);
        String url = YSConstantUrl.URL_NEW_POST_SEND_PHONE_CODE;
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mPhone);
        params.put("sign", sign);
        params.put("sendType", "2");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String tag) {
                dissMissLoadingDialog();
                // The response carries the resend delay in seconds.
                AuthCode authCode = new Gson().fromJson(tag, AuthCode.class);
                authCodeResendTime = authCode.getAuthCodeResendTime();
                // Success swaps the slider layout for the code-entry layout and starts the
                // countdown; the first tick runs one second later, so a delay of 60 shows 60S,
                // then 59S, and so on.
                ll_identify_layout.setVisibility(View.GONE);
                mRlGetNumber.setVisibility(View.VISIBLE);
                mTvReSend.setText("重新发送(" + authCodeResendTime + "S)");
                mTvReSend.setTextColor(getResources().getColor(R.color.discount_countdown_bg_10));
                mTvReSend.setEnabled(false);
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(LoginByPhoneActivity.this, TextUtils.isEmpty(message) ? "验证码发送失败，请稍后重试" : message);
                // Failure resets the slider so the user can request a code again.
                if (mIcView != null) {
                    mIcView.resetView();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(LoginByPhoneActivity.this, "验证码发送失败，请稍后重试");
                if (mIcView != null) {
                    mIcView.resetView();
                }
            }
        }, params);
    }


    @OnClick({R.id.tv_back, R.id.tv_reSend, R.id.tv_not_send, R.id.tv_login, R.id.tv_account_login, R.id.tv_xy, R.id.tv_ys})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_reSend:
                // Re-send returns to the slider layout rather than calling the server, so every
                // new code again needs unlock and confirmation; the login button is disabled again
                // until the fields are edited.
                ll_identify_layout.setVisibility(View.VISIBLE);
                mRlGetNumber.setVisibility(View.GONE);
                mTvLogin.setBackground(getResources().getDrawable(R.drawable.shape_normal_login_bg));
                mTvLogin.setEnabled(false);
                mIcView.resetView();
                break;

            case R.id.tv_not_send:
                // The dialog is created once and reused on later taps.
                if (mDoNotVerificationCodeDialog == null) {
                    mDoNotVerificationCodeDialog = new DoNotVerificationCodeDialog(this);
                }
                mDoNotVerificationCodeDialog.show();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_account_login:
                Intent intent2 = new Intent(this, LoginAccountActivity.class);
                startActivity(intent2);
                // Switching to account login closes this screen.
                finish();
                break;
            case R.id.tv_ys:
                Intent intent = new Intent(this, PrivacyPolicyActivity.class);
                intent.putExtra("url", "https://static.shop.example/html/privacy_policy.html" + "," + "星河商城隐私政策");
                startActivity(intent);
                break;
            case R.id.tv_xy:
                Intent intent1 = new Intent(this, XPTextActivity.class);
                startActivity(intent1);
                break;
        }
    }

    private void login() {
        if (isAcDestory()) return;
        mPhone = mEtPhone.getText().toString().trim();
        // Checks run in order: phone format, then empty code, then a code length of exactly six,
        // each stopping with its own toast before any request is made.
        if (mPhone.length() != 11 || !mPhone.startsWith("1")) {
            //校验手机号格式
            TToast.showShort(this, getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity13));
            return;
        }
        String smsAuthCode = mEtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(smsAuthCode)) {
            TToast.showShort(this, getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity14));
            return;
        }
        if (smsAuthCode.length() != 6) {
            TToast.showShort(this, "验证码格式错误");
            return;
        }

        showLoadingDialog(this);
        String phoneModel = CommonUtil.getDeviceModel();
        String url = YSConstantUrl.URL_NEW_POST_PHONE_LOGIN;
        Map<String, String> param = new HashMap<>();
        param.put("mobile", mPhone);
        param.put("smsAuthCode", smsAuthCode);
        param.put("phoneModel", phoneModel);
        param.put("clientType", "android");
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String tag) {
                try {
                    // Login success stops the auto-fill service; a failure to stop it is ignored.
                    Intent intent = new Intent(LoginByPhoneActivity.this, MyNotificationListenerService.class);
                    stopService(intent);//关闭该服务
                } catch (Exception e) {

                }
                dissMissLoadingDialog();
                // The steps below guard against a null info before using it.
                MemberInfo info = JsonUtil.toBean(tag, new TypeToken<MemberInfo>() {
                }.getType());

                application.setMemberInfo(info);
                //获取是否VIP
                getVip();
                // A non-empty pending distribution value is merged with the new token and then
                // cleared, so it is merged at most once.
                if (info != null && !"".equals(application.getDistribution())) {
                    GoodHelper.distributorMerge(LoginByPhoneActivity.this, info.getToken(), application.getDistribution());
                    application.setDistribution("");
                }
                //登录信鸽
                reportDevice();
                if (info != null && info.getRegistType() != null) {

                    // registType "1" shows the registration-success dialog, whose button opens the
                    // main screen with the chosen type as the "from" extra; any other value shows
                    // a toast and opens the main screen directly. When info or registType is null,
                    // neither branch runs and this screen stays open.
                    if (TextUtils.equals(info.getRegistType(), "1")) {
                        dialog = new RegistSuccessDialog(context, 1);
                        dialog.show();
                        dialog.setmGoToHomeListenter(new RegistSuccessDialog.GoToHomeListenter() {
                            @Override
                            public void onClick(String type) {

                                Intent mIntent = new Intent(LoginByPhoneActivity.this, MainFragmentManager.class);

                                mIntent.putExtra("from", type);

                                startActivity(mIntent);
                                dialog.dismiss();
                                finish();
                            }
                        });

                    } else {
                        TToast.showShort(LoginByPhoneActivity.this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity19));
                        startActivity(new Intent(LoginByPhoneActivity.this, MainFragmentManager.class));
                        finish();
                    }
                }
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(LoginByPhoneActivity.this, TextUtils.isEmpty(message) ? "登录失败，请稍后重试" : message);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(LoginByPhoneActivity.this, "登录失败，请稍后重试");
            }
        }, param);
    }

    @Override
    public void onBackPressed() {
        // While the registration-success dialog is showing, back presses are ignored, so the user
        // leaves through the dialog's button.
        if (dialog != null) {

            if (!dialog.isShowing()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick decrements and redisplays the count; once it reaches zero or less the
            // button turns active in the highlight colour and the loop stops, otherwise the tick
            // reschedules itself one second later.
            authCodeResendTime--;
            mTvReSend.setText("重新发送(" + authCodeResendTime + "S)");
            mTvReSend.setTextColor(getResources().getColor(R.color.discount_countdown_bg_10));
            mTvReSend.setEnabled(false);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending ticks keeps runnable from updating views after the activity is gone.
        handler.removeCallbacks(runnable);
        try {
            Intent intent = new Intent(LoginByPhoneActivity.this, MyNotificationListenerService.class);
            stopService(intent);//关闭该服务

        } catch (Exception e) {

        }
    }

    //是否VIP
    private void getVip() {
        OkHttpUtil.postAsyn(LoginByPhoneActivity.this, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e(response);
                // Only a code of 200 is parsed into MemberDetail, and the distributor flag from
                // its member info is stored through setMemberVip; other codes show the server's
                // datas.error message.
                int code = JsonUtil.toInteger(response, "code");
                if (code == 200) {
                    Gson gson = new Gson();
                    MemberDetail bean = gson.fromJson(response, MemberDetail.class);
                    MemberDetail.DatasBean.MemberInfoBean mData = bean.getDatas().getMemberInfo();
                    LogUtils.e("Member isVip:" + mData.isVip());
                    application.setMemberVip(mData.getIsDistributor());
                } else {
                    TToast.showShort(application, JsonUtil.toString(response, "datas", "error"));
                }
            }

            @Override
            public void response(String tag) {
            }

        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    //重新登录信鸽
    private void reportDevice() {
        // Reports the device token together with the login token; the response is only logged.
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("deviceToken", application.getDeviceToken());
        OkHttpUtil.postAsyn(LoginByPhoneActivity.this, ConstantUrl.URL_XINGE_DEVICE_TOKEN, new BeanCallback<String>() {
            @Override
            public void response(String tag) {
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Log.d(TAG, "onResponse: response = " + response);
            }
        }, params);
    }


    /**
     * 判断自己的应用是否开启了通知权限
     */
    public boolean isNotificationListenerEnabled(Context context) {
        // Enabled means this app's package appears in the system's set of enabled notification
        // listener packages; the result is also cached in isOpen.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(this);
        if (packageNames != null && packageNames.contains(context.getPackageName())) {
            isOpen = true;
            return true;
        }
        isOpen = false;
        return false;
    }

    /**
     * 开启通知权限
     */
    public void openNotificationListenSettings() {
        // Opens the system notification-listener settings screen; if it cannot be started, the
        // exception is swallowed and nothing happens.
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            } else {
                intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            }
            startActivity(intent);
        } catch (Exception e) {

        }

    }

    public void onEvent(MyNotificationBean bean) {
        // Ignored once the activity is destroyed.
        if (isAcDestory()) return;
        try {
            // A code is used only when the content yields six characters after trimming; it is
            // written into the code field and login() runs at once, which still applies its own
            // phone and code checks.
            String dynamicPwd = getDynamicPwd(bean.getContent());
            if (!TextUtils.isEmpty(dynamicPwd)) {
                if (dynamicPwd.trim().length() == 6) {
                    if (mEtNumber != null) {
                        mEtNumber.setText(dynamicPwd);
                        login();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    private void readMessage() {
    }

}
