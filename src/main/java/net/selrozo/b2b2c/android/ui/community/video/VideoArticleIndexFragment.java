/*
 * Shows one category's image-and-text articles in a two-column staggered grid with pull-to-refresh
 * and auto load-more. The category id comes from the arguments. initView creates the presenter,
 * sets up the refresh layout and grid, and then requests page 1 if the id is valid. The shared
 * state and page fields tell the one list callback whether a response replaces the adapter's items
 * or is appended to them. Tapping reload or the empty layout repeats the first-page request, and
 * scroll idle or moving changes go to an optional listener.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * 精选 图文文章索引
 */
public class VideoArticleIndexFragment extends BaseFragment {

    /**
     * Request states 1000 to 1002 and layout modes 1003 to 1005 share one numbering; only the
     * layout modes have an effect in showStateLayout.
     */
    private static final int NORMAL_REQUEST = 1000;      //普通刷新
    private static final int LOADMORE_REQUEST = 1001;    //加载更多
    private static final int REFRESH_REQUEST = 1002;     //整个列表刷新
    private static final int HAS_DATE = 1003;            //加载数据成功
    private static final int EMPTY_DATA = 1004;          //数据为空；
    private static final int REQUEST_ERROR = 1005;       //加载数据失败

    /**
     * Filled in by view binding in onCreateView and nulled by unbind in onDestroyView.
     */
    RecyclerView mRvGoodsVideo;
    TwinklingRefreshLayout mGoodsVideoRefreshLayout;
    TextView mTvNoData;
    RelativeLayout mRlEmptyLayout;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;

    private Unbinder mUnbinder;
    private CommunityPresenter mGetChoiceVideoArticleListPresenter;
    private VideoArticleAdapter mVideoArticleAdapter;

    private int state = NORMAL_REQUEST; //当前的请求状态
    /**
     * For example, after pages 1 and 2 a failed request for 3 returns this to 2, so the next
     * load-more asks for 3 again.
     */
    private int page = 1;              //当前页码
    private boolean mHasMore;
    private final Handler mRefreshHandler = new Handler(Looper.getMainLooper());

    // 分类 ID
    private int mCategoryId = -1000;


    public static VideoArticleIndexFragment newInstance(int categoryId) {
        VideoArticleIndexFragment fragment = new VideoArticleIndexFragment();
        Bundle bundle = new Bundle();
        // Stored under the same key that onCreateView reads back.
        bundle.putInt("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_selectedvideo_item, null);
        mUnbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 for an absent key, so -1000 survives only when newInstance was
        // called with -1000 itself.
        mCategoryId = bundle.getInt("categoryId");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The presenter is built before the refresh listener and the first request, because both
        // call it.
        mGetChoiceVideoArticleListPresenter = new CommunityPresenter(new GetVideoArticleListView() {
            @Override
            public void getVideoArticleListSuccess(VideoArticleResultBean videoArticleResultBean) {
                // HAS_DATE comes first; an empty first page then switches to the empty layout.
                showStateLayout(HAS_DATE);
                List<VideoArticleItemBean> dataList = videoArticleResultBean.getAdvertorialArticleList();
                mHasMore = videoArticleResultBean.getPageEntity().isHasMore();

                // For a first or refreshed page, a non-empty list replaces the adapter's items. An
                // empty one leaves the previous items in the adapter and only hides the grid.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (dataList == null || dataList.size() == 0) {
                        showStateLayout(EMPTY_DATA);
                    } else {
                        mVideoArticleAdapter.setVideoArticleList(dataList);
                    }
                } else if (state == LOADMORE_REQUEST) {
                    if (mGoodsVideoRefreshLayout != null) {
                        mGoodsVideoRefreshLayout.finishLoadmore();
                    }
                    // Load-more pages are appended whatever their size.
                    mVideoArticleAdapter.addVideoArticleList(dataList);
                }
            }

            @Override
            public void getVideoArticleListFail(String error) {
                // A load-more failure closes the footer and steps page back so it is requested again.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else if (state == LOADMORE_REQUEST) {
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
                // After a 2000 ms delay, refresh closes its header and requests page 1 again for
                // the same category.
                mRefreshHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetChoiceVideoArticleListPresenter.getOtherVideoArticleList(context, application.getToken(), mCategoryId, page);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The next page is requested only while the last page said more exist; otherwise
                // the footer is closed with no request.
                if (mHasMore) {
                    page++;
                    state = LOADMORE_REQUEST;
                    mGetChoiceVideoArticleListPresenter.getOtherVideoArticleList(context, application.getToken(), mCategoryId, page);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });

        // Two columns scrolling vertically, with item heights free to differ.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvGoodsVideo.setLayoutManager(gridLayoutManager);

        mVideoArticleAdapter = new VideoArticleAdapter(context);
        mRvGoodsVideo.setAdapter(mVideoArticleAdapter);

        mRvGoodsVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (listener != null) {
                    // 0 is idle; dragging and settling are both passed as 1.
                    listener.getCurrentScrollState(newState == 0 ? 0 : 1);
                }
            }
        });
        // -1000 means no category: the no-network layout is shown, and no request or reload
        // listener is set up.
        if(mCategoryId == -1000){
            showStateLayout(REQUEST_ERROR);
        }else{
            // Reloading from either the no-network text or the empty layout shows the grid again
            // and refetches page 1.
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
    }

    /**
     * Setting state before the call tells the callback to replace the list rather than append to
     * it.
     */
    private void normalRequestList() {
        state = NORMAL_REQUEST;
        page = 1;
        mGetChoiceVideoArticleListPresenter.getOtherVideoArticleList(context, application.getToken(), mCategoryId, page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending delayed refresh runnables are dropped before unbinding, so none of them uses
        // released views.
        mRefreshHandler.removeCallbacksAndMessages(null);
        mUnbinder.unbind();
    }

    /**
     * Toggles the grid, empty and no-network layouts for HAS_DATE, EMPTY_DATA or REQUEST_ERROR;
     * any other value changes nothing. Any exception, such as from a view nulled by unbind, is
     * caught and ignored.
     */
    private void showStateLayout(int stateType) {

        try {
            switch (stateType) {
                case HAS_DATE:
                    mGoodsVideoRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case EMPTY_DATA:
                    mGoodsVideoRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case REQUEST_ERROR:
                    mGoodsVideoRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Null unless set; it is read on every scroll state change.
     */
    private OnRecyclerViewScrollStateChangedListener listener;
    public void setOnRecyclerViewScrollStateChangedListener(final OnRecyclerViewScrollStateChangedListener listener) {
        this.listener = listener;
    }

    public interface OnRecyclerViewScrollStateChangedListener {
        void getCurrentScrollState(int scrollState);
    }
}
