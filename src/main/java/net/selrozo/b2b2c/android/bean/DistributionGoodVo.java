/*
 * Carries a goods name, a numeric distributorGoodsId and a wapShareUrl string through plain
 * getters and setters.
 */
package net.selrozo.b2b2c.android.bean;

public class DistributionGoodVo {

    /**
     * goodsName :
     * distributorGoodsId : 2533
     * wapShareUrl : http://203.0.113.10:9060
     */

    private String goodsName;
    /**
     * Stored as an int, so an unset id reads as 0 rather than null.
     */
    private int distributorGoodsId;
    /**
     * Kept as the full URL string; nothing here checks or changes it.
     */
    private String wapShareUrl;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getDistributorGoodsId() {
        return distributorGoodsId;
    }

    public void setDistributorGoodsId(int distributorGoodsId) {
        this.distributorGoodsId = distributorGoodsId;
    }

    public String getWapShareUrl() {
        return wapShareUrl;
    }

    public void setWapShareUrl(String wapShareUrl) {
        this.wapShareUrl = wapShareUrl;
    }
}
