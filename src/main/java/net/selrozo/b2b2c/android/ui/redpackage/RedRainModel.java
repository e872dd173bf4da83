/*
 * Sends five kinds of red-rain requests as asynchronous form POSTs through OkHttpUtil and routes
 * each result to one of five callbacks supplied at construction. Every request carries the token
 * and clientType "android" plus its own fields. A successful body is logged and parsed by Gson
 * into that request's bean, then passed to onResponse, or to onFail when parsing gives null. A
 * server failure body is first read as JSON holding an error message, falling back to the raw
 * text. A transport error always reports an empty message. The five methods differ only in
 * endpoint, parameters, bean type, callback and the text used for a null parse.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;

import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class RedRainModel {
    /**
     * Each callback is dereferenced without a null check and is told exactly once per request,
     * through either onResponse or onFail.
     */
    private RedRainPresenter.GetRedRainInfoInterface mGetRedRainInfoInterface;
    private RedRainPresenter.GetRewardDetailsInfoInterface mGetRewardDetailsInfoInterface;
    private RedRainPresenter.GetRedPackageListInterface mGetRedPackageListInterface;
    private RedRainPresenter.AddAddressInterface mAddAddressInterface;
    private RedRainPresenter.GetCollectionPackageListInterface mGetCollectionPackageListInterface;

    public RedRainModel(RedRainPresenter.GetRedRainInfoInterface getRedRainInfoInterface,
                        RedRainPresenter.GetRewardDetailsInfoInterface getRewardDetailsInfoInterface,
                        RedRainPresenter.GetRedPackageListInterface getRedPackageListInterface,
                        RedRainPresenter.AddAddressInterface addAddressInterface,
                        RedRainPresenter.GetCollectionPackageListInterface getCollectionPackageListInterface) {
        this.mGetRedRainInfoInterface = getRedRainInfoInterface;
        this.mGetRewardDetailsInfoInterface = getRewardDetailsInfoInterface;
        this.mGetRedPackageListInterface = getRedPackageListInterface;
        this.mAddAddressInterface = addAddressInterface;
        this.mGetCollectionPackageListInterface = getCollectionPackageListInterface;
    }

    /**
     * Posts showPosition with the common fields; the result reaches mGetRedRainInfoInterface
     * later, on whichever thread OkHttpUtil delivers callbacks.
     */
    public void getRedRainInfo(Context mContext, String token, String showPosition) {
        String url = YSConstantUrl.URL_POST_GET_RED_RAIN_INFO_URL;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("showPosition", showPosition);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(mContext, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                // Only a null result is treated as failure; a non-null bean is forwarded as-is,
                // whatever its fields hold.
                GetRedRainInfo bean = new Gson().fromJson(response, GetRedRainInfo.class);
                if (bean != null) {
                    mGetRedRainInfoInterface.onResponse(bean);
                } else {
                    mGetRedRainInfoInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String err) {
                LogUtils.e(err);
                // If the body is not JSON of that shape, or parses to null so that getError
                // throws, the catch forwards the raw error text instead; for example, an empty err
                // parses to null and ends up as onFail with that same empty string.
                try {
                    GetGoodsMaterialUrlBean bean = new Gson().fromJson(err, GetGoodsMaterialUrlBean.class);
                    String error = bean.getError();
                    mGetRedRainInfoInterface.onFail(error);
                } catch (Exception e) {
                    mGetRedRainInfoInterface.onFail(err);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                // The exception and request id are not passed on, so the view cannot tell a
                // transport error from a failure that had an empty body.
                mGetRedRainInfoInterface.onFail("");
            }
        }, params);
    }

    /**
     * Same flow as getRedRainInfo, with memberId and activityId in place of showPosition,
     * reporting to mGetRewardDetailsInfoInterface.
     */
    public void getRewardDetailsInfo(Context mContext, String token, String memberId, String activityId) {
        String url = YSConstantUrl.URL_POST_REWARD_INFO_URL;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("memberId", memberId);
        params.put("activityId", activityId);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(mContext, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                RewardDetailsInfo bean = new Gson().fromJson(response, RewardDetailsInfo.class);
                if (bean != null) {
                    mGetRewardDetailsInfoInterface.onResponse(bean);
                } else {
                    mGetRewardDetailsInfoInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String err) {
                LogUtils.e(err);
                try {
                    GetGoodsMaterialUrlBean bean = new Gson().fromJson(err, GetGoodsMaterialUrlBean.class);
                    String error = bean.getError();
                    mGetRewardDetailsInfoInterface.onFail(error);
                } catch (Exception e) {
                    mGetRewardDetailsInfoInterface.onFail(err);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                mGetRewardDetailsInfoInterface.onFail("");
            }
        }, params);
    }

    /**
     * Paged request: pageNo and pageSize are sent as decimal strings, so 2 and 10 become "2" and
     * "10"; the values are passed through without range checks.
     */
    public void getRedPackageList(Context mContext, String token, String activityId, int pageNo, int pageSize) {
        String url = YSConstantUrl.URL_POST_RED_PACKAGE_LIST_URL;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("activityId", activityId);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(mContext, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                // A null parse here reports the same fixed failure text as the first two requests.
                GetRedPackageListBean bean = new Gson().fromJson(response, GetRedPackageListBean.class);
                if (bean != null) {
                    mGetRedPackageListInterface.onResponse(bean);
                } else {
                    mGetRedPackageListInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String err) {
                LogUtils.e(err);
                try {
                    GetGoodsMaterialUrlBean bean = new Gson().fromJson(err, GetGoodsMaterialUrlBean.class);
                    String error = bean.getError();
                    mGetRedPackageListInterface.onFail(error);
                } catch (Exception e) {
                    mGetRedPackageListInterface.onFail(err);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                mGetRedPackageListInterface.onFail("");
            }
        }, params);
    }

    /**
     * Sends the receiver's name, phone, area and address for the prize identified by
     * prizeDetailId.
     */
    public void addAddress(Context mContext, String token, String prizeDetailId, String receiveName, String receivePhone, String receiveArea, String receiveAddress) {
        String url = YSConstantUrl.URL_POST_ADD_ADDRESS_URL;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("prizeDetailId", prizeDetailId);
        params.put("receiveName", receiveName);
        params.put("receivePhone", receivePhone);
        params.put("receiveArea", receiveArea);
        params.put("receiveAddress", receiveAddress);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(mContext, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                AddAddressBean bean = new Gson().fromJson(response, AddAddressBean.class);
                if (bean != null) {
                    mAddAddressInterface.onResponse(bean);
                } else {
                    // Unlike the first three requests, a null parse result here reports an empty
                    // message rather than the fixed text.
                    mAddAddressInterface.onFail("");
                }
            }

            @Override
            public void fail(String err) {
                LogUtils.e(err);
                try {
                    GetGoodsMaterialUrlBean bean = new Gson().fromJson(err, GetGoodsMaterialUrlBean.class);
                    String error = bean.getError();
                    mAddAddressInterface.onFail(error);
                } catch (Exception e) {
                    mAddAddressInterface.onFail(err);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                mAddAddressInterface.onFail("");
            }
        }, params);
    }

    /**
     * Uses the same paging parameters as getRedPackageList but posts to the collection list
     * endpoint.
     */
    public void getCollectionPackageList(Context mContext, String token, String activityId, int pageNo, int pageSize) {
        String url = YSConstantUrl.URL_POST_COLLECTION_LIST_URL;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("activityId", activityId);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(mContext, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetCollectionPackageListBean bean = new Gson().fromJson(response, GetCollectionPackageListBean.class);
                if (bean != null) {
                    mGetCollectionPackageListInterface.onResponse(bean);
                } else {
                    // As in addAddress, a null parse reports an empty message.
                    mGetCollectionPackageListInterface.onFail("");
                }
            }

            @Override
            public void fail(String err) {
                LogUtils.e(err);
                try {
                    GetGoodsMaterialUrlBean bean = new Gson().fromJson(err, GetGoodsMaterialUrlBean.class);
                    String error = bean.getError();
                    mGetCollectionPackageListInterface.onFail(error);
                } catch (Exception e) {
                    mGetCollectionPackageListInterface.onFail(err);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                mGetCollectionPackageListInterface.onFail("");
            }
        }, params);
    }
}
