/*
 * Gates sign-in behind acceptance of the user agreement and privacy policy, then offers guest
 * entry, phone login or WeChat authorization. On a first visit the agreement overlay is shown, and
 * the share API is fetched only after the user accepts. The isAgree flag, driven by the checkbox,
 * must be true before the WeChat or phone buttons do anything. WeChat authorization runs from
 * onViewClicked through the share API and umAuthListener into loginWx. The server reply then goes
 * through isBind, either to saveUserInfo, which stores the member, syncs the cart, fetches VIP
 * status, registers the device token and opens the main screen, or to toBind for phone binding. A
 * loading dialog covers this chain and is closed by the listener and network callbacks.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.event.AddCardEvent;
import net.selrozo.b2b2c.android.newcnr.activitycnr.HomeH5Activity;
import net.selrozo.b2b2c.android.newcnr.activitycnr.PrivacyPolicyActivity;
import net.selrozo.b2b2c.android.ui.good.GoodHelper;
import net.selrozo.b2b2c.android.ui.login.LoginByPhoneActivity;
import net.selrozo.b2b2c.android.ui.login.WXPhoneBindActivity;
import net.selrozo.b2b2c.android.ui.mine.dialog.XPTextInfoDialog;
import net.selrozo.b2b2c.android.util.AppManager;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WXLoginActivity extends BaseActivity {

    @BindView(R.id.ll_wx_login)
    LinearLayout mLlWxLogin;
    @BindView(R.id.tv_mobile_login)
    TextView mTvMobileLogin;
    /**
     * Stays null until the agreement has been accepted and UMShareAPI.get succeeds; both places
     * that use it check for null first.
     */
    private UMShareAPI mShareAPI;
    @BindView(R.id.agreement_layout_1)
    FrameLayout agreement_layout_1;
    @BindView(R.id.mTvClick1)
    TextView mTvClick1;
    @BindView(R.id.mTvClick2)
    TextView mTvClick2;
    @BindView(R.id.disagree)
    TextView disagree;
    @BindView(R.id.enter)
    TextView enter;
    @BindView(R.id.exit_app)
    TextView exit_app;
    @BindView(R.id.try_read)
    TextView try_read;
    @BindView(R.id.agreement_layout_2)
    FrameLayout agreement_layout_2;
    @BindView(R.id.check_agree)
    CheckBox check_agree;
    @BindView(R.id.mtv_privacy)
    TextView mtv_privacy;
    @BindView(R.id.mtv_userservice)
    TextView mtv_userservice;
    @BindView(R.id.agree_linearlyout)
    LinearLayout agree_linearlyout;
    private XPTextInfoDialog mXpTextInfoDialog;
    /**
     * Sent as the bindType extra when a WeChat account still needs a phone number bound.
     */
    public static final int BIND_WX = 0;
    /**
     * Mirrors check_agree and starts false, so each new instance of this screen needs the box
     * ticked before the WeChat or phone login buttons respond.
     */
    private boolean isAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        application = MyShopApplication.getInstance();
        // A stored value of 0 means the agreement has not been accepted, so the first overlay is
        // shown and the share API is left null; otherwise both overlays are hidden and the API is
        // fetched right away.
        if (application.getHasReadInfo() == 0) {
            agreement_layout_1.setVisibility(View.VISIBLE);
        } else {
            agreement_layout_1.setVisibility(View.GONE);
            agreement_layout_2.setVisibility(View.GONE);
            // A failure to get the share API is swallowed and leaves mShareAPI null, which the
            // WeChat button then reports with a toast.
            try {
                mShareAPI = UMShareAPI.get(this);
            } catch (Exception e) {

            }
        }
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreement_layout_1.setVisibility(View.GONE);
                agreement_layout_2.setVisibility(View.GONE);
                // Accepting stores the flag that onCreate checks, so the overlays stay hidden next
                // time. The SDKs are initialised before the share API is fetched in the next step.
                MyShopApplication.getInstance().setHasReadInfo(1);
                MyShopApplication.getInstance().initSDK();
                try {
                    mShareAPI = UMShareAPI.get(WXLoginActivity.this);
                } catch (Exception e) {

                }
            }
        });
        // Declining does not exit; it swaps to the second overlay, where exit_app closes the
        // screen and try_read accepts exactly as enter does.
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreement_layout_1.setVisibility(View.GONE);
                agreement_layout_2.setVisibility(View.VISIBLE);
            }
        });
        try_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreement_layout_1.setVisibility(View.GONE);
                agreement_layout_2.setVisibility(View.GONE);
                MyShopApplication.getInstance().setHasReadInfo(1);
                MyShopApplication.getInstance().initSDK();
                try {
                    mShareAPI = UMShareAPI.get(WXLoginActivity.this);
                } catch (Exception e) {

                }
            }
        });
        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the user agreement page; the url extra packs the address and the page title into
        // one string joined by a comma, and shareNoShow hides sharing.
        mTvClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeH5Activity.class);
                intent.putExtra("url", "https://static.shop.example/html/userAgreement.html" + "," + "示例商城用户协议");
                intent.putExtra("shareNoShow",true);
                startActivity(intent);
            }
        });
        // Same comma-joined url and title format, but for the privacy policy shown in
        // PrivacyPolicyActivity.
        mTvClick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("url", "https://static.shop.example/html/privacy.html" + "," + "示例商城隐私政策");
                intent.putExtra("shareNoShow",true);
                context.startActivity(intent);
            }
        });
        // This second pair of links opens the same two pages as mTvClick2 and mTvClick1.
        mtv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("url", "https://static.shop.example/html/privacy.html" + "," + "示例商城隐私政策");
                intent.putExtra("shareNoShow",true);
                context.startActivity(intent);
            }
        });
        mtv_userservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeH5Activity.class);
                intent.putExtra("url", "https://static.shop.example/html/userAgreement.html" + "," + "示例商城用户协议");
                intent.putExtra("shareNoShow",true);
                startActivity(intent);
            }
        });
        // Keeps isAgree in step with the box and swaps its background between the checked and
        // unchecked drawables.
        check_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
                if (isAgree) {
                    check_agree.setBackgroundResource(R.drawable.zenronex_check_agree);
                } else {
                    check_agree.setBackgroundResource(R.drawable.zenronex_check_agree_no);
                }

            }
        });

    }


    @Override
    protected void setView() {
        this.setContentView(R.layout.activity_wxlogin);
    }

    @OnClick({R.id.tv_guest, R.id.ll_wx_login, R.id.tv_mobile_login})
    public void onViewClicked(View view) {
        // Guest entry skips the agreement check, opens the main screen and closes this one.
        if (view.getId() == R.id.tv_guest) {  /* 游客登录 */
            Intent intent = new Intent();
            intent.setClass(this, MainFragmentManager.class);
            startActivity(intent);
            finish();
            return;
        }
        // Without agreement, the WeChat and phone buttons only shake and vibrate the agreement
        // row.
        if (!isAgree) {
            shakeView(agree_linearlyout);
            return;
        }
        switch (view.getId()) {

            case R.id.ll_wx_login:  /* 微信登录 */
                // WeChat login goes ahead only when CommonUtil.isFastClick() returns true. The
                // null check comes before showLoadingDialog, so no dialog is opened when the share
                // API was never obtained.
                if (CommonUtil.isFastClick()) {
                    if (mShareAPI == null) {
                        TToast.showShort(context, "当前微信版本过低");
                        return;
                    }
                    showLoadingDialog(this);
                    // The loading dialog stays up until a listener callback, or the later login
                    // request, closes it.
                    mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
                break;
            case R.id.tv_mobile_login:   /* 手机号登录 */
                startActivity(new Intent(this, LoginByPhoneActivity.class));
                break;
            case R.id.tv_guest:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * The authorization result comes back through this activity, so it is handed to the share API,
     * which then calls umAuthListener; this is skipped when the API was never obtained.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mShareAPI == null) {
            return;
        }
        mShareAPI.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * 友盟授权监听
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only non-null data is handled. For WeChat the token and openid go on to loginWx and
            // the dialog stays open; the QQ and Sina branches just close it.
            if (data != null) {
                try {
                    if (platform == SHARE_MEDIA.QQ) {
                        String access_token = data.get("access_token");
                        String openid = data.get("openid");
                        dissMissLoadingDialog();
                    } else if (platform == SHARE_MEDIA.WEIXIN) {
                        String access_token = data.get("access_token");
                        String openid = data.get("openid");
                        loginWx(access_token, openid);
                    } else if (platform == SHARE_MEDIA.SINA) {
                        String access_token = data.get("access_token");
                        String openid = data.get("uid");
                        LogHelper.e("uid", openid);
                        dissMissLoadingDialog();
                    }
                } catch (Exception e) {
                    dissMissLoadingDialog();
                }

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dissMissLoadingDialog();
            // Failure and cancel both close the dialog and show a toast from a string resource.
            TToast.showShort(getApplicationContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity4));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dissMissLoadingDialog();
            TToast.showShort(getApplicationContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity5));

        }
    };

    /**
     * 微信
     *
     * @param access_token
     * @param openid
     */
    private void loginWx( final String access_token,final String openid) {
        // Posts the WeChat token, openid and client type to the WeChat login endpoint. The reply
        // goes to isBind tagged BIND_WX, and a failed request or an exception while sending closes
        // the dialog.
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("accessToken", access_token);
            params.put("openId", openid);
            params.put("clientType", "android");
            OkHttpUtil.postAsyn(this, ConstantUrl.URL_LOGIN_WX, new BeanCallback<String>() {
                @Override
                public void response(String datas) {
                    isBind(datas, access_token, openid, BIND_WX);

                }

                @Override
                public void fail(String error) {
                    super.fail(error);
                    dissMissLoadingDialog();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    dissMissLoadingDialog();
                }
            }, params);
        } catch (Exception e) {
            dissMissLoadingDialog();
        }
    }

    /**
     * 判断是否绑定   0未绑定手机号跳转绑定手机号界面  1已绑定 进行登录
     *
     */
    private void isBind(String json, String access_token, String openid, int key) {
        // The dialog is closed before parsing, so it is gone whichever branch runs. An isBind
        // value other than 0 or 1 does nothing, and a missing field throws a JSONException that is
        // only printed; either way the user stays on this screen.
        dissMissLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int key_BIND = jsonObject.getInt("isBind");
            if (1 == key_BIND) {  //进行登录
                saveUserInfo(json);
            } else if (key_BIND == 0) {  //跳转绑定界面
                toBind(json, access_token, openid, key);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转绑定手机号界面
     *  @param json
     * @param access_token
     * @param openid
     */
    private void toBind(String json, String access_token, String openid, int key) {
        // This screen stays open underneath; the binding screen receives the token and openid the
        // server just checked, plus the bind type.
        Intent intent = new Intent(this, WXPhoneBindActivity.class);
        intent.putExtra("accessToken", access_token);
        intent.putExtra("openId", openid);
        intent.putExtra("bindType", key);
        startActivity(intent);
    }


    /**
     * 保存用户信息,保存后跳转相应界面
     */
    private void saveUserInfo(String json) {
        // The whole login reply is parsed as MemberInfo and stored on the application first; the
        // follow-up requests below read the token from the application afterwards.
        final MemberInfo memberInfo = (MemberInfo) JsonUtil.toBean(json, new TypeToken<MemberInfo>() {
        }.getType());

        application.setMemberInfo(memberInfo);

        //同步本地购物车
        saveCartData();

        //是否为vip
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_MEMBER_DETAIL,new BeanCallback<String>() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.e(response);
                    if (JsonUtil.toInteger(response, "code") == 200) {
                        MemberDetail memberDetail = new Gson().fromJson(response, MemberDetail.class);
                        MemberDetail.DatasBean.MemberInfoBean memberInfo = memberDetail.getDatas().getMemberInfo();
                        application.setMemberVip(memberInfo.getIsDistributor());
                    } else {
                        TToast.showShort(application, JsonUtil.toString(response, "datas", "error"));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void response(String datas) {

            }

        }, new OkHttpUtil.Param("token", application.getToken()));


        //合并分销信息
        if (!"".equals(application.getDistribution())) {
            GoodHelper.distributorMerge(this, memberInfo.getToken(), application.getDistribution());
            application.setDistribution("");
        }

        // Posts AddCardEvent on the default EventBus for any registered subscriber.
        EventBus.getDefault().post(new AddCardEvent());

        // Registers the device token together with the login token; the reply is only logged.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("deviceToken", application.getDeviceToken());
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_XINGE_DEVICE_TOKEN, new BeanCallback<String>() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Log.d(TAG, "onResponse: response = "+response);
            }

            @Override
            public void response(String datas) {
                //添加信鸽成功回调
            }

        }, params);

        // The requests above are asynchronous, so the main screen opens and this activity finishes
        // without waiting. The callbacks that store results write to the application object rather
        // than to this screen.
        Intent intent = new Intent(this, MainFragmentManager.class);
        startActivity(intent);
        finish();

    }

    /**
     * 保存购物数据
     */
    private void saveCartData() {

        // Uploads the locally kept cart with the login token; on success the local cart is reset
        // to the empty JSON object "{}", so it no longer holds the uploaded items.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("cartData", application.getCartData());

        OkHttpUtil.postAsyn(this, ConstantUrl.UEL_ADD_CART_LOCAL, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                WXLoginActivity.this.application.setCartData("{}");
            }

        }, params);

    }

    public void shakeView(View v) {
        // Offsets run 0, -30, 30, -30, 0 pixels along X over 500 ms, a left-right wiggle that ends
        // where it began.
        ObjectAnimator oa = ObjectAnimator.ofFloat(v, "translationX", 0.0f, -30.0f, 30.0f, -30.0f, 0.0f);
        oa.setDuration(500);
        oa.start();
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 80 ms only when a vibrator service exists and reports hardware.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(80);
        }
    }
}
