/*
 * Success receives a GetMulTVLivingItemBean from the goods material beans, and failure receives a
 * message string.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.GetMulTVLivingItemBean;

public interface GetMulTVLivingResultView extends BaseCommunityView {
    public void getMulTVLivingSuccess(GetMulTVLivingItemBean bean);
    public void getMulTVLivingFail(String msg);
}
