/*
 * Holds browsing history in two lists, pictext and pic, that share the HistoryItemBean type. Every
 * item field starts as "", so unfilled fields read as empty text rather than null. Each
 * createObject replaces its list with count fresh items.
 */
package com.zenronex.bean;

public class CnrHistoryBean {
	
	public HistoryPictext pictext;
	public HistoryPic pic;
	
	public class HistoryPictext{
		public HistoryItemBean[] list;
		
		public void createObject(int count) {
			list = new HistoryItemBean[count];
			for (int i = count - 1; i >= 0; i--) {
				list[i] = new HistoryItemBean();
			}
		}
	}
	
	public class HistoryPic{
		public HistoryItemBean[] list;
		
		public void createObject(int count) {
			list = new HistoryItemBean[count];
			for (int i = count - 1; i >= 0; i--) {
				list[i] = new HistoryItemBean();
			}
		}
	}
	
	public class HistoryItemBean{
		public String name = "";
		public String id = "";
		public String saledPrice = "";
		public String marketPrice = "";
		public String url = "";
		public String size = "";
		public String commentCount = "";
	}
	
	
}
