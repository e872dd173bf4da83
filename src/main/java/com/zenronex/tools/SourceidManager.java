/*
 * Reads the sourceid meta-data once, when the first getInstance call builds the single instance
 * from the application context, and keeps the result for the life of the process.
 */
package com.zenronex.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号（sourceid）：取自 AndroidManifest 中 application 的 meta-data "sourceid"，没有时为 "0"
 */
public class SourceidManager {

	private static SourceidManager instance;

	private final String sourceid;

	private SourceidManager(Context context) {
		String value = null;
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				Object o = info.metaData.get("sourceid");
				// String.valueOf also covers values that are not strings, so numeric meta-data
				// such as 42 becomes "42".
				value = o == null ? null : String.valueOf(o);
			}
		} catch (PackageManager.NameNotFoundException e) {
			LogPrinter.debugError("SourceidManager: " + e);
		}
		sourceid = value == null || value.equals("") ? "0" : value;
	}

	public static synchronized SourceidManager getInstance(Context context) {
		if (instance == null) {
			// The application context keeps no Activity alive in the static field.
			instance = new SourceidManager(context.getApplicationContext());
		}
		return instance;
	}

	public String getSourceid() {
		return sourceid;
	}
}
