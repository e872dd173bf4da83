package net.selrozo.b2b2c.android.ui.buy;

/**
 * Event of the order confirm screens: msg names what the user chose (coupon, voucher, delivery
 * time, address, invoice, a store's price), obj carries the choice.
 */
public class BuyStepBus {
    public static final String COUPON = "coupon";
    public static final String VOUCHER = "voucher";
    public static final String SHIPTIMETYPE = "shipTimeType";
    public static final String ADDRESSID = "addressId";
    public static final String INVOICE = "invoice";
    public static final String FLAG_STOREPRICE = "storePrice";
    /**
     * Keys of the map a FLAG_STOREPRICE event carries: the store id and its BuyStepPrice.
     */
    public static final String STOREID = "storeId";
    public static final String ALL = "all";

    private String msg;
    private Object obj;

    public BuyStepBus(String msg) {
        this.msg = msg;
    }

    public BuyStepBus(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
