/*
 * Declares the outcome callbacks for collecting a material: an OperationResultBean on success, a
 * message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

/**
 * Desc 收藏文案后调用的接口
 */
public interface CollectMaterialView extends BaseMaterialView {
    void collectMaterialSuccess(OperationResultBean response);

    void collectMaterialFail(String message);
}
