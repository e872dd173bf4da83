/*
 * Sends the special-sale requests over HTTP and turns each reply into a callback. Every public
 * method builds a string parameter map that always carries clientType=android, posts it through
 * OkHttpUtil.postAsyn and returns at once; the reply arrives later in an anonymous BeanCallback.
 * Success bodies are parsed with Gson into the bean type of that request and handed to the
 * matching presenter interface given to the constructor. Failure bodies all go through one shared
 * pattern that prefers the server's error text. The five callbacks are the only state and are
 * read, never changed, after construction.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;

import net.selrozo.b2b2c.android.base.CommonErrorItemBean;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class SpecialSaleModel {
    /**
     * Callback for the sale time request; each of the five fields serves exactly one request
     * method and receives both its result and its error.
     */
    private SpecialSalePresenter.GetSpecialSaleTimeInterface getSpecialSaleTimeInterface;
    private SpecialSalePresenter.GetSpecialSaleInterface getSpecialSaleInterface;
    private SpecialSalePresenter.AddNoticeInterface addNoticeInterface;
    private SpecialSalePresenter.RemoveNoticeInterface removeNoticeInterface;
    private SpecialSalePresenter.GetSpecialSaleShareUrlInterface getSpecialSaleShareUrlInterface;


    /**
     * Stores the callbacks as given; none of the request methods checks its callback before
     * calling it when a reply arrives, so each one used must be non-null.
     */
    public SpecialSaleModel(SpecialSalePresenter.GetSpecialSaleTimeInterface getSpecialSaleTimeInterface, SpecialSalePresenter.GetSpecialSaleInterface getSpecialSaleInterface, SpecialSalePresenter.AddNoticeInterface addNoticeInterface, SpecialSalePresenter.RemoveNoticeInterface removeNoticeInterface, SpecialSalePresenter.GetSpecialSaleShareUrlInterface getSpecialSaleShareUrlInterface) {
        this.getSpecialSaleTimeInterface=getSpecialSaleTimeInterface;
        this.getSpecialSaleInterface=getSpecialSaleInterface;
        this.addNoticeInterface=addNoticeInterface;
        this.removeNoticeInterface=removeNoticeInterface;
        this.getSpecialSaleShareUrlInterface=getSpecialSaleShareUrlInterface;
    }

    public void getSpecialSaleTime(Context context){
        String url = ConstantUrl.URL_GET_SPECIAL_SALE_TIME;
        HashMap<String, String> params = new HashMap<>();
        // The server is told the client platform on every request; each method adds this same key.
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(final String result) {
                // The raw body is logged before parsing, so the exact reply stays visible in the
                // log whatever the parse does.
                LogUtils.e(result);
                // Gson maps the JSON fields onto the bean by name, and the result is passed on
                // without further checks.
                GetSpecialSaleTimeBean bean = new Gson().fromJson(result, GetSpecialSaleTimeBean.class);
                getSpecialSaleTimeInterface.onResponse(bean);
            }

            @Override
            public void fail(String result) {
                LogUtils.e(result);
                // Failure bodies are first read as a CommonErrorItemBean so the view gets the
                // server's error field. If the text is not JSON, or is empty so Gson returns null
                // and getError throws, the catch passes the raw text instead. For example, a
                // plain-text body such as Service Unavailable reaches onFail unchanged.
                try {
                    CommonErrorItemBean bean = new Gson().fromJson(result, CommonErrorItemBean.class);
                    String error=bean.getError();
                    getSpecialSaleTimeInterface.onFail(error);
                } catch (Exception e) {
                    getSpecialSaleTimeInterface.onFail(result);
                }

            }
        }, params);
    }

    public void getSpecialSale(Context context,String token,int scheduleId,int page){
        String url = ConstantUrl.URL_GET_SPECIAL_SALE_GOODS;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // Integers become strings by concatenation, so scheduleId 7 and page 2 are sent as "7" and
        // "2"; the page value is passed on as given, with no bounds check here.
        params.put("scheduleId", scheduleId+"");
        params.put("page", page+"");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(final String result) {
                LogUtils.e(result);
                GetSpecialSaleBean bean = new Gson().fromJson(result, GetSpecialSaleBean.class);
                getSpecialSaleInterface.onResponse(bean);
            }

            @Override
            public void fail(String result) {
                LogUtils.e(result);
                try {
                    CommonErrorItemBean bean = new Gson().fromJson(result, CommonErrorItemBean.class);
                    String error=bean.getError();
                    getSpecialSaleInterface.onFail(error);
                } catch (Exception e) {
                    getSpecialSaleInterface.onFail(result);
                }

            }
        }, params);
    }

    /**
     * scheduleId and commonId are sent as decimal strings alongside the token, in the same map
     * shape as the other requests.
     */
    public void addNotice(Context context,int scheduleId,int commonId,String token){
        String url = ConstantUrl.URL_ADD_NOTICE;
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId+"");
        params.put("commonId", commonId+"");
        params.put("token", token);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(final String result) {
                LogUtils.e(result);
                // The success reply is parsed into the same bean type used for errors. A null
                // result, which Gson gives for an empty body, is turned into a failure with a
                // fixed message rather than a success.
                CommonErrorItemBean bean = new Gson().fromJson(result, CommonErrorItemBean.class);
                if (bean != null) {
                    addNoticeInterface.onResponse(bean);
                } else {
                    addNoticeInterface.onFail("操作失败");
                }
            }

            @Override
            public void fail(String result) {
                LogUtils.e(result);
                try {
                    CommonErrorItemBean bean = new Gson().fromJson(result, CommonErrorItemBean.class);
                    String error=bean.getError();
                    addNoticeInterface.onFail(error);
                } catch (Exception e) {
                    addNoticeInterface.onFail(result);
                }

            }
        }, params);
    }

    /**
     * Unlike addNotice, no scheduleId is sent; only commonId and token go with the request.
     */
    public void removeNotice(Context context,int commonId,String token){
        String url = ConstantUrl.URL_CANCEL_NOTICE;
        HashMap<String, String> params = new HashMap<>();
        params.put("commonId", commonId+"");
        params.put("token", token);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(final String result) {
                LogUtils.e(result);
                // Same null guard as addNotice: an empty body reports a fixed failure message
                // instead of a success.
                CommonErrorItemBean bean = new Gson().fromJson(result, CommonErrorItemBean.class);
                if (bean != null) {
                    removeNoticeInterface.onResponse(bean);
                } else {
                    removeNoticeInterface.onFail("操作失败");
                }
            }

            @Override
            public void fail(String result) {
                LogUtils.e(result);
                try {
                    CommonErrorItemBean bean = new Gson().fromJson(result, CommonErrorItemBean.class);
                    String error=bean.getError();
                    removeNoticeInterface.onFail(error);
                } catch (Exception e) {
                    removeNoticeInterface.onFail(result);
                }

            }
        }, params);
    }

    public void getSpecialSaleShareUrl(Context context,String token,int commonId){
        String url = ConstantUrl.URL_GET_SPECIAL_SALE_SHARE_URL;
        HashMap<String, String> params = new HashMap<>();
        params.put("commonId", commonId+"");
        params.put("token", token);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(final String result) {
                LogUtils.e(result);
                GetSpecialSaleShareUrlBean bean = new Gson().fromJson(result, GetSpecialSaleShareUrlBean.class);
                // A reply counts as success only when it parses and its share URL is non-empty. A
                // JSON reply whose shareGoodsUrl is an empty string goes to onFail with a fixed
                // message even though the HTTP call itself succeeded.
                if (bean != null&&!bean.getShareGoodsUrl().isEmpty()) {
                    getSpecialSaleShareUrlInterface.onResponse(bean);
                } else {
                    getSpecialSaleShareUrlInterface.onFail("分享失败");
                }
            }

            @Override
            public void fail(String result) {
                LogUtils.e(result);
                try {
                    CommonErrorItemBean bean = new Gson().fromJson(result, CommonErrorItemBean.class);
                    String error=bean.getError();
                    getSpecialSaleShareUrlInterface.onFail(error);
                } catch (Exception e) {
                    getSpecialSaleShareUrlInterface.onFail(result);
                }

            }
        }, params);
    }
}
