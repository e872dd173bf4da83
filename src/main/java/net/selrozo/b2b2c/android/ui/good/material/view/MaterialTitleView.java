/*
 * Declares the outcome callbacks for loading material category titles: a MaterialTitleBean on
 * success, a failure message string otherwise.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialTitleBean;

/**
 * Desc 获取物料分类标题视图接口
 */
public interface MaterialTitleView extends BaseMaterialView {

    void getMaterialTitleSuccess(MaterialTitleBean materialTitleBean);

    void getMaterialTitleFail(String failMessage);

}
