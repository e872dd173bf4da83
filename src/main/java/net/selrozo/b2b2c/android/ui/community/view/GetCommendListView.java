/*
 * Declares a success method taking a GetCommendListBean and a failure method taking an error
 * string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetCommendListBean;

public interface GetCommendListView extends BaseCommunityView {
    public void getCommendListSuccess(GetCommendListBean bean);

    public void getCommendListFail(String error);
}
