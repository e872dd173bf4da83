/*
 * Wraps a BuyChainTakeTime with a selected flag that starts false. Both can be set, so a list of
 * these can mark which entry is chosen.
 */
package net.selrozo.b2b2c.android.bean;

public class BuyChainTakeTimeSelectedBean {
    private BuyChainTakeTime buyChainTakeTime;
    private boolean selected;

    public BuyChainTakeTime getBuyChainTakeTime() {
        return buyChainTakeTime;
    }

    public void setBuyChainTakeTime(BuyChainTakeTime buyChainTakeTime) {
        this.buyChainTakeTime = buyChainTakeTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
