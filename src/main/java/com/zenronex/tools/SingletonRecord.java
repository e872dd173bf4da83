/*
 * One eagerly created instance wraps a single map for the whole process; callers put and get
 * entries on the returned map directly.
 */
package com.zenronex.tools;

import java.util.HashMap;

/**
 * 页面之间传递的记录（当前模块、筛选条件等）
 */
public class SingletonRecord {

	private static final SingletonRecord instance = new SingletonRecord();

	private final HashMap<String, Object> recordMap = new HashMap<String, Object>();

	private SingletonRecord() {
	}

	public static SingletonRecord getInstance() {
		return instance;
	}

	public HashMap<String, Object> getRecordMap() {
		return recordMap;
	}
}
