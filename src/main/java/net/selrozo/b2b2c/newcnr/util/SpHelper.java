/*
 * Static wrapper over one SPUtils preference store named "sysini" in private mode, which every
 * read and write creates lazily on first use. The string methods skip empty keys or values; the
 * int methods skip only empty keys.
 */
package net.selrozo.b2b2c.newcnr.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class SpHelper {

    private static SPUtils spUtils;
    public static final String STATUSBAR_HEIGHT="STATUSBAR_HEIGHT";

    /**
     * Only the first call creates the store; later calls reuse the same instance.
     */
    public static void instance(){
        if (spUtils == null){
            spUtils = SPUtils.getInstance("sysini", Context.MODE_PRIVATE);
        }
    }

    public static void putString(String key,String value){
        // A null or empty key or value is dropped without any error.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
            instance();
            spUtils.put(key,value);
        }
    }

    public static String getString(String key,String value){
        // The second argument is the default. If it is empty, "" is returned without reading the
        // store, even when the key holds a value.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
            instance();
            return spUtils.getString(key, value);
        }else {
            return "";
        }
    }

    public static void putInt(String key,int value){
        if (TextUtils.isEmpty(key)){
            return;
        }
        instance();
        spUtils.put(key,value);
    }

    public static int getInt(String key,int defaultValue){
        if (TextUtils.isEmpty(key)){
            // An empty key returns 0, not defaultValue.
            return 0;
        }
        instance();
        return spUtils.getInt(key,defaultValue);
    }

}
