package net.selrozo.b2b2c.android.ui.good.material.view;

/**
 * Desc 物料视图的基础接口
 */
public interface BaseMaterialView {
}
