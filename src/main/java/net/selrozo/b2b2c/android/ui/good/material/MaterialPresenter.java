/*
 * Connects one material-screen view to MaterialModel. The constructor binds the view it is given
 * to the one typed field it matches, then hands MaterialModel one callback object per kind of
 * request. Each public request method passes its arguments unchanged to the MaterialModel method
 * of the same name. When that request ends, the model calls onResponse or onFail on the matching
 * callback, which passes the bean or the message on to the bound view field. The callbacks and the
 * view fields belong to the same presenter instance, so a callback reads its view field at the
 * moment it fires.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.content.Context;

import java.io.File;

import net.selrozo.b2b2c.android.base.CommonInterface;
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
import net.selrozo.b2b2c.android.ui.good.material.view.AddShareNumView;
import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.CancelCollectMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.CollectMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.DeleteMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.DownloadVideoView;
import net.selrozo.b2b2c.android.ui.good.material.view.GenGoodQRPicView;
import net.selrozo.b2b2c.android.ui.good.material.view.GenMaterialQRPicView;
import net.selrozo.b2b2c.android.ui.good.material.view.GenMutilGoodQRPicView;
import net.selrozo.b2b2c.android.ui.good.material.view.GetLiveRoomMessageView;
import net.selrozo.b2b2c.android.ui.good.material.view.GetMulTVGoodsListView;
import net.selrozo.b2b2c.android.ui.good.material.view.GetStoreVoucherListView;
import net.selrozo.b2b2c.android.ui.good.material.view.GetTVLivingDateListView;
import net.selrozo.b2b2c.android.ui.good.material.view.GetTVLivingGoodListView;
import net.selrozo.b2b2c.android.ui.good.material.view.GetTXVideoUploadSignView;
import net.selrozo.b2b2c.android.ui.good.material.view.GetVideoAuthorInfoView;
import net.selrozo.b2b2c.android.ui.good.material.view.MaterialListView;
import net.selrozo.b2b2c.android.ui.good.material.view.MaterialTitleView;
import net.selrozo.b2b2c.android.ui.good.material.view.MaterialVideoAttentionView;
import net.selrozo.b2b2c.android.ui.good.material.view.ReceiveCouponView;
import net.selrozo.b2b2c.android.ui.good.material.view.ReleaseMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.UploadMediaView;
import net.selrozo.b2b2c.android.ui.tvlive.bean.GetTVLivePersonListBean;
import net.selrozo.b2b2c.android.ui.tvlive.view.GetTVLivingPersonListView;

/**
 * Each request kind here has three parts: a CommonInterface subtype, a callback field of that
 * subtype, and a public method that starts the request. The result type is fixed by the subtype's
 * type argument.
 */
public class MaterialPresenter {
    /**
     * Twenty-two view slots, one per result kind. The constructor fills at most one of them, and
     * nothing else in this class assigns them, so the others stay null for the life of the
     * presenter.
     */
    private MaterialTitleView materialTitleView;
    private MaterialListView materialListView;
    private AddShareNumView addShareNumView;
    private MaterialVideoAttentionView materialVideoAttentionView;
    private DownloadVideoView downloadVideoView;
    private UploadMediaView uploadMediaView;
    private GenGoodQRPicView genGoodQRPicView;
    private ReleaseMaterialView releaseMaterialView;
    private CollectMaterialView collectMaterialView;
    private CancelCollectMaterialView cancelCollectMaterialView;
    private DeleteMaterialView deleteMaterialView;
    private GenMaterialQRPicView genMaterialQRPicView;
    private GenMutilGoodQRPicView genMutilGoodQRPicView;
    private GetTXVideoUploadSignView mGetTXVideoUploadSignView;
    private GetVideoAuthorInfoView mGetVideoAuthorInfoView;
    private ReceiveCouponView mReceiveCouponView;
    private GetStoreVoucherListView mGetStoreVoucherListView;
    private GetLiveRoomMessageView mGetLiveRoomMessageView;
    private GetTVLivingDateListView mGetTVLivingDateListView;
    private GetTVLivingGoodListView mGetTVLivingGoodListView;
    private GetTVLivingPersonListView mGetTVLivingPersonListView;
    private GetMulTVGoodsListView mGetMulTVGoodsListView;

