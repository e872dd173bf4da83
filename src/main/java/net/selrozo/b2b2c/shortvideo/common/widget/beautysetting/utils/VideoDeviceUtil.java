package net.selrozo.b2b2c.shortvideo.common.widget.beautysetting.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its downloaded and recorded files.
 */
public class VideoDeviceUtil {

    /**
     * The app's external files folder of the given type (or its internal files folder when no
     * external storage is mounted); the folder exists on return.
     */
    public static File getExternalFilesDir(Context context, String fileName) {
        File dir = context.getExternalFilesDir(fileName);
        if (dir == null) {
            dir = fileName == null || fileName.length() == 0 ? context.getFilesDir() : new File(context.getFilesDir(), fileName);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
