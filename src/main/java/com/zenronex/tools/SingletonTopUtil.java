/*
 * A single eager instance exposes its live list. Each entry is a soft reference, so an Activity
 * can be cleared under memory pressure, and get then returns null.
 */
package com.zenronex.tools;

import android.app.Activity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * 模块首页 Activity 容器
 */
public class SingletonTopUtil {

	private static final SingletonTopUtil instance = new SingletonTopUtil();

	private final ArrayList<SoftReference<Activity>> activityList = new ArrayList<SoftReference<Activity>>();

	private SingletonTopUtil() {
	}

	public static SingletonTopUtil getInstance() {
		return instance;
	}

	public ArrayList<SoftReference<Activity>> getActivityList() {
		return activityList;
	}
}
