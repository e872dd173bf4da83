/*
 * Routes community requests from a screen to CommunityModel, and routes each response or failure
 * back to that screen. The constructor stores the given view in a single typed field, chosen by
 * the first instanceof check that matches. It then builds the model with one callback object per
 * view type. Each callback sends onResponse data to a success method and onFail messages to a fail
 * method on its own view field. The public request methods pass their arguments to the model
 * unchanged. So a presenter works only for requests whose callbacks target the view type it was
 * built with; any other callback reads a null field.
 */
package net.selrozo.b2b2c.android.ui.community;

import android.content.Context;

import java.io.File;

import net.selrozo.b2b2c.android.base.CommonInterface;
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
import net.selrozo.b2b2c.android.ui.community.bean.RelevantGoodsBean;
import net.selrozo.b2b2c.android.ui.community.bean.UploadPicBean;
import net.selrozo.b2b2c.android.ui.community.bean.VideoPlayGoods;
import net.selrozo.b2b2c.android.ui.community.bean.XPLiveCircleResultBean;
import net.selrozo.b2b2c.android.ui.community.video.VideoArtcilePlayerInfoBean;
import net.selrozo.b2b2c.android.ui.community.video.VideoArticleResultBean;
import net.selrozo.b2b2c.android.ui.community.video.VideoDownloadNumBean;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.ui.community.view.AddReadArticleNumView;
import net.selrozo.b2b2c.android.ui.community.view.AddShareArticleNumView;
import net.selrozo.b2b2c.android.ui.community.view.AddVideoDownloadNumView;
import net.selrozo.b2b2c.android.ui.community.view.ArticleTypeListView;
import net.selrozo.b2b2c.android.ui.community.view.AttentionAuthorView;
import net.selrozo.b2b2c.android.ui.community.view.BaseCommunityView;
import net.selrozo.b2b2c.android.ui.community.view.CheckIdentifyStateView;
import net.selrozo.b2b2c.android.ui.community.view.CollectArticleView;
import net.selrozo.b2b2c.android.ui.community.view.GetAboutArticleListView;
import net.selrozo.b2b2c.android.ui.community.view.GetArticleDetailView;
import net.selrozo.b2b2c.android.ui.community.view.GetArticleListView;
import net.selrozo.b2b2c.android.ui.community.view.GetArticleTypeView;
import net.selrozo.b2b2c.android.ui.community.view.GetAttentionAuthorArticleListView;
import net.selrozo.b2b2c.android.ui.community.view.GetAttentionListView;
import net.selrozo.b2b2c.android.ui.community.view.GetZenronexOrderListView;
import net.selrozo.b2b2c.android.ui.community.view.GetCommendListView;
import net.selrozo.b2b2c.android.ui.community.view.GetFansListView;
import net.selrozo.b2b2c.android.ui.community.view.GetGoodsVideoView;
import net.selrozo.b2b2c.android.ui.community.view.GetIdentifyCodeView;
import net.selrozo.b2b2c.android.ui.community.view.GetInvitationCodeView;
import net.selrozo.b2b2c.android.ui.community.view.GetMasterListView;
import net.selrozo.b2b2c.android.ui.community.view.GetMessageListView;
import net.selrozo.b2b2c.android.ui.community.view.GetMessageSettingListView;
import net.selrozo.b2b2c.android.ui.community.view.GetMulTVLivingResultView;
import net.selrozo.b2b2c.android.ui.community.view.GetRecommendAuthorView;
import net.selrozo.b2b2c.android.ui.community.view.GetRelevantGoodsListView;
import net.selrozo.b2b2c.android.ui.community.view.GetRelevantGoodsView;
import net.selrozo.b2b2c.android.ui.community.view.GetReplyListView;
import net.selrozo.b2b2c.android.ui.community.view.GetSearchGoodsListView;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoArtcileShareUrlView;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoArticleListView;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoArticlePlayerView;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoPlayGoodsView;
import net.selrozo.b2b2c.android.ui.community.view.GetXPLiveCircleListView;
import net.selrozo.b2b2c.android.ui.community.view.GotoGoodsDetailsFromArticleView;
import net.selrozo.b2b2c.android.ui.community.view.LikeOperateCommentView;
import net.selrozo.b2b2c.android.ui.community.view.LikeOperateReplyView;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseArticleView;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseCommentView;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseReplyView;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseVideoArticleView;
import net.selrozo.b2b2c.android.ui.community.view.RequestReleaseView;
import net.selrozo.b2b2c.android.ui.community.view.UploadPicView;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetMulTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.home.MessageResultBean;
import net.selrozo.b2b2c.android.ui.order.vip.GetVIPOrderListView;
import net.selrozo.b2b2c.android.ui.order.vip.VIPOrderResultBean;

/**
 * Every callback below is an anonymous inner class, so it holds a reference to this presenter and,
 * through it, to the stored view. That view stays reachable for as long as the model, or a pending
 * request, still holds one of these callbacks.
 */
public class CommunityPresenter {

    /**
     * At most one of the view fields from here down to mGetMessageSettingListView is non-null, and
     * the constructor picks it. Each field is read by exactly one callback pair below and nowhere
     * else; the request methods never touch a view.
     */
    private ReleaseArticleView mReleaseArticleView;
    private GetArticleTypeView mGetArticleTypeView;
    private RequestReleaseView mRequestReleaseView;
    private GetIdentifyCodeView mGetIdentifyCodeView;
    private CheckIdentifyStateView mCheckIdentifyStateView;
    private UploadPicView mUploadPicView;
    private GetArticleListView mGetArticleListView;
    private GetCommendListView mGetCommendListView;
    private GetRelevantGoodsView mGetRelevantGoodsView;
    private GetGoodsVideoView mGetGoodsVideoView;
    private GetArticleDetailView mGetArticleDetailView;
    private GetVideoPlayGoodsView mGetVideoPlayGoodsView;
    private AttentionAuthorView mAttentionAuthorView;
    private AddReadArticleNumView mAddReadArticleNumView;
    private AddArticleLikeView mAddArticleLikeView;
    private CollectArticleView mCollectArticleView;
    private GetAttentionListView mGetAttentionListView;
    private GetFansListView mGetFansListView;
    private GetReplyListView mGetReplyListView;
    private GetRecommendAuthorView mGetRecommendAuthorView;
    private GetAttentionAuthorArticleListView mGetAttentionAuthorArticleListView;
    private ReleaseCommentView mReleaseCommentView;
    private ReleaseReplyView mReleaseReplyView;
    private GotoGoodsDetailsFromArticleView mGotoGoodsDetailsFromArticleView;
    private GetAboutArticleListView mGetAboutArticleListView;
    private GetRelevantGoodsListView mGetRelevantGoodsListView;
    private GetSearchGoodsListView mGetSearchGoodsListView;
    private AddShareArticleNumView mAddShareArticleNumView;
    private LikeOperateCommentView mLikeOperateCommentView;
    private LikeOperateReplyView mLikeOperateReplyView;
    private GetMasterListView mGetMasterListView;
    private GetInvitationCodeView mGetInvitationCodeView;
    private ReleaseVideoArticleView mReleaseVideoArticleView;
    private GetVideoArticleListView mGetVideoArticleListView;
    private GetVideoArticlePlayerView mGetVideoArticlePlayerView;
    private GetVideoArtcileShareUrlView mGetVideoArtcileShareUrlView;
    private AddVideoDownloadNumView mAddVideoDownloadNumView;
    private GetVIPOrderListView mGetVIPOrderListView;
    private GetXPLiveCircleListView mGetXPLiveCircleListView;
    private GetMulTVLivingResultView mGetMulTVLivingResultView;
    private ArticleTypeListView mArticleTypeListView;
    private GetZenronexOrderListView mGetZenronexOrderListView;
    private GetMessageListView mGetMessageListView;
    private GetMessageSettingListView mGetMessageSettingListView;
    /**
     * Built once in the constructor and never reassigned. Every public request method below
     * delegates to it.
     */
    private CommunityModel mCommunityModel;

