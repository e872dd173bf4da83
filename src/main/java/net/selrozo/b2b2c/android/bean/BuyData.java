/*
 * Request line holding a goods id, a cart id and a quantity, with no setters after construction.
 */
package net.selrozo.b2b2c.android.bean;

public class BuyData {
    private int goodsId;
    private int cartId;
    private int buyNum;

    /**
     * The two-argument form leaves cartId at 0; for example, new BuyData(12, 3) gives goodsId 12,
     * cartId 0 and buyNum 3.
     */
    public BuyData(int goodsId, int buyNum) {
        this.goodsId = goodsId;
        this.buyNum = buyNum;
    }

    public BuyData(int goodsId, int cartId, int buyNum) {
        this.goodsId = goodsId;
        this.cartId = cartId;
        this.buyNum = buyNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getCartId() {
        return cartId;
    }

    public int getBuyNum() {
        return buyNum;
    }
}
