/*
 * Declares the outcome callbacks for cancelling a collect: an OperationResultBean on success, a
 * message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

/**
 * Desc 取消收藏文案后调用的接口
 */
public interface CancelCollectMaterialView extends BaseMaterialView {
    void cancelCollectSuccess(OperationResultBean response);

    void cancelCollectFail(String message);
}
