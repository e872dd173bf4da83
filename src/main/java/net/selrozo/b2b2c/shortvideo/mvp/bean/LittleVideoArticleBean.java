/*
 * One video entry of the feed, carrying what a feed page shows: the video and cover images, author
 * details, counters and the attached products. LittleVideoWatchActivity edits isLike, likeNum,
 * isSub and commentNum in place after a successful request, so the bean in its list is the one its
 * adapter redraws.
 */
package net.selrozo.b2b2c.shortvideo.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class LittleVideoArticleBean implements Serializable {

    private int articleId;
    /**
     * The author's member id; the watch screen sends it as the target of a follow request.
     */
    private int memberId;
    private String title;
    private String videoUrl;
    private String authorName;
    private String authorAvatarUrl;
    private String bannerImage;
    private String videoImage;
    private int bigV;
    private int bannerImageWidth;
    private int bannerImageHeight;
    /**
     * 1 means the viewer has liked the video; the watch screen flips it between 1 and 0 on each
     * successful like request.
     */
    private int isLike;
    /**
     * The watch screen keeps this at zero or above when it steps it down.
     */
    private int likeNum;
    /**
     * 1 means the viewer follows the author; it is toggled between 1 and 0 after a successful
     * follow request.
     */
    private int isSub;
    private String flagName;
    /**
     * Raised by one locally after each comment posted from the watch screen.
     */
    private int commentNum;
    private int shareNum;
    /**
     * Starts as null until set; each entry is one LittleGoodsBean.
     */
    private List<LittleGoodsBean> goodsCommonList;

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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

    public String getBannerImage() {
        return bannerImage;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public int getBigV() {
        return bigV;
    }

    public void setBigV(int bigV) {
        this.bigV = bigV;
    }

    public int getBannerImageWidth() {
        return bannerImageWidth;
    }

    public void setBannerImageWidth(int bannerImageWidth) {
        this.bannerImageWidth = bannerImageWidth;
    }

    public int getBannerImageHeight() {
        return bannerImageHeight;
    }

    public void setBannerImageHeight(int bannerImageHeight) {
        this.bannerImageHeight = bannerImageHeight;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getIsSub() {
        return isSub;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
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

    public List<LittleGoodsBean> getGoodsCommonList() {
        return goodsCommonList;
    }

    public void setGoodsCommonList(List<LittleGoodsBean> goodsCommonList) {
        this.goodsCommonList = goodsCommonList;
    }

}
