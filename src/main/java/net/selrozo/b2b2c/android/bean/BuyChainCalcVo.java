/*
 * Holds a single read-only receiverMessage string, which is null until filled from outside.
 */
package net.selrozo.b2b2c.android.bean;

public class BuyChainCalcVo {
    private String receiverMessage;

    public String getReceiverMessage() {
        return receiverMessage;
    }
}
