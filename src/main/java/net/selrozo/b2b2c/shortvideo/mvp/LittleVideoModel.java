/*
 * Sends the short-video network requests (publishing a video article and fetching several article
 * lists) and turns each server reply into a parsed bean or a failure message. Every method builds
 * a string-to-string parameter map and hands it to OkHttpUtil with an anonymous BeanCallback.
 * Results go back only through the three listener objects given to the constructor. The stagger,
 * other-stagger and attention list requests all report to the same stagger listener, so their
 * replies arrive at one place. The class keeps no state besides those listeners, and its requests
 * need no particular call order.
 */
package net.selrozo.b2b2c.shortvideo.mvp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.shortvideo.mvp.bean.GetLittleVideoArticleListBean;

import okhttp3.Call;

/**
 * 短视频Model
 */

public class LittleVideoModel {

    /**
     * Receives the outcome of releaseLittleVideo; set once in the constructor and never reassigned
     * here.
     */
    private LittleVideoPresenter.ReleaseLittleVideoInterface mReleaseLittleVideoInterface;
    /**
     * Receives only the outcome of getLittleVideoArticleList.
     */
    private LittleVideoPresenter.GetLittleVideoArticleListInterface mGetLittleVideoArticleListInterface;
    /**
     * Shared by three requests (stagger, other-stagger and attention lists), so this one listener
     * must handle replies from all of them.
     */
    private LittleVideoPresenter.GetStaggerLittleVideoArticleListInterface mGetStaggerLittleVideoArticleListInterface;

    /**
     * Each listener is used as given, so a request must not be started while the listener it
     * reports to is null.
     */
    public LittleVideoModel(LittleVideoPresenter.ReleaseLittleVideoInterface mReleaseLittleVideoInterface,
                            LittleVideoPresenter.GetLittleVideoArticleListInterface mGetLittleVideoArticleListInterface,
                            LittleVideoPresenter.GetStaggerLittleVideoArticleListInterface mGetStaggerLittleVideoArticleListInterface) {
        this.mReleaseLittleVideoInterface = mReleaseLittleVideoInterface;
        this.mGetLittleVideoArticleListInterface = mGetLittleVideoArticleListInterface;
        this.mGetStaggerLittleVideoArticleListInterface = mGetStaggerLittleVideoArticleListInterface;
    }

