package net.selrozo.b2b2c.android.ui.mine.bean;

import java.math.BigDecimal;

/**
 * One goods the member looked at: the goods, its price and when it was seen.
 */
public class GoodsBrowseBean {

    private int commonId;
    private String goodsName;
    private String imageSrc;
    private BigDecimal appPriceMin;
    private String addTime;

    public int getCommonId() {
        return commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public BigDecimal getAppPriceMin() {
        return appPriceMin;
    }

    public String getAddTime() {
        return addTime;
    }
}
