/*
 * Names a category group and holds its GoodCategory list, which is returned as stored and null
 * until filled.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

public class CategoryNavVo {
    private List<GoodCategory> categoryList;
    private String categoryName;

    public List<GoodCategory> getCategoryList() {
        return categoryList;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
