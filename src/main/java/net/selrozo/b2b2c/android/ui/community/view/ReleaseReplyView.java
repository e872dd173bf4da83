/*
 * Callback contract for posting a reply: success receives the operation result bean, failure an
 * error message.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

public interface ReleaseReplyView extends BaseCommunityView{
    void releaseReplySuccess(OperationResultBean bean);
    void releaseReplyFail(String error);
}