    /**
     * Built once in the constructor and never replaced. Every public request method delegates to
     * it.
     */
    private MaterialModel materialModel;

    /**
     * Binding takes the first instanceof match down this chain, so a view that implements several
     * of these types is bound only under the earliest one. For example, a view implementing both
     * MaterialListView and AddShareNumView sets materialListView and leaves addShareNumView null.
     * A null argument fails every instanceof test, so every view field stays null while the model
     * is still built.
     */
    public MaterialPresenter(BaseMaterialView materialView) {
        if (materialView instanceof MaterialTitleView) {
            materialTitleView = (MaterialTitleView) materialView;
        } else if (materialView instanceof MaterialListView) {
            materialListView = (MaterialListView) materialView;
        } else if (materialView instanceof AddShareNumView) {
            addShareNumView = (AddShareNumView) materialView;
        } else if (materialView instanceof MaterialVideoAttentionView) {
            materialVideoAttentionView = (MaterialVideoAttentionView) materialView;
        } else if (materialView instanceof DownloadVideoView) {
            downloadVideoView = (DownloadVideoView) materialView;
        } else if (materialView instanceof UploadMediaView) {
            uploadMediaView = (UploadMediaView) materialView;
        } else if (materialView instanceof GenGoodQRPicView) {
            genGoodQRPicView = (GenGoodQRPicView) materialView;
        } else if (materialView instanceof ReleaseMaterialView) {
            releaseMaterialView = (ReleaseMaterialView) materialView;
        } else if (materialView instanceof CollectMaterialView) {
            collectMaterialView = (CollectMaterialView) materialView;
        } else if (materialView instanceof CancelCollectMaterialView) {
            cancelCollectMaterialView = (CancelCollectMaterialView) materialView;
        } else if (materialView instanceof DeleteMaterialView) {
            deleteMaterialView = (DeleteMaterialView) materialView;
        } else if (materialView instanceof GenMaterialQRPicView) {
            genMaterialQRPicView = (GenMaterialQRPicView) materialView;
        } else if (materialView instanceof GenMutilGoodQRPicView) {
            genMutilGoodQRPicView = (GenMutilGoodQRPicView) materialView;
        } else if (materialView instanceof GetTXVideoUploadSignView) {
            mGetTXVideoUploadSignView = (GetTXVideoUploadSignView) materialView;
        } else if (materialView instanceof GetVideoAuthorInfoView) {
            mGetVideoAuthorInfoView = (GetVideoAuthorInfoView) materialView;
        } else if (materialView instanceof ReceiveCouponView) {
            mReceiveCouponView = (ReceiveCouponView) materialView;
        } else if (materialView instanceof GetStoreVoucherListView) {
            mGetStoreVoucherListView = (GetStoreVoucherListView) materialView;
        } else if (materialView instanceof GetLiveRoomMessageView) {
            mGetLiveRoomMessageView = (GetLiveRoomMessageView) materialView;
        } else if (materialView instanceof GetTVLivingDateListView) {
            mGetTVLivingDateListView = (GetTVLivingDateListView) materialView;
        } else if (materialView instanceof GetTVLivingGoodListView) {
            mGetTVLivingGoodListView = (GetTVLivingGoodListView) materialView;
        } else if (materialView instanceof GetTVLivingPersonListView) {
            mGetTVLivingPersonListView = (GetTVLivingPersonListView) materialView;
        } else if (materialView instanceof GetMulTVGoodsListView) {
            mGetMulTVGoodsListView = (GetMulTVGoodsListView) materialView;
        }
        // The callback fields are instance initializers, which Java runs before this constructor
        // body, so all twenty-two are already non-null here. They are passed by position, so this
        // order must match MaterialModel's constructor parameters. All of them are passed
        // whichever view was bound.
        materialModel = new MaterialModel(
                materialTitleInterface,
                materialListInterface,
                addShareNUmInterface,
                materialVideoAttentionInterface,
                downloadVideoInterface,
                uploadMediaInterface,
                genGoodQRPicInterface,
                releaseMaterialInterface,
                collectMaterialInterface,
                cancelCollectMaterialInterface,
                deleteMaterialInterface,
                genMaterialQRPicInterface,
                genMutilGoodQRPicInterface,
                mTXUploadVideoInterface,
                mGetVideoAuthorInfoInterface,
                mReceiveCouponInterface,
                getStoreVoucherListInterface,
                getLiveRoomMessageInterface,
                getTVLivingDateListInterface,
                getTVLivingGoodListInterface,
                getTVLivingPersonListInterface,
                mGetTVlivingGoodsListInterface
        );
    }

