/*
 * Sends a set of asynchronous form POST requests and hands each parsed reply to a listener object
 * supplied when the model is built. Every public method follows one path: it fills a fresh string
 * map with form fields, then calls OkHttpUtil.postAsyn with an endpoint from ConstantUrl or
 * YSConstantUrl and an anonymous BeanCallback. The callback parses the JSON body with Gson; a
 * non-null bean goes to the listener's onResponse, and anything else goes to onFail. The only
 * shared state is the listener references held in fields, so each listener a request uses must be
 * non-null by the time that request completes.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.AddShareNumBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.DownloadVideoBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GenGoodQRPicBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GenMaterialQRPicBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GenMutilGoodQRPicBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingDateListBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemResultBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetVideoAuthorInfoBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.LiveRoomMessageResultBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialListBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialTitleBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialVideoAttentionBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.ReceiveCouponBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.StoreVoucherResultBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.UploadMediaBean;
import net.selrozo.b2b2c.android.ui.tvlive.bean.GetTVLivePersonListBean;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * Keeps no per-request state, because each call builds its own map and callback, so calls may
 * overlap. Overlapping calls of one method all report to the same listener, and no request id is
 * carried with a result. Nothing in this class orders the replies, so the listener sees them in
 * whatever order the callbacks fire.
 */
public class MaterialModel {

    /**
     * Each listener field is assigned only in the constructor and read only inside callbacks. A
     * null value passed in is therefore noticed only when the matching request's callback calls
     * onResponse or onFail on it.
     */
    private MaterialPresenter.MaterialTitleInterface materialTitleInterface;
    private MaterialPresenter.MaterialListInterface materialListInterface;
    private MaterialPresenter.AddShareNUmInterface addShareNUmInterface;
    private MaterialPresenter.MaterialVideoAttentionInterface materialVideoAttentionInterface;
    private MaterialPresenter.DownloadVideoInterface downloadVideoInterface;
    private MaterialPresenter.UploadMediaInterface uploadMediaInterface;
    private MaterialPresenter.GenGoodQRPicInterface genGoodQRPicInterface;
    private MaterialPresenter.ReleaseMaterialInterface releaseMaterialInterface;
    private MaterialPresenter.CollectMaterialInterface collectMaterialInterface;
    private MaterialPresenter.CancelCollectMaterialInterface cancelCollectMaterialInterface;
    private MaterialPresenter.DeleteMaterialInterface deleteMaterialInterface;
    private MaterialPresenter.GenMaterialQRPicInterface genMaterialQRPicInterface;
    private MaterialPresenter.GenMutilGoodQRPicInterface genMutilGoodQRPicInterface;
    /**
     * Receives the GetGoodsMaterialUrlBean parsed by getTXVideoUploadSign. That is the same bean
     * type the other methods use only to read an error text from failure bodies.
     */
    private MaterialPresenter.TXUploadVideoInterface mTXUploadVideoInterface;
    private MaterialPresenter.GetVideoAuthorInfoInterface getVideoAuthorInfoInterface;
    private MaterialPresenter.ReceiveCouponInterface receiveCouponInterface;
    private MaterialPresenter.GetStoreVoucherListInterface getStoreVoucherListInterface;
    private MaterialPresenter.GetLiveRoomMessageInterface getLiveRoomMessageInterface;
    private MaterialPresenter.GetTVLivingDateListInterface getTVLivingDateListInterface;
    /**
     * Shared by getTVLivingGoodList and getTVLivingListByPerson. Both deliver a
     * GetTVLivingItemResultBean, so results from either request arrive through this one listener.
     */
    private MaterialPresenter.GetTVLivingGoodListInterface getTVLivingGoodListInterface;
    /**
     * Used only by getTvLivingPersonList, which delivers a GetTVLivePersonListBean.
     */
    private MaterialPresenter.GetTVLivingPersonListInterface getTVLivingPersonListInterface;
    /**
     * Used only by getMulTVGoodsList, which delivers a MulTVGoodsResultBean.
     */
    private MaterialPresenter.GetTVlivingGoodsListInterface getTVlivingGoodsListInterface;

