/*
 * Stand-in for the yek.bi tracker's event DoSearch (a private analytics service that cannot run
 * here): the fields this app sets before Tracker.onEvent.
 */
package yek.bi.event;

public class DoSearch {

    private int doType;
    private String goodsID;
    private String goodsName;

    public void setDoType(int doType) {
        this.doType = doType;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
