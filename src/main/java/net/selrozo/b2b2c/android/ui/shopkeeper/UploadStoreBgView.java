/*
 * View role that gets the background upload result: the parsed bean on code 200, otherwise an
 * error text.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

public interface UploadStoreBgView extends BaseShopKeeperView{
    void onUploadStoreBgSuccess(UploadStoreBgBean uploadStoreBgBean);
    void onUploadStoreBgFail(String error);
}