    /**
     * A distinct subtype per request keeps the callbacks apart as parameter types, even where
     * several share one bean type.
     */
    public interface MaterialTitleInterface extends CommonInterface<MaterialTitleBean> {
    }

    /**
     * This anonymous inner class reads materialTitleView from the enclosing presenter when a
     * result arrives, not when the object is created. That is why assigning the view in the
     * constructor, after this initializer has run, still takes effect.
     */
    MaterialTitleInterface materialTitleInterface = new MaterialTitleInterface() {
        @Override
        public void onResponse(MaterialTitleBean bean) {
            materialTitleView.getMaterialTitleSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            materialTitleView.getMaterialTitleFail(message);
        }
    };

    /**
     * Passes key, isBrand and isInner on unchanged. The outcome comes back later through
     * materialTitleInterface, not as a return value.
     */
    public void getMaterialTitleNum(Context context, String key, int isBrand, int isInner) {
        materialModel.getMaterialTitleNum(context, key, isBrand, isInner);
    }

    public interface MaterialListInterface extends CommonInterface<MaterialListBean> {
    }

    /**
     * Hands the whole MaterialListBean, or the failure message, to materialListView. This class
     * does no paging or merging of lists.
     */
    MaterialListInterface materialListInterface = new MaterialListInterface() {
        @Override
        public void onResponse(MaterialListBean bean) {
            materialListView.getMaterialListSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            materialListView.getMaterialListFail(message);
        }
    };

    /**
     * pageNo and pageSize reach the model as given, with no range check here. The caller has to
     * keep track of which page it asked for.
     */
    public void getMaterialList(Context context, String key, int materialType, int gcId, int pageNo, int pageSize) {
        materialModel.getMaterialList(context, key, materialType, gcId, pageNo, pageSize);
    }

    public interface AddShareNUmInterface extends CommonInterface<AddShareNumBean> {
    }

    /**
     * Reports to addShareNumView, which is set only when the constructor's argument matched
     * AddShareNumView before any earlier type in the chain.
     */
    AddShareNUmInterface addShareNUmInterface = new AddShareNUmInterface() {
        @Override
        public void onResponse(AddShareNumBean bean) {
            addShareNumView.addShareNumSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            addShareNumView.addShareNumFail(message);
        }
    };

    /**
     * vMid is passed on as it is. The view learns the outcome only through addShareNUmInterface.
     */
    public void addShareNum(Context context, String key, int vMid) {
        materialModel.addShareNum(context, key, vMid);
    }


    public interface MaterialVideoAttentionInterface extends CommonInterface<MaterialVideoAttentionBean> {
    }

    /**
     * Receives the result of setMaterialVideoAttention. This presenter does not store the position
     * or videoId given there, so any use of them happens in the model.
     */
    MaterialVideoAttentionInterface materialVideoAttentionInterface = new MaterialVideoAttentionInterface() {
        @Override
        public void onResponse(MaterialVideoAttentionBean bean) {
            materialVideoAttentionView.setMaterialVideoAttentionSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            materialVideoAttentionView.setMaterialVideoAttentionFail(message);
        }
    };

