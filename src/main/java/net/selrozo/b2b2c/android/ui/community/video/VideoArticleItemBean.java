/*
 * Holds one video article from a list answer: its ids, text, video and picture addresses, video
 * size, author, and the counts and flags for the viewer. Every field has a plain getter and setter
 * with no checks, so values are whatever the parser or caller put in. Unset ints stay 0 and unset
 * Strings stay null. Because it is Serializable, an item can go into an Intent or Bundle extra as
 * it is.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import java.io.Serializable;

public class VideoArticleItemBean implements Serializable {

    /**
     * The article's own id is an int, while the author's memberId is kept as a String.
     */
    private int articleId;
    private String memberId;
    private int commonId;
    private String title;
    private String content;
    /**
     * Both addresses are plain text and are stored without any format check.
     */
    private String videoUrl;
    private String videoImage;
    /**
     * Width and height stay 0 when the answer leaves them out, so a ratio computed from them needs
     * a non-zero height.
     */
    private int videoWidth;
    private int videoHeight;
    private String authorName;
    private String authorAvatarUrl;
    private String signature;
    /**
     * bigV, likeFlag and followFlag are ints, not booleans; their values pass through unchanged.
     */
    private int bigV;
    private String addTime;
    private int likeNum;
    private int likeFlag;
    private int followFlag;
    /**
     * commentNum and commentAmount are two separate counts; setting one leaves the other as it
     * was.
     */
    private int commentNum;
    private int commentAmount;
    private int shareNum;
    private int downloadNum;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getCommonId() {
        return commonId;
    }

    public void setCommonId(int commonId) {
        this.commonId = commonId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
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

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    /**
     * Changing the flag leaves likeNum as it was, so a caller toggling a like must update both.
     */
    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    /**
     * Nothing else in the item changes with followFlag either.
     */
    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

}
