/*
 * Success reuses the shared OperationResultBean from the goods material package, and failure
 * passes an error string; nothing else.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

public interface GotoGoodsDetailsFromArticleView extends BaseCommunityView {
    public void gotoGoodsDetailsFromArticleSuccess(OperationResultBean bean);

    public void gotoGoodsDetailsFromArticleFail(String error);
}
