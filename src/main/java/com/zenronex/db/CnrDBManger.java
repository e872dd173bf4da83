/*
 * Downloads a JSON array of address rows from a URL and replaces every row of TPOST with it inside
 * one transaction. Network and parse failures are logged and return 0, and the database is not
 * touched when either happens.
 */
package com.zenronex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenronex.tools.LogPrinter;
import com.zenronex.tools.StreamTool;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 地址库更新：下载更新地址的内容(json 数组，每项为
 * [STATE, STATENAME, CITY, CITYNAME, COUNTY, COUNTYNAME, POST_NO])，整表替换 TPOST。
 */
public class CnrDBManger {

	private final Context mContext;

	public CnrDBManger(Context context) {
		this.mContext = context;
	}

	/**
	 * @return 1 更新成功，0 失败（原数据不变）
	 */
	public int upDataDB(String updateUrl) {
		JSONArray rows;
		try {
			// Blocking network I/O, so the caller must run this off the main thread.
			HttpURLConnection con = (HttpURLConnection) new URL(updateUrl).openConnection();
			// Both the connect and read limits are 15 seconds, so a stalled server cannot hold the
			// caller indefinitely.
			con.setConnectTimeout(15000);
			con.setReadTimeout(15000);
			try {
				InputStream in = con.getInputStream();
				rows = new JSONArray(new String(StreamTool.readInputStream(in), "UTF-8"));
			} finally {
				// Runs whether reading succeeds or throws.
				con.disconnect();
			}
		} catch (IOException e) {
			LogPrinter.debugError("CnrDBManger.upDataDB " + updateUrl + ": " + e);
			return 0;
		} catch (JSONException e) {
			LogPrinter.debugError("CnrDBManger.upDataDB " + updateUrl + ": " + e);
			return 0;
		}
		SQLiteDatabase db = new CnrAddressDB(mContext).openDatabase();
		db.beginTransaction();
		try {
			// The delete and the inserts share the transaction, so a failure part way through
			// leaves the old rows in place.
			db.execSQL("delete from TPOST");
			for (int i = 0; i < rows.length(); i++) {
				JSONArray row = rows.getJSONArray(i);
				Object[] values = new Object[7];
				for (int j = 0; j < values.length; j++) {
					// A row shorter than seven items still inserts, and items past the seventh are
					// ignored.
					values[j] = row.optString(j);
				}
				db.execSQL("insert into TPOST(STATE, STATENAME, CITY, CITYNAME, COUNTY, COUNTYNAME, POST_NO) values(?, ?, ?, ?, ?, ?, ?)", values);
			}
			// Only this marks success; any path that skips it makes endTransaction roll back the
			// delete.
			db.setTransactionSuccessful();
			return 1;
		} catch (JSONException e) {
			LogPrinter.debugError("CnrDBManger.upDataDB " + updateUrl + ": " + e);
			return 0;
		} finally {
			// Commit or rollback happens here, before the database is closed.
			db.endTransaction();
			db.close();
		}
	}
}
