/*
 * Callbacks for a reward details request: the details object or a failure message.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;

public interface GetRewardDetailsView extends BaseMaterialView {

    void getRewardDetailsSuccess(RewardDetailsInfo rewardDetailsInfo);

    void getRewardDetailsFail(String msg);
}
