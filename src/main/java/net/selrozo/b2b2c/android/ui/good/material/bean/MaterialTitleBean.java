/*
 * Wraps a list of title items in a single field; the getter returns the same list reference it was
 * given, or null if it was never set.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.util.List;

public class MaterialTitleBean {

    private List<MaterialTitleItemBean> titleList;

    public List<MaterialTitleItemBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<MaterialTitleItemBean> titleList) {
        this.titleList = titleList;
    }
}