    /**
     * position and videoId are declared final but are only passed on. The presenter keeps no
     * record of which row started the request.
     */
    public void setMaterialVideoAttention(Context context, String key, int vmid, final int position,
                                          final int videoId) {
        materialModel.setMaterialVideoAttention(context, key, vmid, position, videoId);
    }

    public interface DownloadVideoInterface extends CommonInterface<DownloadVideoBean> {
    }

    /**
     * Relays the model's DownloadVideoBean or failure message to downloadVideoView, with no
     * handling of its own.
     */
    DownloadVideoInterface downloadVideoInterface = new DownloadVideoInterface() {
        @Override
        public void onResponse(DownloadVideoBean bean) {
            downloadVideoView.downloadVideoSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            downloadVideoView.downloadVideoFail(message);
        }
    };

    /**
     * Sends only mediaId with the key. Nothing in this class touches files for downloads.
     */
    public void downloadVideoUpdateNum(Context context, String key, int mediaId) {
        materialModel.downloadVideoUpdateNum(context, key, mediaId);
    }

    public interface UploadMediaInterface extends CommonInterface<UploadMediaBean> {
    }

    /**
     * Relays the upload outcome to uploadMediaView. On success the view receives the
     * UploadMediaBean exactly as the model built it.
     */
    UploadMediaInterface uploadMediaInterface = new UploadMediaInterface() {
        @Override
        public void onResponse(UploadMediaBean bean) {
            uploadMediaView.uploadMediaSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            uploadMediaView.uploadMediaFail(message);
        }
    };

    /**
     * The File is passed by reference to the model, together with materialType and updateType.
     * Nothing here checks that the file exists or can be read.
     */
    public void uploadMedia(Context context, String key, int materialType, int updateType,
                            File file) {
        materialModel.uploadMedia(context, key, materialType, updateType, file);
    }

    public interface GenGoodQRPicInterface extends CommonInterface<GenGoodQRPicBean> {
    }

    /**
     * Passes the poster result for a single good on to genGoodQRPicView.
     */
    GenGoodQRPicInterface genGoodQRPicInterface = new GenGoodQRPicInterface() {
        @Override
        public void onResponse(GenGoodQRPicBean bean) {
            genGoodQRPicView.genGoodQRPicSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            genGoodQRPicView.genGoodQRPicFail(message);
        }
    };

    /**
     * 生成商品二维码海报
     *
     * @param goodsId 商品编号
     * @param type    来源
     */
    public void genGoodQRPic(Context context, String key, int goodsId, String type) {
        // goodsId and type reach the model unchanged, and the result arrives through
        // genGoodQRPicInterface.
        materialModel.genGoodQRPic(context, key, goodsId, type);
    }

    /**
     * Release, collect, cancel-collect and delete all return OperationResultBean, yet each has its
     * own interface and callback field. A result is therefore routed by which callback the model
     * calls, not by what the bean contains.
     */
    public interface ReleaseMaterialInterface extends CommonInterface<OperationResultBean> {
    }

    /**
     * Passes the release outcome to releaseMaterialView only. The other views that share this bean
     * type are not told.
     */
    ReleaseMaterialInterface releaseMaterialInterface = new ReleaseMaterialInterface() {
        @Override
        public void onResponse(OperationResultBean bean) {
            releaseMaterialView.releaseMaterialSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            releaseMaterialView.releaseMaterialFail(message);
        }
    };

    /**
     * Twelve arguments after context go to the model in the same order. Seven of them, from refId
     * to thumb, are adjacent Strings, so swapping two of them still compiles and sends the values
     * under the wrong names. Any change to these parameters needs the same change in
     * MaterialModel.releaseMaterial.
     */
    public void releaseMaterial(Context context, String key, int materialType,
                                int isBrand, String refId, String refName, String goodsSnapshot,
                                String defaultRefName, String uploadPic, String bigCategory,
                                String thumb, int isShare, int shareId) {
        materialModel.releaseMaterial(context, key, materialType, isBrand, refId, refName,
                goodsSnapshot, defaultRefName, uploadPic, bigCategory, thumb, isShare, shareId);
    }

