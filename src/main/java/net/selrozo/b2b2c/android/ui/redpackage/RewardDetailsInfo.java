/*
 * A serializable holder for one prize description string, read and written through its getter and
 * setter.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import java.io.Serializable;

public class RewardDetailsInfo implements Serializable {
    private String prizeDesc;

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }
}
