/*
 * One static helper. The path depends on the storage state at call time, so two calls can return
 * different roots.
 */
package com.zenronex.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Tools {

	/**
	 * 缓存根目录：SD卡可用时为SD卡根目录，否则为应用缓存目录
	 */
	public static String getCachePath(Context context) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File dir = Environment.getExternalStorageDirectory();
			if (dir != null) {
				return dir.getPath();
			}
		}
		return context.getCacheDir().getPath();
	}
}