    /**
     * Only the first matching branch of the else-if chain runs, so a view that implements two of
     * these interfaces fills only the field tested earlier. For example, a view that is both
     * GetArticleTypeView and ArticleTypeListView sets mGetArticleTypeView, and
     * mArticleTypeListView stays null. A null argument passes no instanceof test, so every view
     * field stays null, yet the model is still created.
     */
    public CommunityPresenter(BaseCommunityView baseCommunityView) {

        if (baseCommunityView instanceof ReleaseArticleView) {
            mReleaseArticleView = (ReleaseArticleView) baseCommunityView;
        } else if (baseCommunityView instanceof GetArticleTypeView) {
            mGetArticleTypeView = (GetArticleTypeView) baseCommunityView;
        } else if (baseCommunityView instanceof RequestReleaseView) {
            mRequestReleaseView = (RequestReleaseView) baseCommunityView;
        } else if (baseCommunityView instanceof GetIdentifyCodeView) {
            mGetIdentifyCodeView = (GetIdentifyCodeView) baseCommunityView;
        } else if (baseCommunityView instanceof CheckIdentifyStateView) {
            mCheckIdentifyStateView = (CheckIdentifyStateView) baseCommunityView;
        } else if (baseCommunityView instanceof UploadPicView) {
            mUploadPicView = (UploadPicView) baseCommunityView;
        } else if (baseCommunityView instanceof GetArticleListView) {
            mGetArticleListView = (GetArticleListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetCommendListView) {
            mGetCommendListView = (GetCommendListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetRelevantGoodsView) {
            mGetRelevantGoodsView = (GetRelevantGoodsView) baseCommunityView;
        } else if (baseCommunityView instanceof GetGoodsVideoView) {
            mGetGoodsVideoView = (GetGoodsVideoView) baseCommunityView;
        } else if (baseCommunityView instanceof GetArticleDetailView) {
            mGetArticleDetailView = (GetArticleDetailView) baseCommunityView;
        } else if (baseCommunityView instanceof GetVideoPlayGoodsView) {
            mGetVideoPlayGoodsView = (GetVideoPlayGoodsView) baseCommunityView;
        } else if (baseCommunityView instanceof AttentionAuthorView) {
            mAttentionAuthorView = (AttentionAuthorView) baseCommunityView;
        } else if (baseCommunityView instanceof AddReadArticleNumView) {
            mAddReadArticleNumView = (AddReadArticleNumView) baseCommunityView;
        } else if (baseCommunityView instanceof AddArticleLikeView) {
            mAddArticleLikeView = (AddArticleLikeView) baseCommunityView;
        } else if (baseCommunityView instanceof CollectArticleView) {
            mCollectArticleView = (CollectArticleView) baseCommunityView;
        } else if (baseCommunityView instanceof GetAttentionListView) {
            mGetAttentionListView = (GetAttentionListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetFansListView) {
            mGetFansListView = (GetFansListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetReplyListView) {
            mGetReplyListView = (GetReplyListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetRecommendAuthorView) {
            mGetRecommendAuthorView = (GetRecommendAuthorView) baseCommunityView;
        } else if (baseCommunityView instanceof GetAttentionAuthorArticleListView) {
            mGetAttentionAuthorArticleListView = (GetAttentionAuthorArticleListView) baseCommunityView;
        } else if (baseCommunityView instanceof ReleaseCommentView) {
            mReleaseCommentView = (ReleaseCommentView) baseCommunityView;
        } else if (baseCommunityView instanceof ReleaseReplyView) {
            mReleaseReplyView = (ReleaseReplyView) baseCommunityView;
        } else if (baseCommunityView instanceof GotoGoodsDetailsFromArticleView) {
            mGotoGoodsDetailsFromArticleView = (GotoGoodsDetailsFromArticleView) baseCommunityView;
        } else if (baseCommunityView instanceof GetAboutArticleListView) {
            mGetAboutArticleListView = (GetAboutArticleListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetRelevantGoodsListView) {
            mGetRelevantGoodsListView = (GetRelevantGoodsListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetSearchGoodsListView) {
            mGetSearchGoodsListView = (GetSearchGoodsListView) baseCommunityView;
        } else if (baseCommunityView instanceof AddShareArticleNumView) {
            mAddShareArticleNumView = (AddShareArticleNumView) baseCommunityView;
        } else if (baseCommunityView instanceof LikeOperateCommentView) {
            mLikeOperateCommentView = (LikeOperateCommentView) baseCommunityView;
        } else if (baseCommunityView instanceof LikeOperateReplyView) {
            mLikeOperateReplyView = (LikeOperateReplyView) baseCommunityView;
        } else if (baseCommunityView instanceof GetMasterListView) {
            mGetMasterListView = (GetMasterListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetInvitationCodeView) {
            mGetInvitationCodeView = (GetInvitationCodeView) baseCommunityView;
        } else if (baseCommunityView instanceof ReleaseVideoArticleView) {
            mReleaseVideoArticleView = (ReleaseVideoArticleView) baseCommunityView;
        } else if (baseCommunityView instanceof GetVideoArticleListView) {
            mGetVideoArticleListView = (GetVideoArticleListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetVideoArticlePlayerView) {
            mGetVideoArticlePlayerView = (GetVideoArticlePlayerView) baseCommunityView;
        } else if (baseCommunityView instanceof GetVideoArtcileShareUrlView) {
            mGetVideoArtcileShareUrlView = (GetVideoArtcileShareUrlView) baseCommunityView;
        } else if (baseCommunityView instanceof AddVideoDownloadNumView) {
            mAddVideoDownloadNumView = (AddVideoDownloadNumView) baseCommunityView;
        } else if (baseCommunityView instanceof GetVIPOrderListView) {
            mGetVIPOrderListView = (GetVIPOrderListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetXPLiveCircleListView) {
            mGetXPLiveCircleListView = (GetXPLiveCircleListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetMulTVLivingResultView) {
            mGetMulTVLivingResultView = (GetMulTVLivingResultView) baseCommunityView;

        } else if (baseCommunityView instanceof ArticleTypeListView) {
            // Reached only when none of the earlier types matched. So a view tested from here on
            // is stored only if it implements none of the types checked above.
            mArticleTypeListView = (ArticleTypeListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetZenronexOrderListView) {
            mGetZenronexOrderListView = (GetZenronexOrderListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetMessageListView) {
            mGetMessageListView = (GetMessageListView) baseCommunityView;
        } else if (baseCommunityView instanceof GetMessageSettingListView) {
            mGetMessageSettingListView = (GetMessageSettingListView) baseCommunityView;
        }


        // The callback fields are instance initializers, which Java runs before the constructor
        // body even though they appear later in the source, so none of these arguments is null
        // here. The arguments are positional and must follow CommunityModel's parameter order. The
        // last two pass the settings callback before the message-list callback, the reverse of
        // their field order.
        mCommunityModel = new CommunityModel(releaseArticleInterface, getArticleTypeInterface, requestReleaseInterface,
                getIdentifyCodeInterface, checkIdentifyStateInterface, uploadPicInterface, getArticleListInterface,
                getCommendListInterface, getRelevantGoodsInterface, getGoodsVideoInterface, getArticleDetailInterface,
                getVideoPlayGoodsInterface, attentionAuthorInterface, addReadArticleNumInterface, addArticleLikeInterface,
                collectArticleInterface, getAttentionListInterface, getFansListInterface, getReplyListInterface, getRecommendAuthorListInterface,
                getAttentionAuthorArticleListInterface, releaseCommentInterface, releaseReplyInterface,
                addGotoGoodsDetailsInterface, getAboutArticleListInterface, getBuyedGoodsListInterface, getSearchGoodsListInterface,
                addShareArticleNumInterface, likeOperateCommentInterface, likeOperateReplyInterface, getMasterListInterface
                , mGetInvitationCodeInterface, releaseVideoArticleInterface, mGetChoiceVideoArticleListInterface,
                mGetVideoArticlePlayerInterface, mGetVideoArticleShareUrlInterface, mAddVideoDownloadNumInterface, getVIPOrderListInterface,
                mGetXPLiveCircleListInterface, getMulTVLivingInterface, getArticleTypeListInterface,
                mGetZenronexOrderListInterface,mGetMessageSettingListInterface,mGetMessageListInterface);
    }

    /**
     * Each request has its own empty subtype of CommonInterface, which fixes the bean type. This
     * gives callbacks that carry the same bean, such as the many OperationResultBean ones,
     * distinct types.
     */
    public interface ReleaseArticleInterface extends CommonInterface<ReleaseArticleBean> {

    }

    /**
     * The success data and the failure message go to mReleaseArticleView unchanged. If the
     * presenter was built with another view type, that field is null and either method throws
     * NullPointerException.
     */
    ReleaseArticleInterface releaseArticleInterface = new ReleaseArticleInterface() {
        @Override
        public void onResponse(ReleaseArticleBean data) {
            mReleaseArticleView.releaseArticleSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mReleaseArticleView.releaseArticleFail(message);
        }
    };

    /**
     * Reports with OperationResultBean, the same bean used for comments, replies, likes and
     * shares. ReleaseArticleInterface carries its own ReleaseArticleBean instead.
     */
    public interface ReleaseVideoArticleInterface extends CommonInterface<OperationResultBean> {

    }

    /**
     * Forwards to mReleaseVideoArticleView, which is set only when the constructor matched
     * ReleaseVideoArticleView.
     */
    ReleaseVideoArticleInterface releaseVideoArticleInterface = new ReleaseVideoArticleInterface() {
        @Override
        public void onResponse(OperationResultBean data) {
            mReleaseVideoArticleView.releaseVideoArticleSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mReleaseVideoArticleView.releaseVideoArticleFail(message);
        }
    };


    /**
     * Carries GetArticleTypeBean. ArticleTypeResultBean, further down, belongs to a separate
     * interface.
     */
    public interface GetArticleTypeInterface extends CommonInterface<GetArticleTypeBean> {

    }

    /**
     * Forwards to mGetArticleTypeView. getArticleTypeListInterface, further down, is a separate
     * callback with a different bean and a different view field.
     */
    GetArticleTypeInterface getArticleTypeInterface = new GetArticleTypeInterface() {
        @Override
        public void onResponse(GetArticleTypeBean data) {
            mGetArticleTypeView.getArticleTypeSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetArticleTypeView.getArticleTypeFail(message);
        }
    };

    /**
     * Another OperationResultBean callback; it has no bean of its own.
     */
    public interface RequestReleaseInterface extends CommonInterface<OperationResultBean> {

    }

    /**
     * Forwards to mRequestReleaseView.
     */
    RequestReleaseInterface requestReleaseInterface = new RequestReleaseInterface() {
        @Override
        public void onResponse(OperationResultBean data) {
            mRequestReleaseView.requestReleaseSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mRequestReleaseView.requestReleaseFail(message);
        }
    };

    public interface GetIdentifyCodeInterface extends CommonInterface<OperationResultBean> {

    }

    /**
     * Forwards to mGetIdentifyCodeView through the shared OperationResultBean. The neighbouring
     * state check has its own CheckIdentifyStateBean and its own view field.
     */
    GetIdentifyCodeInterface getIdentifyCodeInterface = new GetIdentifyCodeInterface() {
        @Override
        public void onResponse(OperationResultBean data) {
            mGetIdentifyCodeView.getIdentifyCodeSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetIdentifyCodeView.getIdentifyCodeFail(message);
        }
    };
    public interface CheckIdentifyStateInterface extends CommonInterface<CheckIdentifyStateBean> {

    }

    /**
     * Forwards to mCheckIdentifyStateView. So identify-code sending and state checking report to
     * two different view fields, even though their request methods sit side by side.
     */
    CheckIdentifyStateInterface checkIdentifyStateInterface = new CheckIdentifyStateInterface() {
        @Override
        public void onResponse(CheckIdentifyStateBean data) {
            mCheckIdentifyStateView.checkIdentifyStateSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mCheckIdentifyStateView.checkIdentifyStateFail(message);
        }
    };
    public interface UploadPicInterface extends CommonInterface<UploadPicBean> {

    }

    /**
     * Forwards UploadPicBean to mUploadPicView.
     */
    UploadPicInterface uploadPicInterface = new UploadPicInterface() {
        @Override
        public void onResponse(UploadPicBean data) {
            mUploadPicView.uploadPicSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mUploadPicView.uploadPicFail(message);
        }
    };

    public interface GetArticleListInterface extends CommonInterface<GetArticleListBean> {

    }

    /**
     * Carries GetArticleListBean to mGetArticleListView. getAttentionAuthorArticleListInterface
     * carries the same bean type but to a different view field.
     */
    GetArticleListInterface getArticleListInterface = new GetArticleListInterface() {
        @Override
        public void onResponse(GetArticleListBean data) {
            mGetArticleListView.getArticleListSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetArticleListView.getArticleListFail(message);
        }
    };

    public interface GetCommendListInterface extends CommonInterface<GetCommendListBean> {

    }

    /**
     * Forwards to mGetCommendListView.
     */
    GetCommendListInterface getCommendListInterface = new GetCommendListInterface() {
        @Override
        public void onResponse(GetCommendListBean data) {
            mGetCommendListView.getCommendListSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetCommendListView.getCommendListFail(message);
        }
    };

    public interface GetRelevantGoodsInterface extends CommonInterface<RelevantGoodsBean> {

    }

    /**
     * Forwards a single RelevantGoodsBean to mGetRelevantGoodsView. The list bean,
     * GetRelevantGoodsListBean, goes through getBuyedGoodsListInterface instead.
     */
    GetRelevantGoodsInterface getRelevantGoodsInterface = new GetRelevantGoodsInterface() {
        @Override
        public void onResponse(RelevantGoodsBean data) {
            mGetRelevantGoodsView.getRelevantGoodsSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetRelevantGoodsView.getRelevantGoodsFail(message);
        }
    };

    public interface GetGoodsVideoInterface extends CommonInterface<GetGoodsVideoBean> {

    }

    /**
     * The view methods called here are getGoodsVideoListSuccess and getGoodsVideoListFail; their
     * names are not taken from this interface's name.
     */
    GetGoodsVideoInterface getGoodsVideoInterface = new GetGoodsVideoInterface() {
        @Override
        public void onResponse(GetGoodsVideoBean data) {
            mGetGoodsVideoView.getGoodsVideoListSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetGoodsVideoView.getGoodsVideoListFail(message);
        }
    };

    public interface GetArticleDetailInterface extends CommonInterface<GetArticleDetailBean> {

    }

    /**
     * Forwards to mGetArticleDetailView.
     */
    GetArticleDetailInterface getArticleDetailInterface = new GetArticleDetailInterface() {
        @Override
        public void onResponse(GetArticleDetailBean data) {
            mGetArticleDetailView.getArticleDetailSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetArticleDetailView.getArticleDetailFail(message);
        }
    };

    public interface GetVideoPlayGoodsInterface extends CommonInterface<VideoPlayGoods> {

    }

    /**
     * The bean type is VideoPlayGoods, without the Bean suffix, and it goes to
     * mGetVideoPlayGoodsView.
     */
    GetVideoPlayGoodsInterface getVideoPlayGoodsInterface = new GetVideoPlayGoodsInterface() {
        @Override
        public void onResponse(VideoPlayGoods data) {
            mGetVideoPlayGoodsView.getVideoPlayGoodsSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetVideoPlayGoodsView.getVideoPlayGoodsFail(message);
        }
    };

    public interface AttentionAuthorInterface extends CommonInterface<AttentionAuthorBean> {

    }

    /**
     * The view methods called here are set-prefixed: setAttentionAuthorSuccess and
     * setAttentionAuthorFail.
     */
    AttentionAuthorInterface attentionAuthorInterface = new AttentionAuthorInterface() {
        @Override
        public void onResponse(AttentionAuthorBean data) {
            mAttentionAuthorView.setAttentionAuthorSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mAttentionAuthorView.setAttentionAuthorFail(message);
        }
    };

    public interface AddReadArticleNumInterface extends CommonInterface<AddReadArticleNumBean> {

    }

    /**
     * Forwards to mAddReadArticleNumView.
     */
    AddReadArticleNumInterface addReadArticleNumInterface = new AddReadArticleNumInterface() {
        @Override
        public void onResponse(AddReadArticleNumBean data) {
            mAddReadArticleNumView.addReadArticleNumSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mAddReadArticleNumView.addReadArticleNumFail(message);
        }
    };

    public interface AddArticleLikeInterface extends CommonInterface<AddArticleLikeBean> {

    }

    /**
     * Forwards to mAddArticleLikeView.
     */
    AddArticleLikeInterface addArticleLikeInterface = new AddArticleLikeInterface() {
        @Override
        public void onResponse(AddArticleLikeBean data) {
            mAddArticleLikeView.addArticleLikeSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mAddArticleLikeView.addArticleLikeFail(message);
        }
    };

    public interface CollectArticleInterface extends CommonInterface<CollectArticleBean> {

    }

    /**
     * Forwards to mCollectArticleView.
     */
    CollectArticleInterface collectArticleInterface = new CollectArticleInterface() {
        @Override
        public void onResponse(CollectArticleBean data) {
            mCollectArticleView.collectArticleSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mCollectArticleView.collectArticleFail(message);
        }
    };

    public interface GetAttentionListInterface extends CommonInterface<GetAttentionListBean> {

    }

    /**
     * Forwards to mGetAttentionListView.
     */
    GetAttentionListInterface getAttentionListInterface = new GetAttentionListInterface() {
        @Override
        public void onResponse(GetAttentionListBean data) {
            mGetAttentionListView.getAttentionListSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetAttentionListView.getAttentionListFail(message);
        }
    };

    public interface GetFansListInterface extends CommonInterface<GetFansListBean> {
    }

    /**
     * Forwards to mGetFansListView.
     */
    GetFansListInterface getFansListInterface = new GetFansListInterface() {
        @Override
        public void onResponse(GetFansListBean data) {
            mGetFansListView.getFansListSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetFansListView.getFansListFail(message);
        }
    };

    public interface GetReplyListInterface extends CommonInterface<GetReplyListBean> {
    }

    /**
     * Forwards to mGetReplyListView.
     */
    GetReplyListInterface getReplyListInterface = new GetReplyListInterface() {
        @Override
        public void onResponse(GetReplyListBean data) {
            mGetReplyListView.getReplyListSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetReplyListView.getReplyListFail(message);
        }
    };


    public interface GetRecommendAuthorListInterface extends CommonInterface<GetRecommendAuthorBean> {
    }

    /**
     * The interface name ends in List, but the bean is GetRecommendAuthorBean and the target field
     * is mGetRecommendAuthorView.
     */
    GetRecommendAuthorListInterface getRecommendAuthorListInterface = new GetRecommendAuthorListInterface() {
        @Override
        public void onResponse(GetRecommendAuthorBean data) {
            mGetRecommendAuthorView.getRecommendAuthorSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetRecommendAuthorView.getRecommendAuthorFail(message);
        }
    };


    /**
     * Shares GetArticleListBean with GetArticleListInterface but is a distinct type, so the two
     * callbacks cannot be confused for each other.
     */
    public interface GetAttentionAuthorArticleListInterface extends CommonInterface<GetArticleListBean> {

    }

    /**
     * Delivers to mGetAttentionAuthorArticleListView, not to mGetArticleListView.
     */
    GetAttentionAuthorArticleListInterface getAttentionAuthorArticleListInterface = new GetAttentionAuthorArticleListInterface() {
        @Override
        public void onResponse(GetArticleListBean data) {
            mGetAttentionAuthorArticleListView.getAttentionAuthorArticleListSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetAttentionAuthorArticleListView.getAttentionAuthorArticleListFail(message);
        }
    };



    public interface ReleaseCommentInterface extends CommonInterface<OperationResultBean> {

    }

    /**
     * Forwards to mReleaseCommentView.
     */
    ReleaseCommentInterface releaseCommentInterface = new ReleaseCommentInterface() {
        @Override
        public void onResponse(OperationResultBean data) {
            mReleaseCommentView.releaseCommentSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mReleaseCommentView.releaseCommentFail(message);
        }
    };

    public interface ReleaseReplyInterface extends CommonInterface<OperationResultBean> {

    }

    /**
     * Forwards to mReleaseReplyView.
     */
    ReleaseReplyInterface releaseReplyInterface = new ReleaseReplyInterface() {
        @Override
        public void onResponse(OperationResultBean data) {
            mReleaseReplyView.releaseReplySuccess(data);

        }

        @Override
        public void onFail(String message) {
            mReleaseReplyView.releaseReplyFail(message);
        }
    };

    public interface AddGotoGoodsDetailsInterface extends CommonInterface<OperationResultBean> {

    }

    /**
     * The target is mGotoGoodsDetailsFromArticleView, whose name differs from this interface's
     * name.
     */
    AddGotoGoodsDetailsInterface addGotoGoodsDetailsInterface = new AddGotoGoodsDetailsInterface() {
        @Override
        public void onResponse(OperationResultBean data) {
            mGotoGoodsDetailsFromArticleView.gotoGoodsDetailsFromArticleSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGotoGoodsDetailsFromArticleView.gotoGoodsDetailsFromArticleFail(message);
        }
    };

    public interface GetAboutArticleListInterface extends CommonInterface<GetAboutArticleListBean> {

    }

    /**
     * Forwards to mGetAboutArticleListView.
     */
    GetAboutArticleListInterface getAboutArticleListInterface = new GetAboutArticleListInterface() {
        @Override
        public void onResponse(GetAboutArticleListBean data) {
            mGetAboutArticleListView.getAboutArticleListSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetAboutArticleListView.getAboutArticleListFail(message);
        }
    };

    public interface GetBuyedGoodsListInterface extends CommonInterface<GetRelevantGoodsListBean> {

    }

    /**
     * Despite the BuyedGoods name, results go to mGetRelevantGoodsListView. The view methods are
     * getRevelvantGoodsListSuccess and getRevelvantGoodsListFail, spelled as they stand on that
     * view.
     */
    GetBuyedGoodsListInterface getBuyedGoodsListInterface = new GetBuyedGoodsListInterface() {
        @Override
        public void onResponse(GetRelevantGoodsListBean data) {
            mGetRelevantGoodsListView.getRevelvantGoodsListSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetRelevantGoodsListView.getRevelvantGoodsListFail(message);
        }
    };

    public interface GetSearchGoodsListInterface extends CommonInterface<GetSearchGoodsListBean> {

    }

    /**
     * Forwards to mGetSearchGoodsListView.
     */
    GetSearchGoodsListInterface getSearchGoodsListInterface = new GetSearchGoodsListInterface() {
        @Override
        public void onResponse(GetSearchGoodsListBean data) {
            mGetSearchGoodsListView.getSearchGoodsListSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetSearchGoodsListView.getSearchGoodsListFail(message);
        }
    };

    public interface AddShareArticleNumInterface extends CommonInterface<OperationResultBean> {

    }

    /**
     * Forwards to mAddShareArticleNumView.
     */
    AddShareArticleNumInterface addShareArticleNumInterface = new AddShareArticleNumInterface() {
        @Override
        public void onResponse(OperationResultBean data) {
            mAddShareArticleNumView.addShareArticleNumSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mAddShareArticleNumView.addShareArticleNumFail(message);
        }
    };

    public interface LikeOperateCommentInterface extends CommonInterface<OperationResultBean> {

    }

    /**
     * Forwards to mLikeOperateCommentView.
     */
    LikeOperateCommentInterface likeOperateCommentInterface = new LikeOperateCommentInterface() {
        @Override
        public void onResponse(OperationResultBean data) {
            mLikeOperateCommentView.likeOperateCommentSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mLikeOperateCommentView.likeOperateCommentFail(message);
        }
    };

    public interface LikeOperateReplyInterface extends CommonInterface<OperationResultBean> {

    }

    /**
     * Forwards to mLikeOperateReplyView.
     */
    LikeOperateReplyInterface likeOperateReplyInterface = new LikeOperateReplyInterface() {
        @Override
        public void onResponse(OperationResultBean data) {
            mLikeOperateReplyView.likeOperateReplySuccess(data);

        }

        @Override
        public void onFail(String message) {
            mLikeOperateReplyView.likeOperateReplyFail(message);
        }
    };

    public interface GetMasterListInterface extends CommonInterface<GetMaterListBean> {

    }

    /**
     * The bean is GetMaterListBean, spelled as it stands, and the target field is
     * mGetMasterListView.
     */
    GetMasterListInterface getMasterListInterface = new GetMasterListInterface() {
        @Override
        public void onResponse(GetMaterListBean data) {
            mGetMasterListView.getMasterListSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetMasterListView.getMasterListFail(message);
        }
    };

    public interface GetInvitationCodeInterface extends CommonInterface<GetInvitationCodeBean> {

    }

    /**
     * From here on several callback fields carry an m prefix, like the view fields. They are still
     * the callbacks handed to the model, not views.
     */
    GetInvitationCodeInterface mGetInvitationCodeInterface = new GetInvitationCodeInterface() {
        @Override
        public void onResponse(GetInvitationCodeBean data) {
            mGetInvitationCodeView.getInvitationCodeSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetInvitationCodeView.getInvitationCodeFail(message);
        }
    };

    //精选视频列表
    public interface GetChoiceVideoArticleListInterface extends CommonInterface<VideoArticleResultBean> {

    }

    /**
     * Feeds mGetVideoArticleListView, whose field name does not include Choice.
     */
    GetChoiceVideoArticleListInterface mGetChoiceVideoArticleListInterface = new GetChoiceVideoArticleListInterface() {
        @Override
        public void onResponse(VideoArticleResultBean data) {
            mGetVideoArticleListView.getVideoArticleListSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetVideoArticleListView.getVideoArticleListFail(message);
        }
    };


    //视频帖子的播放地址
    public interface GetVideoArticlePlayerInterface extends CommonInterface<VideoArtcilePlayerInfoBean> {

    }

    /**
     * Forwards VideoArtcilePlayerInfoBean to mGetVideoArticlePlayerView.
     */
    GetVideoArticlePlayerInterface mGetVideoArticlePlayerInterface = new GetVideoArticlePlayerInterface() {
        @Override
        public void onResponse(VideoArtcilePlayerInfoBean data) {
            mGetVideoArticlePlayerView.getVideoArticlePlayerSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetVideoArticlePlayerView.getVideoArticlePlayerFail(message);
        }
    };

    //视频帖子的分享地址
    public interface GetVideoArticleShareUrlInterface extends CommonInterface<GetGoodsMaterialUrlBean> {

    }

    /**
     * Reuses GetGoodsMaterialUrlBean from the goods package. The target field is spelled
     * mGetVideoArtcileShareUrlView.
     */
    GetVideoArticleShareUrlInterface mGetVideoArticleShareUrlInterface = new GetVideoArticleShareUrlInterface() {
        @Override
        public void onResponse(GetGoodsMaterialUrlBean data) {
            mGetVideoArtcileShareUrlView.getVideoArticleShareUrlSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetVideoArtcileShareUrlView.getVideoArticleShareUrlFail(message);
        }
    };

    //添加视频帖子下载数量
    public interface AddVideoDownloadNumInterface extends CommonInterface<VideoDownloadNumBean> {

    }

    /**
     * Forwards to mAddVideoDownloadNumView.
     */
    AddVideoDownloadNumInterface mAddVideoDownloadNumInterface = new AddVideoDownloadNumInterface() {
        @Override
        public void onResponse(VideoDownloadNumBean data) {
            mAddVideoDownloadNumView.addVideoDownloadNumSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mAddVideoDownloadNumView.addVideoDownloadNumFail(message);
        }
    };

    public interface GetVIPOrderListInterface extends CommonInterface<VIPOrderResultBean> {

    }

    /**
     * The view and the bean come from the order.vip package rather than the community package, but
     * the wiring is the same.
     */
    GetVIPOrderListInterface getVIPOrderListInterface = new GetVIPOrderListInterface() {
        @Override
        public void onResponse(VIPOrderResultBean data) {
            mGetVIPOrderListView.getVIPOrderListSuccess(data);

        }

        @Override
        public void onFail(String message) {
            mGetVIPOrderListView.getVIPOrderListFail(message);
        }
    };


    public interface GetXPLiveCircleListInterface extends CommonInterface<XPLiveCircleResultBean> {

    }

    /**
     * The view methods use mixed case: getXpLiveCircleListSuccess and getXpLiveCircleListFail.
     */
    GetXPLiveCircleListInterface mGetXPLiveCircleListInterface = new GetXPLiveCircleListInterface() {
        @Override
        public void onResponse(XPLiveCircleResultBean data) {
            mGetXPLiveCircleListView.getXpLiveCircleListSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetXPLiveCircleListView.getXpLiveCircleListFail(message);
        }
    };

    public interface GetMulTVLivingInterface extends CommonInterface<GetMulTVLivingItemBean> {

    }

    /**
     * The bean is GetMulTVLivingItemBean from the goods material package, and the target field is
     * mGetMulTVLivingResultView.
     */
    GetMulTVLivingInterface getMulTVLivingInterface = new GetMulTVLivingInterface() {
        @Override
        public void onResponse(GetMulTVLivingItemBean data) {
            mGetMulTVLivingResultView.getMulTVLivingSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetMulTVLivingResultView.getMulTVLivingFail(message);
        }
    };


    public interface GetArticleTypeListInterface extends CommonInterface<ArticleTypeResultBean> {

    }

    /**
     * Forwards ArticleTypeResultBean to mArticleTypeListView, not to mGetArticleTypeView.
     */
    GetArticleTypeListInterface getArticleTypeListInterface = new GetArticleTypeListInterface() {
        @Override
        public void onResponse(ArticleTypeResultBean data) {
            mArticleTypeListView.getArticleTypeListSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mArticleTypeListView.getArticleTypeListFail(message);
        }
    };

    public interface GetZenronexOrderListInterface extends CommonInterface<ZenronexOrderListBean> {

    }

    /**
     * Forwards to mGetZenronexOrderListView.
     */
    GetZenronexOrderListInterface mGetZenronexOrderListInterface = new GetZenronexOrderListInterface() {
        @Override
        public void onResponse(ZenronexOrderListBean data) {
            mGetZenronexOrderListView.getZenronexOrderListSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetZenronexOrderListView.getZenronexOrderListFail(message);
        }
    };


    public interface GetMessageListInterface extends CommonInterface<MessageResultBean> {

    }

    /**
     * Its MessageResultBean comes from the home package.
     */
    GetMessageListInterface mGetMessageListInterface = new GetMessageListInterface() {
        @Override
        public void onResponse(MessageResultBean data) {
            mGetMessageListView.getMessageListSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetMessageListView.getMessageListFail(message);
        }
    };


    public interface GetMessageSettingListInterface extends CommonInterface<MessageSettingResultBean> {

    }

    /**
     * Forwards to mGetMessageSettingListView. In the constructor it is passed to the model just
     * before mGetMessageListInterface.
     */
    GetMessageSettingListInterface mGetMessageSettingListInterface = new GetMessageSettingListInterface() {
        @Override
        public void onResponse(MessageSettingResultBean data) {
            mGetMessageSettingListView.getMessageSettingListSuccess(data);
        }

        @Override
        public void onFail(String message) {
            mGetMessageSettingListView.getMessageSettingListFail(message);
        }
    };

    /**
     * 发布文章
     * @param context
     * @param key
     * @param articleClassId
     * @param articleTitle
     * @param goodsId
     * @param adText
     */
    public void releaseArticle(Context context, String key, int articleClassId,String articleTitle,
                               int goodsId, String adText) {

        // Passes every argument unchanged and with no checks, so a null context or key reaches the
        // model as is. The method returns nothing; any outcome can reach a view only through a
        // callback the model received in the constructor.
        mCommunityModel.releaseArticle(context, key, articleClassId, articleTitle, goodsId, adText);
    }

    /**
     * 发布视频帖子
     * @param context
     * @param key
     * @param articleTitle
     * @param videoUrl
     * @param videoImgUrl
     * @param goodsId
     * @param adText
     */
    public void releaseVideoArticle(Context context, String key,String articleTitle,
                               String videoUrl,String videoImgUrl, String goodsId,String adText) {

        // Unlike releaseArticle, goodsId here is a String and there is no article class id. The
        // video URL and the cover image URL take its place.
        mCommunityModel.releaseVideoArticle(context, key, articleTitle, videoUrl, videoImgUrl, goodsId, adText);
    }


    /**
     * 获取文章类型
     * @param context
     */
    public void getArticleType(Context context) {

        // Takes no key, only the context.
        mCommunityModel.getArticleType(context);
    }

    /**
     * 精选申请
     * @param context
     * @param key
     * @param goodsId
     * @param applyReasons
     * @param categoryId
     */
    public void requestRelease(Context context,String key, String goodsId,String applyReasons,int categoryId) {

        // categoryId is an int while goodsId is a String, so callers convert the goods id
        // themselves.
        mCommunityModel.requestRelease(context, key, goodsId, applyReasons, categoryId);
    }

    /**
     * 获取验证码
     * @param context
     * @param key
     * @param mobileNumber
     */
    public void getIdentifyCode(Context context,String key, String mobileNumber) {

        // mobileNumber is forwarded as given; no format or emptiness check happens here.
        mCommunityModel.getIdentifyCode(context, key, mobileNumber);
    }

    /**
     * 获取认证状态
     * @param context
     * @param key
     */
    public void checkIdentifyState(Context context,String key) {

        // Needs only the key.
        mCommunityModel.checkIdentifyState(context, key);
    }

    /**
     * 图片上传
     * @param context
     * @param key
     * @param file
     */
    public void uploadPic(Context context,String key, File file) {

        // The File is handed over as is; this method does not check that it exists or is readable.
        mCommunityModel.uploadPic(context, key, file);
    }

    /**
     * 获取帖子列表
     * @param context
     * @param key
     * @param page
     */
    public void getArticleList(Context context,String key, int page) {

        // page is forwarded as given with no lower bound enforced, so zero or a negative value
        // reaches the model.
        mCommunityModel.getArticleList(context, key, page);
    }


    /**
     * 获取帖子列表
     * @param context
     * @param key
     * @param page
     * @param pageSize
     */
    public void getOtherArticleList(Context context,String key, int page,int pageSize) {

        // Same as getArticleList plus a pageSize chosen by the caller.
        mCommunityModel.getOtherArticleList(context, key, page,pageSize);
    }

    /**
     * 获取动态列表
     * @param context
     * @param key
     * @param ArticleId
     * @param type
     * @param page
     */
    public void getCommendList(Context context,String key, int ArticleId,int type,int page) {

        // The argument order is key, ArticleId, type, page. All three are ints, so swapping two of
        // them still compiles.
        mCommunityModel.getCommendList(context, key, ArticleId, type, page);
    }

    /**
     * 获取商品相关视频列表
     * @param context
     * @param key
     * @param goodsId
     */
    public void getGoodsVideoList(Context context, String key, int goodsId) {

        // goodsId is an int here, unlike the String goodsId of releaseVideoArticle and
        // requestRelease.
        mCommunityModel.getGoodsVideoList(context, key, goodsId);

    }

    /**
     * 获取帖子详情
     * @param context
     * @param key
     * @param articleId
     */
    public void getArticleDetail(Context context,String key, int articleId) {

        // articleId is forwarded as an int.
        mCommunityModel.getArticleDetail(context, key, articleId);

    }

    /**
     * 获取视频商品
     * @param context
     * @param key
     * @param videoId
     */
    public void getVideoPlayGoods(Context context,String key, int videoId) {

        // Keyed by videoId rather than by article id.
        mCommunityModel.getVideoPlayGoods(context, key, videoId);

    }



    /**
     * 关注作者
     * @param context
     * @param key
     * @param articleAuthorId
     */
    public void addAttentionAuthor(Context context,String key, int articleAuthorId) {

        // articleAuthorId is passed through unchanged.
        mCommunityModel.addAttentionAuthor(context, key, articleAuthorId);
    }

    /**
     * 增加阅读量
     * @param context
     * @param articleId
     */
    public void addArtcileReadNum(Context context, int articleId) {

        // The only article counter call without a key. The model method it calls is named
        // addArticleReadNum.
        mCommunityModel.addArticleReadNum(context, articleId);

    }

    /**
     * 添加喜欢
     * @param context
     * @param key
     * @param articleId
     */
    public void addArticleLike(Context context,String key, int articleId) {

        // articleId is forwarded unchanged.
        mCommunityModel.addArticleLike(context, key, articleId);
    }

    /**
     * 收藏帖子
     * @param context
     * @param key
     * @param articleId
     */
    public void collectArticle(Context context,String key, int articleId) {

        // articleId is forwarded unchanged.
        mCommunityModel.collectArticle(context, key, articleId);
    }

    /**
     * 获取关注列表
     * @param context
     * @param key
     * @param page
     * @param type
     */
    public void getAttentionList(Context context,String key, int page,int type) {

        // The order is page then type, the same order getFansList uses.
        mCommunityModel.getAttentionList(context, key, page,type);
    }

    /**
     * 获取粉丝列表
     * @param context
     * @param key
     * @param page
     * @param type
     */
    public void getFansList(Context context,String key, int page,int type) {

        // Same page-then-type shape as getAttentionList.
        mCommunityModel.getFansList(context, key, page,type);
    }

    /**
     * 获取评论回复列表
     * @param context
     * @param key
     * @param page
     * @param commentId
     * @param type
     */
    public void getReplyList(Context context,String key, int page,int commentId,int type) {

        // The order is page, commentId, type. All three are ints, so the compiler would not catch
        // a swap.
        mCommunityModel.getReplyList(context, key, page,commentId,type);
    }


    /**
     * 推荐用户
     * @param context
     * @param key
     */
    public void getRecommendAuthorList(Context context,String key) {

        // Needs only the key; no paging arguments.
        mCommunityModel.getRecommendAuthorList(context, key);
    }


    /**
     * 关注者的帖子
     * @param context
     * @param key
     * @param page
     */
    public void getAttentionAuthorArticleList(Context context,String key,int page) {

        // Takes page only, with no pageSize.
        mCommunityModel.getAttentionAuthorArticleList(context, key,page);
    }

    /**
     * 发布评论
     * @param context
     * @param key
     * @param articleId
     * @param commentContent
     */
    public void releaseComment(Context context,String key, int articleId,String commentContent) {

        // commentContent is forwarded unchanged; there is no emptiness or length check here.
        mCommunityModel.releaseComment(context, key, articleId,commentContent);
    }

    /**
     * 发布回复
     * @param context
     * @param key
     * @param commentId
     * @param articleId
     * @param replyContent
     */
    public void releaseReply(Context context,String key, int commentId,int articleId, String replyContent) {

        // commentId comes before articleId here. Both are ints, so passing them in the wrong order
        // would compile.
        mCommunityModel.releaseReply(context, key, commentId,articleId,replyContent);
    }

    /**
     * 增加去详情点击
     * @param context
     * @param goodsId
     */
    public void addGotoGoodsDetails(Context context, int goodsId) {

        // Takes no key, only goodsId.
        mCommunityModel.addGotoGoodsDetails(context, goodsId);
    }

    /**
     * 相关帖子列表
     * @param context
     * @param key
     * @param goodsId
     */
    public void getAboutArticleList(Context context,String key, int goodsId) {

        // Keyed by goodsId, not by an article id.
        mCommunityModel.getAboutArticleList(context, key, goodsId);
    }

    /**
     * 购买过的商品列表
     * @param context
     * @param key
     * @param page
     */
    public void getBuyedGoodsList(Context context,String key, int page) {

        // Takes page only.
        mCommunityModel.getBuyedGoodsList(context, key, page);
    }

    /**
     * 搜索商品列表
     * @param context
     * @param page
     * @param pageSize
     * @param keyword
     */
    public void getSearchGoodsList(Context context,int page, int pageSize,String keyword) {

        // Takes no key. page and pageSize come before keyword, and keyword is passed without
        // trimming or a null check.
        mCommunityModel.getSearchGoodsList(context,page,pageSize, keyword);
    }

    /**
     * 增加文章的分享数量
     * @param context
     * @param key
     * @param articleId
     */
    public void addShareArticleNum(Context context,String key, int articleId) {

        // articleId is forwarded unchanged.
        mCommunityModel.addShareArticleNum(context,key, articleId);
    }

    /**
     * 增加文章的评论的喜欢
     * @param context
     * @param key
     * @param commentId
     * @param articleId
     * @param operateType
     */
    public void likeOperateComment(Context context,String key, int commentId, int articleId, int operateType) {

        // Order is commentId, articleId, operateType, all ints; this method does not restrict the
        // values of operateType.
        mCommunityModel.likeOperateComment(context,key,commentId,articleId,operateType);
    }

    /**
     * 增加文章的回复的喜欢
     * @param context
     * @param key
     * @param replyId
     * @param commentId
     * @param articleId
     * @param operateType
     */
    public void likeOperateReply(Context context,String key,int replyId, int commentId, int articleId, int operateType) {

        // After the key come four ints: replyId, commentId, articleId, operateType. operateType is
        // unrestricted here, as in likeOperateComment.
        mCommunityModel.likeOperateReply(context,key,replyId,commentId,articleId,operateType);
    }

    /**
     * 专家列表
     * @param context
     * @param key
     */
    public void getMasterList(Context context, String key) {

        // Needs only the key.
        mCommunityModel.getMasterList(context,key);
    }

    /**
     * 获取邀请码
     * @param context
     * @param key
     */
    public void getInvitationCode(Context context, String key) {

        // Needs only the key.
        mCommunityModel.getInvitationCode(context,key);
    }

    /**
     * 获取精选视频列表
     * @param context
     * @param key
     * @param page
     */
    public void getChoiceVideoArticleList(Context context,String key, int page) {

        // Takes page only.
        mCommunityModel.getChoiceVideoArticleList(context,key, page);
    }

    /**
     * 除去推荐作者以外的用户视频帖子列表
     * @param context
     * @param key
     * @param page
     * @param pageSize
     */
    public void getOtherVideoArticleList(Context context,String key, int page,int pageSize) {

        // Adds pageSize, like getOtherArticleList.
        mCommunityModel.getOtherVideoArticleList(context,key, page,pageSize);
    }

    /**
     * 关注视频帖子列表
     * @param context
     * @param key
     * @param page
     */
    public void getAttentionVideoArticleList(Context context,String key, int page) {

        // Takes page only.
        mCommunityModel.getAttentionVideoArticleList(context,key, page);
    }

    /**
     * 获取视频帖子的播放信息
     * @param context
     * @param key
     * @param articleId
     */
    public void getVideoArticlePlayer(Context context,String key, int articleId) {

        // Takes articleId, whereas the share-URL and download-count calls below take videoId.
        mCommunityModel.getVideoArticlePlayer(context,key, articleId);
    }

    /**
     * 获取视频的分享链接
     * @param context
     * @param key
     * @param videoId
     */
    public void getVideoArticleShareUrl(Context context,String key, int videoId) {

        // Keyed by videoId.
        mCommunityModel.getVideoArticleShareUrl(context,key, videoId);
    }

    /**
     * 增加视频帖子下载次数
     * @param context
     * @param key
     * @param videoId
     */
    public void addVideoDownloadNum(Context context,String key, int videoId) {

        // Keyed by videoId.
        mCommunityModel.addVideoDownloadNum(context,key, videoId);
    }

    /**
     * V认证订单列表
     * @param context
     * @param key
     * @param page
     * @param pageSize
     */
    public void getVIPOrderList(Context context,String key, int page,int pageSize) {

        // Takes both page and pageSize.
        mCommunityModel.getVIPOrderList(context,key, page,pageSize);
    }

    /**
     * 结构化通信的消息列表
     * @param context
     * @param key
     * @param page
     * @param pageSize
     */
    public void getXPLiveCircleList(Context context,String key, int page,int pageSize) {

        // Takes both page and pageSize.
        mCommunityModel.getXPLiveCircleList(context,key, page,pageSize);
    }

    /**
     * 商品素材列表
     * @param context
     * @param goodsId
     */
    public void getMulTVLiving(Context context, int goodsId) {

        // Takes no key, only goodsId.
        mCommunityModel.getMulTVLiving(context,goodsId);
    }

    public void getArticleTypeList(Context context) {

        // Context only, like getArticleType, but it calls a separate model method.
        mCommunityModel.getArticleTypeList(context);
    }

    /**
     * statusType is a String, and no page is passed. The ZenronexOrderListBean callback reports to
     * GetZenronexOrderListView.
     */
    public void getZenronexOrderList(Context context,String key, String statusType) {

        mCommunityModel.getZenronexOrderList(context,key, statusType);
    }

    public void getMessageList(Context context,String key, String type,String page) {

        // Both type and page are Strings here, unlike the int page elsewhere, so the caller must
        // convert page numbers to text.
        mCommunityModel.getMessageList(context,key, type,page);
    }


    public void getMessageSettingList(Context context,String key) {

        // Needs only the key.
        mCommunityModel.getMessageSettingList(context,key);
    }
}
