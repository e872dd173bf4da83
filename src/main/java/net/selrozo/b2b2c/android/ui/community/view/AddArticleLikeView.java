/*
 * Declares a callback pair: success receives an AddArticleLikeBean, and failure receives an error
 * message string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;

public interface AddArticleLikeView extends BaseCommunityView {
    public void addArticleLikeSuccess(AddArticleLikeBean bean);

    public void addArticleLikeFail(String error);
}
