/*
 * Checked exception whose only content is the message passed to its constructor.
 */
package com.zenronex.tools;

/**
 * 服务器返回的自定义错误，DataRequestTask 以错误码 7 交给页面显示其信息
 */
public class ServerCustomException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServerCustomException(String message) {
		super(message);
	}
}
