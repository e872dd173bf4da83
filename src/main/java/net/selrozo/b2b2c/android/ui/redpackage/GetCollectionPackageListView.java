/*
 * Callbacks for a collection-package list request: the page bean on success, a message on failure.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;

public interface GetCollectionPackageListView extends BaseMaterialView {
    void getCollectionPackageListSuccess(GetCollectionPackageListBean bean);
    void getCollectionPackageListFail(String msg);
}
