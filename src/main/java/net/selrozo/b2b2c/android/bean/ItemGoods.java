/*
 * Holds one goods entry: its common id, name, image address and lowest app price as a BigDecimal.
 * Nothing here has a setter, so the class only gives read access.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

public class ItemGoods {
    private BigDecimal appPriceMin;
    private int commonId;
    private String goodsName;
    private String imageUrl;

    public BigDecimal getAppPriceMin() {
        return appPriceMin;
    }

    public int getCommonId() {
        return commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
