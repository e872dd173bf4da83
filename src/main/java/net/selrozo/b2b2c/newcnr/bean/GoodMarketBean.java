/*
 * Holds a goods market page: one share block, a list of weekly top goods and a list of liked
 * goods. Each part is a nested Serializable class, so the page can be serialized as one object
 * graph. All prices stay strings as received, and nothing here parses them or does arithmetic on
 * them, so callers show them as they are. Every field is null or false until its setter runs, and
 * neither list is created here.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;
import java.util.List;

public class GoodMarketBean implements Serializable {

    /**
     * Share data for the page; null when the page has none.
     */
    private ShareBean shareInfo;
    /**
     * Weekly top goods; unlike the liked goods, each entry also has a cover image, a video link
     * and a tvPrice.
     */
    private List<WeekTopGoodsListBean> weekTopGoodsList;
    /**
     * Liked goods, each with three price strings and no video.
     */
    private List<GoodsLikeListBean> goodsLikeList;

    public ShareBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public List<WeekTopGoodsListBean> getWeekTopGoodsList() {
        return weekTopGoodsList;
    }

    public void setWeekTopGoodsList(List<WeekTopGoodsListBean> weekTopGoodsList) {
        this.weekTopGoodsList = weekTopGoodsList;
    }

    public List<GoodsLikeListBean> getGoodsLikeList() {
        return goodsLikeList;
    }

    public void setGoodsLikeList(List<GoodsLikeListBean> goodsLikeList) {
        this.goodsLikeList = goodsLikeList;
    }

    public static class GoodsLikeListBean implements Serializable {
        /**
         * A string commonId, unlike the int commonId in LiveListBean's goods entries.
         */
        private String commonId;
        private String goodsName;
        private String jingle;
        private String goodsImage;
        /**
         * appPrice, localAppPrice and goodsPrice are three separate strings; none is derived from
         * another in this class.
         */
        private String appPrice;
        private String localAppPrice;
        private String goodsPrice;

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getJingle() {
            return jingle;
        }

        public void setJingle(String jingle) {
            this.jingle = jingle;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getAppPrice() {
            return appPrice;
        }

        public void setAppPrice(String appPrice) {
            this.appPrice = appPrice;
        }

        public String getLocalAppPrice() {
            return localAppPrice;
        }

        public void setLocalAppPrice(String localAppPrice) {
            this.localAppPrice = localAppPrice;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

    }

    /**
     * Four strings for sharing the page: shareTitle, shareDesc, shareImgUrl and shareUrl.
     */
    public static class ShareBean implements Serializable {
        private String shareTitle;
        private String shareDesc;
        private String shareImgUrl;
        private String shareUrl;

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getShareImgUrl() {
            return shareImgUrl;
        }

        public void setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

    }

    public static class WeekTopGoodsListBean implements Serializable {
        private String commonId;
        private String goodsName;
        private String jingle;
        private String goodsImage;
        /**
         * coverImageUrl and videoUrl are held in addition to goodsImage, so an entry can carry
         * both a still image and a video with its own cover.
         */
        private String coverImageUrl;
        private String videoUrl;
        private String appPrice;
        /**
         * Held next to appPrice as a second price string.
         */
        private String tvPrice;
        /**
         * A plain boolean, false unless the payload sets it.
         */
        private boolean foreing;

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getJingle() {
            return jingle;
        }

        public void setJingle(String jingle) {
            this.jingle = jingle;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getAppPrice() {
            return appPrice;
        }

        public void setAppPrice(String appPrice) {
            this.appPrice = appPrice;
        }

        public String getTvPrice() {
            return tvPrice;
        }

        public void setTvPrice(String tvPrice) {
            this.tvPrice = tvPrice;
        }

        /**
         * Getter for foreing, named isForeing as is usual for a boolean field.
         */
        public boolean isForeing() {
            return foreing;
        }

        public void setForeing(boolean foreing) {
            this.foreing = foreing;
        }

    }
}
