/*
 * Reuses GetArticleListBean, the same result type as GetArticleListView, for success; failure
 * carries an error string here.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetArticleListBean;

public interface GetAttentionAuthorArticleListView extends BaseCommunityView {
    public void getAttentionAuthorArticleListSuccess(GetArticleListBean bean);

    public void getAttentionAuthorArticleListFail(String error);
}
