/*
 * Holds one coupon's display data as plain strings and builds its validity-period text from the
 * start and end times. getTime calls getStartTimeCopy and getEndTimeCopy, so both ends of the
 * period are formatted the same way.
 */
package net.selrozo.b2b2c.android.ui.mine.bean;

import android.text.TextUtils;

public class CouponBean {

    private String couponPrice;
    private String limitAmountText;
    private String useGoodsRangeText;
    private String useStartTime;
    private String useEndTime;
    private String empty;

    private String couponCurrentStateSign;
    private String useGoodsRangeExplain;
    private String activityId;

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getLimitAmountText() {
        return limitAmountText;
    }

    public void setLimitAmountText(String limitAmountText) {
        this.limitAmountText = limitAmountText;
    }

    public String getUseGoodsRangeText() {
        return useGoodsRangeText;
    }

    public void setUseGoodsRangeText(String useGoodsRangeText) {
        this.useGoodsRangeText = useGoodsRangeText;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getEmpty() {
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    /**
     * 包含“-”号时转换为“.”号
     * */
    public String getStartTimeCopy() {
        // A null or empty start time gives an empty string, so getTime still builds a label
        // instead of showing null.
        if (TextUtils.isEmpty(useStartTime)) {
            return "";
        }
        // replaceAll takes a regex, but a lone dash matches itself there, so every dash becomes a
        // dot: "a-b-c" becomes "a.b.c". A value without a dash is returned unchanged.
        if (useStartTime.contains("-")) {
            return useStartTime.replaceAll("-", ".");
        } else {
            return useStartTime;
        }
    }

    public String getTime() {
        // If both times are missing, this returns only the separator with its spaces, never null.
        return getStartTimeCopy() + " 至 " + getEndTimeCopy();
    }

    /**
     * 包含“-”号时转换为“.”号
     * */
    public String getEndTimeCopy() {
        // Handles an empty end time the same way as the start time, keeping both ends of the label
        // consistent.
        if (TextUtils.isEmpty(useEndTime)) {
            return "";
        }
        if (useEndTime.contains("-")) {
            return useEndTime.replaceAll("-", ".");
        } else {
            return useEndTime;
        }
    }

    public String getCouponCurrentStateSign() {
        return couponCurrentStateSign;
    }

    public void setCouponCurrentStateSign(String couponCurrentStateSign) {
        this.couponCurrentStateSign = couponCurrentStateSign;
    }

    public String getUseGoodsRangeExplain() {
        return useGoodsRangeExplain;
    }

    public void setUseGoodsRangeExplain(String useGoodsRangeExplain) {
        this.useGoodsRangeExplain = useGoodsRangeExplain;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
