/*
 * Runs one API call on a background thread and delivers the parsed object or an ErrorInfo to the
 * owning CnrBaseActivity. doInBackground looks up a parser and a URL by command id. request
 * appends the shared fields from commonParams, sends a GET or a form-encoded POST and reads the
 * body as UTF-8, and the parser turns that text into the result. Each kind of failure is caught
 * and recorded as an error code in mErrorInfo, which onPostExecute checks to call either
 * onDataRequestError or inflateContentViews.
 */
package com.zenronex.net;

import android.os.AsyncTask;

import com.google.gson.JsonParseException;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrActiveBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.parse.CnrActiveParser;
import com.zenronex.parse.CnrAddCarParser;
import com.zenronex.parse.CnrAddFavorite;
import com.zenronex.parse.CnrAddressListParser;
import com.zenronex.parse.CnrAddressUpdateParser;
import com.zenronex.parse.CnrCategoriesParser;
import com.zenronex.parse.CnrCouponsAddParser;
import com.zenronex.parse.CnrCouponsParser;
import com.zenronex.parse.CnrFavoriteJsonParser;
import com.zenronex.parse.CnrHomeParser;
import com.zenronex.parse.CnrIndexImageParser;
import com.zenronex.parse.CnrInformationParser;
import com.zenronex.parse.CnrLiveParser;
import com.zenronex.parse.CnrLoginParser;
import com.zenronex.parse.CnrMoreActivityInformationParser;
import com.zenronex.parse.CnrOrderListParser;
import com.zenronex.parse.CnrPaymentParser;
import com.zenronex.parse.CnrProductDetailParser;
import com.zenronex.parse.CnrProductListParser;
import com.zenronex.parse.CnrProgramParser;
import com.zenronex.parse.CnrRegisterParser;
import com.zenronex.parse.CnrScanParser;
import com.zenronex.parse.CnrSearchParser;
import com.zenronex.parse.CnrShopCarParser;
import com.zenronex.parse.CnrShopCardIdParser;
import com.zenronex.parse.CnrShopCardUserIdParser;
import com.zenronex.parse.CnrSubmitResultParser;
import com.zenronex.parse.CnrUpdateParser;
import com.zenronex.parse.CnrUserActivationParser;
import com.zenronex.parse.CnrUserInfoParser;
import com.zenronex.parse.CnrVersionCheckParser;
import com.zenronex.parse.CnrVideoDetailParser;
import com.zenronex.parse.CnrVideoParser;
import com.zenronex.tools.ConfigConst;
import com.zenronex.tools.LogPrinter;
import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;
import com.zenronex.tools.StreamTool;

import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 数据请求任务。execute 的参数依次为：请求类型(4 = json 接口)、请求方式(1 GET，2 POST)、
 * 请求命令ID(见 Command)、请求参数(Map，可为 null)、json 名(可省略，省略时用该命令的默认名)。
 * 返回的文本交给命令对应的解析器，结果交给页面的 inflateContentViews，失败时交给 onDataRequestError。
 */
public class DataRequestTask extends AsyncTask<Object, Void, Object> {

	/** 接口地址，其后接 json 名 */
	public static final String URL_API = "http://mall.example:8080/api/";

	/** 设置后（如 http://127.0.0.1:8080）代替接口地址的主机 */
	public static final String BACKEND_PROPERTY = "shop.backend";

	/**
	 * Milliseconds, applied separately to connecting and to reading, so one call can take longer
	 * than 15 s overall.
	 */
	private static final int TIMEOUT = 15000;

	/**
	 * Both callbacks go to this activity, and its Application is passed to the parser.
	 */
	private final CnrBaseActivity mActivity;

	/**
	 * Null until a failure. An AsyncTask runs once, so a non-null value always means this task's
	 * request failed and no result is delivered.
	 */
	private ErrorInfo mErrorInfo;

	public DataRequestTask(CnrBaseActivity activity) {
		this.mActivity = activity;
	}

