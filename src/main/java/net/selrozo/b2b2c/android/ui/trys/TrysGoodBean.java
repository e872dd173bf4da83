/*
 * Carries one trial item as read from the "trysList" list data and the "trys" detail data. The
 * list rows show the name, price, count and applicant total, and the detail screen uses the rest.
 * Only isApplied and applyNum have setters; the detail screen uses them to show a successful
 * application without reloading.
 */
package net.selrozo.b2b2c.android.ui.trys;

/**
 * 一个试用活动（试用商品）
 */
public class TrysGoodBean {
    private int trysId;
    /**
     * Goods id passed as GoodDetailsActivity.COMMONID to open the full goods page.
     */
    private int commonId;
    private String goodsName;
    private String imageSrc;
    private String specName;
    private String goodsPrice;
    /**
     * Kept as text and shown after "试用价¥" exactly as received.
     */
    private String trysPrice;
    private String priceDesc;
    private String jingle;
    /*
     * 试用份数、已申请人数
     */
    private int trysNum;
    private int applyNum;
    /*
     * 活动状态：0即将开始 1进行中 2已结束
     */
    private int state;
    private String endTime;
    /*
     * 距结束的秒数
     */
    private long endSeconds;
    /**
     * HTML shown in the detail web view against the WAP base URL; a null body leaves the web view
     * empty.
     */
    private String body;
    /*
     * 当前会员是否已申请：1已申请
     */
    private int isApplied;

    public int getTrysId() {
        return trysId;
    }

    public int getCommonId() {
        return commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getSpecName() {
        return specName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getTrysPrice() {
        return trysPrice;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public String getJingle() {
        return jingle;
    }

    public int getTrysNum() {
        return trysNum;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public int getState() {
        return state;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getEndSeconds() {
        return endSeconds;
    }

    public String getBody() {
        return body;
    }

    public int getIsApplied() {
        return isApplied;
    }

    public void setIsApplied(int isApplied) {
        this.isApplied = isApplied;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }
}
