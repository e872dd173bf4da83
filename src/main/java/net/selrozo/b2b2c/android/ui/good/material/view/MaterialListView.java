/*
 * Declares the outcome callbacks for loading the material list: a MaterialListBean on success, a
 * failure message string otherwise.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialListBean;

/**
 * Desc 获取文案列表的视图接口
 */
public interface MaterialListView extends BaseMaterialView {

    void getMaterialListSuccess(MaterialListBean materialListBean);

    void getMaterialListFail(String failMessage);

}
