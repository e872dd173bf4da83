/*
 * Finishes a phone-number flow after an SMS code was sent. It shows where the code went and how
 * long it holds, runs the resend count-down, and posts the code to the endpoint chosen by type;
 * register and find-password also post a checked password. The count-down lives in one Handler and
 * the countDown Runnable, which call startCountDown back and forth once a second. sendCode
 * restarts it with the server's new wait, and onDestroy stops it. A successful register or login
 * stores the MemberInfo and opens the main screen, while a password reset goes back to
 * LoginActivity.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * 提交短信验证码. The code was sent by the screen before (extras "mobile", "authCodeValidTime" in
 * minutes, "authCodeResendTime" in seconds). "type" says what the code is for: 1 register with
 * the phone (a password is set too), 2 log in with the phone, 3 find the password (a new password
 * is set).
 */
public class SubmitVerificationCodeActivity extends BaseActivity {

    /**
     * Values of the "type" extra. The same number is sent as "sendType" when the code is sent
     * again, so the new code is asked for with the same kind.
     */
    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_FIND_PASSWORD = 3;

    TextView tvSmsTip;
    EditText etSmsCaptcha;
    TextView tvReSend;
    LinearLayout llPassword;
    EditText etPassword;
    EditText etPasswordConfirm;
    Button btnSubmit;

