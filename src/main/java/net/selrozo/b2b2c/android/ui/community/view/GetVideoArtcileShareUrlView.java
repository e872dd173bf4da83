/*
 * Success reuses GetGoodsMaterialUrlBean from the goods package, and failure reports an error
 * string; no other members.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;

public interface GetVideoArtcileShareUrlView extends BaseCommunityView {
    public void getVideoArticleShareUrlSuccess(GetGoodsMaterialUrlBean bean);

    public void getVideoArticleShareUrlFail(String error);
}
