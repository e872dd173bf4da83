/*
 * Callback pair for a goods load: success receives the bean, failure receives an error string.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

public interface GetShopKeeperGoodsView extends BaseShopKeeperView {

    void getShopKeeperGoodsSuccess(GetShopKeeperGoodsBean getShopKeeperGoodsBean);

    void getShopKeeperGoodsFail(String err);
}
