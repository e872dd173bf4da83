/*
 * Shows a two-column staggered feed of articles that CommunityPresenter fetches page by page, with
 * pull-to-refresh and automatic load-more from TwinklingRefreshLayout. The fields state and page
 * are set before each presenter call, because the single pair of success and failure callbacks
 * reads state to decide whether to replace or extend the list. showStateLayout switches between
 * the list, an empty layout and a no-network layout. The reload button restarts from page 1.
 * Scroll state changes go to an optional listener as 0 for idle and 1 otherwise.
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
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleListBean;
import net.selrozo.b2b2c.android.ui.community.view.GetArticleListView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class SelectedFragment extends BaseFragment {

    RecyclerView mRvSelected;
    TwinklingRefreshLayout mSelectedRefreshLayout;
    private Unbinder mUnbinder;
    private StaggeredListAdapter mSelectedListAdapter;
    private CommunityPresenter mGetArticleListPresenter;
    /**
     * Request kinds kept in state; the callbacks treat NORMAL and REFRESH alike and LOADMORE
     * differently.
     */
    private static final int NORMAL_REQUEST = 1000;
    private static final int LOADMORE_REQUEST = 1001;
    private static final int REFRESH_REQUEST = 1002;
    /**
     * Taken from each successful response and starts false, so a load-more before any success only
     * closes the footer.
     */
    private boolean mHasMore;
    /**
     * Layout states for showStateLayout; their values differ from the request kinds above.
     */
    private static final int HAS_DATE = 1003;
    private static final int EMPTY_DATA = 1004;
    private static final int REQUEST_ERROR = 1005;
    private int state = NORMAL_REQUEST;
    TextView mTvNoData;
    RelativeLayout mRlEmptyLayout;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;
    /**
     * One-based page number. For example, if the load-more for page 3 fails, page drops back to 2,
     * so the next load-more asks for page 3 again.
     */
    private int page = 1;
    /**
     * After a first load or refresh this becomes the list object taken from the response, and
     * later pages are appended to it.
     */
    private List<ArticleItemBean> articleList = new ArrayList<>();
    private OnRecyclerViewScrollCallBackListener listener;

    public static SelectedFragment newInstance() {
        SelectedFragment fragment = new SelectedFragment();
        Bundle bdl = new Bundle();
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, and the binding must happen before initView,
        // which uses the bound fields.
        View view = View.inflate(context, R.layout.fragment_selected_item, null);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mGetArticleListPresenter = new CommunityPresenter(new GetArticleListView() {
            @Override
            public void getArticleListSuccess(GetArticleListBean bean) {
                // Any success shows the list layout, whatever the number of items returned.
                showStateLayout(HAS_DATE);
                List<ArticleItemBean> advertorialArticleList = bean.getAdvertorialArticleList();
                //是否还有更多
                mHasMore = bean.getPageEntity().isHasMore();
                // With 10 items shown, a load-more returning 10 more gives 20 in one list, while a
                // refresh returning 10 leaves exactly those 10. Either way, the adapter then
                // receives the whole list.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    articleList = advertorialArticleList;
                } else {
                    //结束上拉加载
                    if (mSelectedRefreshLayout != null) {
                        mSelectedRefreshLayout.finishLoadmore();
                    }
                    articleList.addAll(advertorialArticleList);
                }
                mSelectedListAdapter.setArticleList(articleList);
            }

            @Override
            public void getArticleListFail(String message) {

                // A failed first load or refresh shows the no-network layout. A failed load-more
                // stops the footer, steps the page back and keeps the items already shown.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else {
                    page--;
                    if (mSelectedRefreshLayout != null) {
                        mSelectedRefreshLayout.finishLoadmore();
                    }
                }
            }
        });
        // Auto load-more calls onLoadMore when the list reaches its end, without a pull.
        mSelectedRefreshLayout.setAutoLoadMore(true);
        mSelectedRefreshLayout.setEnableRefresh(true);
        mSelectedRefreshLayout.setHeaderView(new PullHeaderView(context));
        mSelectedRefreshLayout.setBottomView(new PullBottomView(context));
        mSelectedRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After a 2000 ms delay the header closes and page 1 is requested, so the header
                // is already gone when the data arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetArticleListPresenter.getArticleList(context, application.getToken(), page);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                // When the last response reported no more pages, only the footer is closed and no
                // request is made.
                if (mHasMore) {
                    page++;
                    state = LOADMORE_REQUEST;
                    mGetArticleListPresenter.getArticleList(context, application.getToken(), page);
                } else {
                    mSelectedRefreshLayout.finishLoadmore();
                }
            }
        });
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvSelected.setLayoutManager(manager);
        mSelectedListAdapter = new StaggeredListAdapter(context);
        mRvSelected.setAdapter(mSelectedListAdapter);
        mRvSelected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (listener != null) {
                    // Zero is RecyclerView's idle state; dragging and settling are both reported
                    // as 1.
                    listener.getCurrentScrollState(newState == 0 ? 0 : 1);
                }
            }
        });
        // Shows the list before the first request, so the empty and no-network layouts start
        // hidden.
        showStateLayout(HAS_DATE);
        normalRequestList();

        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the no-network layout and starts again from page 1 with a normal request.
                showStateLayout(HAS_DATE);
                normalRequestList();
            }
        });
    }

    private void normalRequestList() {
        state = NORMAL_REQUEST;
        page = 1;
        mGetArticleListPresenter.getArticleList(context, application.getToken(), page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the callbacks and showStateLayout check
        // those views for null.
        mUnbinder.unbind();
    }

    /**
     * 滚动listener
     *
     * @param listener
     */
    public void setOnRecyclerViewScrollCallBackListener(OnRecyclerViewScrollCallBackListener listener) {
        // May be null; the scroll listener checks before calling it.
        this.listener = listener;
    }

    public interface OnRecyclerViewScrollCallBackListener {
        void getCurrentScrollState(int state);
    }

    /**
     * Does nothing if any of the three views is null, as after onDestroyView, and ignores state
     * values that none of the cases match.
     */
    private void showStateLayout(int state) {
        if (mSelectedRefreshLayout != null && mRlEmptyLayout != null && mRlNoNetwork != null) {
            switch (state) {
                case HAS_DATE:
                    mSelectedRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case EMPTY_DATA:
                    mSelectedRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case REQUEST_ERROR:
                    mSelectedRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


}
