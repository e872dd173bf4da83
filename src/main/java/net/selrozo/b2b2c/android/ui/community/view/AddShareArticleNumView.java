/*
 * Success reuses the shared OperationResultBean from the goods material package, and failure
 * reports a plain error string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

public interface AddShareArticleNumView extends BaseCommunityView {
    public void addShareArticleNumSuccess(OperationResultBean bean);

    public void addShareArticleNumFail(String error);
}
