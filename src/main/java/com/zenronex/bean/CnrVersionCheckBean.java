package com.zenronex.bean;

/**
 * 版本升级返回Bean
 */

public class CnrVersionCheckBean {
	public boolean need; // 是否需要升级
	public boolean update; // 是否要强制更新
	public String version = ""; // 版本号
	public String appUrl = ""; // 下载地址
	public String logo_rev = ""; // 验证LOGO图片的唯一ID，用于更新
	public String logo_pic = ""; // LOGO图片名称（其实就是这个ID），可以拼成URL对象使用
	public String notify_url = "";

}
