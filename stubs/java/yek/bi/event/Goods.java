/*
 * Stand-in for the yek.bi tracker's event Goods (a private analytics service that cannot run
 * here): the fields this app sets before Tracker.onEvent.
 */
package yek.bi.event;

public class Goods {

    private String name;
    private int number;
    private String price;
    private String sku;

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSKU(String sku) {
        this.sku = sku;
    }
}
