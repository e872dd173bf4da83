/*
 * Runs the login screen, which has two forms: user name and password with an image captcha, and
 * phone number with an image captcha that asks the server to send an SMS code and then opens the
 * code-entry screen. isLoginPhone decides which form btnLogin submits, and mCaptchaKey holds the
 * key of whichever captcha image loaded last. QQ and WeChat sign-in go through Umeng OAuth and
 * then a server login, which either returns the member or leads to a binding screen. Every
 * successful path ends in saveUserInfo, which stores the member, uploads the pre-login cart,
 * fetches details, registers the device token and opens the main screen.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.ImageCodeHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.event.AddCardEvent;
import net.selrozo.b2b2c.android.ui.good.GoodHelper;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.Constants;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.DoNotVerificationCodeDialog;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements ImageCodeHelper.OnImageCodeKeyListener {
    public static final String TAG = LoginActivity.class.getSimpleName();
    @BindView(R.id.btnCancle)
    Button btnCancle;
    /**
     * Set in onCreate and used by thirdLogin to start OAuth; onActivityResult must forward results
     * to it so the flow can complete.
     */
    private UMShareAPI mShareAPI = null;
    private SsoHandler mSsoHandler;
    private AuthInfo mAuthInfo;/** 微博授权对象 */
    private Oauth2AccessToken mAccessToken;/** 微博AccessToken */
    /**
     * These values travel as the bindType extra to the binding screen, so the two constants tell
     * WeChat and QQ apart there.
     */
    public static final int BIND_WX = 0;
    public static final int BIND_QQ = 1;

    private MyShopApplication application;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnQQ)
    ImageButton btnQQ;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.btnWeiXin)
    ImageButton btnWeiXin;

    //验证码
    @BindView(R.id.ivCode)
    ImageView mIvCode;
    @BindView(R.id.et_code)
    EditText mEtCode;

    /**
     * Set through onImageCodeKey each time a captcha image loads. Both forms share it, so it
     * always belongs to the image refreshed last, and it is sent beside the typed captcha value.
     */
    private String mCaptchaKey;
    @BindView(R.id.view1)
    View viewNormal;
    @BindView(R.id.tvLoginNormal)
    TextView tvNormal;
    @BindView(R.id.ivLoginNormal)
    ImageView ivLoginNormal;
    @BindView(R.id.llLoginNormal)
    LinearLayout llLoginNormal;
    @BindView(R.id.view2)
    View viewPhone;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivLoginPhone)
    ImageView ivLoginPhone;
    @BindView(R.id.llLoginPhone)
    LinearLayout llLoginPhone;
    @BindView(R.id.llNormal)
    LinearLayout llNormal;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.rlLoginNormal)
    RelativeLayout rlLoginNormal;
    @BindView(R.id.rlLoginPhone)
    RelativeLayout rlLoginPhone;
    @BindView(R.id.etPhone)
    EditText etPhoneNumber;
    @BindView(R.id.ivCodePhone)
    ImageView ivCodePhone;
    @BindView(R.id.etCodePhone)
    EditText etCodePhone;
    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.ivThreeLogin)
    ImageView ivThreeLogin;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    TextView loginAuto;

    private DoNotVerificationCodeDialog mDoNotVerificationCodeDialog;

    /**
     * Captured from the phone form only at the moment btnLogin is tapped in phone mode.
     */
    private String phonenumber;//手机号码
    private String mCaptchaVal_phone;
    /**
     * Starts true to match initView, which shows the phone form first; onViewClicked flips it when
     * the tabs are tapped.
     */
    private boolean isLoginPhone = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShareAPI = UMShareAPI.get(this);//获取UMShareAPI实例
        application = MyShopApplication.getInstance();
        initView();

        editWatcher();
        getLoginState();
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_login);
    }

    /**
     * Puts the screen in phone mode: highlights the phone tab, hides forget-password, loads the
     * phone captcha and sets the phone label on btnLogin. It shows the same tab state as
     * clearLoginPhone but leaves the fields untouched.
     */
    private void initView() {
        isLoginPhone = true;
        viewNormal.setVisibility(View.GONE);
        viewPhone.setVisibility(View.VISIBLE);
        tvForgetPwd.setVisibility(View.GONE);
        tvNormal.setTextColor(ContextCompat.getColor(this, R.color.nc_text));
        tvPhone.setTextColor(ContextCompat.getColor(this, R.color.nc_red));
        ivLoginNormal.setImageResource(R.drawable.user_gray);
        ivLoginPhone.setImageResource(R.drawable.mobile);
        ImageCodeHelper.loadImageCode(ivCodePhone, this);
        btnLogin.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity7));
    }

    /**
     * 获取第三方登录通道状态
     */
    private void getLoginState() {
        // The reply fields qqLogin and weixinLogin decide which third-party buttons remain visible
        // once the asynchronous answer arrives.
        OkHttpUtil.getAsyn(this, ConstantUrl.URL_LOGIN_STATE, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                int qqLogin = JsonUtil.toInteger(body, "qqLogin");
                int weixinLogin = JsonUtil.toInteger(body, "weixinLogin");
                if (qqLogin == 1) {
                    btnQQ.setVisibility(View.GONE);
                } else {
                    btnQQ.setVisibility(View.GONE);
                }
                // The WeChat button shows only when weixinLogin is exactly 1; for example, 0 or
                // any other value hides it.
                if (weixinLogin == 1) {
                    btnWeiXin.setVisibility(View.VISIBLE);
                } else {
                    btnWeiXin.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 监听输入框
     */
    private void editWatcher() {
        //输入框监听事件
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnLoginState();
            }
        };
        // One watcher is shared by all three normal-login fields, so any edit recomputes the
        // button state from all of them together.
        etUsername.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
        mEtCode.addTextChangedListener(watcher);

        TextWatcher loginWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnGetCode();
            }
        };

        // The phone form has its own watcher because it needs only the number and the captcha to
        // be filled.
        etPhoneNumber.addTextChangedListener(loginWatcher);
        etCodePhone.addTextChangedListener(loginWatcher);
    }

    //清理普通登录数据，切换到普通登录
    private void clearLoginNormal(){
        // The normal fields are emptied before the tab is shown, so setBtnLoginState, which runs
        // right after in onViewClicked, starts with the button unselected.
        etUsername.setText("");
        etPassword.setText("");
        mEtCode.setText("");
        viewNormal.setVisibility(View.VISIBLE);
        viewPhone.setVisibility(View.GONE);
        tvForgetPwd.setVisibility(View.VISIBLE);
        tvNormal.setTextColor(ContextCompat.getColor(this, R.color.nc_red));
        tvPhone.setTextColor(ContextCompat.getColor(this, R.color.nc_text));
        ivLoginNormal.setImageResource(R.drawable.user);
        ivLoginPhone.setImageResource(R.drawable.mobile_gray);
    }
    //清理手机号码登录数据，切换到手机号码登录
    private void clearLoginPhone(){
        // The phone fields are emptied so stale input from an earlier visit can't be submitted.
        etCodePhone.setText("");
        etPhoneNumber.setText("");
        viewNormal.setVisibility(View.GONE);
        viewPhone.setVisibility(View.VISIBLE);
        tvForgetPwd.setVisibility(View.GONE);
        tvNormal.setTextColor(ContextCompat.getColor(this, R.color.nc_text));
        tvPhone.setTextColor(ContextCompat.getColor(this, R.color.nc_red));
        ivLoginNormal.setImageResource(R.drawable.user_gray);
        ivLoginPhone.setImageResource(R.drawable.mobile);
    }


    /**
     * 设置登录按钮可用不可用
     */
    private void setBtnLoginState() {
        // The selected state serves as the enabled flag, because checkLogin ignores taps while it
        // is false. Only an exact empty string counts as missing, so a field of spaces still
        // selects the button and is caught later by the trimmed checks in checkLogin.
        if (etUsername.getText().toString().equals("")
                || etPassword.getText().toString().equals("")
                || mEtCode.getText().toString().equals("")) {
            btnLogin.setSelected(false);
        } else {
            btnLogin.setSelected(true);
        }
    }

    /**
     * 设置登录按钮可用不可用
     */
    private void setBtnGetCode() {
        // Selected once both phone fields hold any text. setBtnLoginPhoneClick does not read this
        // flag, so it applies its own checks.
        if (etPhoneNumber.getText().toString().equals("")
                || etCodePhone.getText().toString().equals("")) {
            btnLogin.setSelected(false);
        } else {
            btnLogin.setSelected(true);
        }
    }

    /**
     * 检验登录
     */
    private void checkLogin() {
        // Returns without a message when any field is empty, matching the state set by
        // setBtnLoginState.
        if (!btnLogin.isSelected()) {
            return;
        }
        String memberName = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        String captchaVal = mEtCode.getText().toString();

        // The trimmed checks run in order (user name, password, captcha), and only the first
        // failure is shown; for example, user "bob" with a password of three spaces gets the
        // password toast.
        if (memberName == null || memberName.trim().equals("")) {
            TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity0));
            return;
        } else if (password == null || password.trim().equals("")) {
            TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity1));
            return;
        } else if (TextUtils.isEmpty(captchaVal) || captchaVal.trim().equals("")) {
            TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity2));
            return;
        }
        login(memberName, password, captchaVal);
    }

    public void setBtnLoginPhoneClick() {
        phonenumber = etPhoneNumber.getText().toString();
        mCaptchaVal_phone = etCodePhone.getText().toString();
        // Accepts only a non-empty number of exactly 11 characters; for example, a 10-digit entry
        // shows the toast and stops.
        if (!TextUtils.isEmpty(phonenumber) && phonenumber.length() == 11) {
            //不为空
        } else {
            TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity3));
            return;
        }
        if (TextUtils.isEmpty(mCaptchaVal_phone)) {
            //检测到验证码为空
            return;
        }
        // The captcha pair is placed in the request before the image reloads. The reload fetches a
        // new key for any later attempt.
        sendPhoneData(phonenumber, mCaptchaKey, mCaptchaVal_phone);
        ImageCodeHelper.loadImageCode(ivCodePhone, this);
    }

    /**
     * 登录
     *
     * @param memberName
     * @param password
     */
    private void login(String memberName, String password, String captchaVal) {
        String url = ConstantUrl.URL_LOGIN;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberName", memberName);
        params.put("password", password);
        // Pairs the typed value with the key of the image the server issued, so the server can
        // check the two together.
        params.put("captchaKey", mCaptchaKey);
        params.put("captchaVal", captchaVal);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String body) {
            }

            // onResponse is overridden so the code field can be read. A code of 200 saves the
            // member object held under datas, 400 reloads the captcha and shows the server's
            // datas.error text, and any other code does nothing.
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    int code = JsonUtil.toInteger(response, "code");
                    Log.d(TAG, "onResponse: code = " + code);
                    if (200 == code) {
                        saveUserInfo(JsonUtil.toString(response, "datas"));
                    } else if (code == 400) {
                        ImageCodeHelper.loadImageCode(mIvCode, LoginActivity.this);
                        TToast.showShort(application, JsonUtil.toString(response, "datas", "error"));
                    }
                } catch (Exception e) {
                    // A reply that fails to parse ends in a generic failure toast instead of a
                    // crash.
                    e.printStackTrace();
                    TToast.showShort(application, "验证失败，请稍后重试");
                }
            }
        }, params);

    }

    /**
     * Set to true only after a successful testLogin.
     */
    private boolean isLogin = false;

    /**
     * 自动登录
     */
    private void testLogin() {
        // Sends a client type and a fixed secret to a fixed auto-login endpoint. A code of 200
        // saves the datas part and sets isLogin, 400 acts as in login, and parse errors are
        // dropped silently.
        String url = "http://mall.example/api/autoLogin/app";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("clientType", "app");
        params.put("secret", "YOUR_AUTO_LOGIN_SECRET");
        OkHttpUtil.getAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String body) {
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    int code = JsonUtil.toInteger(response, "code");
                    Log.d(TAG, "onResponse: code = " + code);
                    if (200 == code) {
                        saveUserInfo(JsonUtil.toString(response, "datas"));
                        isLogin = true;
                    } else if (code == 400) {
                        ImageCodeHelper.loadImageCode(mIvCode, LoginActivity.this);
                        TToast.showShort(application, JsonUtil.toString(response, "datas", "error"));
                    }
                } catch (Exception e) {
                }
            }
        }, params);

    }

    @OnClick({R.id.btnCancle, R.id.btnLogin, R.id.btnRegister,
            R.id.ivCode, R.id.ivCodePhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancle:
                finish();
                break;
            case R.id.btnLogin:
                // isLoginPhone picks the path: phone mode asks for an SMS code, and normal mode
                // validates and posts the credentials.
                if (isLoginPhone) {
                    setBtnLoginPhoneClick();
                } else {
                    checkLogin();
                }
                break;
            case R.id.btnRegister:
                // Opening registration also finishes this screen, so back does not return here.
                Common.gotoActivity(this, RegisterActivity.class, false, null);
                finish();
                break;
            case R.id.ivCode:
                ImageCodeHelper.loadImageCode(mIvCode, LoginActivity.this);
                break;
            case R.id.ivCodePhone:
                ImageCodeHelper.loadImageCode(ivCodePhone, LoginActivity.this);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btnQQ, R.id.btnWeiXin})
    public void thirdLogin(View view) {
        // type stays null only for an id outside the two bound by this handler.
        SHARE_MEDIA type = null;
        switch (view.getId()) {
            case R.id.btnQQ:
                type = SHARE_MEDIA.QQ;
                break;
            case R.id.btnWeiXin:
                type = SHARE_MEDIA.WEIXIN;
                break;
        }
        mShareAPI.doOauthVerify(this, type, umAuthListener);
    }

    /**
     * 回调
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        // Routes by platform: QQ and WeChat pass access_token and openid to a server login that
        // may need binding, and Sina passes access_token and uid straight to loginWeibo. A null
        // map does nothing.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                if (platform == SHARE_MEDIA.QQ) {
                    final String accessToken = data.get("access_token");
                    final String openId = data.get("openid");
                    loginQQ(accessToken, openId);
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    final String accessToken = data.get("access_token");
                    final String openId = data.get("openid");
                    loginWx(accessToken, openId);
                } else if (platform == SHARE_MEDIA.SINA) {
                    String accessToken = data.get("access_token");
                    String uid = data.get("uid");
                    LogHelper.e("uid", uid);
                    loginWeibo(accessToken, uid);
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Both failure and cancellation only show a toast, and the screen stays open for
            // another try.
            TToast.showShort(getApplicationContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity4));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            TToast.showShort(getApplicationContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity5));
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result to finish the OAuth started in thirdLogin and to call
        // umAuthListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    private void loginQQ(final String accessToken, final String openId) {
        String url = ConstantUrl.URL_LOGIN_QQ;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accessToken", accessToken);
        params.put("openId", openId);
        // QQ also sends the app id, which the WeChat request does not carry.
        params.put("appId", CommonUtil.getReallyString(Constants.QQ_APP_ID));
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                // The reply goes to isBind with BIND_QQ, so an account not yet linked leads to the
                // binding screen.
                isBind(body, accessToken, openId, BIND_QQ);
            }
        }, params);
    }

    private void loginWeibo(String accessToken, String uid) {
        // Token and uid are joined into the query string as given. The reply is treated as member
        // data directly, with no binding check.
        String url = ConstantUrl.URL_LOGIN_WEIBO + "?access_token=" + accessToken + "&uid=" + uid + "&clientType=android";
        OkHttpUtil.getAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                saveUserInfo(body);
            }
        });
    }

    /**
     * 是否第一次授权登录
     *
     * @param bindType 1=qq,0=wx
     */
    private void isBind(String body, String accessToken, String openId, int bindType) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            // A value of 1 saves the whole body as member data, 0 opens the binding screen, and
            // any other value does nothing. A missing or non-integer isBind throws JSONException
            // and shows the failure toast.
            int isBind = jsonObject.getInt("isBind");
            if (1 == isBind) {//已绑定账号
                saveUserInfo(body);
            } else if (0 == isBind) {//未绑定账号
                toBind(body, accessToken, openId, bindType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            TToast.showShort(this, "验证失败，请稍后重试");
        }
    }

    /**
     * 跳转到第三方平台登录绑定页面
     *
     * @param body
     * @param openId
     */
    private void toBind(String body, String accessToken, String openId, int bindType) {
        Intent intent = new Intent(this, TrdLoginBindNewActivity.class);

        // Only the token, the open id and bindType reach the binding screen; body itself is not
        // passed on.
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("openId", openId);
        intent.putExtra("bindType", bindType);
        startActivity(intent);
        finish();
    }

    private void loginWx(final String accessToken, final String openId) {
        String url = ConstantUrl.URL_LOGIN_WX;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accessToken", accessToken);
        params.put("openId", openId);
        params.put("clientType", "android");

        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String body) {
                // The same isBind routing as QQ, tagged BIND_WX.
                isBind(body, accessToken, openId, BIND_WX);
            }
        }, params);
    }

    /**
     * 登录成功后保存用户信息
     */
    private void saveUserInfo(String body) {
        // Expects the member object itself: login passes the datas part, while isBind and
        // loginWeibo pass the whole reply.
        MemberInfo memberInfo = (MemberInfo) JsonUtil.toBean(body, new TypeToken<MemberInfo>() {
        }.getType());
        // Stored before the requests below, all of which read their token from application.
        application.setMemberInfo(memberInfo);
        saveCartData();

        //获取用户的详细信息
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String response) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.e(response);
                    // On 200 the full reply is parsed and only the isDistributor flag is kept, as
                    // the VIP state. Other codes show datas.error, and exceptions are ignored.
                    if (JsonUtil.toInteger(response, "code") == 200) {
                        MemberDetail memberDetail = new Gson().fromJson(response, MemberDetail.class);
                        MemberDetail.DatasBean.MemberInfoBean datas = memberDetail.getDatas().getMemberInfo();
                        application.setMemberVip(datas.getIsDistributor());
                    } else {
                        TToast.showShort(application, JsonUtil.toString(response, "datas", "error"));
                    }
                } catch (Exception e) {

                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));

        //判断分销有无token
        if (!"".equals(application.getDistribution())) {
            // A pending distribution value is merged using the new member token, then cleared so
            // the same value is not merged on a later login.
            GoodHelper.distributorMerge(this, memberInfo.getToken(), application.getDistribution());
            application.setDistribution("");
        }

        //登录后通知开发查看其他界面显示数据
        EventBus.getDefault().post(new AddCardEvent());

        //保存设备号到服务
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        // Reports this device's token for the logged-in member; the reply is only logged.
        params.put("deviceToken", application.getDeviceToken());
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_XINGE_DEVICE_TOKEN, new BeanCallback<String>() {
            @Override
            public void response(String response) {

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Log.d(TAG, "onResponse: response = " + response);
            }
        }, params);

        // Navigation happens at once. The requests above run asynchronously and their replies may
        // arrive after this screen has finished.
        startActivity(new Intent(this, MainFragmentManager.class));
        finish();
    }

    /**
     * 登录前保存的购物车数据
     */
    private void saveCartData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        // Uploads the cart gathered before login under the new token.
        params.put("cartData", application.getCartData());

        OkHttpUtil.postAsyn(this, ConstantUrl.UEL_ADD_CART_LOCAL,
                new BeanCallback<String>() {
                    @Override
                    public void response(String body) {
                        // Only after success is the local cart reset to an empty JSON object, so
                        // it is not uploaded twice; on failure it is kept.
                        application.setCartData("{}");
                    }
                }, params);
    }

    @Override
    public void onImageCodeKey(String captchaKey) {
        // Overwrites the key every time an image loads, so only the newest image's key is ever
        // sent.
        mCaptchaKey = captchaKey;
    }

    @OnClick({R.id.rlLoginNormal, R.id.rlLoginPhone, R.id.tvForgetPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlLoginNormal:
                // Each tab switch loads a fresh captcha for the form now shown, clears that form
                // and recomputes the button state, so input left in the other form never reaches
                // the submit checks.
                isLoginPhone = false;
                llLoginNormal.setVisibility(View.VISIBLE);
                llLoginPhone.setVisibility(View.GONE);
                ImageCodeHelper.loadImageCode(mIvCode, LoginActivity.this);
                btnLogin.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity6));
                clearLoginNormal();
                setBtnLoginState();
                break;
            case R.id.rlLoginPhone:
                isLoginPhone = true;
                llLoginNormal.setVisibility(View.GONE);
                llLoginPhone.setVisibility(View.VISIBLE);
                ImageCodeHelper.loadImageCode(ivCodePhone, LoginActivity.this);
                btnLogin.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity7));
                clearLoginPhone();
                setBtnGetCode();
                break;
            case R.id.tvForgetPwd:
                // Reachable only in normal mode, since the phone mode hides tvForgetPwd.
                startActivity(new Intent(context, FindPasswordActivity.class));
                break;
            default:
                break;
        }
    }

    public void sendPhoneData(final String mobile, String captchaKey, String captchaVal) {
        // The sign is an MD5 from CommonUtil.getMD5 over a fixed key and the mobile number. It is
        // sent with the captcha pair, and sendType 2 marks the request.
        String sign = CommonUtil.getMD5("YOUR_SIGN_KEY", mobile);
        String url = YSConstantUrl.URL_NEW_PHONE_AND_KEY;
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captchaKey", captchaKey);
        params.put("captchaVal", captchaVal);
        params.put("sign", sign);
        params.put("sendType", "2");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
                    @Override
                    public void response(String body) {
                        // The reply gives how long the code stays valid and when it may be resent.
                        // Both go with the number and type 2 to the code-entry screen, and this
                        // screen then finishes.
                        AuthCode code = JsonUtil.gson.fromJson(body, AuthCode.class);
                        int authCodeValidTime = code.getAuthCodeValidTime();
                        int authCodeResendTime = code.getAuthCodeResendTime();
                        Intent intent = new Intent(LoginActivity.this, SubmitVerificationCodeActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("authCodeValidTime", authCodeValidTime);
                        intent.putExtra("authCodeResendTime", authCodeResendTime);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void fail(String msg) {
                        // On failure the screen stays open, and since the captcha was already
                        // reloaded the user must type the new one.
                        TToast.showShort(LoginActivity.this, "验证失败，请稍后重试");
                    }
                }
                , params);
    }
}
