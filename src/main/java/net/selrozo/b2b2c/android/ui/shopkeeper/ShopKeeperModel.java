/*
 * Sends the shop keeper screen's three requests through OkHttpUtil.postAsyn: a goods list page, a
 * background image upload and a share URL. Each reply becomes either a bean or an error string,
 * which goes to the matching presenter callback. The constructor hands in the three callbacks
 * once, and each request method reports only to its own. The goods list and share URL requests
 * post form params and read the reply with Gson. The upload sends a file plus a token param and
 * reads code and datas with org.json and JsonUtil. Calls return at once, and results arrive later
 * through the callbacks.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.android.base.CommonErrorItemBean;
import net.selrozo.b2b2c.android.bean.BaseData;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店小二的model层 类
 */
public class ShopKeeperModel {
    /**
     * These receive the three requests' outcomes. They are set only in the constructor and never
     * reassigned here.
     */
    private ShopKeeperPresenter.GetShopKeeperGoodsInterface getShopKeeperGoodsInterface;
    private ShopKeeperPresenter.UploadStoreBgInterface uploadStoreBgInterface;
    private ShopKeeperPresenter.GetStoreShareUrlInterface getStoreShareUrlInterface;

    public ShopKeeperModel(ShopKeeperPresenter.GetShopKeeperGoodsInterface getShopKeeperGoodsInterface, ShopKeeperPresenter.UploadStoreBgInterface uploadStoreBgInterface,
                           ShopKeeperPresenter.GetStoreShareUrlInterface getStoreShareUrlInterface) {
        this.getShopKeeperGoodsInterface = getShopKeeperGoodsInterface;
        this.uploadStoreBgInterface = uploadStoreBgInterface;
        this.getStoreShareUrlInterface = getStoreShareUrlInterface;
    }

    /**
     * Posts page, token and clientType=android to the store goods list URL. The page goes as its
     * decimal string, so page 2 is sent as "2". The outcome reaches getShopKeeperGoodsInterface
     * from the callback, not as a return value.
     */
    public void  getShopKeeperGoodsList(Context context,String token,int page) {
        String url = ConstantUrl.URL_POST_STORE_GOODS_LIST__URL;
        Map<String, String> params = new HashMap<>();
        params.put("page",page + "");
        params.put("token",token);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                // The whole reply body maps onto GetShopKeeperGoodsBean. When Gson yields null, a
                // fixed failure message is sent instead of a bean.
                GetShopKeeperGoodsBean getShopKeeperGoodsBean = new Gson().fromJson(response, GetShopKeeperGoodsBean.class);
                if (getShopKeeperGoodsBean != null) {
                    getShopKeeperGoodsInterface.onResponse(getShopKeeperGoodsBean);
                }else{
                    getShopKeeperGoodsInterface.onFail("操作失败");
                }
            }

            @Override
            public void fail(String s) {
                LogUtils.e(s);

                // First tries to read the fail text as a JSON error object and forward its error
                // field. If parsing throws, or Gson gives null so getError throws, the catch
                // forwards the raw text s. For example, a plain non-JSON string reaches onFail
                // unchanged.
                try {
                    Gson gson = new Gson();
                    CommonErrorItemBean addNoticeErrorBean = gson.fromJson(s, CommonErrorItemBean.class);
                    String error = addNoticeErrorBean.getError();
                    getShopKeeperGoodsInterface.onFail(error);
                }catch (Exception e){
                    getShopKeeperGoodsInterface.onFail(s);
                }
            }
        }, params);
    }


    //上传店小二背景图片
    public void uploadStoreBg(Context context, String token, File file){
            // The token travels as a named param alongside the file, which is sent under the field
            // name "file".
            OkHttpUtil.Param tokenParam = new OkHttpUtil.Param("token",token);
            try {
                OkHttpUtil.postAsyn(context, ConstantUrl.URL_POST_UPLOAD__URL, new BeanCallback<String>() {
                    // The upload result is handled in this two-argument onResponse. The
                    // one-argument response override below does nothing.
                    @Override
                    public void onResponse(String response,int id) {
                        Log.d("上传", "onResponse: response = " + response);
                        try {
                            // The body is parsed twice: once as a raw JSONObject so datas.error
                            // can be read, and once through JsonUtil.getBaseData for the code and
                            // typed datas. getJSONObject("datas") throws if datas is missing or
                            // not an object. That lands in the catch and reports the fixed upload
                            // failure, even when the code is 200.
                            JSONObject jsObj=new JSONObject(response);
                            // The value is discarded. The call's only effect is that a missing or
                            // non-integer code throws into the catch below.
                            jsObj.getInt("code");
                            JSONObject jsonObject = jsObj.getJSONObject("datas");
                            BaseData baseData = JsonUtil.getBaseData(response);

                            // Code 200 maps datas to UploadStoreBgBean. Code 400 forwards
                            // datas.error. Any other code gets the fixed upload failure text, so
                            // code 500 ends in onFail with that text.
                            if (baseData.getCode() == 200) {
                                UploadStoreBgBean bgBean = JsonUtil.toBean(baseData.getDatas(), UploadStoreBgBean.class);
                                uploadStoreBgInterface.onResponse(bgBean);
                            } else if (baseData.getCode() == 400) {
                                // getString throws if error is absent, and the catch then reports
                                // the fixed failure text instead.
                                String error = jsonObject.getString("error");
                                uploadStoreBgInterface.onFail(error);
                            } else {
                                uploadStoreBgInterface.onFail("上传失败");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            uploadStoreBgInterface.onFail("上传失败");
                        }

                    }

                    @Override
                    public void response(String response) {

                    }
                },"file",file,tokenParam);
            }catch (Exception e){
                e.printStackTrace();
            }
    }

    //店小二商品分享URL
    public void getStoreShareUrl(Context context, String token) {
        // Same flow as the goods list request but without a page param. Only token and
        // clientType=android are posted.
        String url = ConstantUrl.URL_POST_STORE_GOODS_LIST_SHARE__URL;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                // A null Gson result becomes a fixed failure message rather than a bean.
                GetStoreShareUrlBean getStoreShareUrlBean = new Gson().fromJson(response, GetStoreShareUrlBean.class);
                if (getStoreShareUrlBean != null) {
                    getStoreShareUrlInterface.onResponse(getStoreShareUrlBean);
                } else {
                    getStoreShareUrlInterface.onFail("操作失败");
                }
            }

            @Override
            public void fail(String s) {
                LogUtils.e(s);

                // Reads the fail text as a JSON error object and forwards its error field. Any
                // exception, including a null bean, falls back to forwarding s itself.
                try {
                    Gson gson = new Gson();
                    CommonErrorItemBean addNoticeErrorBean = gson.fromJson(s, CommonErrorItemBean.class);
                    String error = addNoticeErrorBean.getError();
                    getStoreShareUrlInterface.onFail(error);
                } catch (Exception e) {
                    getStoreShareUrlInterface.onFail(s);
                }
            }
        }, params);
    }


}
