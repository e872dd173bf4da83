/*
 * Holds one navigation bar entry: a category id, a bar name and an isSelect flag, each stored
 * exactly as set.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class ArticleTypeItemBean implements Serializable {

    private int    categoryId;
    private String barName;
    /**
     * isSelect is an int rather than a boolean; any value passed to setIsSelect is kept unchanged.
     */
    private int isSelect;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getBarName() {
        return barName;
    }

    public void setBarName(String barName) {
        this.barName = barName;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
