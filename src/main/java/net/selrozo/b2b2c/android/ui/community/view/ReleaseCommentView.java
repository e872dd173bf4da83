/*
 * Callback contract for posting a comment: success receives the operation result bean, failure an
 * error message.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

public interface ReleaseCommentView extends BaseCommunityView{
    void releaseCommentSuccess(OperationResultBean bean);
    void releaseCommentFail(String error);
}
