/*
 * Mutable wrapper around a CouponListVo with two flags, ableUse and selected, both starting false.
 * The setters let a list toggle selection without changing the wrapped coupon.
 */
package net.selrozo.b2b2c.android.bean;

public class CouponListSelectBean {
    private boolean ableUse;
    private CouponListVo couponListVo;
    private boolean selected;

    public boolean isAbleUse() {
        return ableUse;
    }

    public void setAbleUse(boolean ableUse) {
        this.ableUse = ableUse;
    }

    public CouponListVo getCouponListVo() {
        return couponListVo;
    }

    public void setCouponListVo(CouponListVo couponListVo) {
        this.couponListVo = couponListVo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
