/*
 * Stores the home page data string in the application's system-init SharedPreferences under the
 * key FirstHomeData and reads it back. Both methods reach the preferences through getSp. When no
 * application instance exists they skip the write or return an empty string.
 */
package net.selrozo.b2b2c.newcnr;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import net.selrozo.b2b2c.android.common.MyShopApplication;

public class HomeUtil {

    public static String MAIN_DATA;

    public static boolean animatorIsStart = false;

    private SPUtils spUtils;


    private static SharedPreferences getSp() {
        MyShopApplication app = MyShopApplication.getInstance();
        if (null != app) {
            return app.getSysInitSharedPreferences();
        }
        return null;
    }

    /*保存首页数据到本地*/
    public static void setHomeData(String data) {
        SharedPreferences sp = getSp();
        // Null or empty data is ignored, so a blank value never overwrites a stored copy; apply
        // queues the write instead of blocking.
        if (null != sp && !TextUtils.isEmpty(data)) {
            sp.edit().putString("FirstHomeData", data).apply();
        }
    }

    /*获取本地保存的首页数据*/
    public static String getHomeData() {
        SharedPreferences sp = getSp();
        if (null != sp) {
            return sp.getString("FirstHomeData", "");
        }
        return "";
    }

    public static void refreshHomeData(MyShopApplication app, final Context context) {

    }





}
