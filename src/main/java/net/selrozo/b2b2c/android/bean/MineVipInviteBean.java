/*
 * Holds invite statistics: a coupon gift price string, three int invite counts and an int isOpen
 * flag, all with plain accessors.
 */
package net.selrozo.b2b2c.android.bean;

public class MineVipInviteBean {

    /**
     * couponGiftsPrice : 20.00
     * inviteCount : 0
     * inviteSendCouponCount : 0
     * inviteTotalCount : 0
     * isOpen : 0
     */

    private String couponGiftsPrice;
    /**
     * The counts and isOpen are ints, so a missing value reads as 0. couponGiftsPrice, by
     * contrast, stays null.
     */
    private int inviteCount;
    private int inviteSendCouponCount;
    private int inviteTotalCount;
    private int isOpen;

    /**
     * Returns the price text unchanged, for example "20.00", with no formatting and no null
     * default.
     */
    public String getCouponGiftsPrice() {
        return couponGiftsPrice;
    }

    public void setCouponGiftsPrice(String couponGiftsPrice) {
        this.couponGiftsPrice = couponGiftsPrice;
    }

    public int getInviteSendCouponCount() {
        return inviteSendCouponCount;
    }

    public void setInviteSendCouponCount(int inviteSendCouponCount) {
        this.inviteSendCouponCount = inviteSendCouponCount;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getInviteTotalCount() {
        return inviteTotalCount;
    }

    public void setInviteTotalCount(int inviteTotalCount) {
        this.inviteTotalCount = inviteTotalCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }
}