    public interface CollectMaterialInterface extends CommonInterface<OperationResultBean> {
    }

    /**
     * Passes the collect outcome to collectMaterialView. That view is separate from the one used
     * for cancelling, so one presenter reports only one of the two.
     */
    CollectMaterialInterface collectMaterialInterface = new CollectMaterialInterface() {
        @Override
        public void onResponse(OperationResultBean bean) {
            collectMaterialView.collectMaterialSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            collectMaterialView.collectMaterialFail(message);
        }
    };

    /**
     * materialIds is a single String passed whole. Splitting or joining several ids is left to the
     * caller and the model.
     */
    public void collectMaterial(Context context, String key, String materialIds) {
        materialModel.collectMaterial(context, key, materialIds);
    }


    public interface CancelCollectMaterialInterface extends CommonInterface<OperationResultBean> {
    }

    /**
     * Calls cancelCollectSuccess and cancelCollectFail, which are named without the word Material,
     * unlike the collect view's methods.
     */
    CancelCollectMaterialInterface cancelCollectMaterialInterface = new CancelCollectMaterialInterface() {
        @Override
        public void onResponse(OperationResultBean bean) {
            cancelCollectMaterialView.cancelCollectSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            cancelCollectMaterialView.cancelCollectFail(message);
        }
    };

    /**
     * Takes materialIds in the same form as collectMaterial, but reports through
     * cancelCollectMaterialInterface.
     */
    public void cancelCollectMaterial(Context context, String key, String materialIds) {
        materialModel.cancelCollectMaterial(context, key, materialIds);
    }

    public interface DeleteMaterialInterface extends CommonInterface<OperationResultBean> {
    }

    /**
     * Passes the delete outcome to deleteMaterialView.
     */
    DeleteMaterialInterface deleteMaterialInterface = new DeleteMaterialInterface() {
        @Override
        public void onResponse(OperationResultBean bean) {
            deleteMaterialView.deleteMaterialSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            deleteMaterialView.deleteMaterialFail(message);
        }
    };

    /**
     * materialIds is passed on unchanged. Any list refresh after a delete is up to the view's
     * success handler.
     */
    public void deleteMaterial(Context context, String key, String materialIds) {
        materialModel.deleteMaterial(context, key, materialIds);
    }

    public interface GenMaterialQRPicInterface extends CommonInterface<GenMaterialQRPicBean> {
    }

    /**
     * Passes the material poster result to genMaterialQRPicView.
     */
    GenMaterialQRPicInterface genMaterialQRPicInterface = new GenMaterialQRPicInterface() {
        @Override
        public void onResponse(GenMaterialQRPicBean bean) {
            genMaterialQRPicView.genMaterialQRPicSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            genMaterialQRPicView.genMaterialQRPicFail(message);
        }
    };

    /**
     * Here materialType is a String, unlike the int materialType taken by getMaterialList,
     * uploadMedia and releaseMaterial. It is passed on as given.
     */
    public void genMaterialQRPic(Context context, String key, String materialType, String thumb) {
        materialModel.genMaterialQRPic(context, key, materialType, thumb);
    }

    public interface GenMutilGoodQRPicInterface extends CommonInterface<GenMutilGoodQRPicBean> {
    }

    /**
     * The methods called on this view start with an upper-case letter, unlike the other views'
     * callbacks.
     */
    GenMutilGoodQRPicInterface genMutilGoodQRPicInterface = new GenMutilGoodQRPicInterface() {
        @Override
        public void onResponse(GenMutilGoodQRPicBean bean) {
            genMutilGoodQRPicView.GenMutilGoodQRPicSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            genMutilGoodQRPicView.GenMutilGoodQRPicFail(message);
        }
    };

