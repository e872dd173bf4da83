/*
 * Thin wrappers over Log.e and Log.i; String.valueOf turns a null message into the text "null"
 * before it is logged.
 */
package com.zenronex.tools;

import android.util.Log;

/**
 * 日志输出
 */
public class LogPrinter {

	private static final String TAG = "zenronex";

	public static void debugError(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void debugError(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void debugInfo(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}
}
