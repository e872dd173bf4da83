/*
 * Gson target for the sort-list reply in PushMaterialModel.
 */
package net.selrozo.b2b2c.android.ui.material.bean;

import java.util.List;

public class GetMaterialSortItemBean {
    /**
     * Filled from the JSON key of the same name. If that key is missing, the getter returns null
     * rather than an empty list.
     */
    private List<MaterialSortItemBean> artificialMaterialCategoryList;

    public List<MaterialSortItemBean> getArtificialMaterialCategoryList() {
        return artificialMaterialCategoryList;
    }

    public void setArtificialMaterialCategoryList(List<MaterialSortItemBean> artificialMaterialCategoryList) {
        this.artificialMaterialCategoryList = artificialMaterialCategoryList;
    }
}
