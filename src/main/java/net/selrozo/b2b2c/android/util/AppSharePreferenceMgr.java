/*
 * Stores simple values and images in one private SharedPreferences file, opening that file again
 * on every call. Writes pick an Editor method from the value's runtime type. Reads pick a getter
 * from the type of the default value. Every write ends in the nested helper, which prefers apply
 * and falls back to commit. Images take the same string path as Base64-encoded PNG bytes, so
 * putImage and getImage must use the same key.
 */
package net.selrozo.b2b2c.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class AppSharePreferenceMgr {
    /**
     * Every method here reads and writes this one file, so all keys in this class share one
     * namespace.
     */
    public static final String FILE_NAME = "bizpower";
    public static final String KEY_POPUPADFINISH = "popupADFinish";
    public static final String KEY_TEACHERCODE = "isAddTeacherCode";//是否已经绑定老师码进来的
    public static final String KEY_ISAPPFIRST = "isAPPFirst";
    public static final String KEY_IS_BANNER_APPFIRST = "isAPPBannerFirst";

    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The first matching instanceof wins. Any other type, such as Double, is stored as its
        // toString text and reads back only as a String. A null object reaches toString and throws
        // NullPointerException.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // The default's type selects the getter, so callers must pass a default of the type the
        // value was stored with. A stored value of another type makes the Android getter throw
        // ClassCastException. A null or unlisted default returns null without reading.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else
            return null;
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the nested class loads; null means Editor has no apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }

        /**
         * apply updates memory at once and writes to disk in the background. commit writes
         * synchronously and is used when apply is missing or the reflective call throws.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor, new Object[0]);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
            }
            editor.commit();
        }
    }


    /**
     * 存ImageView
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putImage(Context context, String key, ImageView value) {
        // The drawable must be a BitmapDrawable, or this cast throws ClassCastException. An
        // ImageView with no drawable gives null here and a NullPointerException on the next line.
        BitmapDrawable drawable = (BitmapDrawable) value.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument 80.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
        byte[] mImgBytes = stream.toByteArray();
        AppSharePreferenceMgr.put(context, key, new String(Base64.encodeToString(mImgBytes, Base64.DEFAULT)));
    }

    /**
     * 取ImageView数据
     *
     * @param context
     * @param key
     * @param imageView
     * @return
     */
    public static Bitmap getImage(Context context, String key, ImageView imageView) {
        String stringBitmap = (String) AppSharePreferenceMgr.get(context, key, "");
        Bitmap bitmap = null;

        // The empty-string default stands for a missing key, so an unwritten key returns null.
        // Bytes that don't decode as an image also give null from decodeStream.
        if (!stringBitmap.equals("")) {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(stringBitmap, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bitmapArray));
        }

        return bitmap;
    }
}
