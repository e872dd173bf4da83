/*
 * Success method takes a GetRelevantGoodsListBean, and the failure method takes an error string;
 * method names spell "Revelvant".
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.GetRelevantGoodsListBean;

public interface GetRelevantGoodsListView extends BaseCommunityView {
    public void getRevelvantGoodsListSuccess(GetRelevantGoodsListBean bean);

    public void getRevelvantGoodsListFail(String error);
}
