/*
 * Single in-memory login record backed by the user SharedPreferences file: the constructor loads
 * it, save writes it, and logOut wipes both file and memory. Each preference access needs a live
 * activity from getUsefulActivity, and with none the record stays invalid and save and logOut
 * return false. Nothing is written unless isSave is true.
 */
package com.zenronex.bean;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.zenronex.tools.SingletonChildUtil;
import com.zenronex.tools.SingletonTopUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * 用户信息Entity 单例模式 返回本身 创建本身
 * 
 */

public class CnrUserEntityBean {

	/**
	 * 返回数据 存在：yes 不存在：No
	 */
	public String response = "";
	public String car_total = "";

	private String userid;
	private String password;
	private String username;
	private String userSession;
	private boolean isactive;
	boolean isValid;
	private boolean isSave;

	public boolean isIsactive() {
		return isactive;
	}

	public void setIsactive(boolean isactive) {
		this.isactive = isactive;
	}

	public boolean isSave() {
		return isSave;
	}

	public void setSave(boolean isSave) {
		this.isSave = isSave;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isValid() {
		return isValid;
	}

	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}

	public String getUserSession() {
		return userSession;
	}

	public void setUserSession(String userSession) {
		this.userSession = userSession;
	}

	/**
	 * Holder idiom: the instance is built on the first use of getInstance or logOut, and class
	 * initialization makes that happen once.
	 */
	private static class SingletonHolder {
		private static CnrUserEntityBean instance = new CnrUserEntityBean();
	}

	/**
	 * Runs only once, so if no activity is alive at that moment the saved login is never read back
	 * into this instance.
	 */
	private CnrUserEntityBean() {
		Activity activity = getUsefulActivity();
		if (activity != null) {
			SharedPreferences sharePre = activity.getSharedPreferences("user",
					Context.MODE_PRIVATE);
			// restore the isSave field from the stored preference
			isSave = sharePre.getBoolean("issave", false);
			if (isSave) {
				username = sharePre.getString("username", "");
				password = sharePre.getString("password", "");
				userSession = sharePre.getString("usersession", "");
				userid = sharePre.getString("userid", "");
				isactive = sharePre.getBoolean("isactive", false);
				// Valid once any of the four stored strings is non-empty; the "" defaults keep
				// these equals calls from seeing null.
				if (!username.equals("") || !password.equals("")
						|| !userSession.equals("") || !userid.equals("")) {
					isValid = true;
				}
			} else {
				isValid = false;
			}
		} else {
			isValid = false;
		}
	}

	/**
	 * Resets only the in-memory fields; isSave and the stored preferences are left as they are.
	 */
	public void clearUserData() {
		isValid = false;
		password = null;
		userid = null;
		username = null;
		userSession = null;
		isactive = false;
	}

	public static CnrUserEntityBean getInstance() {
		return SingletonHolder.instance;
	}

	/**
	 * Takes username, session and user id from the argument but issave and isactive from this
	 * instance; a null argument throws NullPointerException at the print.
	 */
	public boolean save(CnrUserEntityBean userBean) {
		boolean isSuccess = true;
		System.out.println("userBean.getUserid() = " + userBean.getUserid());
		// When isSave is false or no activity is found, nothing is written, isValid is set true
		// and false is returned; the writing path leaves isValid unchanged.
		if (isSave) {
			Activity topActivity = getUsefulActivity();
			if (topActivity != null) {
				SharedPreferences sharePre = topActivity.getSharedPreferences(
						"user", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = sharePre.edit();
				edit.putBoolean("issave", isSave);
				edit.putBoolean("isactive", isactive);
				edit.putString("username", userBean.getUsername());
				// The password is not kept on the device; the session stands for the login.
				edit.remove("password");
				edit.putString("usersession", userBean.getUserSession());
				edit.putString("userid", userBean.getUserid());
				edit.commit();
			} else {
				isValid = true;
				isSuccess = false;
			}
		} else {
			isValid = true;
			isSuccess = false;
		}
		return isSuccess;
	}

	/**
	 * Static, yet it clears the same single instance through the holder, after wiping every key in
	 * the user file including issave.
	 */
	public static boolean logOut() {
		boolean isSuccess = false;
		Activity activity = getUsefulActivity();
		if (activity != null) {
			SharedPreferences sharePre = activity.getSharedPreferences("user",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = sharePre.edit();
			edit.clear();
			edit.commit();

			SingletonHolder.instance.clearUserData();
			isSuccess = true;
		}
		return isSuccess;
	}

	/**
	 * Checks the SingletonTopUtil list before the SingletonChildUtil list; returns the first
	 * activity still held by its soft reference and not finishing, else null.
	 */
	public static Activity getUsefulActivity() {
		ArrayList<SoftReference<Activity>> topActivityList = SingletonTopUtil
				.getInstance().getActivityList();
		Activity activity = null;
		for (SoftReference<Activity> softref : topActivityList) {
			activity = softref.get();
			if (null != activity && !activity.isFinishing()) {
				return activity;
			}
		}
		ArrayList<SoftReference<Activity>> childActivityList = SingletonChildUtil
				.getInstance().getActivityList();
		for (SoftReference<Activity> softref : childActivityList) {
			activity = softref.get();
			if (null != activity && !activity.isFinishing()) {
				return activity;
			}
		}

		return null;
	}

}
