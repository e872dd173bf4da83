package net.selrozo.b2b2c.android.bean;

/**
 * A goods category of a store (storeCategoryList).
 */
public class StoreLabel {
    private int storeLabelId;
    private String storeLabelName;

    public int getStoreLabelId() {
        return storeLabelId;
    }

    public String getStoreLabelName() {
        return storeLabelName;
    }
}
