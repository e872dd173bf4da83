/*
 * Callbacks a view implements to receive the material share-link result.
 */
package net.selrozo.b2b2c.android.ui.good;

public interface GoodsMaterialShareView extends BaseGoodsView {
    void getGoodsShareUrlSuccess(GetGoodsMaterialUrlBean bean);

    void getGoodsShareUrlFail(String message);
}
