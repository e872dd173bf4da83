package com.zenronex.net;

/**
 * 请求错误：errorCode 的含义见 CnrBaseActivity.onDataRequestError
 * (0 无错误，1 网络不稳定，2 解析错误，3 网络不可用，4 未知的请求指令，5 系统内部错误，6 HTTP协议异常，
 * 7、8 服务器返回的提示信息)
 */
public class ErrorInfo {

	public int errorCode;

	public String errorMsg = "";

	public ErrorInfo(int errorCode) {
		this.errorCode = errorCode;
	}

	public ErrorInfo(int errorCode, String errorMsg) {
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}
}
