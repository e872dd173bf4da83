/*
 * Shows a two-column staggered grid of video articles that supports pull-to-refresh and automatic
 * load-more. The state field records which kind of request is in flight: a first load, a refresh
 * or a load-more. The presenter's single callback uses it to decide whether to replace the list,
 * append to it, or switch to the empty or error screen. The page counter advances on load-more and
 * is rolled back if that load fails. The flags and layouts share state across these callbacks, so
 * each request sets state and page before it calls the presenter.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoArticleListView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

/**
 * The views are bound in onCreateView() and released in onDestroyView(). Callbacks that arrive in
 * between guard against views that are already null.
 */
public class SelectVideoFragment extends BaseFragment {

    @BindView(R.id.rv_goodsVideo)
    RecyclerView mRvGoodsVideo;
    @BindView(R.id.goods_video_refresh_layout)
    TwinklingRefreshLayout mGoodsVideoRefreshLayout;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.rl_empty_layout)
    RelativeLayout mRlEmptyLayout;
    @BindView(R.id.tv_reload)
    TextView mTvReload;
    @BindView(R.id.rl_no_network)
    RelativeLayout mRlNoNetwork;


    /**
     * These view-state codes start at 1003, so they sit apart from the request codes that start at
     * 1000.
     */
    private static final int HAS_DATE = 1003;//显示正常界面
    private static final int EMPTY_DATA = HAS_DATE + 1;//显示空界面
    private static final int REQUEST_ERROR = EMPTY_DATA + 1;//显示异常界面
    /**
     * The request code is held in state. Only NORMAL_REQUEST and REFRESH_REQUEST replace the list;
     * any other value appends.
     */
    private static final int NORMAL_REQUEST = 1000;//普通请求
    private static final int LOADMORE_REQUEST = NORMAL_REQUEST + 1;//加载更多
    private static final int REFRESH_REQUEST = LOADMORE_REQUEST + 1;//刷新

    private int state = NORMAL_REQUEST;
    /**
     * The page is 1-based. Refresh and first load reset it to 1, and load-more increments it
     * before sending its request.
     */
    private int page = 1;
    /**
     * This comes from the last successful response's page info. It is false until the first
     * response arrives, so load-more does nothing before then.
     */
    private boolean mHasMore;
    /**
     * Delayed refresh work is posted to the main looper. onDestroyView() clears its queue so a
     * pending refresh cannot run against unbound views.
     */
    private final Handler mRefreshHandler = new Handler(Looper.getMainLooper());

    private Unbinder mUnbinder;

    private VideoArticleAdapter mVideoArticleAdapter;

    private CommunityPresenter mGetChoiceVideoArticleListPresenter;

    /**
     * An optional observer. It is told only whether scrolling is idle or not, as two values.
     */
    private OnRecyclerViewScrollStateChangedListener listener;

    /**
     * The arguments bundle is empty. It is set so the fragment can be recreated by the system
     * without extra parameters.
     */
    public static SelectVideoFragment newInstance() {
        SelectVideoFragment selectVideoFragment = new SelectVideoFragment();
        Bundle args = new Bundle();
        selectVideoFragment.setArguments(args);
        return selectVideoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_selectedvideo_item, null);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Setup waits until the activity exists, so the bound views and the context field are ready
     * when initView() runs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Builds the presenter with its callbacks first, because the refresh and load-more listeners
     * and the first request below all call it.
     */
    private void initView() {
        mGetChoiceVideoArticleListPresenter = new CommunityPresenter(new GetVideoArticleListView() {
            @Override
            public void getVideoArticleListSuccess(VideoArticleResultBean getVideoArticleListBean) {
                // Showing the data layout first clears any earlier empty or error screen. The
                // empty branch below may then replace it.
                showStateLayout(HAS_DATE);
                List<VideoArticleItemBean> advertorialArticleList = getVideoArticleListBean.getAdvertorialArticleList();
                mHasMore = getVideoArticleListBean.getPageEntity().isHasMore();
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    // An empty first page switches to the empty screen and leaves the adapter
                    // untouched. An empty load-more page is still passed to the append call.
                    if (advertorialArticleList == null || advertorialArticleList.size() == 0) {
                        showStateLayout(EMPTY_DATA);
                        return;
                    }
                    mVideoArticleAdapter.setVideoArticleList(advertorialArticleList);
                } else {
                    // The layout may already be unbound if the response arrives after
                    // onDestroyView(), hence the null check.
                    if (mGoodsVideoRefreshLayout != null) {
                        mGoodsVideoRefreshLayout.finishLoadmore();
                    }
                    mVideoArticleAdapter.addVideoArticleList(advertorialArticleList);
                }
            }

            @Override
            public void getVideoArticleListFail(String error) {
                // A failed first load or refresh shows the network error screen. A failed
                // load-more keeps the current list and only ends the loading footer.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else {
                    // This undoes the increment from onLoadMore(), so the next attempt asks for
                    // the same page again.
                    page--;
                    if (mGoodsVideoRefreshLayout != null) {
                        mGoodsVideoRefreshLayout.finishLoadmore();
                    }
                }
            }
        });
        mGoodsVideoRefreshLayout.setAutoLoadMore(true);
        mGoodsVideoRefreshLayout.setEnableRefresh(true);
        mGoodsVideoRefreshLayout.setHeaderView(new PullHeaderView(context));
        mGoodsVideoRefreshLayout.setBottomView(new PullBottomView(context));
        mGoodsVideoRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The refresh waits 2000 ms, closes the pull header, and only then resets to page
                // 1 and requests. The header therefore closes before any data arrives.
                mRefreshHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetChoiceVideoArticleListPresenter.getChoiceVideoArticleList(context, application.getToken(), page);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // When there is no more data, the footer is closed at once and no request is sent.
                // Without this the footer would stay stuck loading.
                if (mHasMore) {
                    page++;
                    state = LOADMORE_REQUEST;
                    mGetChoiceVideoArticleListPresenter.getChoiceVideoArticleList(context, application.getToken(), page);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        // Two vertical columns let cards of different heights pack in a staggered layout.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvGoodsVideo.setLayoutManager(mLayoutManager);
        mVideoArticleAdapter = new VideoArticleAdapter(context);
        mRvGoodsVideo.setAdapter(mVideoArticleAdapter);
        mRvGoodsVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (listener != null) {
                    // Every state other than idle, whether dragging or settling, is reported as
                    // dragging.
                    listener.getCurrentScrollState(newState == RecyclerView.SCROLL_STATE_IDLE ? RecyclerView.SCROLL_STATE_IDLE : RecyclerView.SCROLL_STATE_DRAGGING);
                }
            }
        });
        // The reload text on the error screen and the whole empty screen share this listener, and
        // both restart from page 1.
        View.OnClickListener reloadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateLayout(HAS_DATE);
                normalRequestList();
            }
        };
        mTvReload.setOnClickListener(reloadListener);
        mRlEmptyLayout.setOnClickListener(reloadListener);
        showStateLayout(HAS_DATE);
        normalRequestList();
    }

    /**
     * This sets state and page before the call, so the callback sees NORMAL_REQUEST and replaces
     * the list.
     */
    private void normalRequestList() {
        state = NORMAL_REQUEST;
        page = 1;
        mGetChoiceVideoArticleListPresenter.getChoiceVideoArticleList(context, application.getToken(), page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending delayed refreshes are removed before unbinding, so none can fire after the views
        // are gone.
        mRefreshHandler.removeCallbacksAndMessages(null);
        mUnbinder.unbind();
    }

    public interface OnRecyclerViewScrollStateChangedListener {
        public void getCurrentScrollState(int scrollState);
    }

    public void setOnRecyclerViewScrollStateChangedListener(OnRecyclerViewScrollStateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The parameter shadows the request-state field, so it selects a screen and leaves the request
     * state unchanged. If any of the three layouts is null, the method does nothing.
     */
    private void showStateLayout(int state) {
        try {
            switch (state) {
                case HAS_DATE:
                    if (mGoodsVideoRefreshLayout == null || mRlEmptyLayout == null || mRlNoNetwork == null)
                        return;
                    mGoodsVideoRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case EMPTY_DATA:
                    if (mGoodsVideoRefreshLayout == null || mRlEmptyLayout == null || mRlNoNetwork == null)
                        return;
                    mGoodsVideoRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case REQUEST_ERROR:
                    if (mGoodsVideoRefreshLayout == null || mRlEmptyLayout == null || mRlNoNetwork == null)
                        return;
                    mGoodsVideoRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {

        }

    }
}
