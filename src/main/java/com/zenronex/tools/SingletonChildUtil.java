/*
 * Holds one eagerly created instance whose list callers read and change directly. Entries are soft
 * references, so the garbage collector may clear an Activity, and get then returns null.
 */
package com.zenronex.tools;

import android.app.Activity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * 模块子页面 Activity 容器
 */
public class SingletonChildUtil {

	private static final SingletonChildUtil instance = new SingletonChildUtil();

	private final ArrayList<SoftReference<Activity>> activityList = new ArrayList<SoftReference<Activity>>();

	private SingletonChildUtil() {
	}

	public static SingletonChildUtil getInstance() {
		return instance;
	}

	public ArrayList<SoftReference<Activity>> getActivityList() {
		return activityList;
	}
}
