/*
 * Result fields of a register or login reply; message starts empty.
 */
package com.zenronex.bean;

/**
 * 注册/登录  返回Bean
 */

public class CnrRegisterBean {
	public String userid;
	public String usersession;
	public String response;
	public String message = "";
}
