/*
 * Shows a two-column staggered grid of short-video articles with pull-to-refresh, automatic
 * load-more, and separate empty and network-error panels. When the fragment's argument holds a
 * category, every request goes through the category presenter with that category id. Otherwise the
 * default presenter fetches the general list. Each request first sets page and state, and the
 * presenter callbacks read state to decide whether to replace the adapter list, append to it, or
 * show a status panel. mHasMore from the last response gates later load-more attempts, and a
 * failed load-more steps page back so the next attempt asks for the same page again.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleTypeBean;
import net.selrozo.b2b2c.android.ui.community.ui.RecommendItemFragment;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;
import net.selrozo.b2b2c.shortvideo.mvp.LittleVideoPresenter;
import net.selrozo.b2b2c.shortvideo.mvp.bean.GetLittleVideoArticleListBean;
import net.selrozo.b2b2c.shortvideo.mvp.bean.LittleVideoArticleBean;
import net.selrozo.b2b2c.shortvideo.mvp.view.GetStaggerLittleVideoArticleListView;

public class LittleVideoArticleFragment extends BaseFragment {

    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.video_refresh_layout)
    TwinklingRefreshLayout mVideoRefreshLayout;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.rl_empty_layout)
    RelativeLayout mRlEmptyLayout;
    @BindView(R.id.tvReload)
    TextView mTvReload;
    @BindView(R.id.rlNoNetwork)
    RelativeLayout mRlNoNetwork;

    private Unbinder mUnbinder;
    private LittleVideoShowListAdapter mLittleVideoShowListAdapter;

    /* 是否能加载更多 */
    private boolean mHasMore;
    /**
     * Page number sent with each request. It is reset to 1 by the first load, by reload and by
     * refresh, raised by one before each load-more, and lowered again when that load-more fails.
     */
    private int page = 1;
    /**
     * Used only when no category was passed, and only its getStaggerLittleVideoArticleList call is
     * made.
     */
    private LittleVideoPresenter mGetStaggerLittleVideoArticleListPresenter;
    /**
     * Used only when a category was passed, and only its getOtherStaggerLittleVideoArticleList
     * call is made, with the category id.
     */
    private LittleVideoPresenter mGetOtherStaggerLittleVideoArticleListPresenter;

    private ArticleTypeBean mArticleTypeBean;
    /**
     * Request kinds 1000 to 1002 are stored in state to tell the callbacks how to treat a
     * response. Panel kinds 1003 to 1005 are passed to showStateLayout to pick the visible view.
     */
    private static final int NORMAL_REQUEST = 1000;
    private static final int LOADMORE_REQUEST = 1001;
    private static final int REFRESH_REQUEST = 1002;
    private static final int HAS_DATE = 1003;
    private static final int EMPTY_DATA = 1004;
    private static final int REQUEST_ERROR = 1005;
    /**
     * Kind of the most recent request, set just before each presenter call and read when a
     * response arrives. Only one value is kept, so a callback always sees the kind of the latest
     * request sent.
     */
    private int state = NORMAL_REQUEST;
    /**
     * Receives scroll notices. It stays null unless setOnRecyclerViewScrollCallBackListener is
     * called, and while null no notices are sent.
     */
    private RecommendItemFragment.OnRecyclerViewScrollCallBackListener mListener;

    /**
     * Stores the category under the key type, which onCreateView reads back. A null category makes
     * the fragment load the default list.
     */
    public static LittleVideoArticleFragment newInstance(ArticleTypeBean articleType) {
        LittleVideoArticleFragment recommendFragment = new LittleVideoArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", articleType);
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(context, R.layout.fragment_little_video_item, null);
        mUnbinder = ButterKnife.bind(this, rootView);
        // Relies on the arguments Bundle that newInstance sets; the cast yields null when a null
        // category was passed.
        mArticleTypeBean = (ArticleTypeBean) getArguments().getSerializable("type");
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenters must exist before initView, which ends by sending the first request
        // through them.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        mGetStaggerLittleVideoArticleListPresenter = new LittleVideoPresenter(new GetStaggerLittleVideoArticleListView() {
            @Override
            public void getStaggerLittleVideoArticleListSuccess(GetLittleVideoArticleListBean getStaggerLittleVideoArticleListBean) {

                // Shows the list first so that a non-empty response is displayed. An empty first
                // page or refresh then switches to the empty panel just below.
                showStateLayout(HAS_DATE);

                List<LittleVideoArticleBean> pictureArticleList = getStaggerLittleVideoArticleListBean.getAdvertorialArticleList();
                // Stored for onLoadMore, which skips the request when the server reported no
                // further pages.
                mHasMore = getStaggerLittleVideoArticleListBean.getPageEntity().isHasMore();
                // A first load or refresh replaces the whole list. A load-more response is
                // appended to what is already shown.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (pictureArticleList == null || pictureArticleList.size() == 0) {
                        showStateLayout(EMPTY_DATA);
                    } else {
                        mLittleVideoShowListAdapter.setVideoList(pictureArticleList);
                    }
                } else {
                    mLittleVideoShowListAdapter.addVideoList(pictureArticleList);
                }

            }

            @Override
            public void getStaggerLittleVideoArticleListFail(String msg) {
                // A failed first load or refresh shows the no-network panel with its reload
                // button. A failed load-more keeps the list and undoes the page increment, so page
                // 3 failing returns page to 2 and the next load-more asks for 3 again.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else {
                    page--;
                }
            }
        });


        // Handles responses exactly as the default presenter above; only the request sent through
        // it differs.
        mGetOtherStaggerLittleVideoArticleListPresenter = new LittleVideoPresenter(new GetStaggerLittleVideoArticleListView() {
            @Override
            public void getStaggerLittleVideoArticleListSuccess(GetLittleVideoArticleListBean getStaggerLittleVideoArticleListBean) {

                showStateLayout(HAS_DATE);

                List<LittleVideoArticleBean> pictureArticleList = getStaggerLittleVideoArticleListBean.getAdvertorialArticleList();
                mHasMore = getStaggerLittleVideoArticleListBean.getPageEntity().isHasMore();
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (pictureArticleList == null || pictureArticleList.size() == 0) {
                        showStateLayout(EMPTY_DATA);
                    } else {
                        mLittleVideoShowListAdapter.setVideoList(pictureArticleList);
                    }
                } else {
                    mLittleVideoShowListAdapter.addVideoList(pictureArticleList);
                }


            }

            @Override
            public void getStaggerLittleVideoArticleListFail(String msg) {
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else {
                    page--;
                }
            }
        });
    }

    private void initView() {
        mVideoRefreshLayout.setAutoLoadMore(true);
        mVideoRefreshLayout.setEnableRefresh(true);
        mVideoRefreshLayout.setHeaderView(new PullHeaderView(context));
        mVideoRefreshLayout.setBottomView(new PullBottomView(context));
        mVideoRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The header is closed after 1000 ms, just before the request is sent, so it does
                // not wait for the response. Page goes back to 1 because a refresh reloads from
                // the start.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        //刷新数据
                        state = REFRESH_REQUEST;
                        page = 1;

                        if (mArticleTypeBean == null) {
                            mGetStaggerLittleVideoArticleListPresenter.getStaggerLittleVideoArticleList(context, application.getToken(), page);
                        } else {
                            mGetOtherStaggerLittleVideoArticleListPresenter.getOtherStaggerLittleVideoArticleList(context, application.getToken(), mArticleTypeBean.getCategoryId(), page);
                        }


                    }
                }, 1000);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // When the last response reported no more pages, the footer is closed at once and
                // no request is sent.
                if (mHasMore) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After 500 ms the footer is closed, page advances, and state marks
                            // the coming response for appending.
                            refreshLayout.finishLoadmore();
                            //加载更多
                            page++;
                            state = LOADMORE_REQUEST;
                            if (mArticleTypeBean == null) {
                                mGetStaggerLittleVideoArticleListPresenter.getStaggerLittleVideoArticleList(context, application.getToken(), page);
                            } else {
                                mGetOtherStaggerLittleVideoArticleListPresenter.getOtherStaggerLittleVideoArticleList(context, application.getToken(), mArticleTypeBean.getCategoryId(), page);
                            }


                        }
                    }, 500);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });


        // Two vertical columns whose items may differ in height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvVideo.setLayoutManager(staggeredGridLayoutManager);
        mLittleVideoShowListAdapter = new LittleVideoShowListAdapter(context);
        mRvVideo.setAdapter(mLittleVideoShowListAdapter);

        mRvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mListener != null) {
                    // Reduces RecyclerView scroll states to two values: 0 when idle, 1 when
                    // dragging or settling.
                    mListener.getCurrentScrollState(newState == RecyclerView.SCROLL_STATE_IDLE ? 0 : 1);
                }
            }
        });

        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload hides the error panel by showing the list again, then retries from page
                // 1.
                showStateLayout(HAS_DATE);
                normalRequestList();
            }
        });

        showStateLayout(HAS_DATE);
        normalRequestList();
    }

    private void normalRequestList() {
        page = 1;
        state = NORMAL_REQUEST;
        if (mArticleTypeBean == null) {
            mGetStaggerLittleVideoArticleListPresenter.getStaggerLittleVideoArticleList(context, application.getToken(), page);
        } else {
            mGetOtherStaggerLittleVideoArticleListPresenter.getOtherStaggerLittleVideoArticleList(context, application.getToken(), mArticleTypeBean.getCategoryId(), page);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; showStateLayout checks for these nulls.
        mUnbinder.unbind();
    }

    /**
     * Shows exactly one of the three views for HAS_DATE, EMPTY_DATA or REQUEST_ERROR, and any
     * other value hides all three. It returns early when the views are null, as they are after
     * onDestroyView unbinds them, so responses arriving after the view is gone change nothing.
     */
    private void showStateLayout(int stateLayout) {
        if (mVideoRefreshLayout == null || mRlEmptyLayout == null || mRlNoNetwork == null)
            return;
        mVideoRefreshLayout.setVisibility(stateLayout == HAS_DATE ? View.VISIBLE : View.GONE);
        mRlEmptyLayout.setVisibility(stateLayout == EMPTY_DATA ? View.VISIBLE : View.GONE);
        mRlNoNetwork.setVisibility(stateLayout == REQUEST_ERROR ? View.VISIBLE : View.GONE);
    }


    /**
     * Takes the listener type declared in RecommendItemFragment.
     */
    public void setOnRecyclerViewScrollCallBackListener(RecommendItemFragment.OnRecyclerViewScrollCallBackListener listener) {
        this.mListener = listener;
    }

    public interface OnRecyclerViewScrollCallBackListener {
        void getCurrentScrollState(int currentScrolState);
    }


}
