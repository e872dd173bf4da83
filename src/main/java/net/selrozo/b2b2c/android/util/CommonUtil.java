/*
 * Collects unrelated static helpers for input checks, click throttling, screen and version
 * queries, hashing, image-URL rewriting and a share-reward request. Each click throttle keeps one
 * timestamp in a static field that every call overwrites. getZipUrl reads the static
 * isLowLevelAndroid flag, which other code may set. shareReward combines BeanCallback and
 * OkHttpUtil and shows a success toast on every outcome unless the context is finishing.
 */
package net.selrozo.b2b2c.android.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.LXConstanUrl;

import okhttp3.Call;

public class CommonUtil {
    /**
     * Timestamp of the latest isFastClick call; it starts at zero, so the first call returns true.
     */
    private static long lastClickTime;
    /**
     * 两次点击的最小间隔（毫秒），防止连续点击
     */
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    private static long lastClickBuyTime;
    private static long lastClickJoinTime;
    private static long lastClickSpeakTime;


    /**
     * 判断是否是手机号
     *
     * @param mobile
     * @return
     */
    public static boolean isMobile(String mobile) {
        boolean isMobile = false;
        if (!TextUtils.isEmpty(mobile)) {
            // Only length and the leading '1' are checked, so any 11-character string starting
            // with '1' passes, digits or not. Null or empty gives false.
            if (mobile.length() == 11 && mobile.startsWith("1")) {
                isMobile = true;
            }
        }
        return isMobile;
    }

