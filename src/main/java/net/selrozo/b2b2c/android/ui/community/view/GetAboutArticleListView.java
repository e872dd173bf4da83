/*
 * Success hands over a GetAboutArticleListBean, and failure hands over an error string; there are
 * no other members.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetAboutArticleListBean;

public interface GetAboutArticleListView extends BaseCommunityView {
    public void getAboutArticleListSuccess(GetAboutArticleListBean bean);

    public void getAboutArticleListFail(String error);
}
