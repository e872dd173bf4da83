/*
 * Carries one int receive flag as a Serializable object; the value is stored and returned
 * unchanged and defaults to 0.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

public class ReceiveCouponBean implements Serializable {

    private int memberIsReceive;

    public int getMemberIsReceive() {
        return memberIsReceive;
    }

    public void setMemberIsReceive(int memberIsReceive) {
        this.memberIsReceive = memberIsReceive;
    }
}
