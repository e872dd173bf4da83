/*
 * Callback contract whose success method receives a GetInvitationCodeBean and whose failure method
 * receives an error string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetInvitationCodeBean;

public interface GetInvitationCodeView extends BaseCommunityView {
    public void getInvitationCodeSuccess(GetInvitationCodeBean bean);

    public void getInvitationCodeFail(String error);
}
