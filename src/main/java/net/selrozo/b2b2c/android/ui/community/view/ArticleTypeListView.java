/*
 * Success delivers an ArticleTypeResultBean and failure a message string; it adds no members
 * beyond the empty BaseCommunityView.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.ArticleTypeResultBean;

/**
 * 获取内容类目列表
 */
public interface ArticleTypeListView extends BaseCommunityView {

    public void getArticleTypeListSuccess(ArticleTypeResultBean bean);

    public void getArticleTypeListFail(String msg);
}
