/*
 * Passes the shop keeper screen's requests to ShopKeeperModel and relays each result to a view.
 * The constructor uses instanceof to decide which one of three view roles the given view fills,
 * checking goods list, then upload, then share URL. It stores the view only in that one field, so
 * a view implementing several roles is kept under the first match. Each listener field's
 * onResponse and onFail forward directly to the matching view method.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

import android.content.Context;

import java.io.File;

import net.selrozo.b2b2c.android.base.CommonInterface;

public class ShopKeeperPresenter {

    private GetShopKeeperGoodsView getShopKeeperGoodsView;
    private UploadStoreBgView uploadStoreBgView;
    private GetStoreShareUrlView getStoreShareUrlView;
    private final ShopKeeperModel mShopKeeperModel;

    public ShopKeeperPresenter(BaseShopKeeperView v) {
        if (v instanceof GetShopKeeperGoodsView) {
            this.getShopKeeperGoodsView = (GetShopKeeperGoodsView) v;
        } else if (v instanceof UploadStoreBgView) {
            this.uploadStoreBgView = (UploadStoreBgView) v;
        } else if (v instanceof GetStoreShareUrlView) {
            this.getStoreShareUrlView = (GetStoreShareUrlView) v;
        }

        // Instance initializers run before this constructor body even though they are written
        // further down. So the three listener fields are already assigned when the model receives
        // them.
        mShopKeeperModel = new ShopKeeperModel(getShopKeeperGoodsInterface, uploadStoreBgInterface, getStoreShareUrlInterface);
    }

    public void getShopKeeperGoodsList(Context context, String token, int page) {
            mShopKeeperModel.getShopKeeperGoodsList(context,token,page);
    }


    /**
     * Relays goods list results to getShopKeeperGoodsView. That field is set only when the
     * constructor's view is a GetShopKeeperGoodsView.
     */
    public ShopKeeperPresenter.GetShopKeeperGoodsInterface getShopKeeperGoodsInterface = new GetShopKeeperGoodsInterface() {

        @Override
        public void onResponse(GetShopKeeperGoodsBean getShopKeeperGoodsBean) {
            getShopKeeperGoodsView.getShopKeeperGoodsSuccess(getShopKeeperGoodsBean);
        }

        @Override
        public void onFail(String error) {
            getShopKeeperGoodsView.getShopKeeperGoodsFail(error);
        }
    };

    //上传店小二背景图片
    public void uploadStoreBg(Context context, String token, File file) {
        mShopKeeperModel.uploadStoreBg(context, token, file);
    }

    /**
     * Relays upload results to uploadStoreBgView, which is set only when the constructor's view
     * matched UploadStoreBgView first.
     */
    public ShopKeeperPresenter.UploadStoreBgInterface uploadStoreBgInterface = new UploadStoreBgInterface() {

        @Override
        public void onResponse(UploadStoreBgBean getStoreBgBean) {
            uploadStoreBgView.onUploadStoreBgSuccess(getStoreBgBean);
        }

        @Override
        public void onFail(String error) {
            uploadStoreBgView.onUploadStoreBgFail(error);
        }
    };

    //店小二商品分享URL
    public void getStoreShareUrl(Context context, String token) {
        mShopKeeperModel.getStoreShareUrl(context, token);
    }

    /**
     * Relays share URL results to getStoreShareUrlView, assigned only when the view matched
     * neither earlier role.
     */
    public ShopKeeperPresenter.GetStoreShareUrlInterface getStoreShareUrlInterface = new GetStoreShareUrlInterface() {

        @Override
        public void onResponse(GetStoreShareUrlBean getStoreShareUrlBean) {
            getStoreShareUrlView.getStoreShareUrlSuccess(getStoreShareUrlBean);
        }

        @Override
        public void onFail(String error) {
            getStoreShareUrlView.getStoreShareUrlFail(error);
        }
    };


    /**
     * These are typed callback contracts the model reports through. Each fixes CommonInterface to
     * its own bean type.
     */
    public interface GetShopKeeperGoodsInterface extends CommonInterface<GetShopKeeperGoodsBean>{
    }


    public interface UploadStoreBgInterface extends CommonInterface<UploadStoreBgBean>{
    }

    public interface GetStoreShareUrlInterface extends CommonInterface<GetStoreShareUrlBean>{
    }
}
