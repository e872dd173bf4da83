/*
 * Serializable holder for one category name, with a plain getter and setter.
 */
package net.selrozo.b2b2c.android.ui.tag.bean;

import java.io.Serializable;

public class TagTitleBean implements Serializable {

    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

}
