package com.zenronex.net;

/**
 * 每个请求都带的公共信息，由 CnrApplication 设置，DataRequestTask 随请求发送
 */
public class HttpHeader {

	/** 设备号 */
	public static String UDID = "";

	/** 渠道号 */
	public static String SOUCEID = "";
}