    /**
     * goodsIds is one String for several goods. It is passed whole, together with clientType.
     */
    public void genMutilGoodQRPic(Context context, String key, String clientType, String goodsIds) {
        materialModel.genMutilGoodQRPic(context, key, clientType, goodsIds);
    }

    public interface TXUploadVideoInterface extends CommonInterface<GetGoodsMaterialUrlBean> {
    }

    /**
     * The only callback here whose bean comes from the good package rather than the material bean
     * package.
     */
    TXUploadVideoInterface mTXUploadVideoInterface = new TXUploadVideoInterface() {
        @Override
        public void onResponse(GetGoodsMaterialUrlBean bean) {
            mGetTXVideoUploadSignView.getTXVideoUploadSignSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetTXVideoUploadSignView.getTXVideoUploadSignFail(message);
        }
    };

    /**
     * Needs only the key. The upload signature is delivered to mGetTXVideoUploadSignView, which is
     * separate from uploadMedia and its File.
     */
    public void getTXVideoUploadSign(Context context, String key) {
        materialModel.getTXVideoUploadSign(context, key);
    }

    public interface GetVideoAuthorInfoInterface extends CommonInterface<GetVideoAuthorInfoBean> {
    }

    /**
     * Passes the author info, or the failure message, to mGetVideoAuthorInfoView.
     */
    GetVideoAuthorInfoInterface mGetVideoAuthorInfoInterface = new GetVideoAuthorInfoInterface() {
        @Override
        public void onResponse(GetVideoAuthorInfoBean bean) {
            mGetVideoAuthorInfoView.onGetVideoAuthorInfoSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetVideoAuthorInfoView.onGetVideoAuthorInfoFail(message);
        }
    };

    /**
     * authorId is a String here and is passed on unchanged with the key.
     */
    public void getVideoAuthorInfo(Context context, String key, String authorId) {
        materialModel.getVideoAuthorInfo(context, key, authorId);
    }

    public interface ReceiveCouponInterface extends CommonInterface<ReceiveCouponBean> {
    }

    /**
     * Relays the coupon claim result to mReceiveCouponView.
     */
    ReceiveCouponInterface mReceiveCouponInterface = new ReceiveCouponInterface() {
        @Override
        public void onResponse(ReceiveCouponBean bean) {
            mReceiveCouponView.receiveCouponSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mReceiveCouponView.receiveCouponFail(message);
        }
    };

    /**
     * voucherId (int) and liveVoucherCode (String) are both passed on. This class does not choose
     * between them.
     */
    public void receiveCoupon(Context context, String key, int voucherId, String liveVoucherCode) {
        materialModel.receiveCoupon(context, key, voucherId, liveVoucherCode);
    }

    public interface GetStoreVoucherListInterface extends CommonInterface<StoreVoucherResultBean> {
    }

    /**
     * A failure goes to getStoreVoucherFail, whose name leaves out the word List that the success
     * method has.
     */
    GetStoreVoucherListInterface getStoreVoucherListInterface = new GetStoreVoucherListInterface() {
        @Override
        public void onResponse(StoreVoucherResultBean bean) {
            mGetStoreVoucherListView.getStoreVoucherListSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetStoreVoucherListView.getStoreVoucherFail(message);
        }
    };

    /**
     * storeId is passed as a String. The voucher list comes back whole in StoreVoucherResultBean.
     */
    public void getStoreVoucherList(Context context, String key, String storeId) {
        materialModel.getStoreVoucherList(context, key, storeId);
    }

    public interface GetLiveRoomMessageInterface extends CommonInterface<LiveRoomMessageResultBean> {
    }

    /**
     * Passes the live room message result to mGetLiveRoomMessageView.
     */
    GetLiveRoomMessageInterface getLiveRoomMessageInterface = new GetLiveRoomMessageInterface() {
        @Override
        public void onResponse(LiveRoomMessageResultBean bean) {
            mGetLiveRoomMessageView.getLiveRoomMessageSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetLiveRoomMessageView.getLiveRoomMessageFail(message);
        }
    };

