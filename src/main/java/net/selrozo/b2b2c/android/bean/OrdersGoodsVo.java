/*
 * One goods line of an order: name, full spec text, image source, price as BigDecimal, bought
 * quantity and the virtual codes tied to it.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrdersGoodsVo {
    private int buyNum;
    private String goodsFullSpecs;
    private String goodsName;
    private BigDecimal goodsPrice;
    private String imageSrc;
    /**
     * The getter returns this same list reference, not a copy, so changes made by a caller show up
     * in this object.
     */
    private List<VirtualOrdersGoodsCode> virtualOrdersGoodsCodeList;

    public int getBuyNum() {
        return buyNum;
    }

    public String getGoodsFullSpecs() {
        return goodsFullSpecs;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public List<VirtualOrdersGoodsCode> getVirtualOrdersGoodsCodeList() {
        return virtualOrdersGoodsCodeList;
    }
}
