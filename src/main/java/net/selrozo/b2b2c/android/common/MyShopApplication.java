/*
 * One holder per running Application keeps login and app state. It reads the member JSON from the
 * preferences on first use and then serves it from memory. Flags and codes go straight to the
 * preferences on every get and set, while a few fields such as pop, the chosen ids and the
 * thumbnail url live only in the holder and vanish with it. A lifecycle callback on the real
 * Application keeps a list of live activities for hasMainActivity. All preference and system calls
 * work through the base context attached in getInstance.
 */
package net.selrozo.b2b2c.android.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.android.bean.MemberInfo;

/**
 * The older version's application state: the logged-in member, the visitor cart and a few flags.
 * It is not the manifest's application. getInstance() makes one on top of the running
 * Application (the process has one, whatever its class), so its statics work from any screen.
 * Everything that must outlive the process is kept in the "sysini" preferences.
 */
public class MyShopApplication extends Application {

    /**
     * Renaming any of these keys strands the value already saved on existing installs, since reads
     * fall back to their defaults.
     */
    private static final String SP_NAME = "sysini";
    private static final String KEY_MEMBER_INFO = "memberInfo";
    private static final String KEY_MEMBER_VIP = "memberVip";
    private static final String KEY_DISTRIBUTION = "distribution";
    private static final String KEY_CART_DATA = "cartData";
    private static final String KEY_DEVICE_TOKEN = "deviceToken";
    private static final String KEY_INVITATION_CODE = "invitationCode";
    private static final String KEY_JZ_INVITATION_CODE = "jzInvitationCode";
    private static final String KEY_HAS_READ_INFO = "hasReadInfo";
    private static final String KEY_IS_FIRST_OPEN = "isFirstOpen";
    private static final String KEY_IS_FIRST_ADVERTISING = "isFirstAdvertising";
    private static final String KEY_OPEN_ADVERTISING = "openAdvertising";
    private static final String KEY_ADVERTISING_TIME = "advertisingTime";
    private static final String KEY_MINE_POP = "minePop";
    private static final String KEY_INSTALLED = "installed";
    private static final String KEY_VERSION_NAME = "versionName";
    private static final String KEY_PAY_PWD_IS_EXIST = "payPwdIsExist";
    private static final String KEY_IS_WRITE_PERMISSION = "isWritePerMission";
    private static final String KEY_PAY_ID = "payId";

    /**
     * Replaced whenever the running Application differs from its base context, which also resets
     * its in-memory fields.
     */
    private static MyShopApplication instance;
    /**
     * Static and built once, so it outlives any replacement of the holder.
     */
    private static HttpProxyCacheServer proxy;

    /**
     * Activities created and not yet destroyed, in creation order; it is only filled for a holder
     * attached to an Application.
     */
    private final List<Activity> activities = new ArrayList<>();
    private MemberInfo memberInfo;
    /**
     * Separates "not read yet" from "read and found no member", so a logged-out state does not hit
     * the preferences on every getter.
     */
    private boolean memberInfoRead = false;

    private int closeActivityId;
    private int checkedMasterId;
    private String thumbImageUrl = "";
    private boolean hometvTag = false;
    private boolean pop = false;

    /**
     * The state holder of the running process. It is made again when the running Application
     * changes (as between two tests), and it reads its saved state from the preferences.
     */
    public static synchronized MyShopApplication getInstance() {
        // With no Application found, the holder has no base context, so preference and system
        // calls only work once an Application is found.
        Application app = currentApplication();
        // A null app with an existing holder keeps the old holder rather than making a base-less
        // one.
        if (instance == null || (app != null && instance.getBaseContext() != app)) {
            MyShopApplication holder = new MyShopApplication();
            if (app != null) {
                // Every Context call of the holder now goes to the real Application; a fresh
                // holder is used each time, because a wrapper's base can be attached only once.
                holder.attachBaseContext(app);
                holder.trackActivities(app);
            }
            instance = holder;
        }
        return instance;
    }

