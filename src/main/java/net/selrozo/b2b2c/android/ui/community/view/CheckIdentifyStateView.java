/*
 * Declares success with a CheckIdentifyStateBean and failure with an error string, extending the
 * empty BaseCommunityView marker interface.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.CheckIdentifyStateBean;

public interface CheckIdentifyStateView extends BaseCommunityView {
    public void checkIdentifyStateSuccess(CheckIdentifyStateBean bean);
    public void checkIdentifyStateFail(String error);
}
