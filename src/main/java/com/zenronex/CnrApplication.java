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
		Tracker.setTest(false);
		// The same sourceid goes to Tracker and to HttpHeader.SOUCEID, so tracking and every
		// request report one value.
		String sourceid = SourceidManager.getInstance(this).getSourceid();
		Tracker.setMustParams(this, "zenronex-android", "YOUR_TRACKER_APP_KEY", sourceid, sourceid);
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		HttpHeader.UDID = telephonyManager.getDeviceId();
		HttpHeader.SOUCEID = SourceidManager.getInstance(this).getSourceid();
	}

}