    /**
     * Publishes a short-video article with a POST, renaming arguments to the server's field names:
     * categoryId goes out as "type", topic as "flagName" and status as "pushOrDraft".
     */
    public void releaseLittleVideo(Context context, String token, String title, int categoryId, final String commonIdList,
                                   final String videoUrl, String videoImage, String vodFilesId, String topic, int status) {
        String url = YSConstantUrl.URL_POST_RELEASE_LITTLE_VIDEO_ARTICLE;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("title", title);
        // The map holds only strings, so ints are turned into text by concatenation; categoryId 3
        // is sent as "3".
        map.put("type", categoryId + "");
        map.put("content", "");
        map.put("commonIdList", commonIdList);
        map.put("videoUrl", videoUrl);
        map.put("videoImage", videoImage);
        map.put("vodFilesId", vodFilesId);
        map.put("flagName", topic);
        map.put("pushOrDraft", status + "");
        // Every request in this class marks itself with clientType "android".
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                LogUtils.e(result);
                // If JsonUtil returns null, the reply is not passed on as a result but reported as
                // a failure with the fixed publish-failed message.
                OperationResultBean operationResultBean = JsonUtil.toBean(result, new TypeToken<OperationResultBean>() {
                }.getType());
                if (operationResultBean != null) {
                    mReleaseLittleVideoInterface.onResponse(operationResultBean);
                } else {
                    mReleaseLittleVideoInterface.onFail("发布失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mReleaseLittleVideoInterface.onFail("发布失败");
            }

            @Override
            public void fail(String error) {
                LogUtils.e(error);
                // The error body is read as JSON whose error field carries the server's message.
                // If parsing throws, or Gson returns null (as it does for an empty body) so that
                // getError throws, the catch falls back to the fixed message.
                try {
                    Gson gson = new Gson();
                    String errorMessage = gson.fromJson(error, GetGoodsMaterialUrlBean.class).getError();
                    mReleaseLittleVideoInterface.onFail(errorMessage);
                } catch (Exception e) {
                    mReleaseLittleVideoInterface.onFail("发布失败");
                }
            }
        }, map);
    }

    /**
     * 获取短视频文章列表
     */
    public void getLittleVideoArticleList(Context context, String token, int categoryId, String ifFirst, String pageTurnType) {
        String url = YSConstantUrl.URL_GET_LITTLE_VIDEO_ARTICLE_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The categoryId argument is sent under the key "articleId", so the value reaches the
        // server under that name rather than categoryId.
        map.put("articleId", categoryId + "");
        map.put("ifFirst", ifFirst);
        map.put("pageTurnType", pageTurnType);
        map.put("clientType", "android");
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                LogUtils.e(result);
                // Same parse-or-fail path as the release request, except that failures without a
                // server message are reported with an empty string instead of a fixed text.
                GetLittleVideoArticleListBean getLittleVideoArticleListBean = JsonUtil.toBean(result, new TypeToken<GetLittleVideoArticleListBean>() {
                }.getType());
                if (getLittleVideoArticleListBean != null) {
                    mGetLittleVideoArticleListInterface.onResponse(getLittleVideoArticleListBean);
                } else {
                    mGetLittleVideoArticleListInterface.onFail("");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mGetLittleVideoArticleListInterface.onFail("");
            }

            @Override
            public void fail(String error) {
                LogUtils.e(error);
                try {
                    Gson gson = new Gson();
                    String errorMessage = gson.fromJson(error, GetGoodsMaterialUrlBean.class).getError();
                    // A message found in the error body replaces the empty fallback.
                    mGetLittleVideoArticleListInterface.onFail(errorMessage);
                } catch (Exception e) {
                    mGetLittleVideoArticleListInterface.onFail("");
                }
            }
        }, map);
    }

    /**
     * 获取交错短视频文章列表
     */
    public void getStaggerLittleVideoArticleList(Context context, String token, int page) {
        String url = YSConstantUrl.URL_GET_STAGGER_LITTLE_VIDEO_ARTICLE_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("clientType", "android");
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                LogUtils.e(result);
                GetLittleVideoArticleListBean getLittleVideoArticleListBean = JsonUtil.toBean(result, new TypeToken<GetLittleVideoArticleListBean>() {
                }.getType());
                if (getLittleVideoArticleListBean != null) {
                    // Success goes to the shared stagger listener, so the callback itself does not
                    // show which of the three stagger-style requests produced it.
                    mGetStaggerLittleVideoArticleListInterface.onResponse(getLittleVideoArticleListBean);
                } else {
                    mGetStaggerLittleVideoArticleListInterface.onFail("");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mGetStaggerLittleVideoArticleListInterface.onFail("");
            }

            @Override
            public void fail(String error) {
                LogUtils.e(error);
                try {
                    Gson gson = new Gson();
                    String errorMessage = gson.fromJson(error, GetGoodsMaterialUrlBean.class).getError();
                    mGetStaggerLittleVideoArticleListInterface.onFail(errorMessage);
                } catch (Exception e) {
                    mGetStaggerLittleVideoArticleListInterface.onFail("");
                }
            }
        }, map);
    }

    /**
     * 获取交错短视频文章其他列表
     */
    public void getOtherStaggerLittleVideoArticleList(Context context, String token, int categoryId, int page) {
        String url = YSConstantUrl.URL_GET_OTHER_STAGGER_LITTLE_VIDEO_ARTICLE_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("categoryId", categoryId + "");
        map.put("page", page + "");
        map.put("clientType", "android");
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                LogUtils.e(result);
                GetLittleVideoArticleListBean getLittleVideoArticleListBean = JsonUtil.toBean(result, new TypeToken<GetLittleVideoArticleListBean>() {
                }.getType());
                if (getLittleVideoArticleListBean != null) {
                    // Delivered through the stagger listener too, so this result and the plain
                    // stagger result reach the same view methods.
                    mGetStaggerLittleVideoArticleListInterface.onResponse(getLittleVideoArticleListBean);
                } else {
                    mGetStaggerLittleVideoArticleListInterface.onFail("");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mGetStaggerLittleVideoArticleListInterface.onFail("");
            }

            @Override
            public void fail(String error) {
                LogUtils.e(error);
                try {
                    Gson gson = new Gson();
                    String errorMessage = gson.fromJson(error, GetGoodsMaterialUrlBean.class).getError();
                    mGetStaggerLittleVideoArticleListInterface.onFail(errorMessage);
                } catch (Exception e) {
                    mGetStaggerLittleVideoArticleListInterface.onFail("");
                }
            }
        }, map);
    }

    /**
     * 获取关注短视频文章列表
     */
    public void getAttentionLittleVideoArticleList(Context context, String token, int page) {
        String url = YSConstantUrl.URL_POST_ATTENTION_LITTLE_VIDEO_ARTICLE_LIST_URL;
        final Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                LogUtils.e(result);
                GetLittleVideoArticleListBean getLittleVideoArticleListBean = JsonUtil.toBean(result, new TypeToken<GetLittleVideoArticleListBean>() {
                }.getType());
                if (getLittleVideoArticleListBean != null) {
                    // Also delivered to the stagger listener, like both stagger lists.
                    mGetStaggerLittleVideoArticleListInterface.onResponse(getLittleVideoArticleListBean);
                } else {
                    mGetStaggerLittleVideoArticleListInterface.onFail("");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mGetStaggerLittleVideoArticleListInterface.onFail("");
            }

            @Override
            public void fail(String error) {
                LogUtils.e(error);
                try {
                    Gson gson = new Gson();
                    String errorMessage = gson.fromJson(error, GetGoodsMaterialUrlBean.class).getError();
                    // The server's error text, when parseable, reaches the stagger listener;
                    // otherwise the catch sends an empty string.
                    mGetStaggerLittleVideoArticleListInterface.onFail(errorMessage);
                } catch (Exception e) {
                    mGetStaggerLittleVideoArticleListInterface.onFail("");
                }
            }
        }, map);
    }
}
