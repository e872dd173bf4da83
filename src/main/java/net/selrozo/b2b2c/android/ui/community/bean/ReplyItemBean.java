/*
 * Holds one reply: its own id, the comment and article ids it hangs under, and the replier's id,
 * name, avatar and bigV flag. It also holds the text and time and a like count and flag. The same
 * type appears in CommendItemBean's replyList and in GetReplyListBean's commentReply, so a change
 * here reaches both.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class ReplyItemBean implements Serializable {

    private int replyId;
    /**
     * commentId matches the commentId of the CommendItemBean this reply belongs to.
     */
    private int commentId;
    private int articleId;
    private int replyMemberId;
    private String replyMemberName;
    private String avatarUrl;
    private int isBigV;
    private String content;
    /**
     * addTime is kept as a String, with no parsing here.
     */
    private String addTime;
    /**
     * likeNum and likeFlag are ints here while CommendItemBean holds the same pair as longs, so
     * copying from a comment into a reply narrows the value.
     */
    private int likeNum;
    private int likeFlag;

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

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

    public int getReplyMemberId() {
        return replyMemberId;
    }

    public void setReplyMemberId(int replyMemberId) {
        this.replyMemberId = replyMemberId;
    }

    public String getReplyMemberName() {
        return replyMemberName;
    }

    public void setReplyMemberName(String replyMemberName) {
        this.replyMemberName = replyMemberName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getIsBigV() {
        return isBigV;
    }

    public void setIsBigV(int isBigV) {
        this.isBigV = isBigV;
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

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

}
