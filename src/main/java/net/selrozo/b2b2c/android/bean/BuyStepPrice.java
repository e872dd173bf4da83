/*
 * Holds receiverMessage and storeId as read-only fields and voucherId and shipTimeType as settable
 * ints, each defaulting to null or 0.
 */
package net.selrozo.b2b2c.android.bean;

public class BuyStepPrice {
    private String receiverMessage;
    private int storeId;
    private int voucherId;
    private int shipTimeType;

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getVoucherId() {
        return voucherId;
    }

    /**
     * setVoucherId accepts any int; no range or existence check is made here.
     */
    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public void setShipTimeType(int shipTimeType) {
        this.shipTimeType = shipTimeType;
    }
}
