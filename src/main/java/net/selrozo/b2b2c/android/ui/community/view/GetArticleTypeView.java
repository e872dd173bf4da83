/*
 * Callback contract: success receives a GetArticleTypeBean, and failure receives an error string,
 * with nothing more.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetArticleTypeBean;

public interface GetArticleTypeView extends BaseCommunityView {
    public void getArticleTypeSuccess(GetArticleTypeBean bean);

    public void getArticleTypeFail(String error);
}
