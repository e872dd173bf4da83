/*
 * Does no JSON parsing: the raw response text, null included, is stored unchanged in a new
 * CnrAddFavoriteBean, leaving its interpretation to whoever reads addFavorite.
 */
package com.zenronex.parse;

import android.app.Application;

import com.zenronex.bean.CnrAddFavoriteBean;
import com.zenronex.net.IParser;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;

public class CnrAddFavorite implements IParser {
	@Override
	public Object parse(Application app, String param) throws JSONException,
			ServerCustomException, MyException {
		CnrAddFavoriteBean addFavoriteParser = new CnrAddFavoriteBean();
		addFavoriteParser.addFavorite = param;
		return addFavoriteParser;
	}
}
