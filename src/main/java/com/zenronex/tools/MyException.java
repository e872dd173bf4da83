/*
 * Checked exception that carries only a message, read back with getMessage.
 */
package com.zenronex.tools;

/**
 * 客户端处理数据时的异常，DataRequestTask 以错误码 8 交给页面显示其信息
 */
public class MyException extends Exception {

	private static final long serialVersionUID = 1L;

	public MyException(String message) {
		super(message);
	}
}
