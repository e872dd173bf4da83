/*
 * Callbacks for a red-rain info request: the info bean or a failure message.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;

public interface GetRedRainInfoView extends BaseMaterialView {
    void getRedRainInfoSuccess(GetRedRainInfo bean);
    void getRedRainInfoFail(String msg);
}
