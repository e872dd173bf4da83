/*
 * Callback contract whose success method takes an AddReadArticleNumBean and whose failure method
 * takes an error string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.AddReadArticleNumBean;

public interface AddReadArticleNumView extends BaseCommunityView {
    public void addReadArticleNumSuccess(AddReadArticleNumBean bean);

    public void addReadArticleNumFail(String error);
}
