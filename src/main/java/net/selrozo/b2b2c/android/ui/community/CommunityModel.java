/*
 * Wraps the community, video-article, order and message HTTP calls for the presenter layer. Each
 * public method builds a map of string form fields and sends it asynchronously through OkHttpUtil
 * as a GET or a POST. It then hands the result to one of the presenter listener interfaces stored
 * at construction. A success body is turned into a typed bean with a new Gson and passed to
 * onResponse. A failure body is first read as a CommonErrorItemBean so onFail gets only its error
 * text, falling back to the raw body. No request state is kept between calls, so methods may run
 * in any order, and results come back later through the listeners rather than as return values.
 */
package net.selrozo.b2b2c.android.ui.community;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.android.base.CommonErrorItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.bean.AddReadArticleNumBean;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleTypeResultBean;
import net.selrozo.b2b2c.android.ui.community.bean.AttentionAuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.CheckIdentifyStateBean;
import net.selrozo.b2b2c.android.ui.community.bean.ZenronexOrderListBean;
import net.selrozo.b2b2c.android.ui.community.bean.CollectArticleBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetAboutArticleListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleDetailBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleTypeBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetAttentionListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetCommendListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetFansListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetGoodsVideoBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetInvitationCodeBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetMaterListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetRecommendAuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetRelevantGoodsListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetReplyListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetSearchGoodsListBean;
import net.selrozo.b2b2c.android.ui.community.bean.MessageSettingResultBean;
import net.selrozo.b2b2c.android.ui.community.bean.ReleaseArticleBean;
import net.selrozo.b2b2c.android.ui.community.bean.UploadPicBean;
import net.selrozo.b2b2c.android.ui.community.bean.VideoPlayGoods;
import net.selrozo.b2b2c.android.ui.community.bean.XPLiveCircleResultBean;
import net.selrozo.b2b2c.android.ui.community.video.VideoArtcilePlayerInfoBean;
import net.selrozo.b2b2c.android.ui.community.video.VideoArticleResultBean;
import net.selrozo.b2b2c.android.ui.community.video.VideoDownloadNumBean;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetMulTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.home.MessageResultBean;
import net.selrozo.b2b2c.android.ui.order.vip.VIPOrderResultBean;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class CommunityModel {
    /**
     * There is one listener per kind of result, each offering onResponse for the parsed bean and
     * onFail for an error string. The fields are set only by the constructor and are read almost
     * entirely inside the anonymous callbacks. So a null passed in for a listener shows up as a
     * NullPointerException only when that listener is first invoked, usually after its request has
     * completed.
     */
    private CommunityPresenter.ReleaseArticleInterface releaseArticleInterface;
    private CommunityPresenter.GetArticleTypeInterface getArticleTypeInterface;
    private CommunityPresenter.RequestReleaseInterface requestReleaseInterface;
    private CommunityPresenter.GetIdentifyCodeInterface getIdentifyCodeInterface;
    private CommunityPresenter.CheckIdentifyStateInterface checkIdentifyStateInterface;
    private CommunityPresenter.UploadPicInterface uploadPicInterface;
    private CommunityPresenter.GetArticleListInterface getArticleListInterface;
    private CommunityPresenter.GetCommendListInterface getCommendListInterface;
    private CommunityPresenter.GetRelevantGoodsInterface getRelevantGoodsInterface;
    private CommunityPresenter.GetGoodsVideoInterface getGoodsVideoInterface;
    private CommunityPresenter.GetArticleDetailInterface getArticleDetailInterface;
    private CommunityPresenter.GetVideoPlayGoodsInterface getVideoPlayGoodsInterface;
    private CommunityPresenter.AttentionAuthorInterface attentionAuthorInterface;
    private CommunityPresenter.AddReadArticleNumInterface addReadArticleNumInterface;
    private CommunityPresenter.AddArticleLikeInterface addArticleLikeInterface;
    private CommunityPresenter.CollectArticleInterface collectArticleInterface;
    private CommunityPresenter.GetAttentionListInterface getAttentionListInterface;
    private CommunityPresenter.GetFansListInterface getFansListInterface;
    private CommunityPresenter.GetReplyListInterface getReplyListInterface;
    private CommunityPresenter.GetRecommendAuthorListInterface getRecommendAuthorListInterface;
    private CommunityPresenter.GetAttentionAuthorArticleListInterface getAttentionAuthorArticleListInterface;
    private CommunityPresenter.ReleaseCommentInterface releaseCommentInterface;
    private CommunityPresenter.ReleaseReplyInterface releaseReplyInterface;
    private CommunityPresenter.AddGotoGoodsDetailsInterface addGotoGoodsDetailsInterface;
    private CommunityPresenter.GetAboutArticleListInterface getAboutArticleListInterface;
    private CommunityPresenter.GetBuyedGoodsListInterface getBuyedGoodsListInterface;
    private CommunityPresenter.GetSearchGoodsListInterface getSearchGoodsListInterface;
    private CommunityPresenter.AddShareArticleNumInterface addShareArticleNumInterface;
    private CommunityPresenter.LikeOperateCommentInterface likeOperateCommentInterface;
    private CommunityPresenter.LikeOperateReplyInterface likeOperateReplyInterface;
    private CommunityPresenter.GetMasterListInterface getMasterListInterface;
    private CommunityPresenter.GetInvitationCodeInterface mGetInvitationCodeInterface;
    private CommunityPresenter.ReleaseVideoArticleInterface releaseVideoArticleInterface;
    private CommunityPresenter.GetChoiceVideoArticleListInterface getChoiceVideoArticleListInterface;
    private CommunityPresenter.GetVideoArticlePlayerInterface getVideoArticlePlayerInterface;
    private CommunityPresenter.GetVideoArticleShareUrlInterface getVideoArticleShareUrlInterface;
    private CommunityPresenter.AddVideoDownloadNumInterface addVideoDownloadNumInterface;
    private CommunityPresenter.GetVIPOrderListInterface getVIPOrderListInterface;
    private CommunityPresenter.GetXPLiveCircleListInterface getXPLiveCircleListInterface;
    private CommunityPresenter.GetMulTVLivingInterface getMulTVLivingInterface;
    private CommunityPresenter.GetArticleTypeListInterface getArticleTypeListInterface;
    private CommunityPresenter.GetZenronexOrderListInterface getZenronexOrderListInterface;
    private CommunityPresenter.GetMessageSettingListInterface getMessageSettingListInterface;
    private CommunityPresenter.GetMessageListInterface getMessageListInterface;

    /**
     * Stores the 44 listeners positionally, in the same order as the fields above, with no checks.
     * A caller that does not need some endpoints can still pass null for their listeners, but only
     * if it never calls the methods whose callbacks invoke those listeners. Adding an endpoint
     * means adding a field, a parameter here and an assignment, and updating every caller.
     */
    public CommunityModel(CommunityPresenter.ReleaseArticleInterface releaseArticleInterface, CommunityPresenter.GetArticleTypeInterface getArticleTypeInterface, CommunityPresenter.RequestReleaseInterface requestReleaseInterface, CommunityPresenter.GetIdentifyCodeInterface getIdentifyCodeInterface, CommunityPresenter.CheckIdentifyStateInterface checkIdentifyStateInterface, CommunityPresenter.UploadPicInterface uploadPicInterface, CommunityPresenter.GetArticleListInterface getArticleListInterface, CommunityPresenter.GetCommendListInterface getCommendListInterface, CommunityPresenter.GetRelevantGoodsInterface getRelevantGoodsInterface, CommunityPresenter.GetGoodsVideoInterface getGoodsVideoInterface, CommunityPresenter.GetArticleDetailInterface getArticleDetailInterface, CommunityPresenter.GetVideoPlayGoodsInterface getVideoPlayGoodsInterface, CommunityPresenter.AttentionAuthorInterface attentionAuthorInterface, CommunityPresenter.AddReadArticleNumInterface addReadArticleNumInterface, CommunityPresenter.AddArticleLikeInterface addArticleLikeInterface, CommunityPresenter.CollectArticleInterface collectArticleInterface, CommunityPresenter.GetAttentionListInterface getAttentionListInterface, CommunityPresenter.GetFansListInterface getFansListInterface, CommunityPresenter.GetReplyListInterface getReplyListInterface, CommunityPresenter.GetRecommendAuthorListInterface getRecommendAuthorListInterface, CommunityPresenter.GetAttentionAuthorArticleListInterface getAttentionAuthorArticleListInterface, CommunityPresenter.ReleaseCommentInterface releaseCommentInterface, CommunityPresenter.ReleaseReplyInterface releaseReplyInterface, CommunityPresenter.AddGotoGoodsDetailsInterface addGotoGoodsDetailsInterface, CommunityPresenter.GetAboutArticleListInterface getAboutArticleListInterface, CommunityPresenter.GetBuyedGoodsListInterface getBuyedGoodsListInterface, CommunityPresenter.GetSearchGoodsListInterface getSearchGoodsListInterface, CommunityPresenter.AddShareArticleNumInterface addShareArticleNumInterface, CommunityPresenter.LikeOperateCommentInterface likeOperateCommentInterface, CommunityPresenter.LikeOperateReplyInterface likeOperateReplyInterface, CommunityPresenter.GetMasterListInterface getMasterListInterface, CommunityPresenter.GetInvitationCodeInterface mGetInvitationCodeInterface, CommunityPresenter.ReleaseVideoArticleInterface releaseVideoArticleInterface, CommunityPresenter.GetChoiceVideoArticleListInterface getChoiceVideoArticleListInterface, CommunityPresenter.GetVideoArticlePlayerInterface getVideoArticlePlayerInterface, CommunityPresenter.GetVideoArticleShareUrlInterface getVideoArticleShareUrlInterface, CommunityPresenter.AddVideoDownloadNumInterface addVideoDownloadNumInterface, CommunityPresenter.GetVIPOrderListInterface getVIPOrderListInterface, CommunityPresenter.GetXPLiveCircleListInterface getXPLiveCircleListInterface, CommunityPresenter.GetMulTVLivingInterface getMulTVLivingInterface, CommunityPresenter.GetArticleTypeListInterface getArticleTypeListInterface, CommunityPresenter.GetZenronexOrderListInterface getZenronexOrderListInterface, CommunityPresenter.GetMessageSettingListInterface getMessageSettingListInterface, CommunityPresenter.GetMessageListInterface getMessageListInterface) {
        this.releaseArticleInterface = releaseArticleInterface;
        this.getArticleTypeInterface = getArticleTypeInterface;
        this.requestReleaseInterface = requestReleaseInterface;
        this.getIdentifyCodeInterface = getIdentifyCodeInterface;
        this.checkIdentifyStateInterface = checkIdentifyStateInterface;
        this.uploadPicInterface = uploadPicInterface;
        this.getArticleListInterface = getArticleListInterface;
        this.getCommendListInterface = getCommendListInterface;
        this.getRelevantGoodsInterface = getRelevantGoodsInterface;
        this.getGoodsVideoInterface = getGoodsVideoInterface;
        this.getArticleDetailInterface = getArticleDetailInterface;
        this.getVideoPlayGoodsInterface = getVideoPlayGoodsInterface;
        this.attentionAuthorInterface = attentionAuthorInterface;
        this.addReadArticleNumInterface = addReadArticleNumInterface;
        this.addArticleLikeInterface = addArticleLikeInterface;
        this.collectArticleInterface = collectArticleInterface;
        this.getAttentionListInterface = getAttentionListInterface;
        this.getFansListInterface = getFansListInterface;
        this.getReplyListInterface = getReplyListInterface;
        this.getRecommendAuthorListInterface = getRecommendAuthorListInterface;
        this.getAttentionAuthorArticleListInterface = getAttentionAuthorArticleListInterface;
        this.releaseCommentInterface = releaseCommentInterface;
        this.releaseReplyInterface = releaseReplyInterface;
        this.addGotoGoodsDetailsInterface = addGotoGoodsDetailsInterface;
        this.getAboutArticleListInterface = getAboutArticleListInterface;
        this.getBuyedGoodsListInterface = getBuyedGoodsListInterface;
        this.getSearchGoodsListInterface = getSearchGoodsListInterface;
        this.addShareArticleNumInterface = addShareArticleNumInterface;
        this.likeOperateCommentInterface = likeOperateCommentInterface;
        this.likeOperateReplyInterface = likeOperateReplyInterface;
        this.getMasterListInterface = getMasterListInterface;
        this.mGetInvitationCodeInterface = mGetInvitationCodeInterface;
        this.releaseVideoArticleInterface = releaseVideoArticleInterface;
        this.getChoiceVideoArticleListInterface = getChoiceVideoArticleListInterface;
        this.getVideoArticlePlayerInterface = getVideoArticlePlayerInterface;
        this.getVideoArticleShareUrlInterface = getVideoArticleShareUrlInterface;
        this.addVideoDownloadNumInterface = addVideoDownloadNumInterface;
        this.getVIPOrderListInterface = getVIPOrderListInterface;
        this.getXPLiveCircleListInterface = getXPLiveCircleListInterface;
        this.getMulTVLivingInterface = getMulTVLivingInterface;
        this.getArticleTypeListInterface = getArticleTypeListInterface;
        this.getZenronexOrderListInterface = getZenronexOrderListInterface;
        this.getMessageSettingListInterface = getMessageSettingListInterface;
        this.getMessageListInterface = getMessageListInterface;
    }

    /**
     * Posts the token, mobilePhone, authCode and sendType to the release-request endpoint and
     * reports an OperationResultBean to requestReleaseInterface. sendType is turned into its
     * decimal text by string concatenation, so a sendType of 2 is sent as "2" and 0 as "0". Which
     * values are accepted is decided by the server, not by this method.
     */
    public void requestRelease(Context context, String token, String mobilePhone, String authCode, int sendType) {
        String url = ConstantUrl.URL_POST_REQUEST_RELEASE_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("mobilePhone", mobilePhone);
        map.put("authCode", authCode);
        map.put("sendType", sendType + "");
        // Every request in this class adds clientType with the fixed value android next to its own
        // fields, whether it goes out through postAsyn or getAsyn.
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                // The bean is passed to the listener as parsed. Gson returns null for an empty
                // body, so onResponse can receive null here. A body that is not valid JSON for the
                // bean makes fromJson throw a JsonSyntaxException inside this callback instead of
                // reaching onFail.
                OperationResultBean resultBean = new Gson().fromJson(response, OperationResultBean.class);

                requestReleaseInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                // If fromJson throws, or returns null so that getError() throws a
                // NullPointerException, the catch passes the raw body to onFail instead. For
                // example, an empty failure body, or an HTML error page that is not a JSON object,
                // reaches the listener unchanged. Most other fail handlers below repeat this exact
                // two-step pattern with their own listener.
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    requestReleaseInterface.onFail(error);
                } catch (Exception e) {
                    requestReleaseInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts the token and a mobile number to the identify-code endpoint and reports an
     * OperationResultBean to getIdentifyCodeInterface. The number goes under the key mobile,
     * whereas requestRelease sends it as mobilePhone. The two requests therefore do not share a
     * parameter layout even though they return the same bean type.
     */
    public void getIdentifyCode(Context context, String token, String mobile) {
        String url = ConstantUrl.URL_POST_GET_IDENTIFY_CODE_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("mobile", mobile);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                OperationResultBean resultBean = new Gson().fromJson(response, OperationResultBean.class);

                getIdentifyCodeInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getIdentifyCodeInterface.onFail(error);
                } catch (Exception e) {
                    getIdentifyCodeInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Needs only the token. The reply is parsed as CheckIdentifyStateBean and given to
     * checkIdentifyStateInterface, so the state itself is read by the caller from that bean and is
     * not interpreted here.
     */
    public void checkIdentifyState(Context context, String token) {
        String url = ConstantUrl.URL_POST_GET_IDENTIFY_STATE_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                CheckIdentifyStateBean resultBean = new Gson().fromJson(response, CheckIdentifyStateBean.class);

                checkIdentifyStateInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    checkIdentifyStateInterface.onFail(error);
                } catch (Exception e) {
                    checkIdentifyStateInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Uploads a single file through the postAsyn overload that also takes a field name and a File.
     * The file goes under the field name file, with token and clientType as the accompanying
     * string fields. The callback follows a different pattern from most other methods in this
     * class.
     */
    public void uploadPic(Context context, String token, File file) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("clientType", "android");

        // If postAsyn throws while the upload is being set up, the exception is printed and
        // reported to uploadPicInterface through onFail.
        try {
            OkHttpUtil.postAsyn(context, ConstantUrl.URL_POST_UPLOAD_PIC_URL, new BeanCallback<String>() {
                @Override
                public void response(String response) {
                    LogUtils.e(response);
                    UploadPicBean resultBean = new Gson().fromJson(response, UploadPicBean.class);
                    // A null parse result, such as one from an empty success body, is turned into
                    // onFail with a fixed message instead of being forwarded. So
                    // uploadPicInterface.onResponse only ever receives a non-null UploadPicBean.
                    if (resultBean != null) {
                        uploadPicInterface.onResponse(resultBean);
                    } else {
                        uploadPicInterface.onFail("获取数据失败");
                    }
                }

                @Override
                public void fail(String response) {
                    // The failure body reaches the listener raw. No CommonErrorItemBean parsing is
                    // tried on this path and nothing is logged, so the listener may receive a JSON
                    // error object as plain text.
                    uploadPicInterface.onFail(response);
                }
            }, "file", file, map);
        } catch (Exception e) {
            e.printStackTrace();
            uploadPicInterface.onFail("获取数据失败");
        }
    }

    /**
     * Posts a text article with its title, content, numeric type and an optional single commonId.
     * The result is parsed as ReleaseArticleBean for releaseArticleInterface. The id goes out
     * under the plural key commonIdList even though only one value is ever put there.
     */
    public void releaseArticle(Context context, String token, int commonId, String content, int type, String title) {
        String url = ConstantUrl.URL_POST_RELEASE_ARTICLE_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // -1000 is the single value mapped to an empty commonIdList. A commonId of 57 is sent as
        // "57" and -1000 is sent as "". Any other number, including -1 or 0, is sent as its
        // digits, so callers must use exactly -1000 to leave the field blank.
        map.put("commonIdList", commonId == -1000 ? "" : "" + commonId);
        map.put("content", content);
        map.put("title", title);
        // The type is turned into text the same way as the ids, so a type of 3 is sent as "3". The
        // empty-string prefix is what forces the int to String conversion for the map.
        map.put("type", "" + type);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                ReleaseArticleBean resultBean = new Gson().fromJson(response, ReleaseArticleBean.class);

                releaseArticleInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    releaseArticleInterface.onFail(error);
                } catch (Exception e) {
                    releaseArticleInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Fetches the article type list with getAsyn, sending only clientType and no token.
     * getArticleTypeList further down uses a different endpoint constant from YSConstantUrl,
     * yields ArticleTypeResultBean instead of GetArticleTypeBean, and has its own listener. The
     * two are not interchangeable.
     */
    public void getArticleType(Context context) {
        String url = ConstantUrl.URL_POST_GET_ARTICLE_TYPE_URL;

        Map<String, String> map = new HashMap<>();
        map.put("clientType", "android");

        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetArticleTypeBean resultBean = new Gson().fromJson(response, GetArticleTypeBean.class);

                getArticleTypeInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getArticleTypeInterface.onFail(error);
                } catch (Exception e) {
                    getArticleTypeInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Fetches one page of the recommended article list with getAsyn. page is sent as text, so page
     * 1 becomes "1". Whether counting starts at 0 or 1, and how an empty page is signalled, are
     * left to the server and to the caller reading GetArticleListBean.
     */
    public void getArticleList(Context context, String token, int page) {
        String url = ConstantUrl.URL_POST_GET_RECOMMEND_ARTICLE_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("clientType", "android");

        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetArticleListBean resultBean = new Gson().fromJson(response, GetArticleListBean.class);

                // getOtherArticleList also delivers to this same listener. If both requests can be
                // in flight at once, onResponse cannot tell from the call alone which list a
                // GetArticleListBean belongs to; the presenter must track which one it last asked
                // for.
                getArticleListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getArticleListInterface.onFail(error);
                } catch (Exception e) {
                    getArticleListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Makes the same kind of GET as getArticleList, with the same result bean, but against a
     * separate endpoint and with a categoryId added. For example, categoryId 4 and page 2 send "4"
     * and "2". Results go to getArticleListInterface, shared with the recommended list.
     */
    public void getOtherArticleList(Context context, String token, int categoryId, int page) {
        String url = ConstantUrl.URL_GET_OTHER_ARTICLE_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("categoryId", categoryId + "");
        map.put("page", page + "");
        map.put("clientType", "android");

        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetArticleListBean resultBean = new Gson().fromJson(response, GetArticleListBean.class);

                getArticleListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getArticleListInterface.onFail(error);
                } catch (Exception e) {
                    getArticleListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Fetches comments for one article with getAsyn. firstPageFlag is passed through as a number
     * string alongside page, so firstPageFlag 1 with page 1 sends "1" and "1". What the flag
     * changes in the reply is decided by the server; this method only forwards it.
     */
    public void getCommendList(Context context, String token, int articleId, int firstPageFlag, int page) {
        String url = ConstantUrl.URL_GET_COMMEND_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("firstPageFlag", firstPageFlag + "");
        map.put("page", page + "");
        map.put("clientType", "android");

        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetCommendListBean resultBean = new Gson().fromJson(response, GetCommendListBean.class);

                getCommendListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getCommendListInterface.onFail(error);
                } catch (Exception e) {
                    getCommendListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts token and page to the goods-video list endpoint and reports GetGoodsVideoBean to
     * getGoodsVideoInterface. Unlike the article lists above, this list is requested with
     * postAsyn, so the page number travels as a form field.
     */
    public void getGoodsVideoList(Context context, String token, int page) {
        String url = ConstantUrl.URL_POST_GOODS_VIDEO_LIST;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetGoodsVideoBean resultBean = new Gson().fromJson(response, GetGoodsVideoBean.class);

                getGoodsVideoInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getGoodsVideoInterface.onFail(error);
                } catch (Exception e) {
                    getGoodsVideoInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Fetches one article by id with getAsyn and reports GetArticleDetailBean to
     * getArticleDetailInterface. The articleId is sent as text, so 1024 becomes "1024". An id of 0
     * or a negative id is sent as is, with no local check.
     */
    public void getArticleDetail(Context context, String token, int articleId) {
        String url = ConstantUrl.URL_GET_ARTICLE_DETAIL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("clientType", "android");

        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetArticleDetailBean resultBean = new Gson().fromJson(response, GetArticleDetailBean.class);

                getArticleDetailInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getArticleDetailInterface.onFail(error);
                } catch (Exception e) {
                    getArticleDetailInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts a single commonId, under the singular key commonId rather than the commonIdList used
     * by releaseArticle. The reply is parsed as VideoPlayGoods and given to
     * getVideoPlayGoodsInterface.
     */
    public void getVideoPlayGoods(Context context, String token, int commonId) {
        String url = ConstantUrl.URL_POST_VIDEO_PLAY_GOODS_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("commonId", commonId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                VideoPlayGoods resultBean = new Gson().fromJson(response, VideoPlayGoods.class);

                getVideoPlayGoodsInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getVideoPlayGoodsInterface.onFail(error);
                } catch (Exception e) {
                    getVideoPlayGoodsInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts token, page and masterId and reports GetAttentionListBean to
     * getAttentionListInterface. getFansList takes the same four values and builds an identical
     * map with identical keys, differing only in endpoint, bean type and listener. A change to one
     * parameter layout likely needs checking in the other.
     */
    public void getAttentionList(Context context, String token, int page, int masterId) {
        String url = ConstantUrl.URL_POST_ATTENTION_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("masterId", masterId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetAttentionListBean resultBean = new Gson().fromJson(response, GetAttentionListBean.class);

                getAttentionListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getAttentionListInterface.onFail(error);
                } catch (Exception e) {
                    getAttentionListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts only articleId and clientType to bump the read count; no token is sent, so the request
     * carries no user identity. The reply is parsed as AddReadArticleNumBean for
     * addReadArticleNumInterface.
     */
    public void addArticleReadNum(Context context, int articleId) {
        String url = ConstantUrl.URL_POST_ADD_ARTICLE_READ_NUM_URL;

        Map<String, String> map = new HashMap<>();
        map.put("articleId", articleId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                AddReadArticleNumBean resultBean = new Gson().fromJson(response, AddReadArticleNumBean.class);

                addReadArticleNumInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    addReadArticleNumInterface.onFail(error);
                } catch (Exception e) {
                    addReadArticleNumInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Same fields as getAttentionList, so for example page 1 and masterId 88 send "1" and "88",
     * but against the fans endpoint. The reply goes as GetFansListBean to getFansListInterface.
     */
    public void getFansList(Context context, String token, int page, int masterId) {
        String url = ConstantUrl.URL_POST_FANS_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("masterId", masterId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetFansListBean resultBean = new Gson().fromJson(response, GetFansListBean.class);

                getFansListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getFansListInterface.onFail(error);
                } catch (Exception e) {
                    getFansListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts token and articleId to the like endpoint and reports AddArticleLikeBean to
     * addArticleLikeInterface. The map has the same shape as collectArticle and
     * addShareArticleNum; only the endpoint, bean and listener differ. No like or unlike flag is
     * sent here, unlike the comment and reply like calls further down.
     */
    public void addArticleLike(Context context, String token, int articleId) {
        String url = ConstantUrl.URL_POST_ADD_ARTICLE_LIKE_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                AddArticleLikeBean resultBean = new Gson().fromJson(response, AddArticleLikeBean.class);

                addArticleLikeInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    addArticleLikeInterface.onFail(error);
                } catch (Exception e) {
                    addArticleLikeInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts token and articleId to the collect endpoint and reports CollectArticleBean to
     * collectArticleInterface. Whether a repeated call toggles or duplicates the collection is
     * decided by the server; nothing here tracks prior calls.
     */
    public void collectArticle(Context context, String token, int articleId) {
        String url = ConstantUrl.URL_POST_COLLECT_ARTICLE_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                CollectArticleBean resultBean = new Gson().fromJson(response, CollectArticleBean.class);

                collectArticleInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    collectArticleInterface.onFail(error);
                } catch (Exception e) {
                    collectArticleInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Fetches replies under one comment with getAsyn, keyed by articleId, commentId and page. All
     * three are turned into text, so articleId 10, commentId 7 and page 1 become "10", "7" and
     * "1". The reply is parsed as GetReplyListBean.
     */
    public void getReplyList(Context context, String token, int articleId, int commentId, int page) {
        String url = ConstantUrl.URL_GET_ALL_REPLY_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("commentId", commentId + "");
        map.put("page", page + "");
        map.put("clientType", "android");

        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetReplyListBean resultBean = new Gson().fromJson(response, GetReplyListBean.class);

                getReplyListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getReplyListInterface.onFail(error);
                } catch (Exception e) {
                    getReplyListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts token and authorId and reports AttentionAuthorBean to attentionAuthorInterface. The id
     * is sent under authorId, not masterId as in the attention and fans list requests, even where
     * the same person may be meant.
     */
    public void addAttentionAuthor(Context context, String token, int authorId) {
        String url = ConstantUrl.URL_POST_ADD_ATTENTION_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("authorId", authorId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                AttentionAuthorBean resultBean = new Gson().fromJson(response, AttentionAuthorBean.class);

                attentionAuthorInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    attentionAuthorInterface.onFail(error);
                } catch (Exception e) {
                    attentionAuthorInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts only the token and reports GetRecommendAuthorBean to getRecommendAuthorListInterface.
     * No paging field is sent, so whatever list size the server returns is what the listener gets.
     */
    public void getRecommendAuthorList(Context context, String token) {
        String url = ConstantUrl.URL_POST_AUTHOR_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetRecommendAuthorBean resultBean = new Gson().fromJson(response, GetRecommendAuthorBean.class);

                getRecommendAuthorListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getRecommendAuthorListInterface.onFail(error);
                } catch (Exception e) {
                    getRecommendAuthorListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts token and page and parses the reply into the same GetArticleListBean used by the
     * recommended list. It has its own listener, getAttentionAuthorArticleListInterface, so its
     * pages do not mix with those of getArticleList or getOtherArticleList.
     */
    public void getAttentionAuthorArticleList(Context context, String token, int page) {
        String url = ConstantUrl.URL_POST_ATTENTION_AUTHOR_ARTICLE_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetArticleListBean resultBean = new Gson().fromJson(response, GetArticleListBean.class);

                getAttentionAuthorArticleListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getAttentionAuthorArticleListInterface.onFail(error);
                } catch (Exception e) {
                    getAttentionAuthorArticleListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts a new comment with token, articleId and the content string as given; the content is
     * not trimmed or length-checked here. The outcome comes back as an OperationResultBean through
     * releaseCommentInterface.
     */
    public void releaseComment(Context context, String token, int articleId, String content) {
        String url = ConstantUrl.URL_POST_RELEASE_COMMENT_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("content", content);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                OperationResultBean resultBean = new Gson().fromJson(response, OperationResultBean.class);

                releaseCommentInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    releaseCommentInterface.onFail(error);
                } catch (Exception e) {
                    releaseCommentInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts a reply to one comment, identified by both articleId and commentId, with the content
     * as given. For example, replying to comment 7 on article 10 sends "10" and "7". The result is
     * an OperationResultBean for releaseReplyInterface.
     */
    public void releaseReply(Context context, String token, int articleId, int commentId, String content) {
        String url = ConstantUrl.URL_POST_RELEASE_REPLY_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("commentId", commentId + "");
        map.put("content", content);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                OperationResultBean resultBean = new Gson().fromJson(response, OperationResultBean.class);

                releaseReplyInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    releaseReplyInterface.onFail(error);
                } catch (Exception e) {
                    releaseReplyInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts only articleId, with no token, to record a jump to goods details. The reply is parsed
     * as OperationResultBean and given to addGotoGoodsDetailsInterface; a caller that does not
     * need the outcome still has to supply that listener.
     */
    public void addGotoGoodsDetails(Context context, int articleId) {
        String url = ConstantUrl.URL_POST_ADD_GOTO_GOODS_DETAILS_URL;

        Map<String, String> map = new HashMap<>();
        map.put("articleId", articleId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                OperationResultBean resultBean = new Gson().fromJson(response, OperationResultBean.class);

                addGotoGoodsDetailsInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    addGotoGoodsDetailsInterface.onFail(error);
                } catch (Exception e) {
                    addGotoGoodsDetailsInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts token and articleId and reports GetAboutArticleListBean to
     * getAboutArticleListInterface. No page is sent, so the related-article list arrives in one
     * reply.
     */
    public void getAboutArticleList(Context context, String token, int articleId) {
        String url = ConstantUrl.URL_POST_GET_ABOUT_ARTICLE_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetAboutArticleListBean resultBean = new Gson().fromJson(response, GetAboutArticleListBean.class);

                getAboutArticleListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getAboutArticleListInterface.onFail(error);
                } catch (Exception e) {
                    getAboutArticleListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Uses an endpoint from YSConstantUrl and parses the reply into GetRelevantGoodsListBean, a
     * type shared by name with the relevant-goods data rather than a bean of its own. page is sent
     * as text, so page 3 becomes "3". The result goes to getBuyedGoodsListInterface.
     */
    public void getBuyedGoodsList(Context context, String token, int page) {
        String url = YSConstantUrl.URL_POST_GET_BUYED_GOODS_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetRelevantGoodsListBean resultBean = new Gson().fromJson(response, GetRelevantGoodsListBean.class);

                getBuyedGoodsListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getBuyedGoodsListInterface.onFail(error);
                } catch (Exception e) {
                    getBuyedGoodsListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Searches goods with getAsyn and no token. The keyword is put into the map as given, so any
     * escaping for the URL is left to OkHttpUtil. page and pageSize are turned into text, so page
     * 1 with pageSize 20 sends "1" and "20".
     */
    public void getSearchGoodsList(Context context, int page, int pageSize, String keyword) {
        String url = YSConstantUrl.URL_POST_GET_SEARCH_GOODS_LIST_URL;

        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize + "");
        map.put("keyword", keyword);
        map.put("page", page + "");
        map.put("clientType", "android");

        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetSearchGoodsListBean resultBean = new Gson().fromJson(response, GetSearchGoodsListBean.class);

                getSearchGoodsListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getSearchGoodsListInterface.onFail(error);
                } catch (Exception e) {
                    getSearchGoodsListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts token and articleId to the share-count endpoint on YSConstantUrl and reports an
     * OperationResultBean to addShareArticleNumInterface. Nothing is cached locally, so each call
     * sends one request.
     */
    public void addShareArticleNum(Context context, String token, int articleId) {
        String url = YSConstantUrl.URL_POST_ADD_SHARE_ARTICLE_NUM_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                OperationResultBean resultBean = new Gson().fromJson(response, OperationResultBean.class);

                addShareArticleNumInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    addShareArticleNumInterface.onFail(error);
                } catch (Exception e) {
                    addShareArticleNumInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts a like or unlike on a comment, identified by articleId and commentId, and reports an
     * OperationResultBean to likeOperateCommentInterface.
     */
    public void likeOperateComment(Context context, String token, int articleId, int commentId, int isLike) {
        String url = YSConstantUrl.URL_POST_OPERATE_LIKE_COMMENT_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("commentId", commentId + "");
        // The wire key is islike in lower case, even though the parameter is isLike. The value is
        // the int as text, so 1 sends "1" and 0 sends "0"; the meaning of each value is decided by
        // the server.
        map.put("islike", isLike + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                OperationResultBean resultBean = new Gson().fromJson(response, OperationResultBean.class);

                likeOperateCommentInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    likeOperateCommentInterface.onFail(error);
                } catch (Exception e) {
                    likeOperateCommentInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Same as likeOperateComment but adds replyId, so a like on a reply is identified by three ids
     * plus the islike value. For example, articleId 10, commentId 7, replyId 3 and isLike 1 send
     * "10", "7", "3" and "1".
     */
    public void likeOperateReply(Context context, String token, int articleId, int commentId, int replyId, int isLike) {
        String url = YSConstantUrl.URL_POST_OPERATE_LIKE_REPLY_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", articleId + "");
        map.put("commentId", commentId + "");
        map.put("replyId", replyId + "");
        map.put("islike", isLike + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                OperationResultBean resultBean = new Gson().fromJson(response, OperationResultBean.class);

                likeOperateReplyInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    likeOperateReplyInterface.onFail(error);
                } catch (Exception e) {
                    likeOperateReplyInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Fetches the list with getAsyn from the WJConstantUrl endpoint, sending only the token. The
     * reply is parsed as GetMaterListBean, the class name as it stands, and given to
     * getMasterListInterface.
     */
    public void getMasterList(Context context, String token) {
        String url = WJConstantUrl.URL_GETHOSTLIST;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("clientType", "android");

        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetMaterListBean resultBean = new Gson().fromJson(response, GetMaterListBean.class);

                getMasterListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getMasterListInterface.onFail(error);
                } catch (Exception e) {
                    getMasterListInterface.onFail(response);
                }
            }
        }, map);
    }

    /**
     * Posts the token to the sharer-info endpoint with postAsyn, despite the constant's GET-style
     * name. The reply is parsed as GetInvitationCodeBean. This is the first method in this class
     * that also overrides onError, so three paths end in onFail.
     */
    public void getInvitationCode(Context context, String token) {
        String url = YSConstantUrl.URL_GET_SHARER_INFO;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetInvitationCodeBean resultBean = new Gson().fromJson(response, GetInvitationCodeBean.class);

                // A null parse, such as from an empty body, becomes onFail with an empty string.
                // So mGetInvitationCodeInterface.onResponse only receives a non-null bean.
                if (resultBean != null) {
                    mGetInvitationCodeInterface.onResponse(resultBean);
                } else {
                    mGetInvitationCodeInterface.onFail("");
                }
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    mGetInvitationCodeInterface.onFail(error);
                } catch (Exception e) {
                    mGetInvitationCodeInterface.onFail(response);
                }
            }

            // Overriding onError sends call-level errors, reported with the okhttp3 Call and the
            // exception, to onFail with an empty string and without logging. The listener receives
            // the same empty string here as for a null parse.
            @Override
            public void onError(Call call, Exception e, int id) {
                mGetInvitationCodeInterface.onFail("");
            }
        }, map);
    }

    /**
     * Posts a video article with every field already a String, passed through unchanged. Unlike
     * releaseArticle, commonId is sent under the singular key commonId, and there is no -1000
     * mapping: a blank or null commonId goes out as given. vodFilesId travels alongside the text
     * fields.
     */
    public void releaseVideoArticle(Context context, String token, String title, String type, String content, String commonId, String vodFilesId) {
        String url = YSConstantUrl.URL_POST_RELEASE_VIDEO_ARTICLE;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("title", title);
        map.put("type", type);
        map.put("content", content);
        map.put("commonId", commonId);
        map.put("vodFilesId", vodFilesId);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                // This success handler does not log the body before parsing, unlike the others,
                // and it forwards the bean without a null check. An empty body therefore reaches
                // releaseVideoArticleInterface.onResponse as null.
                OperationResultBean resultBean = new Gson().fromJson(response, OperationResultBean.class);

                releaseVideoArticleInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    releaseVideoArticleInterface.onFail(error);
                } catch (Exception e) {
                    releaseVideoArticleInterface.onFail(response);
                }
            }

            // Call-level errors reach releaseVideoArticleInterface.onFail as an empty string. A
            // caller cannot tell this from a server error that carried no message.
            @Override
            public void onError(Call call, Exception e, int id) {
                releaseVideoArticleInterface.onFail("");
            }
        }, map);
    }

    /**
     * Posts token and page to the choice video-article endpoint and reports VideoArticleResultBean
     * to getChoiceVideoArticleListInterface. getOtherVideoArticleList and
     * getAttentionVideoArticleList report to this same listener, so three different lists share
     * one onResponse.
     */
    public void getChoiceVideoArticleList(Context context, String token, int page) {
        String url = YSConstantUrl.URL_POST_VIDEO_ARTICLE_CHOICE;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", "" + page);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                VideoArticleResultBean resultBean = new Gson().fromJson(response, VideoArticleResultBean.class);
                // A null result is turned into onFail with an empty string. Callers of any of the
                // three video-list methods can therefore rely on onResponse getting a non-null
                // bean.
                if (resultBean != null) {
                    getChoiceVideoArticleListInterface.onResponse(resultBean);
                } else {
                    getChoiceVideoArticleListInterface.onFail("");
                }
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getChoiceVideoArticleListInterface.onFail(error);
                } catch (Exception e) {
                    getChoiceVideoArticleListInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getChoiceVideoArticleListInterface.onFail("");
            }
        }, map);
    }

    /**
     * Posts token, categoryId and page to the video-article search endpoint. For example,
     * categoryId 5 and page 1 send "5" and "1". The reply goes to
     * getChoiceVideoArticleListInterface, so the presenter must know which category it asked for
     * when the result arrives.
     */
    public void getOtherVideoArticleList(Context context, String token, int categoryId, int page) {
        String url = YSConstantUrl.URL_POST_VIDEO_ARTICLE_SEARCH;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("categoryId", "" + categoryId);
        map.put("page", "" + page);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                VideoArticleResultBean resultBean = new Gson().fromJson(response, VideoArticleResultBean.class);
                if (resultBean != null) {
                    getChoiceVideoArticleListInterface.onResponse(resultBean);
                } else {
                    getChoiceVideoArticleListInterface.onFail("");
                }
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getChoiceVideoArticleListInterface.onFail(error);
                } catch (Exception e) {
                    getChoiceVideoArticleListInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getChoiceVideoArticleListInterface.onFail("");
            }
        }, map);
    }

    /**
     * Posts token and page to the followed-authors video endpoint. It is the third method in this
     * class delivering VideoArticleResultBean to getChoiceVideoArticleListInterface, sharing its
     * null check and empty-string onError handling.
     */
    public void getAttentionVideoArticleList(Context context, String token, int page) {
        String url = YSConstantUrl.URL_POST_ATTENTION_AUTHOR_ARTICLE_LIST;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", "" + page);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                VideoArticleResultBean resultBean = new Gson().fromJson(response, VideoArticleResultBean.class);
                if (resultBean != null) {
                    getChoiceVideoArticleListInterface.onResponse(resultBean);
                } else {
                    getChoiceVideoArticleListInterface.onFail("");
                }
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getChoiceVideoArticleListInterface.onFail(error);
                } catch (Exception e) {
                    getChoiceVideoArticleListInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getChoiceVideoArticleListInterface.onFail("");
            }
        }, map);
    }

    /**
     * Posts token and articleId and parses the reply into VideoArtcilePlayerInfoBean, the class
     * name as it stands, for getVideoArticlePlayerInterface. A null parse and a call-level error
     * both end in onFail with an empty string.
     */
    public void getVideoArticlePlayer(Context context, String token, int articleId) {
        String url = YSConstantUrl.URL_POST_VIDEO_ARTICLE_PLAYER_INFO;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", "" + articleId);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                VideoArtcilePlayerInfoBean resultBean = new Gson().fromJson(response, VideoArtcilePlayerInfoBean.class);
                if (resultBean != null) {
                    getVideoArticlePlayerInterface.onResponse(resultBean);
                } else {
                    getVideoArticlePlayerInterface.onFail("");
                }
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getVideoArticlePlayerInterface.onFail(error);
                } catch (Exception e) {
                    getVideoArticlePlayerInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getVideoArticlePlayerInterface.onFail("");
            }
        }, map);
    }

    /**
     * Posts token and articleId for a video article's share link. The reply is parsed into
     * GetGoodsMaterialUrlBean from the goods package rather than a video-specific bean, so a
     * change to that bean's fields affects this call too.
     */
    public void getVideoArticleShareUrl(Context context, String token, int articleId) {
        String url = YSConstantUrl.URL_POST_VIDEO_ARTICLE_SHARE_URL;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", "" + articleId);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetGoodsMaterialUrlBean resultBean = new Gson().fromJson(response, GetGoodsMaterialUrlBean.class);
                if (resultBean != null) {
                    getVideoArticleShareUrlInterface.onResponse(resultBean);
                } else {
                    getVideoArticleShareUrlInterface.onFail("");
                }
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getVideoArticleShareUrlInterface.onFail(error);
                } catch (Exception e) {
                    getVideoArticleShareUrlInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getVideoArticleShareUrlInterface.onFail("");
            }
        }, map);
    }

    /**
     * Posts token and articleId to the download-count endpoint and reports VideoDownloadNumBean to
     * addVideoDownloadNumInterface. It follows the same null check and onError pattern as the
     * other video calls above.
     */
    public void addVideoDownloadNum(Context context, String token, int articleId) {
        String url = YSConstantUrl.URL_POST_ADD_DOWNLOAD_NUM_VIDEO_ARTICLE;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("articleId", "" + articleId);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                VideoDownloadNumBean resultBean = new Gson().fromJson(response, VideoDownloadNumBean.class);
                if (resultBean != null) {
                    addVideoDownloadNumInterface.onResponse(resultBean);
                } else {
                    addVideoDownloadNumInterface.onFail("");
                }
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    addVideoDownloadNumInterface.onFail(error);
                } catch (Exception e) {
                    addVideoDownloadNumInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                addVideoDownloadNumInterface.onFail("");
            }
        }, map);
    }

    /**
     * @Description: 获取VIP专区订单列表信息
     */
    public void getVIPOrderList(Context context, String token, int ordersState, int page) {
        // ordersState is sent as its number text next to page, so ordersState 0 with page 1 sends
        // "0" and "1". The state values themselves are defined by the server. The reply is parsed
        // as VIPOrderResultBean, and a null result goes to onFail with an empty string.
        String url = YSConstantUrl.URL_POST_VIP_ORDER_LIST;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ordersState", ordersState + "");
        map.put("page", page + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                VIPOrderResultBean resultBean = new Gson().fromJson(response, VIPOrderResultBean.class);
                if (resultBean != null) {
                    getVIPOrderListInterface.onResponse(resultBean);
                } else {
                    getVIPOrderListInterface.onFail("");
                }
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getVIPOrderListInterface.onFail(error);
                } catch (Exception e) {
                    getVIPOrderListInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getVIPOrderListInterface.onFail("");
            }
        }, map);
    }

    /**
     * 直播圈列表
     *
     * @param pageIndex 当前页
     * @param pageSize  每页数量
     */
    public void getXPLiveCircleList(Context context, String token, int pageIndex, int pageSize) {
        // Paging here uses the keys pageIndex and pageSize instead of page, so pageIndex 2 with
        // pageSize 20 sends "2" and "20". Passing a page value under any other key would not be
        // read by this endpoint's parameter layout.
        String url = YSConstantUrl.URL_POST_XP_LIVE_CIRCLE_LIST;

        Map<String, String> map = new HashMap<>();

        map.put("token", token);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                XPLiveCircleResultBean resultBean = new Gson().fromJson(response, XPLiveCircleResultBean.class);
                if (resultBean != null) {
                    getXPLiveCircleListInterface.onResponse(resultBean);
                } else {
                    getXPLiveCircleListInterface.onFail("");
                }
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getXPLiveCircleListInterface.onFail(error);
                } catch (Exception e) {
                    getXPLiveCircleListInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getXPLiveCircleListInterface.onFail("");
            }
        }, map);
    }

    /**
     * @Description: 获取多渠道直播专区信息
     */
    public void getMulTVLiving(Context context, int tvChannelId) {
        // Posts only tvChannelId, with no token, and parses GetMulTVLivingItemBean. The bean is
        // forwarded without a null check, while call-level errors still go to onFail as an empty
        // string through the onError override.
        String url = YSConstantUrl.URL_POST_MUL_TV_LIVING_LIST;

        Map<String, String> map = new HashMap<>();
        map.put("tvChannelId", tvChannelId + "");
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                GetMulTVLivingItemBean resultBean = new Gson().fromJson(response, GetMulTVLivingItemBean.class);

                getMulTVLivingInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getMulTVLivingInterface.onFail(error);
                } catch (Exception e) {
                    getMulTVLivingInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getMulTVLivingInterface.onFail("");
            }
        }, map);
    }

    /**
     * @Description: 获取文章分类列表
     */
    public void getArticleTypeList(Context context) {
        // Fetches the article type list with getAsyn, sending only clientType. The result is
        // forwarded without a null check, so an empty body reaches
        // getArticleTypeListInterface.onResponse as null; call-level errors become onFail with an
        // empty string.
        String url = YSConstantUrl.URL_GET_ARTICLE_TYPE_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("clientType", "android");
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                ArticleTypeResultBean resultBean = new Gson().fromJson(response, ArticleTypeResultBean.class);
                getArticleTypeListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getArticleTypeListInterface.onFail(error);
                } catch (Exception e) {
                    getArticleTypeListInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getArticleTypeListInterface.onFail("");
            }
        }, map);
    }

    /**
     * @Description: 获取订单列表
     */
    public void getZenronexOrderList(Context context, String token, String pageNo) {
        // pageNo is taken as a String and placed in the map unchanged, so the caller does any
        // number formatting, for example passing "1" for the first page. The key is pageNo, unlike
        // the page key used by most other list calls in this class.
        String url = YSConstantUrl.URL_GET_ZENRONEX_ORDER_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("pageNo", pageNo);
        map.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                ZenronexOrderListBean resultBean = new Gson().fromJson(response, ZenronexOrderListBean.class);
                getZenronexOrderListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getZenronexOrderListInterface.onFail(error);
                } catch (Exception e) {
                    getZenronexOrderListInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getZenronexOrderListInterface.onFail("");
            }
        }, map);
    }

    /**
     * Both tplClass and page arrive as Strings and are sent unchanged; tplClass selects which
     * message group is listed, as the caller defines it. The reply is parsed as MessageResultBean
     * from the home package and forwarded without a null check.
     */
    public void getMessageList(Context context, String token, String tplClass, String page) {
        String url = ConstantUrl.URL_PROJECT_MESSAGE_LIST;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("tplClass", tplClass);
        map.put("page", page);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                MessageResultBean resultBean = new Gson().fromJson(response, MessageResultBean.class);
                getMessageListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getMessageListInterface.onFail(error);
                } catch (Exception e) {
                    getMessageListInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getMessageListInterface.onFail("");
            }
        }, map);
    }

    /**
     * 消息中心设置列表
     */
    public void getMessageSettingList(Context context, String token) {
        // Posts only the token to the message-setting endpoint from ConstantUrl. The parsed
        // MessageSettingResultBean goes straight to getMessageSettingListInterface, and call-level
        // errors end as onFail with an empty string.
        String url = ConstantUrl.URL_PROJECT_MESSAGE_SETTING;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("clientType", "android");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                LogUtils.e(response);
                MessageSettingResultBean resultBean = new Gson().fromJson(response, MessageSettingResultBean.class);
                getMessageSettingListInterface.onResponse(resultBean);
            }

            @Override
            public void fail(String response) {
                LogUtils.e(response);
                try {
                    CommonErrorItemBean errorItemBean = new Gson().fromJson(response, CommonErrorItemBean.class);
                    String error = errorItemBean.getError();
                    getMessageSettingListInterface.onFail(error);
                } catch (Exception e) {
                    getMessageSettingListInterface.onFail(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getMessageSettingListInterface.onFail("");
            }
        }, map);
    }
}
