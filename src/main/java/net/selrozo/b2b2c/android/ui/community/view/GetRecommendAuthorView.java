/*
 * Declares a success callback with a GetRecommendAuthorBean and a failure callback with an error
 * string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetRecommendAuthorBean;

public interface GetRecommendAuthorView extends BaseCommunityView {
    public void getRecommendAuthorSuccess(GetRecommendAuthorBean bean);

    public void getRecommendAuthorFail(String error);
}
