/*
 * Declares success with a GetMaterListBean and failure with an error string, extending the
 * BaseCommunityView marker.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetMaterListBean;

public interface GetMasterListView extends BaseCommunityView{
    public void getMasterListSuccess(GetMaterListBean bean);

    public void getMasterListFail(String error );
}