    /**
     * Takes the 22 listeners by position, in the same order as the fields. Each parameter has its
     * own nested interface type, so the compiler rejects two arguments passed in swapped
     * positions. A null argument is accepted and only fails once the matching request reports
     * back.
     */
    public MaterialModel(MaterialPresenter.MaterialTitleInterface materialTitleInterface, MaterialPresenter.MaterialListInterface materialListInterface, MaterialPresenter.AddShareNUmInterface addShareNUmInterface, MaterialPresenter.MaterialVideoAttentionInterface materialVideoAttentionInterface, MaterialPresenter.DownloadVideoInterface downloadVideoInterface, MaterialPresenter.UploadMediaInterface uploadMediaInterface, MaterialPresenter.GenGoodQRPicInterface genGoodQRPicInterface, MaterialPresenter.ReleaseMaterialInterface releaseMaterialInterface, MaterialPresenter.CollectMaterialInterface collectMaterialInterface, MaterialPresenter.CancelCollectMaterialInterface cancelCollectMaterialInterface, MaterialPresenter.DeleteMaterialInterface deleteMaterialInterface, MaterialPresenter.GenMaterialQRPicInterface genMaterialQRPicInterface, MaterialPresenter.GenMutilGoodQRPicInterface genMutilGoodQRPicInterface, MaterialPresenter.TXUploadVideoInterface mTXUploadVideoInterface, MaterialPresenter.GetVideoAuthorInfoInterface getVideoAuthorInfoInterface, MaterialPresenter.ReceiveCouponInterface receiveCouponInterface, MaterialPresenter.GetStoreVoucherListInterface getStoreVoucherListInterface, MaterialPresenter.GetLiveRoomMessageInterface getLiveRoomMessageInterface, MaterialPresenter.GetTVLivingDateListInterface getTVLivingDateListInterface, MaterialPresenter.GetTVLivingGoodListInterface getTVLivingGoodListInterface, MaterialPresenter.GetTVLivingPersonListInterface getTVLivingPersonListInterface, MaterialPresenter.GetTVlivingGoodsListInterface getTVlivingGoodsListInterface) {
        this.materialTitleInterface = materialTitleInterface;
        this.materialListInterface = materialListInterface;
        this.addShareNUmInterface = addShareNUmInterface;
        this.materialVideoAttentionInterface = materialVideoAttentionInterface;
        this.downloadVideoInterface = downloadVideoInterface;
        this.uploadMediaInterface = uploadMediaInterface;
        this.genGoodQRPicInterface = genGoodQRPicInterface;
        this.releaseMaterialInterface = releaseMaterialInterface;
        this.collectMaterialInterface = collectMaterialInterface;
        this.cancelCollectMaterialInterface = cancelCollectMaterialInterface;
        this.deleteMaterialInterface = deleteMaterialInterface;
        this.genMaterialQRPicInterface = genMaterialQRPicInterface;
        this.genMutilGoodQRPicInterface = genMutilGoodQRPicInterface;
        this.mTXUploadVideoInterface = mTXUploadVideoInterface;
        this.getVideoAuthorInfoInterface = getVideoAuthorInfoInterface;
        this.receiveCouponInterface = receiveCouponInterface;
        this.getStoreVoucherListInterface = getStoreVoucherListInterface;
        this.getLiveRoomMessageInterface = getLiveRoomMessageInterface;
        this.getTVLivingDateListInterface = getTVLivingDateListInterface;
        this.getTVLivingGoodListInterface = getTVLivingGoodListInterface;
        this.getTVLivingPersonListInterface = getTVLivingPersonListInterface;
        this.getTVlivingGoodsListInterface = getTVlivingGoodsListInterface;
    }


