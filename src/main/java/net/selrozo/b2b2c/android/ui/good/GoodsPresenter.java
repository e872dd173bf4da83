/*
 * Connects the goods model to a view. The constructor keeps the view when it implements
 * GoodsMaterialShareView, then builds the model around an inner callback. That callback forwards
 * each share-link result or failure message to the view. Callers start a request through
 * getGoodsMetrialShareUrl.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Context;

import net.selrozo.b2b2c.android.base.CommonInterface;

public class GoodsPresenter {
    private final GoodsModel mGoodsModel;
    private GoodsMaterialShareView goodsMaterialShareView;

    public interface GetGoodsMetrialShareUrlInterface extends CommonInterface<GetGoodsMaterialUrlBean> {
    }

    /**
     * Field initializers run before the constructor body, so this callback already exists when the
     * constructor hands it to the model.
     */
    GetGoodsMetrialShareUrlInterface getGoodsMetrialShareUrlInterface = new GetGoodsMetrialShareUrlInterface() {
        @Override
        public void onResponse(GetGoodsMaterialUrlBean bean) {
            goodsMaterialShareView.getGoodsShareUrlSuccess(bean);
        }

        @Override
        public void onFail(String result) {
            goodsMaterialShareView.getGoodsShareUrlFail(result);
        }
    };

    public GoodsPresenter(BaseGoodsView baseGoodsView) {
        if (baseGoodsView instanceof GoodsMaterialShareView) {
            goodsMaterialShareView = (GoodsMaterialShareView) baseGoodsView;
        }
        mGoodsModel = new GoodsModel(getGoodsMetrialShareUrlInterface);
    }

    public void getGoodsMetrialShareUrl(Context context, String token, int materialId) {
        mGoodsModel.getGoodsMetrialShareUrl(context, token, materialId);
    }

}
