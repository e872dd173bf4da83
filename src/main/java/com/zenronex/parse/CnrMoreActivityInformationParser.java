/*
 * Converts the "noticelist" array into an ArrayList of CnrMoreActivityInformationBean, one per
 * object element in order. A missing or empty array gives an empty list, never null; only
 * malformed JSON throws.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrMoreActivityInformationBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

   /**
    *更多活动,公告信息
    *
    */
public class CnrMoreActivityInformationParser implements IParser {

	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {

		ArrayList<CnrMoreActivityInformationBean> beanList = new ArrayList<CnrMoreActivityInformationBean>();
		JSONObject jsonBoot = new JSONObject(param);
		JSONArray jsonBootArray = jsonBoot.optJSONArray("noticelist");
		if (jsonBootArray == null || jsonBootArray.length() == 0) {
			return beanList;
		}

		int len = jsonBootArray.length();
		JSONObject jsonTemp;

		for (int i = 0; i < len; i++) {
			// Elements for which opt yields null are skipped, so the list can be shorter than the
			// array.
			jsonTemp = (JSONObject) jsonBootArray.opt(i);
			if (jsonTemp == null) {
				continue;
			}

			CnrMoreActivityInformationBean moreInformationBean = new CnrMoreActivityInformationBean();
			// The bean is added before its fields are set; the setters fill that same object, so
			// the list entry ends up complete.
			beanList.add(moreInformationBean);

			// Each field is read with optString, so a missing key gives an empty string instead of
			// an exception.
			moreInformationBean.setNoticeid(jsonTemp.optString("noticeid"));
			moreInformationBean.setName(jsonTemp.optString("name"));
			moreInformationBean.setSubtitle(jsonTemp.optString("subtitle"));
			moreInformationBean.setTime(jsonTemp.optString("time"));
			moreInformationBean.setType(jsonTemp.optString("type"));
			moreInformationBean.setType_argu(jsonTemp.optString("type_argu"));
		}
		return beanList;
	}
}
