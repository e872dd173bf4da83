/*
 * Holds one article comment as serializable state: ids tying it to an article and an author, the
 * author's display fields, the text and time, like counters and a list of reply beans. replyNum is
 * kept apart from replyList, and nothing here ties replyNum to replyList.size().
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One comment on an article with its first replies.
 */
public class CommendItemBean implements Serializable {

    private int commentId;
    private int articleId;
    private int memberId;
    private String memberName;
    private String avatarUrl;
    private int bigVFlag;
    private String content;
    /**
     * addTime stays a String; no parsing or format check happens in this class.
     */
    private String addTime;
    /**
     * likeNum is a long while ReplyItemBean uses an int for the same kind of count, so code
     * copying between them must narrow or widen.
     */
    private long likeNum;
    /**
     * likeFlag is also a long, stored and returned unchanged.
     */
    private long likeFlag;
    private int isMine;
    private int replyNum;
    /**
     * Starts null; the setter stores the given list itself, so changes through either reference
     * show in both.
     */
    private List<ReplyItemBean> replyList;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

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

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getBigVFlag() {
        return bigVFlag;
    }

    public void setBigVFlag(int bigVFlag) {
        this.bigVFlag = bigVFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public long getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(long likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getIsMine() {
        return isMine;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public List<ReplyItemBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ReplyItemBean> replyList) {
        this.replyList = replyList;
    }

}
