package net.selrozo.b2b2c.android.ui.material.view;

import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;
import net.selrozo.b2b2c.android.ui.material.bean.GetMaterialSortItemBean;

/**
 * Callback pair for the material groups (the tabs of the material library).
 */
public interface GetMaterialSortListView extends BaseMaterialView {
    void getMaterialSortListSuccess(GetMaterialSortItemBean bean);

    void getMaterialSortListFail(String message);
}
