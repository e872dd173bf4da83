/*
 * Read-only line holding a quantity, cart id, goods id, name, image and a BigDecimal price; no
 * total is derived.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

public class BuyGoodsItemVo {
    private int buyNum;
    private int cartId;
    private int goodsId;
    private String goodsName;
    private String imageSrc;
    /**
     * goodsPrice stays null unless filled, so check it before calling multiply or add on it.
     */
    private BigDecimal goodsPrice;

    public int getBuyNum() {
        return buyNum;
    }

    public int getCartId() {
        return cartId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }
}
