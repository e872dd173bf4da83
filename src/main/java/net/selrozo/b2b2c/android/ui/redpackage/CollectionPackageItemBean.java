/*
 * A Serializable holder of one collection-package item: a price and an image as strings, several
 * int ids and flags, and an activity name and text. The getters and setters only read and write
 * the fields, with no checks, so a setter accepts any value, including null for the String fields.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field makes copies serialized under the old shape fail to read back.
 */
public class CollectionPackageItemBean implements Serializable {

    /*
     * 价格
     */
    private String price;
    /**
     * The int fields that follow default to 0 when never set, so a 0 cannot be told apart from a
     * missing value.
     */
    private String image;
    private int collocationId;
    /*
     * 红包雨活动id
     */
    private int rainId;
    /*
     * 奖品活动id
     */
    private int prizeActivityId;
    private int activityRate;
    private int foreignKey;
    private int type;
    /*
     * 限购数量
     */
    private int numLimit;
    /*
     * 是否删除
     */
    private int isDel;
    /*
     * 活动名称
     */
    private String activityName;
    /*
     * 活动说明
     */
    private String activityContent;

    /**
     * The price stays a String here, so a caller that needs a number must parse it and handle null
     * or malformed text.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCollocationId() {
        return collocationId;
    }

    public void setCollocationId(int collocationId) {
        this.collocationId = collocationId;
    }

    public int getRainId() {
        return rainId;
    }

    public void setRainId(int rainId) {
        this.rainId = rainId;
    }

    public int getPrizeActivityId() {
        return prizeActivityId;
    }

    public void setPrizeActivityId(int prizeActivityId) {
        this.prizeActivityId = prizeActivityId;
    }

    public int getActivityRate() {
        return activityRate;
    }

    public void setActivityRate(int activityRate) {
        this.activityRate = activityRate;
    }

    public int getForeignKey() {
        return foreignKey;
    }

    public void setForeignKey(int foreignKey) {
        this.foreignKey = foreignKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumLimit() {
        return numLimit;
    }

    public void setNumLimit(int numLimit) {
        this.numLimit = numLimit;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }
}
