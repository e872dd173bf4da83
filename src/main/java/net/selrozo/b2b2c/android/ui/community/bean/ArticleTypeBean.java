/*
 * Describes one article category by id, sort value and name, with plain accessors.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class ArticleTypeBean implements Serializable {

    private int    categoryId;
    private int    categorySort;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * The only constructor takes all three fields, so there is no no-argument constructor and each
     * new instance starts with id, sort and name supplied.
     */
    public ArticleTypeBean(int categoryId, int categorySort, String categoryName) {
        this.categoryId = categoryId;
        this.categorySort = categorySort;
        this.categoryName = categoryName;
    }
}
