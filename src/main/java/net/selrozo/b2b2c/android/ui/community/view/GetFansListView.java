/*
 * Callback pair: success carries a GetFansListBean, and failure carries an error message as a
 * string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetFansListBean;

public interface GetFansListView extends BaseCommunityView {
    public void getFansListSuccess(GetFansListBean bean);

    public void getFansListFail(String error);
}
