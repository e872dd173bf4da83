/*
 * Success callback takes a GetAttentionListBean, and the failure callback takes an error string;
 * no other members.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetAttentionListBean;

public interface GetAttentionListView extends BaseCommunityView {
    public void getAttentionListSuccess(GetAttentionListBean bean);

    public void getAttentionListFail(String error);
}
