/*
 * Loads one page's settings from the App.json asset into a single shared static bean, so repeated
 * lookups for the same page id skip the asset. The file holds an array of page entries; the entry
 * whose trimmed pageid equals the requested id fills in the id, the page name, the name, and a
 * two-column table of module id and name.
 */
package com.zenronex.tools;

import android.app.Application;

import com.zenronex.bean.CnrBasePageBean;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityModel {

	private static CnrBasePageBean basePageBean = new CnrBasePageBean();

	public static CnrBasePageBean getPageConfig(Application application, String currentPageId) {

		// Cache hit: the last page loaded is returned without reading the asset again.
		if (basePageBean.id.equals(currentPageId))
			return basePageBean;

		InputStream is = null;
		try {
			// 读取配置文件内容

			is = application.getAssets().open("App.json");
			// 解析配置文件
			JSONObject jsonObj = new JSONObject(new String(StreamTool.readInputStream(is)));
			JSONArray pageListArray = jsonObj.getJSONArray(ConfigConst.PAGE_KEY_APILIST);

			int pageListObjLength = pageListArray.length();
			for (int i = 0; i < pageListObjLength; i++) {
				JSONObject pageListObj = pageListArray.optJSONObject(i);
				if (pageListObj == null)
					continue;
				// getString throws when pageid is absent; the catch below then ends the scan, and
				// the bean is returned as it stands.
				String pageId = pageListObj.getString(ConfigConst.PAGE_KEY_ID).trim();
				if (!pageId.equals(currentPageId)) {
					continue;
				}
				basePageBean.id = pageId;
				basePageBean.pageName = pageListObj.optString(ConfigConst.PAGE_KEY_PAGE_NAME).trim();
				basePageBean.modelName = pageListObj.optString(ConfigConst.PAGE_KEY_NAME).trim();
				JSONArray modelListArray = pageListObj.optJSONArray(ConfigConst.PAGE_KEY_MODULELIST);
				if (modelListArray == null) {
					// A page without a modulelist gets an empty table rather than keeping the
					// previous page's modules.
					basePageBean.modulesId = new String[0][2];
					continue;
				}

				int modelListArrayLength = modelListArray.length();
				// Rows follow the JSON positions, so a non-object entry leaves its row as two
				// nulls instead of shifting later rows up.
				String modles[][] = new String[modelListArrayLength][2];
				for (int j = 0; j < modelListArrayLength; j++) {
					JSONObject modelObj = modelListArray.optJSONObject(j);
					if (modelObj == null)
						continue;
					String id = modelObj.optString(ConfigConst.HOME_KEY_ID);
					if (id == null) {
						continue;
					}
					String name = modelObj.optString(ConfigConst.PAGE_KEY_NAME);
					if (name == null)
						continue;
					modles[j][0] = id.trim();
					modles[j][1] = name.trim();
				}
				basePageBean.modulesId = modles;

				// The loop does not stop at a match, so a later entry with the same pageid
				// overwrites this one.
				System.out.println("basePageBean = " + basePageBean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Callers share this one instance; if no entry matched, it still holds the previous page's
		// values.
		return basePageBean;
	}

}
