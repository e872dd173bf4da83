/*
 * Success takes a MessageResultBean from the home package, and failure takes an error string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.home.MessageResultBean;

public interface GetMessageListView extends BaseCommunityView {
    public void getMessageListSuccess(MessageResultBean bean);

    public void getMessageListFail(String error);
}
