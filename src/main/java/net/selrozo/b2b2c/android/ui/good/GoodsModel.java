/*
 * Requests a share link for one goods material by posting its id, the token and an android client
 * type. It then parses the reply with Gson and passes either the bean or an error message to the
 * callback given at construction.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;

import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class GoodsModel {
    private GoodsPresenter.GetGoodsMetrialShareUrlInterface getGoodsMetrialShareUrlInterface;

    public GoodsModel(GoodsPresenter.GetGoodsMetrialShareUrlInterface getGoodsMetrialShareUrlInterface) {
        this.getGoodsMetrialShareUrlInterface = getGoodsMetrialShareUrlInterface;
    }

    /**
     * 商品素材分享接口
     */
    public void getGoodsMetrialShareUrl(Context context, String token, int materialId) {
        String url = ConstantUrl.URL_GET_GOODS_METRIAL_SHARE_URL;
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as a decimal string, so 42 becomes "42".
        params.put("materialId", materialId + "");
        params.put("token", token);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                LogUtils.e(data);
                GetGoodsMaterialUrlBean bean = new Gson().fromJson(data, GetGoodsMaterialUrlBean.class);
                // Gson returns null for empty input, so that case is reported as a generic
                // failure.
                if (bean != null) {
                    getGoodsMetrialShareUrlInterface.onResponse(bean);
                } else {
                    getGoodsMetrialShareUrlInterface.onFail("操作失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    // The failure text is first read as a JSON body carrying an error field. If
                    // parsing throws, or returns null so that getError throws, the raw text is
                    // passed on instead.
                    String error = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class).getError();
                    getGoodsMetrialShareUrlInterface.onFail(error);
                } catch (Exception e) {
                    getGoodsMetrialShareUrlInterface.onFail(msg);
                }
            }
        }, params);
    }
}
