/*
 * Success delivers a GetSearchGoodsListBean, and failure delivers an error string; the interface
 * extends the empty BaseCommunityView.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetSearchGoodsListBean;

public interface GetSearchGoodsListView extends BaseCommunityView {
    public void getSearchGoodsListSuccess(GetSearchGoodsListBean bean);
    public void getSearchGoodsListFail(String error);
}
