/*
 * Callback contract: success receives a CollectArticleBean, and failure receives the error text as
 * a string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.CollectArticleBean;

public interface CollectArticleView extends BaseCommunityView {
    public void collectArticleSuccess(CollectArticleBean bean);

    public void collectArticleFail(String error);
}
