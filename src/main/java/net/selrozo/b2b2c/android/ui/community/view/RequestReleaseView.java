/*
 * Callback contract for a release request: success receives the operation result bean, failure an
 * error message.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

public interface RequestReleaseView extends BaseCommunityView{
    void requestReleaseSuccess(OperationResultBean bean);
    void requestReleaseFail(String error);
}
