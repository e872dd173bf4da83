/*
 * Callback contract: success carries an XPLiveCircleResultBean, and failure carries a message
 * string, under the BaseCommunityView marker.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.XPLiveCircleResultBean;

public interface GetXPLiveCircleListView extends BaseCommunityView {
    public void getXpLiveCircleListSuccess(XPLiveCircleResultBean bean);
    public void getXpLiveCircleListFail(String msg);
}
