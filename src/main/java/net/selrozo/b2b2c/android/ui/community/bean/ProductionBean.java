/*
 * Represents one article list entry with author details, title, cover image, video URL, banner
 * size and like state. Getters return stored values, except that "" replaces a null author name,
 * title or add time. isLike derives the liked state from likeFlag, and transitionDate cuts a
 * display string out of addTime.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import android.text.TextUtils;

/*
    文章列表
* */
public class ProductionBean {
    private String authorAvatarUrl;
    private String title;
    private String authorName;
    private String articleId;
    private String alreadyLike;
    private String addTime;
    private String videoImage;
    private String likeFlag;//1:点赞 其他:未点赞
    private int bannerImageWidth;
    private int bannerImageHeight;
    private int likeNum;
    /**
     * The isLike field and its getIsLike/setIsLike accessors are separate from the isLike()
     * method, which reads likeFlag; setting this field does not change what isLike() returns.
     */
    private String isLike;
    private String videoUrl;

    /**
     * Comparing from the constant side makes a null likeFlag return false instead of throwing;
     * only the exact string "1" yields true.
     */
    public boolean isLike(){
        return "1".equals(likeFlag);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getBannerImageHeight() {
        return bannerImageHeight;
    }

    public void setBannerImageHeight(int bannerImageHeight) {
        this.bannerImageHeight = bannerImageHeight;
    }

    public int getBannerImageWidth() {
        return bannerImageWidth;
    }

    public void setBannerImageWidth(int bannerImageWidth) {
        this.bannerImageWidth = bannerImageWidth;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getAuthorAvatarUrl() {
        return authorAvatarUrl;
    }

    public void setAuthorAvatarUrl(String authorAvatarUrl) {
        this.authorAvatarUrl = authorAvatarUrl;
    }

    public String getAuthorName() {
        return authorName == null?"":authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getLikeNum() {
        return likeNum ;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getTitle() {
        return title == null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getAlreadyLike() {
        return alreadyLike;
    }

    public void setAlreadyLike(String alreadyLike) {
        this.alreadyLike = alreadyLike;
    }

    public String getAddTime() {
        return addTime == null?"":addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    // 取日期部分第一个 "-" 之后的内容
    public String transitionDate(){
        if(TextUtils.isEmpty(addTime)){
            return "";
        }
        // Only text that contains a space is processed; a value with a dash but no space, such as
        // "12-34", falls through to the final "" return.
        if(addTime.contains(" ")){
            // Keeps the part before the first space; a value that begins with a space yields an
            // empty part, so the dash search then fails.
            String datat_t = addTime.split(" ")[0];
            if(datat_t != null){
                int temp = datat_t.indexOf("-");
                if(temp != -1 && temp != datat_t.length()){
                    // Drops everything up to and including the first dash, so "12-34-56 78" gives
                    // "34-56", and a part whose only dash is its last character gives "".
                    return datat_t.substring(temp + 1,datat_t.length());
                }
            }
        }
        return "";
    }

    public String getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(String likeFlag) {
        this.likeFlag = likeFlag;
    }
}
