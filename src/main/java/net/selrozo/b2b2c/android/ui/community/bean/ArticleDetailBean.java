/*
 * Holds one article for the detail page as a mutable bean in which each field has a plain getter
 * and setter with no checks. Int fields read 0 and object fields read null until set. An article
 * whose fields were never set therefore looks like id 0 with every counter at 0.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

/**
 * One article as the detail page shows it. content is JSON text of a ReleaseImageBean (text and
 * images).
 */
public class ArticleDetailBean implements Serializable {

    /**
     * Reads 0 when unset, which cannot be told apart from a real id of 0.
     */
    private int articleId;
    private int memberId;
    private String title;
    private String summary;
    private String content;
    private String bannerImage;
    private String authorName;
    private String authorAvatarUrl;
    private String signature;
    private int bigV;
    /**
     * The add time stays as the text received; the bean neither parses nor formats it.
     */
    private String addTime;
    /**
     * The counters are plain ints; the setters accept any value, negatives included, and nothing
     * keeps the counters in step with one another.
     */
    private int pageView;
    private int likeNum;
    private int followNum;
    private int commentNum;
    private int shareNum;
    /**
     * Java serialization of this bean writes this nested object too, which succeeds only while its
     * class is Serializable or the field is null.
     */
    private RevelvantGoodsBean goodsCommon;

    /**
     * Getters return fields as stored, so a String or nested object read here is the same instance
     * the setter received.
     */
    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    /**
     * Stored and returned as raw text; this bean does not split it into its parts.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorAvatarUrl() {
        return authorAvatarUrl;
    }

    public void setAuthorAvatarUrl(String authorAvatarUrl) {
        this.authorAvatarUrl = authorAvatarUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getBigV() {
        return bigV;
    }

    public void setBigV(int bigV) {
        this.bigV = bigV;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getPageView() {
        return pageView;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public RevelvantGoodsBean getGoodsCommon() {
        return goodsCommon;
    }

    public void setGoodsCommon(RevelvantGoodsBean goodsCommon) {
        this.goodsCommon = goodsCommon;
    }

}
