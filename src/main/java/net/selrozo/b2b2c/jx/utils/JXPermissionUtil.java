/*
 * Runs one runtime-permission request per instance. requestPermissions stores the request code and
 * callback, then calls onGranted at once when every permission is already held, or asks the system
 * for only the missing ones. The host must forward its onRequestPermissionsResult here; the result
 * is matched against the stored code and reported as granted only if every entry was granted.
 */
package net.selrozo.b2b2c.jx.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 运行时权限申请：全部已授予时直接回调onGranted，否则向系统申请，结果在onRequestPermissionsResult中回调
 */
public class JXPermissionUtil {

    /**
     * -1 until the first request stores its code.
     */
    private int mRequestCode = -1;
    private OnPermissionCallback mCallback;

    public interface OnPermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static boolean isGrantedPerminssions(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionCallback callback) {
        // A new request replaces the stored code and callback, so the result of an earlier pending
        // request is then ignored unless it used the same code.
        mRequestCode = requestCode;
        mCallback = callback;
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            // Requesting {CAMERA, RECORD_AUDIO} with CAMERA already held asks the system for
            // RECORD_AUDIO alone.
            if (!isGrantedPerminssions(activity, permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            callback.onGranted();
        } else {
            ActivityCompat.requestPermissions(activity, needRequest.toArray(new String[0]), requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode || mCallback == null) {
            return;
        }
        // An empty result array counts as denied; otherwise one non-granted entry is enough to
        // deny.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            mCallback.onGranted();
        } else {
            mCallback.onDenied();
        }
    }
}
