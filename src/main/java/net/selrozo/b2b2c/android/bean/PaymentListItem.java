/*
 * Holds one payment method's code, the element type of PaymentBean's paymentList.
 */
package net.selrozo.b2b2c.android.bean;

public class PaymentListItem {
    private String paymentCode;

    public String getPaymentCode() {
        return paymentCode;
    }
}
