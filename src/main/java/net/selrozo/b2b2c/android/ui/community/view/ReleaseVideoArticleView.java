/*
 * Callback contract for publishing a video article: success receives the operation result bean,
 * failure an error message.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

public interface ReleaseVideoArticleView extends BaseCommunityView{
    void releaseVideoArticleSuccess(OperationResultBean bean);
    void releaseVideoArticleFail(String error);
}
