/*
 * Sends three asynchronous material requests through OkHttpUtil: the category list, one page of
 * materials in a category, and a release-count increment. Each reply is turned into a bean and
 * handed to a callback supplied by the presenter. Every request carries the token and a fixed
 * clientType of android. The sort list and the release count use getAsyn, and the category page
 * uses postAsyn. Each BeanCallback handles three outcomes: response parses the body with Gson,
 * fail tries to pull an error message out of the body, and onError reports a fixed server-error
 * text.
 */
package net.selrozo.b2b2c.android.ui.material;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;

import net.selrozo.b2b2c.android.base.CommonErrorItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.material.bean.GetMaterialSortItemBean;
import net.selrozo.b2b2c.android.ui.material.bean.GetPushMaterialCategoryListBean;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class PushMaterialModel {
    /**
     * These are the result sinks the presenter passes in. Each request method reports only to its
     * own sink, and that sink must be non-null by the time its request completes.
     */
    private PushMaterialPresenter.GetMaterialSortListInterface mGetMaterialSortListInterface;
    private PushMaterialPresenter.GetMaterialCategoryListInterface mGetMaterialCategoryListInterface;
    private PushMaterialPresenter.AddReleaseNumInterface mAddReleaseNumInterface;

    public PushMaterialModel(PushMaterialPresenter.GetMaterialSortListInterface getMaterialSortListInterface, PushMaterialPresenter.GetMaterialCategoryListInterface
            getMaterialCategoryListInterface, PushMaterialPresenter.AddReleaseNumInterface addReleaseNumInterface) {
        mGetMaterialSortListInterface = getMaterialSortListInterface;
        mGetMaterialCategoryListInterface = getMaterialCategoryListInterface;
        mAddReleaseNumInterface = addReleaseNumInterface;
    }

    /**
     * Fetches the category list. For token abc, the parameter map holds token mapped to abc and
     * clientType mapped to android.
     */
    public void getMaterialSortList(Context context, String token) {
        String url = YSConstantUrl.URL_GET_MATERIAL_SORT_LIST;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("clientType", "android");
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                LogUtils.e(json);
                GetMaterialSortItemBean resultBean = new Gson().fromJson(json, GetMaterialSortItemBean.class);
                // Whatever Gson returns, including null, is forwarded unchanged. Only
                // getMaterialCategoryList turns a null bean into a failure.
                mGetMaterialSortListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String json) {
                LogUtils.e(json);
                // The server's error field is preferred. If the body is not JSON of that shape, or
                // Gson yields null so that getError throws, the catch reports the raw body
                // instead.
                try {
                    CommonErrorItemBean commonErrorItemBean = new Gson().fromJson(json, CommonErrorItemBean.class);
                    String message = commonErrorItemBean.getError();
                    mGetMaterialSortListInterface.onFail(message);
                } catch (Exception e) {
                    mGetMaterialSortListInterface.onFail(json);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception is dropped here, so every transport-level failure surfaces as the
                // same fixed server-error message.
                mGetMaterialSortListInterface.onFail("服务器异常");
            }
        }, params);
    }

    /**
     * 获取某个分类下的素材列表
     * @param context
     * @param token
     */
    public void getMaterialCategoryList(Context context, String token, String categoryId, String page) {
        // categoryId and page are sent as strings exactly as given, so the caller owns page
        // numbering and id formatting.
        String url = YSConstantUrl.URL_POST_MATERIAL_CATEGORY_LIST;

        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("categoryId", categoryId);
        params.put("page", page);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                LogUtils.e(json);
                GetPushMaterialCategoryListBean resultBean = new Gson().fromJson(json, GetPushMaterialCategoryListBean.class);
                // Gson can return null instead of a bean, for example for an empty body. That case
                // is reported as a data-fetch failure rather than as a success carrying null.
                if (resultBean != null) {
                    mGetMaterialCategoryListInterface.onResponse(resultBean);
                } else {
                    mGetMaterialCategoryListInterface.onFail("数据获取异常");
                }
            }

            @Override
            public void fail(String json) {
                LogUtils.e(json);
                try {
                    CommonErrorItemBean commonErrorItemBean = new Gson().fromJson(json, CommonErrorItemBean.class);
                    String message = commonErrorItemBean.getError();
                    mGetMaterialCategoryListInterface.onFail(message);
                } catch (Exception e) {
                    mGetMaterialCategoryListInterface.onFail(json);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mGetMaterialCategoryListInterface.onFail("服务器异常");
            }
        }, params);
    }

    public void addReleaseNum(Context context, String token, String materialId) {
        // The reply is parsed into OperationResultBean and forwarded without a null check, the
        // same way as the sort-list reply.
        String url = YSConstantUrl.URL_GET_ADD_RELEASE_NUM;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("materialId", materialId);
        params.put("clientType", "android");
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                LogUtils.e(json);
                OperationResultBean resultBean = new Gson().fromJson(json, OperationResultBean.class);
                mAddReleaseNumInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String json) {
                LogUtils.e(json);
                try {
                    CommonErrorItemBean commonErrorItemBean = new Gson().fromJson(json, CommonErrorItemBean.class);
                    String message = commonErrorItemBean.getError();
                    mAddReleaseNumInterface.onFail(message);
                } catch (Exception e) {
                    mAddReleaseNumInterface.onFail(json);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mAddReleaseNumInterface.onFail("服务器异常");
            }
        }, params);
    }

}