    /**
     * The video cache proxy the players' urls go through; one for the process.
     */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            // Uses the application context, so the long-lived proxy does not hold on to an
            // activity; a null context falls back to the holder.
            proxy = new HttpProxyCacheServer(context == null ? getInstance() : context.getApplicationContext());
        }
        return proxy;
    }

    private static Application currentApplication() {
        try {
            // Reads the process's Application through the framework's ActivityThread by
            // reflection; any failure, or no Application yet, yields null.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Context getApplicationContext() {
        // Without this, ContextWrapper would delegate to a null base; with a base, it returns the
        // real Application's context.
        Context base = getBaseContext();
        return base == null ? this : base.getApplicationContext();
    }

    private void trackActivities(Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on create and removed on destroy, so the list holds only live activities.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * True while the main screen (MainFragmentManager) is in the back stack.
     */
    public boolean hasMainActivity() {
        for (Activity activity : activities) {
            // Matches by simple class name, so it needs no reference to that class and any class
            // of that name in any package counts.
            if ("MainFragmentManager".equals(activity.getClass().getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    public SharedPreferences getSysInitSharedPreferences() {
        return getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    //网络是否可用
    public boolean checkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // No active network gives null, which is reported as not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The privacy agreement has been accepted. The SDKs of this process are started by its
     * Application, so only the agreement is recorded here.
     */
    public void initSDK() {
        setHasReadInfo(1);
    }

    // ---------------- 会员信息 ----------------

    /**
     * Saves the member of a login, or clears it (logout, or a 401 from the server) when null.
     */
    public void setMemberInfo(MemberInfo memberInfo) {
        // Memory is updated first and marked read, so getters see the new member at once while
        // apply writes the preferences in the background.
        this.memberInfo = memberInfo;
        memberInfoRead = true;
        SharedPreferences.Editor editor = getSysInitSharedPreferences().edit();
        if (memberInfo == null) {
            // Logout removes the member JSON and the distributor flag in a single edit.
            editor.remove(KEY_MEMBER_INFO).remove(KEY_MEMBER_VIP);
        } else {
            editor.putString(KEY_MEMBER_INFO, new Gson().toJson(memberInfo));
            // Mirrors isDistributor into the key getMVip reads, so both agree right after a login.
            editor.putInt(KEY_MEMBER_VIP, memberInfo.getIsDistributor());
        }
        editor.apply();
    }

    private MemberInfo getMemberInfo() {
        if (!memberInfoRead) {
            String json = getSysInitSharedPreferences().getString(KEY_MEMBER_INFO, "");
            // An empty stored string means no member; otherwise Gson rebuilds a MemberInfo from
            // the saved JSON.
            memberInfo = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, MemberInfo.class);
            memberInfoRead = true;
        }
        return memberInfo;
    }

    public String getToken() {
        MemberInfo info = getMemberInfo();
        // Getters give "" or 0 instead of null when there is no member, so callers test with
        // Common.isEmpty rather than null.
        return info == null || info.getToken() == null ? "" : info.getToken();
    }

    public String getMemberID() {
        MemberInfo info = getMemberInfo();
        // An id of 0 is treated like no member and gives "".
        return info == null || info.getMemberId() == 0 ? "" : String.valueOf(info.getMemberId());
    }

    public String getUserName() {
        MemberInfo info = getMemberInfo();
        return info == null || info.getMemberName() == null ? "" : info.getMemberName();
    }

    public String getAvatar() {
        MemberInfo info = getMemberInfo();
        return info == null || info.getAvatar() == null ? "" : info.getAvatar();
    }

    public String getMobile() {
        MemberInfo info = getMemberInfo();
        return info == null || info.getMobile() == null ? "" : info.getMobile();
    }

    public int getBigV() {
        MemberInfo info = getMemberInfo();
        return info == null ? 0 : info.getBigV();
    }

    public int getUserIsStaff() {
        MemberInfo info = getMemberInfo();
        return info == null ? 0 : info.getIsStaff();
    }

    public int getSuperorId() {
        MemberInfo info = getMemberInfo();
        return info == null ? 0 : info.getSuperiorId();
    }

    public String getUserSig() {
        MemberInfo info = getMemberInfo();
        return info == null || info.getUserSig() == null ? "" : info.getUserSig();
    }

    public String getSdkAppID() {
        MemberInfo info = getMemberInfo();
        return info == null || info.getSdkAppId() == null ? "" : info.getSdkAppId();
    }

    //会员(分销商)身份：1 是
    public int getMVip() {
        // Read from the preferences on each call, not from the member, so setMemberVip can change
        // it apart from the stored member JSON.
        return getSysInitSharedPreferences().getInt(KEY_MEMBER_VIP, 0);
    }

    public void setMemberVip(int isDistributor) {
        getSysInitSharedPreferences().edit().putInt(KEY_MEMBER_VIP, isDistributor).apply();
    }

    public void setPayPwdIsExist(int payPwdIsExist) {
        getSysInitSharedPreferences().edit().putInt(KEY_PAY_PWD_IS_EXIST, payPwdIsExist).apply();
    }

    public String getPayId() {
        return getSysInitSharedPreferences().getString(KEY_PAY_ID, "");
    }

    public String getDeviceToken() {
        return getSysInitSharedPreferences().getString(KEY_DEVICE_TOKEN, "");
    }

    // ---------------- 分销、购物车、邀请码 ----------------

    public String getDistribution() {
        // The preference getters and setters share one pattern: a default when the key is missing,
        // and setters use apply, whose new value is visible to reads at once in this process.
        return getSysInitSharedPreferences().getString(KEY_DISTRIBUTION, "");
    }

    public void setDistribution(String distribution) {
        getSysInitSharedPreferences().edit().putString(KEY_DISTRIBUTION, distribution).apply();
    }

    //游客购物车
    public String getCartData() {
        return getSysInitSharedPreferences().getString(KEY_CART_DATA, "");
    }

    public void setCartData(String cartData) {
        getSysInitSharedPreferences().edit().putString(KEY_CART_DATA, cartData).apply();
    }

    public String getInvitationCode() {
        return getSysInitSharedPreferences().getString(KEY_INVITATION_CODE, "");
    }

    public void setInvitationCode(String invitationCode) {
        getSysInitSharedPreferences().edit().putString(KEY_INVITATION_CODE, invitationCode).apply();
    }

    public String getJZInvitationCode() {
        return getSysInitSharedPreferences().getString(KEY_JZ_INVITATION_CODE, "");
    }

    // ---------------- 标志 ----------------

    public int getHasReadInfo() {
        // 0 means the agreement has not yet been accepted; initSDK stores 1.
        return getSysInitSharedPreferences().getInt(KEY_HAS_READ_INFO, 0);
    }

    public void setHasReadInfo(int hasReadInfo) {
        getSysInitSharedPreferences().edit().putInt(KEY_HAS_READ_INFO, hasReadInfo).apply();
    }

    public void setIsFirstOpen(int isFirstOpen) {
        getSysInitSharedPreferences().edit().putInt(KEY_IS_FIRST_OPEN, isFirstOpen).apply();
    }

    public boolean getIsFirstAdvertising() {
        // Defaults to true, so a fresh install counts as a first showing until this is set to
        // false.
        return getSysInitSharedPreferences().getBoolean(KEY_IS_FIRST_ADVERTISING, true);
    }

    public void setIsFirstAdvertising(boolean isFirstAdvertising) {
        getSysInitSharedPreferences().edit().putBoolean(KEY_IS_FIRST_ADVERTISING, isFirstAdvertising).apply();
    }

    public void setOpenAdvertising(boolean openAdvertising) {
        getSysInitSharedPreferences().edit().putBoolean(KEY_OPEN_ADVERTISING, openAdvertising).apply();
    }

    //广告展示的日期(一年中的第几天)
    public void setTime(int dayOfYear) {
        getSysInitSharedPreferences().edit().putInt(KEY_ADVERTISING_TIME, dayOfYear).apply();
    }

    public void setMinePop(boolean minePop) {
        getSysInitSharedPreferences().edit().putBoolean(KEY_MINE_POP, minePop).apply();
    }

    public boolean isPop() {
        // Held only in memory; it is false again after the process or the holder is recreated.
        return pop;
    }

    public void setPop(boolean pop) {
        this.pop = pop;
    }

    public boolean isInstalled() {
        return getSysInitSharedPreferences().getBoolean(KEY_INSTALLED, false);
    }

    public void setInstalled(boolean installed) {
        getSysInitSharedPreferences().edit().putBoolean(KEY_INSTALLED, installed).apply();
    }

    public void setVersionName(String versionName) {
        getSysInitSharedPreferences().edit().putString(KEY_VERSION_NAME, versionName).apply();
    }

    /**
     * True after the storage permission was refused for good, so the next ask goes to the
     * settings page instead.
     */
    public boolean getIsWritePerMission() {
        return getSysInitSharedPreferences().getBoolean(KEY_IS_WRITE_PERMISSION, false);
    }

    public void setIsWritePerMission(boolean isWritePerMission) {
        getSysInitSharedPreferences().edit().putBoolean(KEY_IS_WRITE_PERMISSION, isWritePerMission).apply();
    }

    //红包雨：用户关闭的活动
    public int getCloseActivityId() {
        // The chosen ids and the thumbnail url are in-memory only and start at 0 or "" for each
        // new holder.
        return closeActivityId;
    }

    public void setCloseActivityId(int closeActivityId) {
        this.closeActivityId = closeActivityId;
    }

    //选中的主播
    public int getCheckedMasterId() {
        return checkedMasterId;
    }

    public void setCheckedMasterId(int checkedMasterId) {
        this.checkedMasterId = checkedMasterId;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public void setHometvTag(boolean hometvTag) {
        this.hometvTag = hometvTag;
    }
}
