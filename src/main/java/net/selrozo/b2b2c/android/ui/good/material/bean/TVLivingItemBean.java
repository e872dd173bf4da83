/*
 * Holds one product entry for a listing as a Serializable value object: timing strings, image and
 * stream links, a sales count, stock and three prices. Each getter returns exactly what its setter
 * stored. Nothing is parsed, derived or validated, so unset ints read 0 and unset strings null.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

public class TVLivingItemBean implements Serializable {

    /**
     * Both times are raw strings; the class never compares them or checks that one precedes the
     * other.
     */
    private String bdBtime;
    private String bdEtime;
    private int commonId;
    private String createTime;
    private int dwId;
    private String goodsName;
    /**
     * Int identifiers stored independently; id, commonId and dwId are not checked against each
     * other.
     */
    private int id;
    private String imageName;
    private String imageSrc;
    /**
     * Plain int with no enforced range; the stored value is returned as is and defaults to 0.
     */
    private int isLive;
    private String jingle;
    /**
     * Sales amount is an int set from outside; nothing here counts or increments it.
     */
    private int saleAmt;
    /**
     * Two separate links; the class does not choose between them, so picking recorded or live
     * playback is up to the caller.
     */
    private String videoUrl;
    private String liveUrl;
    /**
     * Money values are strings, so any arithmetic needs parsing by the caller.
     */
    private String savePrice;
    private String categoryName;
    /**
     * Stock is kept as text, so an unset value is null rather than 0.
     */
    private String goodsStorage;

    /**
     * Three separate price strings; none is computed from another, so each must be set on its own.
     */
    private String goodsPrice;
    private String appPriceMin;
    private String wechatPriceMin;

    public String getGoodsStorage() {
        return goodsStorage;
    }

    public void setGoodsStorage(String goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getSavePrice() {
        return savePrice;
    }

    public void setSavePrice(String savePrice) {
        this.savePrice = savePrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDwId() {
        return dwId;
    }

    public void setDwId(int dwId) {
        this.dwId = dwId;
    }

    public int getCommonId() {
        return commonId;
    }

    public void setCommonId(int commonId) {
        this.commonId = commonId;
    }

    public int getSaleAmt() {
        return saleAmt;
    }

    public void setSaleAmt(int saleAmt) {
        this.saleAmt = saleAmt;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getJingle() {
        return jingle;
    }

    public void setJingle(String jingle) {
        this.jingle = jingle;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getBdBtime() {
        return bdBtime;
    }

    public void setBdBtime(String bdBtime) {
        this.bdBtime = bdBtime;
    }

    public String getBdEtime() {
        return bdEtime;
    }

    public void setBdEtime(String bdEtime) {
        this.bdEtime = bdEtime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getAppPriceMin() {
        return appPriceMin;
    }

    public void setAppPriceMin(String appPriceMin) {
        this.appPriceMin = appPriceMin;
    }

    public String getWechatPriceMin() {
        return wechatPriceMin;
    }

    public void setWechatPriceMin(String wechatPriceMin) {
        this.wechatPriceMin = wechatPriceMin;
    }
}