    /**
     * Integer ids are sent as decimal text through + "", so memberId 15 and goodsCommonId 204
     * become "15" and "204". token is put as given, and a null token becomes a null value in the
     * HashMap. clientType is the constant "android".
     */
    public void getMaterialTitleNum(Context context, String token, final int memberId, int goodsCommonId) {
        String url = ConstantUrl.URL_POST_MATERIAL_TITLE__URL;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("goodsCommonId", goodsCommonId + "");
        map.put("token", token);
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                // The whole raw body is logged before parsing. This lets a failed or empty parse
                // still be matched to what the server returned.
                LogUtils.e(t);
                // Gson returns null when the body is null or empty, and that case takes the else
                // branch with a fixed message. Only the null result is turned into onFail here; a
                // body that is not valid JSON makes fromJson throw, and nothing in this callback
                // catches it.
                MaterialTitleBean materialTitleBean = new Gson().fromJson(t, MaterialTitleBean.class);
                if (materialTitleBean != null) {
                    materialTitleInterface.onResponse(materialTitleBean);
                } else {
                    materialTitleInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                // The failure text is first read as JSON so the listener gets the server's error
                // field. If msg is plain text, Gson throws while expecting an object. If msg is
                // null, fromJson returns null and getError throws. In both cases the catch
                // forwards the raw msg instead.
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    materialTitleInterface.onFail(errorMsg);
                } catch (Exception e) {
                    materialTitleInterface.onFail(msg);
                }
            }
        }, map);
    }

    /**
     * currPage and selected are passed through without a range check. For example, currPage 1 and
     * selected 0 are sent as "1" and "0".
     */
    public void getMaterialList(Context context, String token, int memberId, int goodsCommonId, int currPage, int selected) {
        String url = ConstantUrl.URL_POST_MATERIAL_LIST__URL;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("goodsCommonId", goodsCommonId + "");
        map.put("currPage", currPage + "");
        map.put("selected", selected + "");
        map.put("token", token);
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // A null bean here means the body was null or empty. The listener then gets the
                // same fixed text as the title request, so it cannot tell an empty page from an
                // empty reply.
                MaterialListBean materialListBean = new Gson().fromJson(t, MaterialListBean.class);
                if (materialListBean != null) {
                    materialListInterface.onResponse(materialListBean);
                } else {
                    materialListInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    materialListInterface.onFail(errorMsg);
                } catch (Exception e) {
                    materialListInterface.onFail(msg);
                }
            }
        }, map);
    }


    /**
     * Sends only shareMaterialId, token and clientType, with no member id. For example,
     * shareMaterialId 88 is sent as "88".
     */
    public void addShareNum(Context context, String token, int shareMaterialId) {
        String url = ConstantUrl.URL_POST_ADD_SHARE__URL;
        Map<String, String> map = new HashMap<>();
        map.put("shareMaterialId", shareMaterialId + "");
        map.put("token", token);
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // Parsing follows the same rule as the other methods: a null bean goes to onFail
                // with a fixed text, and a non-null bean is passed on as parsed.
                AddShareNumBean addShareNumBean = new Gson().fromJson(t, AddShareNumBean.class);
                if (addShareNumBean != null) {
                    addShareNUmInterface.onResponse(addShareNumBean);
                } else {
                    addShareNUmInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    addShareNUmInterface.onFail(errorMsg);
                } catch (Exception e) {
                    addShareNUmInterface.onFail(msg);
                }
            }
        }, map);
    }


    /**
     * isAttention is sent unchecked as decimal text, so any int the caller passes reaches the
     * request. When the bean is null, the fallback text differs from the one the fetch methods
     * use.
     */
    public void setMaterialVideoAttention(Context context, String token, int memberId, int shareMaterialId, int isAttention) {
        String url = ConstantUrl.URL_POST_MATERIAL_VIDEO_ATTENTION__URL;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("shareMaterialId", shareMaterialId + "");
        map.put("isAttention", isAttention + "");
        map.put("token", token);
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                MaterialVideoAttentionBean materialVideoAttentionBean = new Gson().fromJson(t, MaterialVideoAttentionBean.class);
                if (materialVideoAttentionBean != null) {
                    materialVideoAttentionInterface.onResponse(materialVideoAttentionBean);
                } else {
                    materialVideoAttentionInterface.onFail("操作失败");
                }
            }

            @Override
            public void fail(String msg) {
                // The logged failure text comes before the error-field extraction below. That way
                // the raw text is recorded even when the listener only receives the extracted
                // error.
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    materialVideoAttentionInterface.onFail(errorMsg);
                } catch (Exception e) {
                    materialVideoAttentionInterface.onFail(msg);
                }
            }
        }, map);
    }


    /**
     * Sends the same three fields as addShareNum but to a different endpoint, and reports through
     * downloadVideoInterface with a DownloadVideoBean.
     */
    public void downloadVideoUpdateNum(Context context, String token, int shareMaterialId) {
        String url = ConstantUrl.URL_POST_DOWNLOAD_VIDEO_URL;
        Map<String, String> map = new HashMap<>();
        map.put("shareMaterialId", shareMaterialId + "");
        map.put("token", token);
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                DownloadVideoBean downloadVideoBean = new Gson().fromJson(t, DownloadVideoBean.class);
                if (downloadVideoBean != null) {
                    downloadVideoInterface.onResponse(downloadVideoBean);
                } else {
                    downloadVideoInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                // Same fallback chain as the other methods: the parsed error field is used if
                // present, and otherwise the raw message is passed on.
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    downloadVideoInterface.onFail(errorMsg);
                } catch (Exception e) {
                    downloadVideoInterface.onFail(msg);
                }
            }
        }, map);
    }


    /**
     * Uses the postAsyn overload that also takes a form field name and a File. The file goes under
     * the name "file", and token, memberId, imgOrVideo and clientType go in the map. imgOrVideo is
     * sent as decimal text without a check.
     */
    public void uploadMedia(Context context, String token, int memberId, int imgOrVideo, File file) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("memberId", memberId + "");
        map.put("imgOrVideo", imgOrVideo + "");
        map.put("clientType", "android");
        // Anything thrown while the request is being built is printed and then reported to the
        // listener through onFail with an empty message.
        try {
            OkHttpUtil.postAsyn(context, ConstantUrl.URL_POST_UPLOAD_MEDIA_URL, new BeanCallback<String>() {
                @Override
                public void response(String t) {
                    // The body is logged and parsed the same way as in the other methods, and a
                    // null bean becomes the fixed failure text.
                    LogUtils.e(t);
                    UploadMediaBean uploadMediaBean = new Gson().fromJson(t, UploadMediaBean.class);
                    if (uploadMediaBean != null) {
                        uploadMediaInterface.onResponse(uploadMediaBean);
                    } else {
                        uploadMediaInterface.onFail("获取数据失败");
                    }
                }

                @Override
                public void fail(String msg) {
                    // Unlike most methods here, fail hands msg to the listener unchanged and does
                    // not try to extract an error field from JSON first.
                    uploadMediaInterface.onFail(msg);
                }

                @Override
                public void onError(Call call, Exception e, int i) {
                    // The inherited onError still runs first, then the listener gets an empty
                    // message. A view that displays the failure text therefore shows nothing for
                    // this path.
                    super.onError(call, e, i);
                    uploadMediaInterface.onFail("");
                }
            }, "file", file, map);
        } catch (Exception e) {
            e.printStackTrace();
            // The listener is also told about a failure thrown synchronously by postAsyn. So a
            // caller waiting for an upload result gets onFail even when no request was sent.
            uploadMediaInterface.onFail("");
        }

    }


    /**
     * Two URLs appear here. posUrl is the endpoint being called, and the url argument is sent as a
     * form field named "url". No clientType is added. commonId is an int sent as decimal text.
     */
    public void genGoodQRPic(Context context, String token, int commonId, String url) {
        String posUrl = ConstantUrl.URL_POST_GEN_GOOD_QR_PIC_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("url", url);
        map.put("commonId", commonId + "");

        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // The parsed GenGoodQRPicBean is handed over as is. What it contains is defined by
                // that bean, not by this method.
                GenGoodQRPicBean genGoodQRPicBean = new Gson().fromJson(t, GenGoodQRPicBean.class);
                if (genGoodQRPicBean != null) {
                    genGoodQRPicInterface.onResponse(genGoodQRPicBean);
                } else {
                    genGoodQRPicInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    genGoodQRPicInterface.onFail(errorMsg);
                } catch (Exception e) {
                    genGoodQRPicInterface.onFail(msg);
                }
            }
        }, map);
    }


    /**
     * width and height are already Strings, and width + "" turns a null into the four-letter text
     * "null" rather than a null map value. image, text, vodFilesId, videoUrl and videoImage are
     * put unchanged and may be null. The int fields imgOrVideo, goodsCommonId, videoAlbumFilesId
     * and isVisible become decimal text.
     */
    public void releaseMaterial(Context context, String token, int imgOrVideo, int goodsCommonId, String image, String width, String height, String text, String vodFilesId, String videoUrl, String videoImage, int videoAlbumFilesId, int isVisible) {
        String posUrl = ConstantUrl.URL_POST_RELEASE_MATERIAL_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("imgOrVideo", imgOrVideo + "");
        map.put("goodsCommonId", goodsCommonId + "");
        map.put("image", image);
        map.put("width", width + "");
        map.put("height", height + "");
        map.put("text", text);
        map.put("vodFilesId", vodFilesId);
        map.put("videoUrl", videoUrl);
        map.put("videoImage", videoImage);
        map.put("videoAlbumFilesId", videoAlbumFilesId + "");
        map.put("isVisible", isVisible + "");

        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // The result is the shared OperationResultBean type. collectMaterial,
                // cancelCollectMaterial and deleteMaterial use the same type, but each reports
                // through its own listener.
                OperationResultBean operationResultBean = new Gson().fromJson(t, OperationResultBean.class);
                if (operationResultBean != null) {
                    releaseMaterialInterface.onResponse(operationResultBean);
                } else {
                    releaseMaterialInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    releaseMaterialInterface.onFail(errorMsg);
                } catch (Exception e) {
                    releaseMaterialInterface.onFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // Like uploadMedia, this calls the inherited onError first and then reports an
                // empty message. Transport errors and parse-free failures therefore reach the
                // listener with different texts.
                super.onError(call, e, i);
                releaseMaterialInterface.onFail("");
            }
        }, map);
    }


    /**
     * materialId is a String here, unlike the int ids used earlier, so it is sent exactly as given
     * with no conversion. Only token and materialId are sent.
     */
    public void collectMaterial(Context context, String token, String materialId) {
        String posUrl = ConstantUrl.URL_POST_ADD_COLLECT_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("materialId", materialId);

        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // A null bean gives the generic fixed text. A non-null bean is passed on even if
                // the server reports a refusal inside it, so the listener must check the bean's
                // own fields.
                OperationResultBean operationResultBean = new Gson().fromJson(t, OperationResultBean.class);
                if (operationResultBean != null) {
                    collectMaterialInterface.onResponse(operationResultBean);
                } else {
                    collectMaterialInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    collectMaterialInterface.onFail(errorMsg);
                } catch (Exception e) {
                    collectMaterialInterface.onFail(msg);
                }
            }
        }, map);
    }


    /**
     * Same two fields and the same OperationResultBean flow as collectMaterial. Only the endpoint
     * and the listener differ, so the two calls can be told apart only by which listener fires.
     */
    public void cancelCollectMaterial(Context context, String token, String materialId) {
        String posUrl = ConstantUrl.URL_POST_CANCEL_COLLECT_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("materialId", materialId);
        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                OperationResultBean operationResultBean = new Gson().fromJson(t, OperationResultBean.class);
                if (operationResultBean != null) {
                    cancelCollectMaterialInterface.onResponse(operationResultBean);
                } else {
                    cancelCollectMaterialInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    cancelCollectMaterialInterface.onFail(errorMsg);
                } catch (Exception e) {
                    cancelCollectMaterialInterface.onFail(msg);
                }
            }
        }, map);
    }


    /**
     * Same request shape as collectMaterial, but a null bean is reported with a delete-specific
     * fixed text instead of the generic one.
     */
    public void deleteMaterial(Context context, String token, String materialId) {
        String posUrl = ConstantUrl.URL_POST_DELETE_MATERIAL_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("materialId", materialId);

        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                OperationResultBean operationResultBean = new Gson().fromJson(t, OperationResultBean.class);
                if (operationResultBean != null) {
                    deleteMaterialInterface.onResponse(operationResultBean);
                } else {
                    deleteMaterialInterface.onFail("删除失败");
                }
            }

            @Override
            public void fail(String msg) {
                // The failure path is unchanged from the other methods: the JSON error field is
                // used first, and the raw text is the fallback.
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    deleteMaterialInterface.onFail(errorMsg);
                } catch (Exception e) {
                    deleteMaterialInterface.onFail(msg);
                }
            }
        }, map);
    }


    /**
     * As in genGoodQRPic, the url argument is a form field separate from the endpoint. Here it is
     * paired with a String materialId instead of an int commonId.
     */
    public void genMaterialQRPic(Context context, String token, String materialId, String url) {
        String posUrl = ConstantUrl.URL_POST_GEN_MATERIAL_PIC_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("url", url);
        map.put("materialId", materialId);

        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                GenMaterialQRPicBean genMaterialQRPicBean = new Gson().fromJson(t, GenMaterialQRPicBean.class);
                if (genMaterialQRPicBean != null) {
                    genMaterialQRPicInterface.onResponse(genMaterialQRPicBean);
                } else {
                    genMaterialQRPicInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    genMaterialQRPicInterface.onFail(errorMsg);
                } catch (Exception e) {
                    genMaterialQRPicInterface.onFail(msg);
                }
            }
        }, map);
    }


    /**
     * commonId and colorId are Strings and are put as given. A null is therefore stored as a null
     * map value rather than the text "null", unlike width in releaseMaterial.
     */
    public void genMutilGoodQRPic(Context context, String token, String commonId, String colorId) {
        String posUrl = ConstantUrl.URL_POST_GEN_MUTIL_GOOD_PIC_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("commonId", commonId);
        map.put("colorId", colorId);

        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // A non-null GenMutilGoodQRPicBean goes to genMutilGoodQRPicInterface, and nothing
                // beyond the null check is examined here.
                GenMutilGoodQRPicBean genMutilGoodQRPicBean = new Gson().fromJson(t, GenMutilGoodQRPicBean.class);
                if (genMutilGoodQRPicBean != null) {
                    genMutilGoodQRPicInterface.onResponse(genMutilGoodQRPicBean);
                } else {
                    genMutilGoodQRPicInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    genMutilGoodQRPicInterface.onFail(errorMsg);
                } catch (Exception e) {
                    genMutilGoodQRPicInterface.onFail(msg);
                }
            }
        }, map);
    }

    /**
     * The endpoint comes from YSConstantUrl, as with every method from here to the end. Only the
     * token is sent.
     */
    public void getTXVideoUploadSign(Context context, String token) {
        String posUrl = YSConstantUrl.URL_POST_TXYVIDEO_UPLOAD_SIGN_URL;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // The success body is parsed into GetGoodsMaterialUrlBean, and that bean itself is
                // what the listener receives. Its error field is not checked before onResponse.
                GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(t, GetGoodsMaterialUrlBean.class);
                if (getUrlBean != null) {
                    mTXUploadVideoInterface.onResponse(getUrlBean);
                } else {
                    mTXUploadVideoInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    mTXUploadVideoInterface.onFail(errorMsg);
                } catch (Exception e) {
                    mTXUploadVideoInterface.onFail(msg);
                }
            }

            // This overrides onError without calling super, so for transport errors only the fixed
            // text is reported. The same pattern is used by every method below that overrides
            // onError.
            @Override
            public void onError(Call call, Exception e, int i) {
                mTXUploadVideoInterface.onFail("获取数据失败");
            }
        }, map);
    }


    /**
     * authorId is a String sent as given along with the token, and there is no clientType field.
     */
    public void getVideoAuthorInfo(Context context, String token, String authorId) {
        String posUrl = YSConstantUrl.URL_POST_GET_VIDEO_AUTHOR_INFO_URL;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("authorId", authorId);
        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // The parsed author bean is delivered unchanged, and its null case gets the
                // generic fixed text.
                GetVideoAuthorInfoBean getVideoAuthorInfoBean = new Gson().fromJson(t, GetVideoAuthorInfoBean.class);
                if (getVideoAuthorInfoBean != null) {
                    getVideoAuthorInfoInterface.onResponse(getVideoAuthorInfoBean);
                } else {
                    getVideoAuthorInfoInterface.onFail("获取数据失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    getVideoAuthorInfoInterface.onFail(errorMsg);
                } catch (Exception e) {
                    getVideoAuthorInfoInterface.onFail(msg);
                }
            }
        }, map);
    }


    /**
     * templateId is an int sent as decimal text, while commonId is a String sent unchanged. For
     * example, templateId 7 with commonId "1203" sends "7" and "1203".
     */
    public void receiveCoupon(Context context, String token, int templateId, String commonId) {
        String posUrl = YSConstantUrl.URL_POST_GET_COUPON_URL;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("templateId", templateId + "");
        map.put("commonId", commonId);
        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                ReceiveCouponBean receiveCouponBean = new Gson().fromJson(t, ReceiveCouponBean.class);
                if (receiveCouponBean != null) {
                    receiveCouponInterface.onResponse(receiveCouponBean);
                } else {
                    // The null-bean text here matches the one used in onError below. Parse-empty
                    // replies and transport errors therefore look identical to the listener.
                    receiveCouponInterface.onFail("操作失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    receiveCouponInterface.onFail(errorMsg);
                } catch (Exception e) {
                    receiveCouponInterface.onFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                receiveCouponInterface.onFail("操作失败");
            }
        }, map);
    }

    /**
     * Sends token, storeId and clientType. storeId is a String put as given.
     */
    public void getStoreVoucherList(Context context, String token, String storeId) {
        String posUrl = YSConstantUrl.URL_POST_STORE_VOUCHER_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("storeId", storeId);
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // The result type is StoreVoucherResultBean. Like the other methods, only a null
                // parse result is treated as a failure here.
                StoreVoucherResultBean storeVoucherResultBean = new Gson().fromJson(t, StoreVoucherResultBean.class);
                if (storeVoucherResultBean != null) {
                    getStoreVoucherListInterface.onResponse(storeVoucherResultBean);
                } else {
                    getStoreVoucherListInterface.onFail("操作失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    getStoreVoucherListInterface.onFail(errorMsg);
                } catch (Exception e) {
                    getStoreVoucherListInterface.onFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                getStoreVoucherListInterface.onFail("操作失败");
            }
        }, map);
    }


    /**
     * Sends no token, only roomId and clientType. So this request does not depend on a signed-in
     * token being available.
     */
    public void getLiveRoomMessage(Context context, String roomId) {
        String posUrl = YSConstantUrl.URL_POST_LIVE_ROOM_MESSAGE_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // The fixed texts for a null bean and for onError are the same, so the listener
                // cannot tell those two cases apart.
                LiveRoomMessageResultBean liveRoomMessageResultBean = new Gson().fromJson(t, LiveRoomMessageResultBean.class);
                if (liveRoomMessageResultBean != null) {
                    getLiveRoomMessageInterface.onResponse(liveRoomMessageResultBean);
                } else {
                    getLiveRoomMessageInterface.onFail("获取失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    getLiveRoomMessageInterface.onFail(errorMsg);
                } catch (Exception e) {
                    getLiveRoomMessageInterface.onFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                getLiveRoomMessageInterface.onFail("获取失败");
            }
        }, map);
    }


    /**
     * Sends only clientType. The date list therefore depends on nothing but the endpoint.
     */
    public void getTVLivingDateList(Context context) {
        String posUrl = YSConstantUrl.URL_POST_TV_LIVING_DATE_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // The parsed GetTVLivingDateListBean goes straight to its listener, and the null
                // case shares the fixed text with onError.
                GetTVLivingDateListBean getTVLivingDateListBean = new Gson().fromJson(t, GetTVLivingDateListBean.class);
                if (getTVLivingDateListBean != null) {
                    getTVLivingDateListInterface.onResponse(getTVLivingDateListBean);
                } else {
                    getTVLivingDateListInterface.onFail("获取失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    getTVLivingDateListInterface.onFail(errorMsg);
                } catch (Exception e) {
                    getTVLivingDateListInterface.onFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                getTVLivingDateListInterface.onFail("获取失败");
            }
        }, map);
    }


    /**
     * bdBTime is always put, even when it is null. tvChannelId is optional and is handled in the
     * block below.
     */
    public void getTVLivingGoodList(Context context, String bdBTime, String tvChannelId) {
        String posUrl = YSConstantUrl.URL_POST_TV_LIVING_ITEM_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("bdBTime", bdBTime);
        map.put("clientType", "android");

        // TextUtils.isEmpty is true for both null and "", so either one leaves tvChannelId out of
        // the request entirely. For example, tvChannelId "3" adds the field and logs with the tag
        // built from the channel and the endpoint as the message.
        if (!TextUtils.isEmpty(tvChannelId)) {
            map.put("tvChannelId", tvChannelId);
            Log.e("传递渠道->" + tvChannelId, posUrl);
        }

        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // The reply is a GetTVLivingItemResultBean. getTVLivingListByPerson parses the
                // same type and reports it through the same listener.
                GetTVLivingItemResultBean getTVLiveGoodListResultBean = new Gson().fromJson(t, GetTVLivingItemResultBean.class);
                if (getTVLiveGoodListResultBean != null) {
                    getTVLivingGoodListInterface.onResponse(getTVLiveGoodListResultBean);
                } else {
                    getTVLivingGoodListInterface.onFail("获取失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    getTVLivingGoodListInterface.onFail(errorMsg);
                } catch (Exception e) {
                    getTVLivingGoodListInterface.onFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                getTVLivingGoodListInterface.onFail("获取失败");
            }
        }, map);
    }


    /**
     * Sends clientType, plus tvChannelId under the same non-empty rule as getTVLivingGoodList. No
     * token or time is sent.
     */
    public void getTvLivingPersonList(Context context, String tvChannelId) {
        String posUrl = YSConstantUrl.URL_POST_TV_LIVING_PERSON_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("clientType", "android");

        if (!TextUtils.isEmpty(tvChannelId)) {
            map.put("tvChannelId", tvChannelId);
            Log.e("传递渠道->" + tvChannelId, posUrl);
        }
        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // The bean type comes from the tvlive bean package, unlike the other result types
                // here, but it is handled the same way.
                GetTVLivePersonListBean getTVLivePersonListBean = new Gson().fromJson(t, GetTVLivePersonListBean.class);
                if (getTVLivePersonListBean != null) {
                    getTVLivingPersonListInterface.onResponse(getTVLivePersonListBean);
                } else {
                    getTVLivingPersonListInterface.onFail("获取失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    getTVLivingPersonListInterface.onFail(errorMsg);
                } catch (Exception e) {
                    getTVLivingPersonListInterface.onFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                getTVLivingPersonListInterface.onFail("获取失败");
            }
        }, map);
    }


    /**
     * Reports through getTVLivingGoodListInterface, the same listener and bean type as
     * getTVLivingGoodList. If both requests are in flight, the listener cannot tell which one
     * produced a given result.
     */
    public void getTVLivingListByPerson(Context context, int emceeId, int pageIndex, String tvChannelId) {
        String posUrl = YSConstantUrl.URL_POST_TV_LIVING_ITEM_LIST_BY_PERSON;
        Map<String, String> map = new HashMap<>();
        map.put("emceeId", emceeId + "");
        map.put("pageIndex", pageIndex + "");
        // The page size is fixed at 10, and only pageIndex varies. For example, emceeId 42 with
        // pageIndex 3 sends "42", "3" and "10". No bound is checked on pageIndex.
        map.put("pageSize", "10");
        map.put("clientType", "android");

        // This uses the same optional-channel rule as the two methods above, so an empty channel
        // id sends no tvChannelId field.
        if (!TextUtils.isEmpty(tvChannelId)) {
            map.put("tvChannelId", tvChannelId);
            Log.e("传递渠道->" + tvChannelId, posUrl);
        }
        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                GetTVLivingItemResultBean getTVLiveGoodListResultBean = new Gson().fromJson(t, GetTVLivingItemResultBean.class);
                if (getTVLiveGoodListResultBean != null) {
                    getTVLivingGoodListInterface.onResponse(getTVLiveGoodListResultBean);
                } else {
                    getTVLivingGoodListInterface.onFail("获取失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    getTVLivingGoodListInterface.onFail(errorMsg);
                } catch (Exception e) {
                    getTVLivingGoodListInterface.onFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                getTVLivingGoodListInterface.onFail("获取失败");
            }
        }, map);
    }


    /**
     * Unlike the other TV methods, this one always puts tvChannelId, even when it is null or
     * empty. Its time keys are bdBtime and bdEtime with a lowercase t, while getTVLivingGoodList
     * sends bdBTime.
     */
    public void getMulTVGoodsList(Context context, String token, String bdBtime, String bdEtime, String tvChannelId) {
        String posUrl = YSConstantUrl.URL_POST_TV_LIVING_GOODS_LIST;
        Map<String, String> map = new HashMap<>();

        map.put("token", token);
        map.put("bdBtime", bdBtime);
        map.put("bdEtime", bdEtime);
        map.put("tvChannelId", tvChannelId);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, posUrl, new BeanCallback<String>() {
            @Override
            public void response(String t) {
                LogUtils.e(t);
                // The parsed MulTVGoodsResultBean goes to getTVlivingGoodsListInterface. This is
                // the only method that reports through that listener.
                MulTVGoodsResultBean mulTVGoodsResultBean = new Gson().fromJson(t, MulTVGoodsResultBean.class);
                if (mulTVGoodsResultBean != null) {
                    getTVlivingGoodsListInterface.onResponse(mulTVGoodsResultBean);
                } else {
                    getTVlivingGoodsListInterface.onFail("获取失败");
                }
            }

            @Override
            public void fail(String msg) {
                LogUtils.e(msg);
                try {
                    GetGoodsMaterialUrlBean getUrlBean = new Gson().fromJson(msg, GetGoodsMaterialUrlBean.class);
                    String errorMsg = getUrlBean.getError();
                    getTVlivingGoodsListInterface.onFail(errorMsg);
                } catch (Exception e) {
                    getTVlivingGoodsListInterface.onFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // As in the other TV methods, transport errors are replaced by the fixed text
                // without calling the inherited onError.
                getTVlivingGoodsListInterface.onFail("获取失败");
            }
        }, map);
    }


}
