/*
 * Declares success with a GetArticleListBean and failure with an error string, under
 * BaseCommunityView.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetArticleListBean;

public interface GetArticleListView extends BaseCommunityView {
    public void getArticleListSuccess(GetArticleListBean bean);

    public void getArticleListFail(String error);
}
