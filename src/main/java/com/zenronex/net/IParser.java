/*
 * Called by DataRequestTask, which turns its JSONException, ServerCustomException and MyException
 * into error codes 2, 7 and 8.
 */
package com.zenronex.net;

import android.app.Application;

import com.zenronex.tools.MyException;
import com.zenronex.tools.ServerCustomException;

import org.json.JSONException;

/**
 * 解析器：把服务器返回的 json 文本转换为页面使用的 Bean
 */
public interface IParser {

	Object parse(Application app, String param) throws JSONException, ServerCustomException, MyException;
}
