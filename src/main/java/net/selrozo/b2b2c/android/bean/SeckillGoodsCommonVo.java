/*
 * Element of ItemSeckill's goods list, with a common id, name, image source and a BigDecimal price
 * that is null unless set.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * A goods of the home page's flash-sale module.
 */
public class SeckillGoodsCommonVo {
    private int commonId;
    private String goodsName;
    private String imageSrc;
    private BigDecimal seckillGoodsPrice;

    public int getCommonId() {
        return commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public BigDecimal getSeckillGoodsPrice() {
        return seckillGoodsPrice;
    }
}
