/*
 * Shows a paginated two-column grid of goods videos with pull-to-refresh and automatic load-more,
 * switching between the list, an empty view and a no-network view. initView builds a presenter
 * whose callbacks read the shared state and page fields. Every request path sets those fields just
 * before calling getGoodsVideoList, so each response is handled as a first load, a refresh or a
 * next page. Scroll idle/active changes are passed on to an optional listener. The bound views
 * become null after onDestroyView, so late callbacks check the refresh layout before using it.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.StaggeredGoodsVideoAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.GetGoodsVideoBean;
import net.selrozo.b2b2c.android.ui.community.bean.GoodsVideoItemBean;
import net.selrozo.b2b2c.android.ui.community.view.GetGoodsVideoView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

/**
 * 好货视频
 */

public class GoodsVideoFragment extends BaseFragment {
    @BindView(R.id.rv_goods_video)
    RecyclerView mRvGoodsVideo;

    @BindView(R.id.goodsVideo_refresh_layout)
    TwinklingRefreshLayout mGoodsVideoRefreshLayout;

    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    @BindView(R.id.rl_empty_layout)
    RelativeLayout mRlEmptyLayout;

    @BindView(R.id.tvReload)
    TextView mTvReload;

    @BindView(R.id.rlNoNetwork)
    RelativeLayout mRlNoNetwork;

    private StaggeredGoodsVideoAdapter mStaggeredGoodsVideoAdapter; // 好货视频列表适配器
    private CommunityPresenter mGetGoodsVideoPresenter; // 好货视频合集数据Presenter

    /**
     * Kind of request in flight. It is set before each call and read in the callbacks to decide
     * whether a response replaces or extends the list.
     */
    private int state = NORMAL_REQUEST;
    /**
     * Page to request. It is reset to 1 for the first load and for refresh, raised by one for each
     * load-more, and lowered again when a load-more fails.
     */
    private int page = 1; // 当前页数
    private boolean mHasMore; // 是否有可加载的更多数据
    /**
     * Items handed to the adapter. The first page's list replaces it, and later pages are appended
     * to it.
     */
    private List<GoodsVideoItemBean> goodsVideoList = new ArrayList<>();

    private Unbinder mUnbinder;
    /**
     * Optional receiver of scroll-state changes; it may stay null.
     */
    private OnRecyclerViewScrollStateChangedListener listener;


    /**
     * Request kinds and layout states share one int range. The first three values are stored in
     * state, and the last three are passed to showStateLayout.
     */
    private static final int NORMAL_REQUEST = 1000;
    private static final int LOADMORE_REQUEST = 1001;
    private static final int REFRESH_REQUEST = 1002;
    private static final int HAS_DATE = 1003;
    private static final int EMPTY_DATA = 1004;
    private static final int REQUEST_ERROR = 1005;

    public static GoodsVideoFragment newInstance() {
        GoodsVideoFragment goodsVideoFragment = new GoodsVideoFragment();
        goodsVideoFragment.setArguments(new Bundle());
        return goodsVideoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and the bindings made here are released in
        // onDestroyView.
        View view = View.inflate(context, R.layout.fragment_goods_video, null);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView();
        // initView uses the bound views, so it must run after onCreateView has bound them.
        initView();
    }

