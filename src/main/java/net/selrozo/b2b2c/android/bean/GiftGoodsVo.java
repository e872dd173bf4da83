/*
 * Wraps one GiftGoods object under vipGoods; the getter returns null until it is set.
 */
package net.selrozo.b2b2c.android.bean;

public class GiftGoodsVo {

    private GiftGoods vipGoods;

    public GiftGoods getVipGoods() {
        return vipGoods;
    }

    public void setVipGoods(GiftGoods vipGoods) {
        this.vipGoods = vipGoods;
    }
}
