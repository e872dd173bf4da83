/*
 * Describes one TV-living entry: its date and time strings, a live flag, the goods it lists in
 * cnrTvGoodsList, several image URLs and its own channel lines. It also carries dateValue and
 * isChecked for date selection. It only stores values: nothing here parses the date strings or
 * keeps goodsCommonNum equal to the size of cnrTvGoodsList.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 电视直播列表item
 */
public class GetTVLivingItemBean implements Serializable {
    private int goodsCommonNum;//商品数量
    private String livingDate;
    private String livingTime;
    /**
     * Raw int code with no constants defined here; it reads 0 until set.
     */
    private int isLive;
    /**
     * May be null until set, and it holds TVLivingItemBean elements, not this type.
     */
    private List<TVLivingItemBean> cnrTvGoodsList;

    private String tvLiveDefaultImage;//直播默认的第一帧图

    private String tvLiveImage;//直播图
    private String tvGoodsFirstImage;//商品详情第一张图
    private int dateValue;//日期的值
    /**
     * Defaults to 0, so an entry that was never set reads as unselected.
     */
    private int isChecked;//日期是否被选中，0是未选中，1是选中
    /**
     * Separate from the channel list held by GetMulTVLivingItemBean, so channel lines can appear
     * at both levels.
     */
    private List<MulLineBean> tvChannelList;
    /**
     * Plain int with no meaning given in this class; it reads 0 until setIndex is called.
     */
    private int index;

    public int getGoodsCommonNum() {
        return goodsCommonNum;
    }

    public void setGoodsCommonNum(int goodsCommonNum) {
        this.goodsCommonNum = goodsCommonNum;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<MulLineBean> getTvChannelList() {
        return tvChannelList;
    }

    public void setTvChannelList(List<MulLineBean> tvChannelList) {
        this.tvChannelList = tvChannelList;
    }

    public String getTvLiveImage() {
        return tvLiveImage;
    }

    public void setTvLiveImage(String tvLiveImage) {
        this.tvLiveImage = tvLiveImage;
    }

    public String getTvGoodsFirstImage() {
        return tvGoodsFirstImage;
    }

    public void setTvGoodsFirstImage(String tvGoodsFirstImage) {
        this.tvGoodsFirstImage = tvGoodsFirstImage;
    }

    public String getTvLiveDefaultImage() {
        return tvLiveDefaultImage;
    }

    public void setTvLiveDefaultImage(String tvLiveDefaultImage) {
        this.tvLiveDefaultImage = tvLiveDefaultImage;
    }

    public int getDateValue() {
        return dateValue;
    }

    public void setDateValue(int dateValue) {
        this.dateValue = dateValue;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public List<TVLivingItemBean> getCnrTvGoodsList() {
        return cnrTvGoodsList;
    }

    public void setCnrTvGoodsList(List<TVLivingItemBean> cnrTvGoodsList) {
        this.cnrTvGoodsList = cnrTvGoodsList;
    }

    public String getLivingDate() {
        return livingDate;
    }

    public void setLivingDate(String livingDate) {
        this.livingDate = livingDate;
    }

    public String getLivingTime() {
        return livingTime;
    }

    public void setLivingTime(String livingTime) {
        this.livingTime = livingTime;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }
}
