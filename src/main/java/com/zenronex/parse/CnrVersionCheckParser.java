/*
 * Reads the nested "version" object of a version-check reply into a new CnrVersionCheckBean: the
 * version string, download URL, the update and need flags and a notify URL. The bean and the
 * parsed JSON are held in fields, so each call overwrites what the previous call stored there.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrVersionCheckBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析版本
 * 
 */
public class CnrVersionCheckParser implements IParser {
	private CnrVersionCheckBean versionCheckBean = null;
	private JSONObject jsonObj = null;

	@Override
	public Object parse(Application application, String out) throws JSONException, ServerCustomException, MyException {
		versionCheckBean = new CnrVersionCheckBean();
		this.jsonObj = new JSONObject(out);
		JSONObject tempObj = this.jsonObj.optJSONObject("version");
		this.versionCheckBean.version = tempObj.optString("ver");
		this.versionCheckBean.appUrl = tempObj.optString("url");
		// A flag that is absent or not boolean-like reads as false.
		this.versionCheckBean.update = tempObj.optBoolean("update");
		this.versionCheckBean.need = tempObj.optBoolean("need");
		this.versionCheckBean.notify_url = tempObj.optString("notify_url");
		return this.versionCheckBean;
	}

}