    private int type;
    private String mobile;
    /**
     * Seconds left before a new code may be asked for. countDown takes one off each second, and
     * the server's reply resets it after each resend.
     */
    private int authCodeResendTime;
    /**
     * The Handler is created on the main thread, so countDown runs there and may change tvReSend.
     */
    private final Handler handler = new Handler();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_submit_verification_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvSmsTip = (TextView) findViewById(R.id.tvSmsTip);
        etSmsCaptcha = (EditText) findViewById(R.id.etSmsCaptcha);
        tvReSend = (TextView) findViewById(R.id.tvReSend);
        llPassword = (LinearLayout) findViewById(R.id.llPassword);
        etPassword = (EditText) findViewById(R.id.etPassword);
        etPasswordConfirm = (EditText) findViewById(R.id.etPasswordConfirm);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);

        // A missing "type" falls back to login, which hides the password fields.
        type = getIntent().getIntExtra("type", TYPE_LOGIN);
        mobile = getIntent().getStringExtra("mobile");
        // Without a mobile nothing can be sent or submitted, so the screen closes at once. The
        // early return also keeps the count-down from starting.
        if (TextUtils.isEmpty(mobile)) {
            finish();
            return;
        }
        // Both times default to 0 when absent. A resend time of 0 leaves the resend button enabled
        // from the start.
        int authCodeValidTime = getIntent().getIntExtra("authCodeValidTime", 0);
        authCodeResendTime = getIntent().getIntExtra("authCodeResendTime", 0);

        if (type == TYPE_REGISTER) {
            setCommonHeader("手机注册");
        } else if (type == TYPE_FIND_PASSWORD) {
            setCommonHeader("找回密码");
        } else {
            setCommonHeader("手机登录");
        }
        // Only login needs no password. Register and find-password both show the two password
        // fields that submit checks.
        llPassword.setVisibility(type == TYPE_LOGIN ? View.GONE : View.VISIBLE);
        tvSmsTip.setText(getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity3) + mobile
                + getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity4) + authCodeValidTime
                + getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity5));
        startCountDown();

        tvReSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Draws one tick of the count-down and schedules the next. Example: with 3 seconds it shows 3,
     * 2 and 1 a second apart with the button disabled, then on reaching 0 enables it with "重新发送";
     * a value of 0 or less enables it at once. Pending callbacks are removed first so that a
     * second chain cannot start when sendCode restarts the count while a tick is still queued. Two
     * chains would count down twice as fast.
     */
    private void startCountDown() {
        handler.removeCallbacks(countDown);
        if (authCodeResendTime > 0) {
            tvReSend.setEnabled(false);
            tvReSend.setText(authCodeResendTime + getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity1));
            handler.postDelayed(countDown, 1000);
        } else {
            tvReSend.setEnabled(true);
            tvReSend.setText("重新发送");
        }
    }

    /**
     * Each run takes one second off and lets startCountDown decide whether to go on.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            authCodeResendTime--;
            startCountDown();
        }
    };

    /**
     * 重新发送验证码
     */
    private void sendCode() {
        // Asks the server for a new code of the same type. On success the reply's resend time
        // restarts the count-down. On failure the server's message, or a default text, is shown
        // and the button stays enabled.
        showLoadingDialog(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The request carries a sign, an MD5 made by CommonUtil.getMD5 from a key string and the
        // mobile.
        map.put("sign", CommonUtil.getMD5("YOUR_SIGN_KEY", mobile));
        map.put("sendType", String.valueOf(type));
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, YSConstantUrl.URL_NEW_POST_SEND_PHONE_CODE, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                dissMissLoadingDialog();
                AuthCode authCode = JsonUtil.gson.fromJson(result, AuthCode.class);
                authCodeResendTime = authCode.getAuthCodeResendTime();
                startCountDown();
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(context, TextUtils.isEmpty(message) ? "验证码发送失败，请稍后重试" : message);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(context, "验证码发送失败，请稍后重试");
            }
        }, map);
    }

    /**
     * Checks the input and posts it. Login sends the code with the device model, while register
     * and find-password also send the password twice after checking it. Each rejected check shows
     * a toast and returns before the loading dialog opens, so no dialog is left open.
     */
    private void submit() {
        String smsAuthCode = etSmsCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(smsAuthCode)) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity14));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsAuthCode", smsAuthCode);
        map.put("clientType", "android");
        String url;
        if (type == TYPE_LOGIN) {
            url = YSConstantUrl.URL_NEW_POST_PHONE_LOGIN;
            map.put("phoneModel", CommonUtil.getDeviceModel());
        } else {
            String pwd = etPassword.getText().toString().trim();
            String pwdRepeat = etPasswordConfirm.getText().toString().trim();
            // The trimmed password must have 6 to 20 characters: "abc12" (5) is refused and
            // "abc123" (6) passes.
            if (pwd.length() < 6 || pwd.length() > 20) {
                TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity10));
                return;
            }
            // The repeat must match exactly after both are trimmed.
            if (!pwd.equals(pwdRepeat)) {
                TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity11));
                return;
            }
            map.put("memberPwd", pwd);
            map.put("memberPwdRepeat", pwdRepeat);
            // Register posts to /loginconnect/mobile/register; every other non-login type posts to
            // the find-password URL.
            url = type == TYPE_REGISTER ? ConstantUrl.URL_API + "/loginconnect/mobile/register"
                    : ConstantUrl.URL_LOGINCONNECT_MOBILE_FINDPWD;
        }
        showLoadingDialog(this);
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                dissMissLoadingDialog();
                // A reset does not log the user in. The reply is not read, and the user is sent to
                // LoginActivity to sign in with the new password.
                if (type == TYPE_FIND_PASSWORD) {
                    TToast.showShort(context, "密码修改成功");
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                    return;
                }
                // For register and login the reply is the member. The application keeps it as the
                // signed-in user before the main screen opens.
                MemberInfo info = JsonUtil.toBean(result, new TypeToken<MemberInfo>() {
                }.getType());
                application.setMemberInfo(info);
                TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_submitverificationcodeactivity19));
                startActivity(new Intent(context, MainFragmentManager.class));
                finish();
            }

            @Override
            public void fail(String message) {
                dissMissLoadingDialog();
                TToast.showShort(context, TextUtils.isEmpty(message) ? "提交失败，请稍后重试" : message);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                dissMissLoadingDialog();
                TToast.showShort(context, "提交失败，请稍后重试");
            }
        }, map);
    }

    @Override
    protected void onDestroy() {
        // Removes the queued tick so countDown stops running and changing the views once the
        // screen is gone.
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }
}
