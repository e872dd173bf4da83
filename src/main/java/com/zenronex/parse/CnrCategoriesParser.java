/*
 * Builds a category tree from JSON: parse reads the top-level "categories_pictext" array, and
 * getBeanListByName turns each object into a CnrCategoriesBean whose children come from the same
 * method applied to that object's "sub_categories" array. Recursion ends at any node whose child
 * array is missing or empty, and that node gets an empty child list.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrCategoriesBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部分类列表解析器
 * 
 */
public class CnrCategoriesParser implements IParser {

	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {

		JSONObject jsonObject = new JSONObject(param);
		return getBeanListByName(jsonObject, "categories_pictext");
	}

	/**
	 * 递归分解多层分类列表
	 */
	private ArrayList<CnrCategoriesBean> getBeanListByName(
			JSONObject jsonObject, String listName) {

		ArrayList<CnrCategoriesBean> beanList = new ArrayList<CnrCategoriesBean>();

		JSONArray jsonBootArray = jsonObject.optJSONArray(listName);
		// Returning an empty list rather than null gives every bean a non-null child list,
		// including leaf nodes.
		if (jsonBootArray == null || jsonBootArray.length() == 0) {
			return beanList;
		}

		int len = jsonBootArray.length();
		JSONObject jsonTemp;

		for (int i = 0; i < len; i++) {
			jsonTemp = (JSONObject) jsonBootArray.opt(i);
			// Elements for which opt yields null are skipped, so the result can hold fewer beans
			// than the array has entries.
			if (jsonTemp == null) {
				continue;
			}

			CnrCategoriesBean cateBean = new CnrCategoriesBean();
			beanList.add(cateBean);

			cateBean.setId(jsonTemp.optString("id"));
			cateBean.setTitle(jsonTemp.optString("title"));
			cateBean.setSubtitle(jsonTemp.optString("subtitle"));
			cateBean.setParent_id(jsonTemp.optString("parent_id"));
			cateBean.setPic(jsonTemp.optString("pic"));
			cateBean.setPic2(jsonTemp.optString("pic2"));
			cateBean.setPath(jsonTemp.optString("path"));
			cateBean.setBpath(jsonTemp.optString("bpath"));
			// Boolean.valueOf is true only for the text "true" in any letter case, so a missing
			// key or a value such as "1" gives false.
			cateBean.setIsleafnode(Boolean.valueOf(jsonTemp
					.optString("isleafnode")));
			
			cateBean.setChildList(
					getBeanListByName(jsonTemp, "sub_categories"));
		}

		return beanList;
	}
}
