/*
 * Serializable category entry from the sort list, holding an id, a sort value, two int flags and a
 * display name.
 */
package net.selrozo.b2b2c.android.ui.material.bean;

import java.io.Serializable;

public class MaterialSortItemBean implements Serializable {

    /**
     * Int fields default to 0 when the reply omits their key, which cannot be told apart from an
     * explicit 0.
     */
    private int categoryId;
    /**
     * Nothing here sorts the list by this value. Gson keeps the array order of the reply.
     */
    private int categorySort;
    private int isDel;
    private int allowDel;
    /**
     * Null if the key is absent, so display code should guard before using it.
     */
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategorySort() {
        return categorySort;
    }

    public void setCategorySort(int categorySort) {
        this.categorySort = categorySort;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getAllowDel() {
        return allowDel;
    }

    public void setAllowDel(int allowDel) {
        this.allowDel = allowDel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
