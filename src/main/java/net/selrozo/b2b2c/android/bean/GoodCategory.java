/*
 * Read-only pair of an int category id and its name string.
 */
package net.selrozo.b2b2c.android.bean;

public class GoodCategory {
    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
