package net.selrozo.b2b2c.android.bean;

public class BuyGoodsItemVo {
    private int buyNum;
    private int cartId;
    private int goodsId;

    public int getBuyNum() {
        return buyNum;
    }

    public int getCartId() {
        return cartId;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