	/** 接口地址：设置了 shop.backend 时为其地址加 "api/" */
	public static String getApiUrl() {
		// An empty property counts as unset. A value with or without a trailing slash gives the
		// same result: both X and X/ become X/api/.
		String backend = System.getProperty(BACKEND_PROPERTY);
		if (backend != null && backend.length() > 0) {
			return (backend.endsWith("/") ? backend : backend + "/") + "api/";
		}
		return URL_API;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object doInBackground(Object... params) {
		// The map and the json name are optional trailing arguments; leaving off the map sends
		// only the common fields.
		int method = (Integer) params[1];
		int commandId = (Integer) params[2];
		Map<String, String> map = params.length > 3 ? (Map<String, String>) params[3] : null;
		String name = params.length > 4 ? (String) params[4] : null;
		IParser parser = getParser(commandId);
		String url = getUrl(commandId, name);
		// Both are checked before any network use, so an unknown command, or a command with no
		// json name and no default, ends as error 4.
		if (parser == null || url == null) {
			mErrorInfo = new ErrorInfo(4);
			return null;
		}
		try {
			String result = request(url, method, map);
			return parser.parse(mActivity.getApplication(), result);
		} catch (HttpStatusException e) {
			mErrorInfo = new ErrorInfo(6, e.getMessage());
		} catch (IOException e) {
			LogPrinter.debugError("DataRequestTask " + url + ": " + e);
			mErrorInfo = new ErrorInfo(1);
		} catch (JSONException e) {
			LogPrinter.debugError("DataRequestTask " + url + ": " + e);
			mErrorInfo = new ErrorInfo(2);
		} catch (JsonParseException e) {
			LogPrinter.debugError("DataRequestTask " + url + ": " + e);
			mErrorInfo = new ErrorInfo(2);
		} catch (ServerCustomException e) {
			mErrorInfo = new ErrorInfo(7, e.getMessage());
		} catch (MyException e) {
			mErrorInfo = new ErrorInfo(8, e.getMessage());
		} catch (RuntimeException e) {
			LogPrinter.debugError("DataRequestTask " + url + ": " + e);
			mErrorInfo = new ErrorInfo(5);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		if (mErrorInfo != null) {
			mActivity.onDataRequestError(mErrorInfo);
		} else {
			mActivity.inflateContentViews(result);
		}
	}

	private String request(String url, int method, Map<String, String> map) throws IOException {
		String query = encode(map);
		// The common fields always go in the URL, for POST too, joined with '&' if the URL already
		// has a query. A GET with map {page=1} gives
		// …/productlist_3.2.json?udid=…&sourceid=…&unique=…&page=1.
		url = url + (url.indexOf('?') < 0 ? "?" : "&") + commonParams();
		// A POST keeps the map's fields out of the URL and sends them as the body below; an empty
		// map adds nothing.
		if (method != 2 && query.length() > 0) {
			url = url + "&" + query;
		}
		LogPrinter.debugInfo("DataRequestTask " + (method == 2 ? "POST " : "GET ") + url);
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			con.setConnectTimeout(TIMEOUT);
			con.setReadTimeout(TIMEOUT);
			if (method == 2) {
				con.setRequestMethod("POST");
				con.setDoOutput(true);
				con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				// The body bytes use the UTF-8 charset named in Content-Type; an empty map sends
				// an empty body.
				byte[] body = query.getBytes("UTF-8");
				OutputStream out = con.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = con.getResponseCode();
			// Any status other than 200, including other 2xx codes, counts as a failure before the
			// body is read.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new HttpStatusException("HTTP " + code);
			}
			InputStream in = con.getInputStream();
			// The whole body is read into memory and decoded as UTF-8, whatever charset the server
			// declares.
			return new String(StreamTool.readInputStream(in), "UTF-8");
		} finally {
			// Runs on success and on every exception, including the status failure, so the
			// connection is released each time.
			con.disconnect();
		}
	}

	/** 每个请求都带的参数：设备号、渠道号、激活标识，登录后还有用户ID和会话 */
	private static String commonParams() throws UnsupportedEncodingException {
		// LinkedHashMap keeps insertion order, so the fields always appear as udid, sourceid,
		// unique, then userid and usersession.
		Map<String, String> common = new LinkedHashMap<String, String>();
		common.put("udid", HttpHeader.UDID);
		common.put("sourceid", HttpHeader.SOUCEID);
		common.put("unique", CnrActiveBean.getInstance().unique);
		CnrUserEntityBean user = CnrUserEntityBean.getInstance();
		// Only a valid user adds its id and session; otherwise those two fields are left out
		// entirely rather than sent empty.
		if (user.isValid()) {
			common.put("userid", user.getUserid());
			common.put("usersession", user.getUserSession());
		}
		return encode(common);
	}

	private static String encode(Map<String, String> map) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		if (map != null) {
			for (Map.Entry<String, String> e : map.entrySet()) {
				// Entries with a null key are skipped. A null value is kept as an empty value, so
				// {a=null} encodes as 'a='.
				if (e.getKey() == null) {
					continue;
				}
				if (sb.length() > 0) {
					sb.append('&');
				}
				// URLEncoder uses form encoding, so 'a b&c' becomes 'a+b%26c' and values cannot
				// break the query structure.
				sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(nonNull(e.getValue()), "UTF-8"));
			}
		}
		return sb.toString();
	}

	private static String nonNull(String s) {
		return s == null ? "" : s;
	}

	/** 请求地址：json 名接在接口地址后；收藏夹的请求用 ConfigConst.URL_FAVORITE_LIST */
	private static String getUrl(int commandId, String name) {
		// A json name passed by the caller always wins, even for the favorite commands; the
		// defaults apply only when it is omitted.
		if (name == null) {
			switch (commandId) {
			case 108061:
			case 108161:
				// Drops as many leading characters as URL_API has and appends the rest to
				// getApiUrl(), so the backend override also applies to the favorite path.
				return getApiUrl() + ConfigConst.URL_FAVORITE_LIST.substring(URL_API.length());
			case 105000:
				name = "productlist_3.2.json";
				break;
			case 111111:
				name = "programlist_2.5.json";
				break;
			default:
				return null;
			}
		}
		return getApiUrl() + name;
	}

	/** 请求命令ID对应的解析器，未知的命令返回 null */
	private static IParser getParser(int commandId) {
		// A new parser is built per call. Several ids share one parser class; for example, 103000,
		// 103001 and 103002 all get CnrShopCarParser.
		switch (commandId) {
		case 12345:
			return new CnrActiveParser();
		case 163333:
			return new CnrIndexImageParser();
		case 115001:
			return new CnrAddressUpdateParser();
		case 100000:
			return new CnrHomeParser();
		case 101000:
			return new CnrSearchParser();
		case 101001:
			return new CnrScanParser();
		case 103000:
		case 103001:
		case 103002:
			return new CnrShopCarParser();
		case 104011:
			return new CnrUserInfoParser();
		case 104101:
			return new CnrVersionCheckParser();
		case 105000:
			return new CnrProductListParser();
		case 106000:
			return new CnrProductDetailParser();
		case 106001:
			return new CnrAddCarParser();
		case 106071:
			return new CnrAddFavorite();
		case 107000:
		case 107001:
			return new CnrPaymentParser();
		case 107071:
			return new CnrCouponsAddParser();
		case 108061:
		case 108161:
			return new CnrFavoriteJsonParser();
		case 110000:
			return new CnrLoginParser();
		case 110009:
		case 111000:
			return new CnrRegisterParser();
		case 111111:
			return new CnrProgramParser();
		case 111113:
			return new CnrLiveParser();
		case 111115:
			return new CnrMoreActivityInformationParser();
		case 111116:
			return new CnrInformationParser();
		case 111118:
			return new CnrVideoParser();
		case 111119:
			return new CnrVideoDetailParser();
		case 112000:
			return new CnrCategoriesParser();
		case 115000:
			return new CnrAddressListParser();
		case 116000:
		case 117000:
		case 117900:
		case 125081:
			return new CnrUpdateParser();
		case 118000:
			return new CnrOrderListParser();
		case 123455:
		case 123456:
			return new CnrUserActivationParser();
		case 125000:
			return new CnrSubmitResultParser();
		case 126000:
			return new CnrCouponsParser();
		case 128000:
			return new CnrShopCardIdParser();
		case 128001:
			return new CnrShopCardUserIdParser();
		default:
			return null;
		}
	}

	/** 服务器返回的 HTTP 状态不是 200 */
	private static class HttpStatusException extends IOException {
		private static final long serialVersionUID = 1L;

		HttpStatusException(String message) {
			super(message);
		}
	}
}
