package net.selrozo.b2b2c.android.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限: each check returns whether the permission is granted; when it is not and the context
 * is an activity, the permission is asked for and the answer comes to the activity's
 * onRequestPermissionsResult with the request code below.
 */
public class PermissionHelper {

    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1001;
    public static final int USE_CAMERA = 1002;

    public static boolean checkStoragePermission(Context context) {
        return check(context, WRITE_EXTERNAL_STORAGE_REQUEST_CODE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean checkCameraPermission(Context context) {
        return check(context, USE_CAMERA, Manifest.permission.CAMERA);
    }

    private static boolean check(Context context, int requestCode, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (!granted && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }
        return granted;
    }
}
