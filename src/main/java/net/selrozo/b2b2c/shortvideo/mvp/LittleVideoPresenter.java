/*
 * Connects a short-video screen to LittleVideoModel: it keeps the one view it was built with and
 * forwards each request unchanged to the model. It then relays the model's callbacks to that
 * view's success or fail method. Three listener fields turn model callbacks into view calls, and
 * the model is given all three at construction. The stagger listener serves the stagger,
 * other-stagger and attention requests, so their results reach the same pair of view methods.
 */
package net.selrozo.b2b2c.shortvideo.mvp;

import android.content.Context;

import net.selrozo.b2b2c.android.base.CommonInterface;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.shortvideo.mvp.bean.GetLittleVideoArticleListBean;
import net.selrozo.b2b2c.shortvideo.mvp.view.BaseLittleVideoView;
import net.selrozo.b2b2c.shortvideo.mvp.view.GetLittleVideoArticleListView;
import net.selrozo.b2b2c.shortvideo.mvp.view.GetStaggerLittleVideoArticleListView;
import net.selrozo.b2b2c.shortvideo.mvp.view.ReleaseLittleVideoView;

/**
 * 短视频presenter
 */

public class LittleVideoPresenter {

    /**
     * Created once per presenter and holds the three listeners below for its whole life.
     */
    private final LittleVideoModel mLittleVideoModel;
    private ReleaseLittleVideoView mReleaseLittleVideoView;
    private GetLittleVideoArticleListView mGetLittleVideoArticleListView;
    private GetStaggerLittleVideoArticleListView mGetStaggerLittleVideoArticleListView;

    /**
     * Stores m in the first matching field, checked in the order release, article list, stagger; a
     * view of more than one kind is kept only as the first. The other view fields stay null (all
     * three if m matches none), so only requests whose results go to the stored view kind should
     * be made.
     */
    public LittleVideoPresenter(BaseLittleVideoView m) {
        if (m instanceof ReleaseLittleVideoView) {
            mReleaseLittleVideoView = (ReleaseLittleVideoView) m;
        } else if (m instanceof GetLittleVideoArticleListView) {
            mGetLittleVideoArticleListView = (GetLittleVideoArticleListView) m;
        } else if (m instanceof GetStaggerLittleVideoArticleListView) {
            mGetStaggerLittleVideoArticleListView = (GetStaggerLittleVideoArticleListView) m;
        }
        // The listener fields are instance initializers, which Java runs before this constructor
        // body even though they are declared further down, so the model receives built listeners,
        // not nulls.
        mLittleVideoModel = new LittleVideoModel(mReleaseLittleVideoInterface,
                mGetLittleVideoArticleListInterface, mGetStaggerLittleVideoArticleListInterface);
    }

    /**
     * 发布短视频文章
     */
    public void releaseLittleVideo(Context context, String token, String title, int categoryId, String commonIdList, String videoUrl,
                                   String videoImage, String vodFilesId, String topic, int status) {
        mLittleVideoModel.releaseLittleVideo(context, token, title, categoryId, commonIdList, videoUrl, videoImage, vodFilesId, topic, status);
    }

    /**
     * Relays publish results; this needs the presenter to have been built with a
     * ReleaseLittleVideoView.
     */
    ReleaseLittleVideoInterface mReleaseLittleVideoInterface = new ReleaseLittleVideoInterface() {
        @Override
        public void onResponse(OperationResultBean bean) {
            mReleaseLittleVideoView.releaseLittleVideoSuccess(bean);
        }

        @Override
        public void onFail(String errorMessage) {
            mReleaseLittleVideoView.releaseLittleVideoFail(errorMessage);
        }
    };

    /**
     * Fixes CommonInterface's bean type to OperationResultBean, giving the model a distinct
     * parameter type for the release listener.
     */
    public interface ReleaseLittleVideoInterface extends CommonInterface<OperationResultBean> {
    }

    /**
     * 获取短视频文章列表
     */
    public void getLittleVideoArticleList(Context context, String token, int categoryId, String ifFirst, String pageTurnType) {
        mLittleVideoModel.getLittleVideoArticleList(context, token, categoryId, ifFirst, pageTurnType);
    }

    /**
     * Relays plain-list results; only getLittleVideoArticleList reaches it.
     */
    GetLittleVideoArticleListInterface mGetLittleVideoArticleListInterface = new GetLittleVideoArticleListInterface() {
        @Override
        public void onResponse(GetLittleVideoArticleListBean getLittleVideoArticleListBean) {
            mGetLittleVideoArticleListView.getLittleVideoArticleListSuccess(getLittleVideoArticleListBean);
        }

        @Override
        public void onFail(String errorMessage) {
            mGetLittleVideoArticleListView.getLittleVideoArticleListFail(errorMessage);
        }
    };

    public interface GetLittleVideoArticleListInterface extends CommonInterface<GetLittleVideoArticleListBean> {
    }

    /**
     * 获取交错短视频文章列表
     */
    public void getStaggerLittleVideoArticleList(Context context, String token, int page) {
        mLittleVideoModel.getStaggerLittleVideoArticleList(context, token, page);
    }

    /**
     * 获取交错短视频文章其他列表
     */
    public void getOtherStaggerLittleVideoArticleList(Context context, String token, int categoryId,int page) {
        mLittleVideoModel.getOtherStaggerLittleVideoArticleList(context, token, categoryId, page);
    }

    /**
     * 获取关注短视频文章列表
     */
    public void getAttentionLittleVideoArticleList(Context context, String token, int page) {
        mLittleVideoModel.getAttentionLittleVideoArticleList(context, token, page);
    }

    /**
     * Both stagger lists and the attention list end here, in
     * getStaggerLittleVideoArticleListSuccess or getStaggerLittleVideoArticleListFail.
     */
    GetStaggerLittleVideoArticleListInterface mGetStaggerLittleVideoArticleListInterface = new GetStaggerLittleVideoArticleListInterface() {
        @Override
        public void onResponse(GetLittleVideoArticleListBean getLittleVideoArticleListBean) {
            mGetStaggerLittleVideoArticleListView.getStaggerLittleVideoArticleListSuccess(getLittleVideoArticleListBean);
        }

        @Override
        public void onFail(String errorMessage) {
            mGetStaggerLittleVideoArticleListView.getStaggerLittleVideoArticleListFail(errorMessage);
        }
    };

    /**
     * Uses the same bean as GetLittleVideoArticleListInterface but is a separate type, so the
     * model's constructor keeps the two list listeners apart.
     */
    public interface GetStaggerLittleVideoArticleListInterface extends CommonInterface<GetLittleVideoArticleListBean> {
    }
}
