/*
 * One menu row: an int itemType, a main itemData, an itemMore entry and a list of sub-entries, all
 * built from TextAndImageItemData.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

public class MenuItem {
    private TextAndImageItemData itemData;
    private TextAndImageItemData itemMore;
    /**
     * A plain int; this class attaches no meaning to its values.
     */
    private int itemType;
    private List<TextAndImageItemData> subitemData;

    public TextAndImageItemData getItemData() {
        return itemData;
    }

    public TextAndImageItemData getItemMore() {
        return itemMore;
    }

    public int getItemType() {
        return itemType;
    }

    public List<TextAndImageItemData> getSubitemData() {
        return subitemData;
    }
}
