/*
 * Describes one item with an id, sort order, type string, data string and icon URL. Every field
 * except iconUrl has a setter, so callers can build or adjust an item in place, while iconUrl can
 * only be filled from outside the class.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

public class ApiSpecialItem implements Serializable {
    private int android;
    private String iconUrl;
    /**
     * itemData is held as a plain String, and this class does no parsing or validation of its
     * content.
     */
    private String itemData;
    private int itemId;
    private int itemSort;
    private String itemType;
    private int specialId;

    public int getAndroid() {
        return android;
    }

    /**
     * The setter stores any int unchecked, and the field defaults to 0 before it is called.
     */
    public void setAndroid(int android) {
        this.android = android;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getItemData() {
        return itemData;
    }

    public void setItemData(String itemData) {
        this.itemData = itemData;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemSort() {
        return itemSort;
    }

    public void setItemSort(int itemSort) {
        this.itemSort = itemSort;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }
}