    /**
     * Takes only context and key, with no room id. Any room selection happens in the model.
     */
    public void getLiveRoomMessage(Context context, String key) {
        materialModel.getLiveRoomMessage(context, key);
    }

    public interface GetTVLivingDateListInterface extends CommonInterface<GetTVLivingDateListBean> {
    }

    /**
     * Passes the date list result to mGetTVLivingDateListView.
     */
    GetTVLivingDateListInterface getTVLivingDateListInterface = new GetTVLivingDateListInterface() {
        @Override
        public void onResponse(GetTVLivingDateListBean bean) {
            mGetTVLivingDateListView.getTVLivingDateListSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetTVLivingDateListView.getTVLivingDateListFail(message);
        }
    };

    /**
     * Takes only a Context and no key, unlike every other request here.
     */
    public void getTVLivingDateList(Context context) {
        materialModel.getTVLivingDateList(context);
    }

    public interface GetTVLivingGoodListInterface extends CommonInterface<GetTVLivingItemResultBean> {
    }

    /**
     * Passes the goods for one broadcast entry to mGetTVLivingGoodListView.
     */
    GetTVLivingGoodListInterface getTVLivingGoodListInterface = new GetTVLivingGoodListInterface() {
        @Override
        public void onResponse(GetTVLivingItemResultBean bean) {
            mGetTVLivingGoodListView.getTVLivingGoodListSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetTVLivingGoodListView.getTVLivingGoodListFail(message);
        }
    };

    /**
     * id is a String and is passed on with the key unchanged.
     */
    public void getTVLivingGoodList(Context context, String key, String id) {
        materialModel.getTVLivingGoodList(context, key, id);
    }

    /**
     * key comes last in this method, while everywhere else it follows context. pageNo and pageSize
     * are ints here, but Strings in getMulTVGoodsList.
     */
    public void getTVLivingListByPerson(Context context, final int pageNo, final int pageSize, String key) {
        materialModel.getTVLivingListByPerson(context, pageNo, pageSize, key);
    }


    public interface GetTVLivingPersonListInterface extends CommonInterface<GetTVLivePersonListBean> {
    }

    /**
     * Passes the person list result to mGetTVLivingPersonListView. Its bean and view types come
     * from the tvlive package.
     */
    GetTVLivingPersonListInterface getTVLivingPersonListInterface = new GetTVLivingPersonListInterface() {
        @Override
        public void onResponse(GetTVLivePersonListBean bean) {
            mGetTVLivingPersonListView.getTVLivingPersonListSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetTVLivingPersonListView.getTVLivingPersonListFail(message);
        }
    };

    /**
     * The method name spells Tv in mixed case, unlike the TV in the neighbouring methods. It is
     * passed to the model under that same name.
     */
    public void getTvLivingPersonList(Context context, String key) {
        materialModel.getTvLivingPersonList(context, key);
    }

    public interface GetTVlivingGoodsListInterface extends CommonInterface<MulTVGoodsResultBean> {
    }

    /**
     * The last callback, and the last argument in the MaterialModel constructor call. It reports
     * to mGetMulTVGoodsListView.
     */
    GetTVlivingGoodsListInterface mGetTVlivingGoodsListInterface = new GetTVlivingGoodsListInterface() {
        @Override
        public void onResponse(MulTVGoodsResultBean bean) {
            mGetMulTVGoodsListView.getMulTVGoodsListSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetMulTVGoodsListView.getMulTVGoodsListFail(message);
        }
    };

    /**
     * nodeType, pageNo and pageSize are all Strings, passed without parsing or range checks.
     */
    public void getMulTVGoodsList(Context context, String key, String nodeType, String pageNo, String pageSize) {
        materialModel.getMulTVGoodsList(context, key, nodeType, pageNo, pageSize);
    }

}
