/*
 * Declares the outcome callbacks for deleting a material: an OperationResultBean on success, a
 * message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

/**
 * Desc 删除文案后调用的接口
 */
public interface DeleteMaterialView extends BaseMaterialView {
    void deleteMaterialSuccess(OperationResultBean response);

    void deleteMaterialFail(String message);
}
