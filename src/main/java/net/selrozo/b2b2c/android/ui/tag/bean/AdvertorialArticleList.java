/*
 * Holds one article card's data as private fields with a getter and setter each, plus a like flag
 * derived from them. The video width and height choose the cover layout in the list adapter.
 * browseNum is the count shown and changed on like, and isSelf carries the like state as a string.
 */
package net.selrozo.b2b2c.android.ui.tag.bean;

public class AdvertorialArticleList{

	/**
	 * Sent as the articleId parameter of the like request.
	 */
	private String articleId;
	private String articleTitle;
	/**
	 * Shown next to the like icon and moved by one each time a like request answers.
	 */
	private int browseNum;
	private String memberId;
	private String attentionMemberIds;
	private String authorName;
	private String type;
	private String flagName;
	private String authorAvatar;
	private String videoUrl;
	private String videoImage;
	private String vodFilesId;
	/**
	 * A 0 in either size makes the adapter fall back to a square cover instead of dividing by the
	 * ratio.
	 */
	private int videoWidth;
	private int videoHeight;
	private String state;
	private String flagType;
	private String recommend;
	/**
	 * "1" means liked, and setLike writes only "0" or "1". Any other value, null included, reads
	 * as not liked.
	 */
	private String isSelf;
	private String bigV;

	public void setArticleId(String articleId){
		this.articleId = articleId;
	}

	public String getArticleId(){
		return articleId;
	}

	public void setArticleTitle(String articleTitle){
		this.articleTitle = articleTitle;
	}

	public String getArticleTitle(){
		return articleTitle;
	}

	public void setBrowseNum(int browseNum){
		this.browseNum = browseNum;
	}

	public int getBrowseNum(){
		return browseNum;
	}

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	public void setAttentionMemberIds(String attentionMemberIds){
		this.attentionMemberIds = attentionMemberIds;
	}

	public String getAttentionMemberIds(){
		return attentionMemberIds;
	}

	public void setAuthorName(String authorName){
		this.authorName = authorName;
	}

	public String getAuthorName(){
		return authorName;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setFlagName(String flagName){
		this.flagName = flagName;
	}

	public String getFlagName(){
		return flagName;
	}

	public void setAuthorAvatar(String authorAvatar){
		this.authorAvatar = authorAvatar;
	}

	public String getAuthorAvatar(){
		return authorAvatar;
	}

	public void setVideoUrl(String videoUrl){
		this.videoUrl = videoUrl;
	}

	public String getVideoUrl(){
		return videoUrl;
	}

	public void setVideoImage(String videoImage){
		this.videoImage = videoImage;
	}

	public String getVideoImage(){
		return videoImage;
	}

	public void setVodFilesId(String vodFilesId){
		this.vodFilesId = vodFilesId;
	}

	public String getVodFilesId(){
		return vodFilesId;
	}

	public void setVideoWidth(int videoWidth){
		this.videoWidth = videoWidth;
	}

	public int getVideoWidth(){
		return videoWidth;
	}

	public void setVideoHeight(int videoHeight){
		this.videoHeight = videoHeight;
	}

	public int getVideoHeight(){
		return videoHeight;
	}

	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	public void setFlagType(String flagType){
		this.flagType = flagType;
	}

	public String getFlagType(){
		return flagType;
	}

	public void setRecommend(String recommend){
		this.recommend = recommend;
	}

	public String getRecommend(){
		return recommend;
	}

	public void setIsSelf(String isSelf){
		this.isSelf = isSelf;
	}

	public String getIsSelf(){
		return isSelf;
	}

	public void setBigV(String bigV){
		this.bigV = bigV;
	}

	public String getBigV(){
		return bigV;
	}

	/**
	 * Comparing against the constant first means a null isSelf gives false rather than throwing.
	 * "0", "" and "true" also give false.
	 */
	public boolean isLike() {
		return "1".equals(isSelf);
	}
}