    private void initView() {
        mGetGoodsVideoPresenter = new CommunityPresenter(new GetGoodsVideoView() {
            @Override
            public void getGoodsVideoListSuccess(GetGoodsVideoBean obj) {
                // The list layout is shown first. It is replaced by the empty layout below only
                // when a first or refreshed page has no items.
                showStateLayout(HAS_DATE);
                List<GoodsVideoItemBean> list = obj.getList();
                // This is read from every response, so a later onLoadMore asks for the next page
                // only if the response reported more.
                mHasMore = obj.getPageEntity().isHasMore();
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (list == null || list.size() == 0) {
                        //没数据
                        showStateLayout(EMPTY_DATA);
                    }
                    // A first load or a refresh replaces the whole list, dropping any earlier
                    // pages.
                    goodsVideoList = list;
                } else {
                    // The field is null once the view has been unbound, so the footer is closed
                    // only while the view exists.
                    if (mGoodsVideoRefreshLayout != null) {
                        mGoodsVideoRefreshLayout.finishLoadmore();
                    }
                    goodsVideoList.addAll(list);
                }
                // The adapter receives the whole list each time, after appends as well as after
                // replacements.
                mStaggeredGoodsVideoAdapter.setGoodsVideoList(goodsVideoList);
            }

            @Override
            public void getGoodsVideoListFail(String msg) {
                // A failed first load or refresh shows the no-network layout with its reload
                // button. A failed load-more keeps the current list and steps page back: a failed
                // request for page 3 leaves page at 2, so the next load-more asks for page 3
                // again.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    //请求出错
                    showStateLayout(REQUEST_ERROR);
                } else {
                    //加载更多失败
                    page--;
                    if (mGoodsVideoRefreshLayout != null) {
                        mGoodsVideoRefreshLayout.finishLoadmore();
                    }
                }
            }
        });

        // Load-more fires when the list reaches the bottom, pull-down refresh is enabled, and the
        // app's own header and footer views are used.
        mGoodsVideoRefreshLayout.setAutoLoadMore(true);
        mGoodsVideoRefreshLayout.setEnableRefresh(true);
        mGoodsVideoRefreshLayout.setHeaderView(new PullHeaderView(context));
        mGoodsVideoRefreshLayout.setBottomView(new PullBottomView(context));
        mGoodsVideoRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The refresh indicator stays for 2000 ms. It is then closed and page 1 is
                // requested as a refresh, so the response replaces the list.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetGoodsVideoPresenter.getGoodsVideoList(context, application.getToken(), page);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With no more pages, the footer is closed at once and no request is made.
                if (mHasMore) {
                    // Page is advanced before the request so that the failure callback can step it
                    // back.
                    page++;
                    //加载更多
                    state = LOADMORE_REQUEST;
                    mGetGoodsVideoPresenter.getGoodsVideoList(context, application.getToken(), page);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        //设置RecyclerView格式，两列网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        mRvGoodsVideo.setLayoutManager(layoutManager);
        mStaggeredGoodsVideoAdapter = new StaggeredGoodsVideoAdapter(context);
        mRvGoodsVideo.setAdapter(mStaggeredGoodsVideoAdapter);

        //RecyclerView滑动回调
        mRvGoodsVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (listener != null) {
                    // The listener gets 0 when scrolling stops and 1 for both dragging and
                    // settling.
                    listener.getCurrentScrollState(newState == RecyclerView.SCROLL_STATE_IDLE ? 0 : 1);
                }
            }
        });

        // The initial load shows the list layout and requests page 1 as a normal request.
        showStateLayout(HAS_DATE);
        normalRequestList();

        // Reload after a failed first load shows the list layout again and repeats the page-1
        // request.
        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateLayout(HAS_DATE);
                normalRequestList();
            }
        });
    }

    /**
     * Resets to page 1 and marks the request as normal. The success callback then replaces the
     * list, or shows the empty layout if there are no items.
     */
    private void normalRequestList() {
        state = NORMAL_REQUEST;
        page = 1;
        mGetGoodsVideoPresenter.getGoodsVideoList(context, application.getToken(), page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so callbacks that arrive later see null views.
        mUnbinder.unbind();
    }

    /**
     * 展示当前状态数据布局
     *
     * @param state 页面布局展示状态
     */
    private void showStateLayout(int state) {
        // The parameter shadows the state field and takes a layout state, not a request kind; a
        // value other than the three cases changes nothing. Any exception from the visibility
        // calls, such as on fields already nulled by unbinding, is caught and ignored.
        try {
            switch (state) {
                case EMPTY_DATA: //空数据布局
                    mGoodsVideoRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case REQUEST_ERROR: //请求异常布局
                    mGoodsVideoRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
                case HAS_DATE: //正常数据布局
                    mGoodsVideoRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setOnRecyclerViewScrollStateChangedListener(OnRecyclerViewScrollStateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives 0 for an idle list and 1 while the list moves.
     */
    public interface OnRecyclerViewScrollStateChangedListener {
        public void getCurrentScrollState(int scrollState);
    }
}
