/*
 * Stand-in for the yek.bi tracker's event GoodsShare (a private analytics service that cannot run
 * here): the fields this app sets before Tracker.onEvent.
 */
package yek.bi.event;

public class GoodsShare {

    private String goodsID;
    private String goodsName;
    private int shareType;

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
