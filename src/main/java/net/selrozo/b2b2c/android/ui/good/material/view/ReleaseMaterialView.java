/*
 * Declares the outcome callbacks for releasing a material: an OperationResultBean on success, a
 * message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

/**
 * Desc 发布文案后调用的接口
 */
public interface ReleaseMaterialView extends BaseMaterialView {
    void releaseMaterialSuccess(OperationResultBean response);

    void releaseMaterialFail(String message);
}
