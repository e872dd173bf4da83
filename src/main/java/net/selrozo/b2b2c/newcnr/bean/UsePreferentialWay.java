/*
 * Serializable holder for a coupon id and a voucher id kept as strings, with accessors that also
 * read each id as an int.
 */
package net.selrozo.b2b2c.newcnr.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UsePreferentialWay implements Serializable {
    private String couponId;
    private String vouchersId;

    public String getCouponId() {
        return couponId;
    }
    /**
     * Returns -1 when couponId is null, empty, not a decimal int or out of int range, so "12"
     * gives 12 and "12a" gives -1.
     */
    public int getCouponIntValue(){
        if(TextUtils.isEmpty(couponId)){
            return -1;
        }
        try {
            return Integer.parseInt(couponId);
        } catch (Exception e) {
            return -1;
        }
    }
    /**
     * Same rule as getCouponIntValue, applied to vouchersId.
     */
    public int getVouchersIdIntValue(){
        if(TextUtils.isEmpty(vouchersId)){
            return -1;
        }
        try {
            return Integer.parseInt(vouchersId);
        } catch (Exception e) {
            return -1;
        }
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getVouchersId() {
        return vouchersId;
    }

    public void setVouchersId(String vouchersId) {
        this.vouchersId = vouchersId;
    }
}
