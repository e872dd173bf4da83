package net.selrozo.b2b2c.android.ui.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;

/**
 * Callback pair for counting one more release (share) of a material.
 */
public interface AddReleaseNumView extends BaseMaterialView {
    void addReleaseNumSuccess(OperationResultBean bean);

    void addReleaseNumFail(String message);
}
