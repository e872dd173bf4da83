/*
 * One command's request setup: id, URL path, the parser class and object names, and a statistics
 * label; toString joins all five, separated by " | ".
 */
package com.zenronex.bean;

/**
 * URL Bean
 */

public class CnrUrlBean {
	public String commandId; // 命令ID
	public String urlPath; // URL路径
	public String parserClass; // 生成的JAVA类路径
	public String parserObject; // 生成的JAVA 对象
	public String statistics; // 行为统计（该字段最好中文）

	@Override
	public String toString() {
		return "commandId = " + commandId + " | urlPath = " + urlPath
				+ " | parserClass = " + parserClass + " | parserObject = "
				+ parserObject + " | statistics = " + statistics;
	}
}
