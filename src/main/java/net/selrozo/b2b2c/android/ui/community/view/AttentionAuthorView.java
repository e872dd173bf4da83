/*
 * Callback pair for this operation: success takes an AttentionAuthorBean, and failure takes an
 * error string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.AttentionAuthorBean;

public interface AttentionAuthorView extends BaseCommunityView {

    public void setAttentionAuthorSuccess(AttentionAuthorBean bean);

    public void setAttentionAuthorFail(String error);

}
