/*
 * Holds an array of comments, each with a name, comment text and time, plus an answer with its
 * time and server. createObject fills the array with count empty CommentBean instances for later
 * assignment.
 */
package com.zenronex.bean;

public class CnrCommentListBean {
	
	public CommentBean[] commentBean;
	public class CommentBean{
		public String name;
		public String comment;
		public String commenttime;
		public String answertime;
		public String answer;
		public String server;
	}
	public void createObject(int count) {
		commentBean = new CommentBean[count];
		for (int i = count - 1; i >= 0; i--) {
			commentBean[i] = new CommentBean();
		}
	}
}
