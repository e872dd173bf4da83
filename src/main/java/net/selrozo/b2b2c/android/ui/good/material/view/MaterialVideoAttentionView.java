/*
 * Declares the outcome callbacks for setting attention on a material video: a
 * MaterialVideoAttentionBean on success, a failure message string otherwise.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialVideoAttentionBean;

/**
 * Desc 物料视频关注接口
 */
public interface MaterialVideoAttentionView extends BaseMaterialView {

    void setMaterialVideoAttentionSuccess(MaterialVideoAttentionBean videoAttentionBean);

    void setMaterialVideoAttentionFail(String failMessage);

}
