/*
 * Callback pair in which success takes a GetArticleDetailBean and failure takes an error message
 * string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetArticleDetailBean;

public interface GetArticleDetailView extends BaseCommunityView {
    public void getArticleDetailSuccess(GetArticleDetailBean bean);

    public void getArticleDetailFail(String error);
}
