/*
 * Read-only coupon view: a static nested Coupon with an id and BigDecimal price, a usability flag,
 * and the BuyGoodsItemVo lines it relates to.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

public class CouponListVo {
    private List<BuyGoodsItemVo> buyGoodsItemVoList;
    private Coupon coupon;
    /**
     * couponIsAble is stored independently of CouponListSelectBean.ableUse, and nothing ties the
     * two together.
     */
    private boolean couponIsAble;

    public List<BuyGoodsItemVo> getBuyGoodsItemVoList() {
        return buyGoodsItemVoList;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public boolean isCouponIsAble() {
        return couponIsAble;
    }

    public static class Coupon {
        private int couponId;
        private BigDecimal couponPrice;

        public int getCouponId() {
            return couponId;
        }

        public BigDecimal getCouponPrice() {
            return couponPrice;
        }
    }
}
