/*
 * User name, points and balance strings; toString labels all three on one line.
 */
package com.zenronex.bean;

/**
 * 用户信息Bean
 */

public class CnrUserInfoBean {
	public String username;
	public String point;
	public String balance;

	@Override
	public String toString() {
		return "UserInfo [userName = " + username + " Points = " + point
				+ "Balance" + balance;
	}
}
