/*
 * Groups a tag's data: two counts kept as strings, the TopicalityFlag describing the tag, and the
 * list of article items of the type TagMainAdapter renders. Fields are only set and read through
 * plain accessors, so any unset one, the list included, is returned as null.
 */
package net.selrozo.b2b2c.android.ui.tag.bean;

import java.util.List;

public class TagMainBean {
	private String atricleSum;
	private TopicalityFlag topicalityFlag;
	private String articleCount;
	private List<AdvertorialArticleList> advertorialArticleList;

	public void setAtricleSum(String atricleSum){
		this.atricleSum = atricleSum;
	}

	public String getAtricleSum(){
		return atricleSum;
	}

	public void setTopicalityFlag(TopicalityFlag topicalityFlag){
		this.topicalityFlag = topicalityFlag;
	}

	public TopicalityFlag getTopicalityFlag(){
		return topicalityFlag;
	}

	public void setArticleCount(String articleCount){
		this.articleCount = articleCount;
	}

	public String getArticleCount(){
		return articleCount;
	}

	public void setAdvertorialArticleList(List<AdvertorialArticleList> advertorialArticleList){
		this.advertorialArticleList = advertorialArticleList;
	}

	public List<AdvertorialArticleList> getAdvertorialArticleList(){
		return advertorialArticleList;
	}
}
