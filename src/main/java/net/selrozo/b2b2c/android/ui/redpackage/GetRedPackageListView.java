/*
 * Callbacks for a red-package list request: the list bean or a failure message.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;

public interface GetRedPackageListView extends BaseMaterialView{
    void getRedPackageListSuccess(GetRedPackageListBean bean);
    void getRedPackageListFail(String msg);
}
