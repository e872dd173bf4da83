/*
 * Login screen that offers WeChat login, phone login or guest entry, and blocks the login paths
 * until the user consents to the user agreement and privacy policy. On first run, when
 * getHasReadInfo() is 0, a consent panel is shown; accepting it records the flag, initialises the
 * SDK and obtains the UMShareAPI that WeChat login needs. A WeChat tap, once the agreement box is
 * checked, runs OAuth. umAuthListener passes the token and openid to loginWx, whose server reply
 * goes to isBind. isBind then either routes to phone binding or calls saveUserInfo, which stores
 * the member, fires follow-up requests and opens the main screen.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.animation.ObjectAnimator;
import android.app.Service;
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

public class WXHomeLoginActivity extends BaseActivity {
    /**
     * Passed as the bindType extra to WXPhoneBindActivity so the binding screen knows the login
     * came through WeChat.
     */
    public static final int BIND_WX = 0;

    /**
     * These view fields are package-private and filled by WXHomeLoginActivity_ViewBinding, which
     * also clears them on unbind.
     */
    LinearLayout mLlWxLogin;
    TextView mTvMobileLogin;

    FrameLayout agreement_layout_1;
    TextView mTvClick1;
    TextView mTvClick2;
    TextView disagree;
    TextView enter;
    TextView exit_app;
    TextView try_read;
    FrameLayout agreement_layout_2;
    CheckBox check_agree;
    TextView mtv_privacy;
    TextView mtv_userservice;
    LinearLayout agree_linearlyout;
    /**
     * Mirrors the agreement checkbox; onViewClicked refuses the WeChat and phone login paths while
     * it is false.
     */
    private boolean isAgree = false;
    /**
     * Stays null until consent is recorded or while UMShareAPI.get throws; WeChat login and
     * onActivityResult both check for null before using it.
     */
    private UMShareAPI mShareAPI;
    private XPTextInfoDialog mXpTextInfoDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with AppManager's activity list.
        AppManager.getAppManager().addActivity(this);
        // The inherited application field must be set here, because every later callback reads the
        // token, cart data and distribution value from it.
        application = MyShopApplication.getInstance();
        // A value of 0 means consent was never given, so the first consent panel is shown;
        // agreement_layout_2 keeps whatever visibility the layout gives it.
        if(application.getHasReadInfo()==0){
            agreement_layout_1.setVisibility(View.VISIBLE);

        }else{
            // Consent was given on an earlier run, so both panels are hidden and the share API can
            // be fetched at once.
            agreement_layout_1.setVisibility(View.GONE);
            agreement_layout_2.setVisibility(View.GONE);
            try {
                // Any exception is swallowed, leaving mShareAPI null; a later WeChat tap then
                // shows a toast instead of starting OAuth.
                mShareAPI = UMShareAPI.get(this);
            }catch (Exception e){

            }
        }
        // Accepting hides both panels, persists the flag so the next launch skips the panel, and
        // initialises the SDK before asking UMShareAPI for an instance.
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreement_layout_1.setVisibility(View.GONE);
                agreement_layout_2.setVisibility(View.GONE);
                MyShopApplication.getInstance().setHasReadInfo(1);
                MyShopApplication.getInstance().initSDK();
                try {
                    mShareAPI = UMShareAPI.get(WXHomeLoginActivity.this);
                }catch (Exception e){

                }
            }
        });
        // Declining does not record anything; it swaps to the second panel, which offers exit_app
        // and try_read.
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreement_layout_1.setVisibility(View.GONE);
                agreement_layout_2.setVisibility(View.VISIBLE);
            }
        });
        // Behaves exactly like enter: consent is recorded and the share API is obtained.
        try_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreement_layout_1.setVisibility(View.GONE);
                agreement_layout_2.setVisibility(View.GONE);
                MyShopApplication.getInstance().setHasReadInfo(1);
                MyShopApplication.getInstance().initSDK();
                try {
                    mShareAPI = UMShareAPI.get(WXHomeLoginActivity.this);
                }catch (Exception e){

                }
            }
        });
        // Sends a broadcast with action "1", opens the main screen and finishes, the same steps
        // onBackPressed takes.
        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2Main = new Intent(WXHomeLoginActivity.this, MainFragmentManager.class);
                Intent intent = new Intent("1");
                sendBroadcast(intent);
                startActivity(intent2Main);
                finish();
            }
        });

        // Opens the user agreement page in HomeH5Activity; the url extra packs the address and a
        // label into one comma-separated string, and shareNoShow is set to true.
        mTvClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent11 = new Intent(WXHomeLoginActivity.this.context, HomeH5Activity.class);
                intent11.putExtra("url",  "https://static.shop.example/html/userAgreement.html,商城用户协议");
                intent11.putExtra("shareNoShow",true);
                startActivity(intent11);
            }
        });

        // Opens the privacy policy in PrivacyPolicyActivity; mtv_privacy below launches the same
        // page.
        mTvClick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent11 = new Intent(WXHomeLoginActivity.this.context, PrivacyPolicyActivity.class);
                intent11.putExtra("url", "https://static.shop.example/html/privacy.html,商城隐私政策");
                intent11.putExtra("shareNoShow",true);
                context.startActivity(intent11);
            }
        });
        mtv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent11 = new Intent(WXHomeLoginActivity.this.context, PrivacyPolicyActivity.class);
                intent11.putExtra("url", "https://static.shop.example/html/privacy.html,商城隐私政策");
                intent11.putExtra("shareNoShow",true);
                context.startActivity(intent11);
            }
        });
        // Opens the same user agreement page as mTvClick1.
        mtv_userservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent11 = new Intent(WXHomeLoginActivity.this.context, HomeH5Activity.class);
                intent11.putExtra("url", "https://static.shop.example/html/userAgreement.html,商城用户协议");
                intent11.putExtra("shareNoShow",true);
                startActivity(intent11);
            }
        });
        // Keeps isAgree in step with the checkbox and swaps the box's background drawable to match
        // its checked state.
        check_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
                if(isAgree){
                    check_agree.setBackgroundResource(R.drawable.zenronex_check_agree);
                }else{
                    check_agree.setBackgroundResource(R.drawable.zenronex_check_agree_no);
                }
            }
        });
    }
    @Override
    protected void setView() {
        setContentView(R.layout.activity_wxlogin);
    }

    /**
     * Receives clicks on three views from the view binding: ll_wx_login, tv_mobile_login and
     * tv_guest.
     */
    public void onViewClicked(View view) {
        // Guest entry skips the agreement check and goes straight to the main screen.
        if (view.getId() == R.id.tv_guest) {
            Intent intent = new Intent();
            intent.setClass(this, MainFragmentManager.class);
            startActivity(intent);
            finish();
        }else{
            // Without the checkbox ticked, the agreement row shakes and the phone vibrates, and no
            // login starts.
            if(!isAgree){
                shakeView(agree_linearlyout);
                return;
            }
            switch (view.getId()) {
                case R.id.ll_wx_login:
                    // The WeChat flow starts only when CommonUtil.isFastClick() returns true.
                    if (CommonUtil.isFastClick()) {
                        if(mShareAPI == null){
                            TToast.showShort(context, "当前微信版本过低");
                        }else{
                            // The loading dialog shown here is dismissed on every outcome of the
                            // listener except a WeChat success. In that case it stays up until
                            // isBind, fail or onError in loginWx.
                            showLoadingDialog(this);
                            mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                        }

                    }
                    break;
                case R.id.tv_mobile_login:
                    startActivity(new Intent(this, LoginByPhoneActivity.class));
                    break;
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no share API there is no pending OAuth to complete, so only the superclass handles
        // the result.
        if(mShareAPI==null){
            return;
        }
        // Forwards the result so the share SDK can process the authorization reply and call
        // umAuthListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A null data map leaves the loading dialog as it is.
            if (data != null) {
                try {
                    // Only the WeChat branch continues to the server login; the QQ and SINA
                    // branches read their values and just close the dialog.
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
                        String uid = data.get("uid");
                        LogHelper.e("uid", uid);
                        dissMissLoadingDialog();
                    }
                } catch (Exception e) {
                    dissMissLoadingDialog();
                }

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Both error and cancel close the dialog and show a string resource as a short toast.
            dissMissLoadingDialog();
            TToast.showShort(getApplicationContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity4));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dissMissLoadingDialog();
            TToast.showShort(getApplicationContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity5));
        }
    };


    /**
     * Posts the WeChat access token and openid, with clientType "android", to URL_LOGIN_WX, and
     * hands a successful reply to isBind with BIND_WX.
     */
    private void loginWx(final String access_token, final String openid) {
        try{
            HashMap<String, String> params = new HashMap<>();
            params.put("accessToken", access_token);
            params.put("openId", openid);
            params.put("clientType", "android");
            OkHttpUtil.postAsyn(this, ConstantUrl.URL_LOGIN_WX, new BeanCallback<String>() {
                @Override
                public void response(String json) {
                    isBind(json, access_token, openid, BIND_WX);
                }

                @Override
                public void fail(String message) {
                    // fail and onError each close the dialog that the WeChat tap opened, after the
                    // base callback handles the failure.
                    super.fail(message);
                    dissMissLoadingDialog();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    dissMissLoadingDialog();
                }
            },params);

        }catch (Exception e){
            // Catches failures thrown while building or sending the request, so the dialog does
            // not stay open.
            dissMissLoadingDialog();
        }
    }

    /**
     * Closes the dialog first, then branches on the integer isBind at the top level of the reply.
     * For example {"isBind":0,...} opens the phone binding screen, and 1 logs the user in. Any
     * other value does nothing more, and a missing key or malformed JSON is caught and only
     * printed.
     */
    private void isBind(String json, String accessToken, String openId, int bindType) {
        dissMissLoadingDialog();
        try {
            JSONObject object = new JSONObject(json);
            int isBind = object.getInt("isBind");
            //判断是否绑定手机号
            if (1 == isBind) {
                saveUserInfo(json);
            } else if (0 == isBind) {
                toBind(json, accessToken, openId, bindType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This screen is not finished here, so it stays on the back stack beneath the binding screen.
     */
    private void toBind(String json, String accessToken, String openId, int bindType) {
        Intent intent = new Intent(this, WXPhoneBindActivity.class);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("openId", openId);
        intent.putExtra("bindType", bindType);
        startActivity(intent);
    }

    /**
     * Parses the whole login reply as MemberInfo and stores it on the application before any
     * request below sends application.getToken().
     */
    private void saveUserInfo(String json) {
        MemberInfo memberInfo = JsonUtil.toBean(json, new TypeToken<MemberInfo>() {
        }.getType());
        application.setMemberInfo(memberInfo);
        saveCartData();
        //会员等级监听
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String json) {
            }

            // Overrides onResponse directly, so the empty response above is not what handles this
            // reply.
            @Override
            public void onResponse(String json, int id) {
                try {
                    LogUtils.e(json);
                    int code = JsonUtil.toInteger(json,  "code");

                    // On code 200 the member's isDistributor value is stored as the VIP flag. Any
                    // other code shows datas.error as a toast, and parse failures are ignored.
                    if (code == 200) {
                        Gson gson = new Gson();
                        MemberDetail memberDetail = gson.fromJson(json, MemberDetail.class);
                        MemberDetail.DatasBean.MemberInfoBean datas = memberDetail.getDatas().getMemberInfo();
                        application.setMemberVip(datas.getIsDistributor());
                    }else{
                        String error = JsonUtil.toString(json,  "datas", "error");
                        TToast.showShort(application, error);
                    }
                } catch (Exception e) {
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
        //合并Distribution
        if (!"".equals(application.getDistribution())) {
            GoodHelper.distributorMerge(this, memberInfo.getToken(), application.getDistribution());
            application.setDistribution("");
        }
        // Posts AddCardEvent on the EventBus after the cart upload has been started.
        EventBus.getDefault().post(new AddCardEvent());

        //设备号绑定member
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        params.put("deviceToken", application.getDeviceToken());
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_XINGE_DEVICE_TOKEN, new BeanCallback<String>() {
            @Override
            public void onResponse(String requestResult, int id) {
                super.onResponse(requestResult, id);
                Log.d(TAG, "onResponse: response = " + requestResult);
            }

            @Override
            public void response(String requestResult) {

            }
        }, params);
        // The requests above were only started, not awaited, so the main screen opens and this one
        // finishes right away.
        Intent intent2Main = new Intent(this, MainFragmentManager.class);
        startActivity(intent2Main);
        finish();
    }

    /**
     * 加购物车
     */
    private void saveCartData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("cartData", application.getCartData());
        OkHttpUtil.postAsyn(this, ConstantUrl.UEL_ADD_CART_LOCAL, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                application.setCartData("{}");
            }
        }, params);
    }

    /**
     * Moves the view along translationX through 0, -30, 30, -30 and back to 0 over 500 ms, so it
     * ends where it started. It then vibrates for 80 ms when a vibrator is present.
     */
    public void shakeView(View v) {
        //创建一个动画
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(v, "translationX", 0.0f, -30.0f, 30.0f, -30f, 0.0f);
        shakeAnimator.setDuration(500);
        shakeAnimator.start();
        //让手机震动一下
        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        if(vib != null && vib.hasVibrator()){
            vib.vibrate(80);
        }
    }

    /**
     * Sends the action-"1" broadcast and opens the main screen before the default back handling
     * closes this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent2Main = new Intent(this, MainFragmentManager.class);
        Intent intent = new Intent("1");
        sendBroadcast(intent);
        startActivity(intent2Main);
        super.onBackPressed();
    }


    }
