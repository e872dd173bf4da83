/*
 * Stand-in for the yek.bi tracker's event MoveFromCart (a private analytics service that cannot run
 * here): the fields this app sets before Tracker.onEvent.
 */
package yek.bi.event;

public class MoveFromCart {

    private String goodsName;
    private int number;
    private String sku;

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSKU(String sku) {
        this.sku = sku;
    }
}
