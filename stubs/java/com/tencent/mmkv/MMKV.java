/*
 * Stand-in for MMKV (com.tencent:mmkv; its native storage engine cannot run here): a working
 * key-value store kept in SharedPreferences (one file per MMKV id, "mmkv.<id>"), which holds the
 * values in memory and writes them to disk. Only the members this app calls; written from its
 * callers.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context appContext;

    private final String name;

    private MMKV(String name) {
        this.name = name;
    }

    /** The store of the running Application (callers keep MMKV objects in statics). */
    private SharedPreferences prefs() {
        Context context = appContext != null ? appContext : Utils.getApp();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Remembers the application; answers the folder the stores live in. */
    public static synchronized String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        return of(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return of("mmkv." + mmapID);
    }

    private static synchronized MMKV of(String name) {
        MMKV kv = INSTANCES.get(name);
        if (kv == null) {
            kv = new MMKV(name);
            INSTANCES.put(name, kv);
        }
        return kv;
    }

    /** Stores value under key; a null value removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean encode(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public MMKV putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return this;
    }

    public void clearAll() {
        prefs().edit().clear().apply();
    }
}
