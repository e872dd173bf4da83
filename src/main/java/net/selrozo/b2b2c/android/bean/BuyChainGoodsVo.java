/*
 * Read-only line holding a quantity, cart id, goods id, spec text and a BigDecimal price.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

public class BuyChainGoodsVo {
    private int buyNum;
    private int cartId;
    private String goodsFullSpecs;
    private int goodsId;
    /**
     * No total is derived here. A caller that needs price times quantity must compute
     * goodsPrice.multiply(BigDecimal.valueOf(buyNum)) itself; for example, 2.50 times 4 gives
     * 10.00.
     */
    private BigDecimal goodsPrice;

    public int getBuyNum() {
        return buyNum;
    }

    public int getCartId() {
        return cartId;
    }

    public String getGoodsFullSpecs() {
        return goodsFullSpecs;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }
}
