/*
 * Shows one article category as a paged, two-column staggered list, switching between the list, an
 * empty-data layout and a no-network layout. newInstance stores the category under "type";
 * onCreateView binds the views and reads it back; onActivityCreated builds the presenter with its
 * result callbacks, then initView sets up the refresh layout and sends the first request. The page
 * and state fields are set before every request and read in the callbacks, which replace the list
 * after a first load or refresh and append to it after a load-more. A failed load-more moves page
 * back one step, and the list's scroll state is passed to an optional listener.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.os.Bundle;
import android.os.Handler;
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

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.StaggeredListAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleTypeBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleListBean;
import net.selrozo.b2b2c.android.ui.community.view.GetArticleListView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class RecommendItemFragment extends BaseFragment {
    /**
     * Replaced by the response list on a first load or refresh and appended to on load-more, then
     * handed to the adapter after every successful response.
     */
    private List<ArticleItemBean> articleList = new ArrayList<>();
    private ArticleTypeBean mArticleTypeBean;
    private CommunityPresenter mGetArticleListPresenter;
    /**
     * One-based page number sent with each request; set to 1 for first loads and refreshes, raised
     * by one per load-more.
     */
    private int page = 1;
    private StaggeredListAdapter mStaggeredListAdapter;
    /**
     * Copied from the page entity of the latest successful response; onLoadMore requests another
     * page only while it is true.
     */
    private boolean mHasMore;
    private OnRecyclerViewScrollCallBackListener listener;
    private Unbinder mUnbinder;

    /**
     * These view fields are filled when ButterKnife binds the view and set back to null by unbind
     * in onDestroyView, which is why showStateLayout and the load-more callbacks check them for
     * null.
     */
    RecyclerView mRvRecommend;
    TwinklingRefreshLayout mRecommendRefreshLayout;
    TextView mTvNoData;
    RelativeLayout mRlEmptyLayout;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;


    /**
     * The category travels in the arguments Bundle under "type", so onCreateView can read it back
     * when the fragment is recreated.
     */
    public static RecommendItemFragment newInstance(ArticleTypeBean articleTypeBean) {
        RecommendItemFragment recommendItemFragment = new RecommendItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", articleTypeBean);
        recommendItemFragment.setArguments(bundle);
        return recommendItemFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen before any view field is used; the arguments are expected to have
        // been set by newInstance.
        View view = View.inflate(context, R.layout.fragment_recommend_item, null);
        mUnbinder = ButterKnife.bind(this, view);
        mArticleTypeBean = (ArticleTypeBean) getArguments().getSerializable("type");

        return view;
    }

    /**
     * The first three values describe the kind of request held in state; the last three are layout
     * modes for showStateLayout. All six differ, so neither group can be taken for the other.
     */
    private static final int NORMAL_REQUEST = 1000;
    private static final int LOADMORE_REQUEST = 1001;
    private static final int REFRESH_REQUEST = 1002;
    private static final int HAS_DATE = 1003;
    private static final int EMPTY_DATA = 1004;
    private static final int REQUEST_ERROR = 1005;
    /**
     * Kind of the most recent request, set just before each presenter call and read by both
     * callbacks.
     */
    private int state = NORMAL_REQUEST;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView();
        // The presenter must exist before initView runs, because initView sends the first request
        // through it.
        mGetArticleListPresenter = new CommunityPresenter(new GetArticleListView() {
            @Override
            public void getArticleListSuccess(GetArticleListBean response) {
                // Shows the list first; an empty first page switches straight to the empty layout
                // below.
                showStateLayout(HAS_DATE);
                List<ArticleItemBean> advertorialArticleList = response.getAdvertorialArticleList();
                mHasMore = response.getPageEntity().isHasMore();

                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {    //首次加载或下拉刷新的时候。
                    //判断数据是否为空
                    if (advertorialArticleList == null || advertorialArticleList.size() == 0)
                        showStateLayout(EMPTY_DATA);
                    // On an empty first page the adapter still receives the response list,
                    // clearing any rows shown before.
                    articleList = advertorialArticleList;
                } else {
                    //上拉加载更多
                    if (mRecommendRefreshLayout != null) {
                        mRecommendRefreshLayout.finishLoadmore();
                    }
                    // Load-more path: new items go after the ones already loaded, so the adapter
                    // gets the whole list again.
                    articleList.addAll(advertorialArticleList);
                }
                mStaggeredListAdapter.setArticleList(articleList);
            }

            @Override
            public void getArticleListFail(String msg) {
                // A failed first load or refresh hides the list and shows the no-network layout,
                // whose reload button starts over from page 1.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {    //首次加载或下拉刷新的时候。
                    //数据加载失败。
                    showStateLayout(REQUEST_ERROR);
                } else {
                    //上拉加载更多
                    page -= 1;
                    if (mRecommendRefreshLayout != null) {
                        mRecommendRefreshLayout.finishLoadmore();
                    }
                }
            }
        });
        initView();
    }

    private void initView() {
        // With auto load-more enabled, onLoadMore can fire when the list reaches its bottom
        // without a pull.
        mRecommendRefreshLayout.setAutoLoadMore(true);
        mRecommendRefreshLayout.setEnableRefresh(true);
        mRecommendRefreshLayout.setHeaderView(new PullHeaderView(context));
        final PullBottomView bottomView = new PullBottomView(context);
        mRecommendRefreshLayout.setBottomView(bottomView);
        mRecommendRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After a 2000 ms delay the pull header is closed and page 1 is requested again as
                // a refresh, so the callback replaces the whole list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetArticleListPresenter.getOtherArticleList(context, application.getToken(), mArticleTypeBean.getCategoryId(), page);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (mHasMore) {
                    page += 1;
                    state = LOADMORE_REQUEST;
                    mGetArticleListPresenter.getOtherArticleList(context, application.getToken(), mArticleTypeBean.getCategoryId(), page);
                } else {
                    // No more pages: the footer is simply closed and no request is sent.
                    refreshLayout.finishLoadmore();
                }
            }
        });

        // Two columns laid out vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        mRvRecommend.setLayoutManager(staggeredGridLayoutManager);
        mStaggeredListAdapter = new StaggeredListAdapter(context);
        mRvRecommend.setAdapter(mStaggeredListAdapter);

        mRvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (listener != null) {
                    // RecyclerView reports 0 for idle, so the listener receives 0 when the list
                    // stops and 1 while it is dragged or settling.
                    listener.getCurrentScrollState(newState == 0 ? 0 : 1);
                }
            }
        });
        // The list is shown before the first request; only the callbacks switch it to the empty or
        // error layout.
        showStateLayout(HAS_DATE);
        normalRequestList();

        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateLayout(HAS_DATE);
                normalRequestList();
            }
        });
    }

    /**
     * Starts a list from scratch; used for the first load and by the reload button.
     */
    private void normalRequestList() {
        page = 1;
        state = NORMAL_REQUEST;
        mGetArticleListPresenter.getOtherArticleList(context, application.getToken(), mArticleTypeBean.getCategoryId(), page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; each bind in onCreateView is matched by exactly one unbind
        // here.
        mUnbinder.unbind();
    }

    public void setOnRecyclerViewScrollCallBackListener(OnRecyclerViewScrollCallBackListener recyclerViewScrollCallBackListener) {
        this.listener = recyclerViewScrollCallBackListener;
    }

    /**
     * Receives 0 when scrolling stops and 1 while it is in motion.
     */
    public interface OnRecyclerViewScrollCallBackListener {
        void getCurrentScrollState(int currentScrollState);
    }

    /** 根据状态设置显示布局
     *
     * @param state
     */
    private void showStateLayout(int state){
         // Returns early once the views are unbound, so a late response after onDestroyView does
         // not touch null views.
         if (mRecommendRefreshLayout == null || mRlEmptyLayout == null || mRlNoNetwork == null){
             return;
         }
         // Any other value, such as a request kind, leaves the visibilities unchanged.
         switch (state){
             case HAS_DATE:
                 mRecommendRefreshLayout.setVisibility(View.VISIBLE);
                 mRlEmptyLayout.setVisibility(View.GONE);
                 mRlNoNetwork.setVisibility(View.GONE);
                 break;
            case EMPTY_DATA:
                mRecommendRefreshLayout.setVisibility(View.GONE);
                mRlEmptyLayout.setVisibility(View.VISIBLE);
                mRlNoNetwork.setVisibility(View.GONE);
                break;
            case REQUEST_ERROR:
                mRecommendRefreshLayout.setVisibility(View.GONE);
                mRlEmptyLayout.setVisibility(View.GONE);
                mRlNoNetwork.setVisibility(View.VISIBLE);
                break;
         }

    }
}
