/*
 * Callback contract for publishing an article: success delivers the resulting ReleaseArticleBean,
 * failure an error message.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.ReleaseArticleBean;

public interface ReleaseArticleView extends BaseCommunityView{
    void releaseArticleSuccess(ReleaseArticleBean bean);
    void releaseArticleFail(String error);
}
