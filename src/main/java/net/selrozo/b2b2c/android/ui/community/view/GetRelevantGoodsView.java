/*
 * Callback contract: success carries a RelevantGoodsBean, and failure carries an error string,
 * under BaseCommunityView.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.RelevantGoodsBean;

public interface GetRelevantGoodsView extends BaseCommunityView {
    public void getRelevantGoodsSuccess(RelevantGoodsBean bean);

    public void getRelevantGoodsFail(String error);
}
