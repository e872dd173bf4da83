/*
 * Carries the strings an invitation card needs: the member's avatar and name, a slogan, a gifts
 * price and a qrShortUrl. The class only stores them; each stays null until set, so callers must
 * allow for a missing value.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;

public class InvateVipBean implements Serializable {

    private String avatar;
    private String memberName;
    private String slogan;
    private String giftsPrice;
    /**
     * Stored as received; nothing here turns it into a QR image.
     */
    private String qrShortUrl;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getGiftsPrice() {
        return giftsPrice;
    }

    public void setGiftsPrice(String giftsPrice) {
        this.giftsPrice = giftsPrice;
    }

    public String getQrShortUrl() {
        return qrShortUrl;
    }

    public void setQrShortUrl(String qrShortUrl) {
        this.qrShortUrl = qrShortUrl;
    }

}
