/*
 * Holds a member's invite-share data as Strings; only getNickname changes what it returns.
 */
package net.selrozo.b2b2c.android.bean;

import android.text.TextUtils;

public class VipInviteCodeBean {

    private String shareUrl;//分享地址
    private String avatar;//头像
    private String inviteTotalCount;//邀请次数
    private String nickname;//昵称
    private String giftsPrice;

    public String getGiftsPrice() {
        return giftsPrice;
    }

    public void setGiftsPrice(String giftsPrice) {
        this.giftsPrice = giftsPrice;
    }

    /**
     * Wraps the nickname in curly double quotes, using a fixed fallback phrase when it is null or
     * empty; "Amy" gives “Amy”, but " " is kept. Never returns null, and feeding its result back
     * into setNickname quotes it twice.
     */
    public String getNickname() {
        return String.format("“%s”", TextUtils.isEmpty(nickname) ? "上示例商城边买边赚" : nickname);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInviteTotalCount() {
        return inviteTotalCount;
    }

    public void setInviteTotalCount(String inviteTotalCount) {
        this.inviteTotalCount = inviteTotalCount;
    }
}
