/*
 * Holds member and goods text, a price, a discount title, a start time, a QR link and an image
 * list. The getters for goodsName, price, discountTitle, startTime and imageList replace null with
 * an empty value. memberName, jingle and qrUrl can still return null.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.ArrayList;
import java.util.List;

public class MaterialShareInfoBean {

    /**
     * memberName :
     * goodsName :
     * price : 30.00
     * jingle :
     * discountTitle : 七折
     * startTime :
     * qrUrl :
     * imageList : []
     */

    private String memberName;
    private String goodsName;
    /**
     * A string such as "30.00"; it is never parsed here.
     */
    private String price;
    private String jingle;
    private String discountTitle;
    private String startTime;
    private String qrUrl;
    private List<String> imageList;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Unlike the goods name and price getters, this can return null.
     */
    public String getJingle() {
        return jingle;
    }

    public void setJingle(String jingle) {
        this.jingle = jingle;
    }

    public String getDiscountTitle() {
        return discountTitle == null ? "" : discountTitle;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * May return null; no empty-string default is applied.
     */
    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    /**
     * A null list yields a fresh empty ArrayList on each call, and that list is not stored. Items
     * added to it are lost, so call setImageList to keep a list.
     */
    public List<String> getImageList() {
        return imageList == null ? new ArrayList<>() : imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
