/*
 * Declares a success callback taking a ZenronexOrderListBean and a failure callback taking an
 * error string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.ZenronexOrderListBean;

public interface GetZenronexOrderListView extends BaseCommunityView {
    public void getZenronexOrderListSuccess(ZenronexOrderListBean bean);

    public void getZenronexOrderListFail(String error);
}
