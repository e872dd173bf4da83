/*
 * Carries six strings: member name and avatar address, an image address, jingle, qrUrl and a price
 * kept as text, so no arithmetic is done on it here.
 */
package net.selrozo.b2b2c.android.bean;

public class ShareOrInfoBean {
    private String avatarUrl;
    private String imageUrl;
    private String jingle;
    private String memberName;
    private String price;
    private String qrUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJingle() {
        return jingle;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPrice() {
        return price;
    }

    public String getQrUrl() {
        return qrUrl;
    }
}
