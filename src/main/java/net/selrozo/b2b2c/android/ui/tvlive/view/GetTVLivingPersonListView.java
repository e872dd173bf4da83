/*
 * Callback contract for loading the live person list: success passes the parsed bean and failure
 * passes a message string.
 */
package net.selrozo.b2b2c.android.ui.tvlive.view;

import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;
import net.selrozo.b2b2c.android.ui.tvlive.bean.GetTVLivePersonListBean;

public interface GetTVLivingPersonListView extends BaseMaterialView {
  void getTVLivingPersonListSuccess(GetTVLivePersonListBean bean);

  void getTVLivingPersonListFail(String message);
}
