/*
 * Defines eight string constants, "1" through "8", for code that must compare the same values; no
 * logic lives here.
 */
package net.selrozo.b2b2c.android.util;

/**
 * 用于存放该项目中的广播常量
 */

public class ConstantBroadCast {
    public static final String SHOW_HOME_URL = "1";
    public static final String SHOW_ClASSIFY_URL = "2";
    public static final String SHOW_CART_URL = "3";
    public static final String SHOW_MINE_URL = "4";
    public static final String SHOW_DISCOVER_URL = "5";//发现
    public static final String SHOW_VIP_URL = "6";
    public static final String SHOW_ARTICLE = "7";
    public static final String SHOW_ARTICLE_ATTENTION = "8";//精选关注
}
