/*
 * Declares success with a GetReplyListBean and failure with an error string; nothing else.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetReplyListBean;

public interface GetReplyListView extends BaseCommunityView {
    public void getReplyListSuccess(GetReplyListBean bean);

    public void getReplyListFail(String error);
}
