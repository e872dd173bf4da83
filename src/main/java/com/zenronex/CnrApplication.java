package com.zenronex;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.zenronex.net.HttpHeader;
import com.zenronex.tools.SourceidManager;

import yek.bi.Tracker;

public class CnrApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		setUp(this);
	}

	/**
	 * The set-up of this Application, also called by the Application that runs the process, so
	 * the screens of this version find Tracker and HttpHeader ready.
	 */
	public static void setUp(Application app) {
		Tracker.setTest(false);
		// The same sourceid goes to Tracker and to HttpHeader.SOUCEID, so tracking and every
		// request report one value.
		String sourceid = SourceidManager.getInstance(app).getSourceid();
		Tracker.setMustParams(app, "zenronex-android", "YOUR_TRACKER_APP_KEY", sourceid, sourceid);
		TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			HttpHeader.UDID = telephonyManager.getDeviceId();
		} catch (SecurityException e) {
			// Only privileged apps may read the device id; requests then go without it.
		}
		HttpHeader.SOUCEID = SourceidManager.getInstance(app).getSourceid();
	}

}
