/*
 * Callback pair for a share URL request: the bean on success, error text on failure.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

public interface GetStoreShareUrlView  extends BaseShopKeeperView {

      void getStoreShareUrlSuccess(GetStoreShareUrlBean getStoreShareUrlBean);

      void getStoreShareUrlFail(String err);
}