    /**
     * 判断是否是身份证号
     *
     * @param id
     * @return
     */
    public static boolean isIdNum(String id) {
        // Accepts 15 characters (14 digits plus one letter or digit) or 18 characters (17 digits
        // plus one letter or digit). matches() requires the whole string to fit.
        String regIdn = "(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])";
        return Pattern.compile(regIdn).matcher(id).matches();


    }

    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // True when at least 2000 ms have passed since the previous call. The stamp moves on every
        // call, including rejected ones, so calls at t, t+1500 and t+3000 give true, false, false.
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    public static boolean isFastBuyClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // Same scheme with a 60,000 ms window.
        if ((currentClickTime - lastClickBuyTime) >= 1000 * 60) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickBuyTime = currentClickTime;
        return flag;
    }

    public static boolean isFastJoinClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // Each throttle has its own timestamp, so buy, join and speak don't block one another.
        if ((currentClickTime - lastClickJoinTime) >= 1000 * 60) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickJoinTime = currentClickTime;
        return flag;
    }

    public static boolean isFastSpeakClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickSpeakTime) >= 1000 * 60) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickSpeakTime = currentClickTime;
        return flag;
    }

    public static boolean isAppAlive(Context context, String packageName) {
        boolean isAppRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
        for (int i = 0; i < procList.size(); i++) {
            // Only an exact process-name match counts, so a secondary process such as
            // "name:remote" does not.
            if (procList.get(i).processName.equals(packageName)) {
                isAppRunning = true;
                Log.i("NotificationLaunch", String.format("the %s is running, isAppAlive return true", packageName));
                break;
            }
        }
        if (!isAppRunning) {
            Log.i("NotificationLaunch", String.format("the %s is not running, isAppAlive return false", packageName));
        }
        return isAppRunning;
    }

    // 根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest integer; e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    // 获取手机宽度
    public static int getMobileWidth(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    // 获取手机高度
    public static int getMobileHeight(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension and returns 0 when that resource is
        // missing.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * 获取当前程序的版本号
     *
     * @return
     */
    public static int getVersionCode(Context ctx) {

        // 获取packagemanager的实例
        int versionCode = 0;
        try {
            //getPackageName()是你当前类的包名，0代表是获取版本信息
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 获取版本号名称
     *
     * @param context
     * @return
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    public static String getMD5(String val1, String val2) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The two inputs are joined with no separator, so ("ab","c") and ("a","bc") hash
            // alike. getBytes uses the platform default charset.
            md5.update((val1 + val2).getBytes());
            byte[] m = md5.digest();// 计算摘要

            StringBuffer hexValue = new StringBuffer("");
            for (int i = 0; i < m.length; i++) {
                int c = m[i];
                // Adding 256 maps a signed byte to 0–255, and values below 16 get a leading zero.
                // Each byte thus becomes two lowercase hex digits; e.g. -1 becomes "ff" and 10
                // becomes "0a", giving 32 characters for the 16-byte digest.
                if (c < 0)
                    c = 256 + c;
                if (c < 16)
                    hexValue.append("0");
                hexValue.append(Integer.toHexString(c));
            }
            return hexValue.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getReallyString(String string) {
        int len = string.length();
        // Drops the characters at index 2 and 3 and the two characters just before the last two;
        // e.g. "abcdefghij" becomes "ab" + "ef" + "ij" = "abefij". Strings shorter than 8
        // characters throw StringIndexOutOfBoundsException.
        string = string.substring(0, 2) + string.substring(4, len - 4) + string.substring(len - 2, len);
        return string;
    }


    public static final boolean __DEBUG__ = false;

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, unlike the density used in dip2px.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }


    public static boolean checkIsVKDevice() {
        String model = DeviceUtils.getModel();
        if (TextUtils.isEmpty(model))
            return false;
        // Exact, case-sensitive model match; an empty model returns false before the comparison.
        return TextUtils.equals("VKXPlus", model);
    }

    public static boolean isLowLevelAndroid = false;


    public static String getDeviceModel() {
        String model = DeviceUtils.getModel();
        if (TextUtils.isEmpty(model))
            return "";
        return model;
    }


    public static final String TV_CHANNEL = "50001";
    public static final String XP_CHANNEL = "50002";

    public static String getZipUrl(String orginUrl) {
        if (TextUtils.isEmpty(orginUrl))
            return orginUrl;
        // Only URLs that contain "//pic", lack the quality parameter and don't contain "gif" are
        // changed. For example, ".../a.jpg" becomes ".../a.jpg?x-oss-process=image/quality,q_70",
        // and "&" is used instead of "?" when a query already exists.
        if ((orginUrl.contains("//pic"))) {
            if (!orginUrl.contains("x-oss-process=image/quality") && !orginUrl.contains("gif")) {
                // isLowLevelAndroid picks quality 50 instead of 70.
                if (isLowLevelAndroid) {
                    orginUrl = orginUrl + (orginUrl.contains("?") ? "&" : "?") + "x-oss-process=image/quality,q_50";
                } else {
                    orginUrl = orginUrl + (orginUrl.contains("?") ? "&" : "?") + "x-oss-process=image/quality,q_70";
                }
            }
        }
        return orginUrl;
    }

    /**
     * 是否7.0以下
     */
    public static boolean getSystemVersion() {
        // True below API level 24; see getVersion for its fallback value.
        return getVersion() < 24;
    }

    public static int getVersion() {
        // Stays 2 when neither SDK_INT nor the older string field SDK can be read, in which case
        // getSystemVersion returns true.
        int currentapiVersion = 2;
        try {
            Field field = Build.VERSION.class.getField("SDK_INT");
            currentapiVersion = field.getInt(null);
        } catch (Exception e) {
            try {
                Field field = Build.VERSION.class.getField("SDK");
                currentapiVersion = Integer.parseInt((String) field.get(null));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return currentapiVersion;
    }

    /**
     * 分享成功奖励
     *
     * @param context
     * @param application
     */
    public static void shareReward(Context context, MyShopApplication application) {
        if (context == null || application == null) {
            Log.e("shareError", "context or application is null");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());

        // The anonymous subclass fixes BeanCallback's type to String, so response receives the raw
        // "datas" text and reads receiveType from it.
        OkHttpUtil.postAsyn(context, LXConstanUrl.SHARE_GET_COUPON, new BeanCallback<String>() {
            @Override
            public void response(String bean) {
                if (isFinish()) return;
                if (!TextUtils.isEmpty(bean) && bean.contains("receiveType")) {
                    String string = JsonUtil.toString(bean, "receiveType");
                    // Only receiveType "1" adds the coupon wording. Any other value, or a payload
                    // without receiveType, shows the plain success toast.
                    if ("1".equals(string)) {
                        ToastUtils.showShort("分享成功，9元优惠券已发放");
                    } else {
                        ToastUtils.showShort("分享成功");
                    }
                } else {
                    TToast.showShort(context, "分享成功");
                }
            }

            private boolean isFinish() {
                if (context == null)
                    return true;
                // A finishing Activity suppresses all toasts; a context that is not an Activity is
                // never treated as finished.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return true;
                }
                return false;
            }

            @Override
            public void fail(String message) {
                // super.fail may first show the server's message, and the plain success toast
                // follows anyway.
                super.fail(message);
                if (isFinish()) return;
                Log.e("share", "接口fail");
                TToast.showShort(context, "分享成功");
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                if (isFinish()) return;
                Log.e("share", "接口error");
                TToast.showShort(context, "分享成功");
            }
        }, params);
    }

    public static String shareUrl = ConstantUrl.URL_WAP + "/share/html/feeling/shareDetails.html?articleId=";

    /**
     * 设置 Android 8.0 安装位置来源权限
     *
     * @return
     */
    public static boolean canRequestInstall(Context context) {
        // Before API 26 there is no per-app install permission, so true is returned. An exception
        // from the check is also treated as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Android8.0及以上版本
            try {
                return context.getPackageManager().canRequestPackageInstalls();
            } catch (Exception e) {
                return true;
            }
        }
        return true; //Android8.0以下版本
    }
    public static boolean isWechatInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the fixed package isn't installed,
            // which maps to false.
            packageManager.getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
