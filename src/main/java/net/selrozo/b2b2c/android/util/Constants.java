package net.selrozo.b2b2c.android.util;

import android.os.Environment;

/**
 * Third-party app keys, filled from the server at start (WelcomeActivity), and the app's folder.
 */
public class Constants {
    public static String WX_APP_ID = "";
    public static String WX_APP_SECRET = "";
    public static String WEIBO_APP_KEY = "";
    public static String WEIBO_APP_SECRET = "";
    public static String QQ_APP_ID = "";
    public static String QQ_APP_KEY = "";

    //应用文件目录
    public static final String APP_DIR = Environment.getExternalStorageDirectory() + "/b2b2c";
}
