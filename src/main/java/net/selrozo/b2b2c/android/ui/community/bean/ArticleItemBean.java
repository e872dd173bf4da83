/*
 * Holds one article of a list as a mutable Serializable bean, with plain getters and setters for
 * its fields and two nested static classes for the content template and its images. An item
 * reaches its images through contentTemplate, then imageUrl, then the url and size of each
 * ImageUrlBean. Any link of that chain is null until it is set. Nothing here checks or links the
 * values, so any int left unset reads 0.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One article in a list. content is JSON text of a ReleaseImageBean (text and images).
 */
public class ArticleItemBean implements Serializable {

    /**
     * articleId reads 0 when unset, which looks the same as a real id of 0.
     */
    private int articleId;
    private int memberId;
    private String title;
    private String summary;
    private String content;
    private String bannerImage;
    /**
     * Banner width and height read 0 when absent, so a ratio taken from them needs a zero check
     * first.
     */
    private int bannerImageWidth;
    private int bannerImageHeight;
    private String authorName;
    private String authorAvatarUrl;
    private String signature;
    private int bigV;
    /**
     * Stored as the text received, not parsed.
     */
    private String addTime;
    /**
     * type is a bare int; this class defines no allowed values for it.
     */
    private int type;
    /**
     * Kept as one String rather than a List; the bean does no splitting into ids.
     */
    private String commonIdList;
    /**
     * isLike and likeFlag are separate ints that the bean never ties together, so setting one
     * leaves the other unchanged.
     */
    private int isLike;
    private int likeFlag;
    private int likeNum;
    private int commentNum;
    private int shareNum;
    /**
     * Null when the answer carries no template, so callers must check it before reading its
     * images.
     */
    private ContentTemplateBean contentTemplate;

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

    public void setContent(String content) {
        this.content = content;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCommonIdList() {
        return commonIdList;
    }

    public void setCommonIdList(String commonIdList) {
        this.commonIdList = commonIdList;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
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

    public ContentTemplateBean getContentTemplate() {
        return contentTemplate;
    }

    public void setContentTemplate(ContentTemplateBean contentTemplate) {
        this.contentTemplate = contentTemplate;
    }

    /**
     * Because it is static, this class and ImageUrlBean can be created without an enclosing
     * instance. Because both implement Serializable, serializing an item can write its template
     * and images without throwing.
     */
    public static class ContentTemplateBean implements Serializable {
        /**
         * The getter returns and the setter keeps this very list, not a copy, so a change made
         * through either shows in the bean.
         */
        private List<ImageUrlBean> imageUrl;

        public List<ImageUrlBean> getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(List<ImageUrlBean> imageUrl) {
            this.imageUrl = imageUrl;
        }

        public static class ImageUrlBean implements Serializable {
            private String url;
            /**
             * Each image's width and height read 0 when absent, just like the banner size.
             */
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

        }
    }
}
