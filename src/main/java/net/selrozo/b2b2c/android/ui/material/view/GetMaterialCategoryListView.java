package net.selrozo.b2b2c.android.ui.material.view;

import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;
import net.selrozo.b2b2c.android.ui.material.bean.GetPushMaterialCategoryListBean;

/**
 * Callback pair for one page of materials of a group.
 */
public interface GetMaterialCategoryListView extends BaseMaterialView {
    void getMaterialCategoryListSuccess(GetPushMaterialCategoryListBean bean);

    void getMaterialCategoryListFail(String message);
}
