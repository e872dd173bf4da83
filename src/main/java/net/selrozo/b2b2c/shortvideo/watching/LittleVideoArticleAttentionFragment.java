/*
 * Shows a two-column staggered list of short-video articles from followed authors, with an
 * optional horizontal strip of recommended authors as its header. Once the activity is created,
 * presenters are built before the views, because the last step of view setup starts a request for
 * recommended authors. Either author callback sets or removes the header and then asks for page 1
 * of the article list. The shared fields state and page tell the article callbacks whether to
 * replace the list (first load or pull-to-refresh) or append to it (load more). The same fields
 * tell the failure callback which error layout to show.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import net.selrozo.b2b2c.android.ui.community.adapter.AttentionHeaderAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.AuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetRecommendAuthorBean;
import net.selrozo.b2b2c.android.ui.community.ui.AttentionFragment;
import net.selrozo.b2b2c.android.ui.community.view.GetRecommendAuthorView;
import net.selrozo.b2b2c.android.ui.community.widget.NestingHorizontalRecyclerView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;
import net.selrozo.b2b2c.shortvideo.mvp.LittleVideoPresenter;
import net.selrozo.b2b2c.shortvideo.mvp.bean.GetLittleVideoArticleListBean;
import net.selrozo.b2b2c.shortvideo.mvp.bean.LittleVideoArticleBean;
import net.selrozo.b2b2c.shortvideo.mvp.view.GetStaggerLittleVideoArticleListView;

/* ***************************************************
 * 小视频文章列表的关注页面
 ****************************************************/
public class LittleVideoArticleAttentionFragment extends BaseFragment {

    // 正常加载界面时的请求
    private static final int NORMAL_REQUEST = 1000;
    // 加载更多时的请求
    private static final int LOADMORE_REQUEST = 1001;
    // 下拉刷新时的请求
    private static final int REFRESH_REQUEST = 1002;

    /**
     * Bound from the layout by the generated view binding in onCreateView and set back to null in
     * onDestroyView, so they are only usable between those calls.
     */
    View mTopLayout;
    LinearLayout mLlEmptyLayout;
    RecyclerView mRvAttentionList;
    TwinklingRefreshLayout mAttentionRefreshLayout;
    LinearLayout ll_error_layout;
    View top_error_layout;
    TextView mTvReload;

    private Unbinder mUnbinder;

    private CommunityPresenter mGetRecommendAuthorListPresenter;
    private AttentionHeaderAdapter mAttentionHeaderAdapter;
    private LittleVideoAttentionArticleListAdapter mLittleVieoAttentionArticleListAdapter;
    private LittleVideoPresenter mGetStaggerLittleVideoArticleListPresenter;

    private List<AuthorBean> authorList = new ArrayList<>();
    /**
     * Taken from the page info of the last successful article response; stays false until one
     * arrives, so load-more does nothing before then.
     */
    private boolean mHasMore;
    /**
     * Set just before each article request and read in its callback; only NORMAL_REQUEST and
     * REFRESH_REQUEST replace the adapter data, and LOADMORE_REQUEST appends.
     */
    private int state = NORMAL_REQUEST;  // 记录网络请求状态
    /**
     * Reset to 1 for first load and refresh, incremented for load more, and decremented again when
     * a load-more request fails.
     */
    private int page = 1; // 记录网络请求页数
    /**
     * Chooses between the layouts with and without the author strip when the first page is empty
     * or fails to load.
     */
    private boolean hasHeaderView = true; // 判断顶部是否显示崩溃才使用
    private AttentionFragment.OnScrollStateChangeListener mListener;

    public interface OnScrollStateChangeListener {
        /**
         * 手动滑动
         * 0-[停止]
         * 1-[拖拽或者滑动]
         *
         * @param newState
         */
        void getCurrentScrollState(int newState);
    }

    /**
     * Arguments are an empty bundle; the fragment takes no parameters.
     */
    public static LittleVideoArticleAttentionFragment newInstance() {
        LittleVideoArticleAttentionFragment fragment = new LittleVideoArticleAttentionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and bound to the annotated fields; the Unbinder is kept so
        // onDestroyView can release them.
        View view = View.inflate(context, R.layout.fragment_attentions, null);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before initView, which ends by calling the author presenter created here.
        initPresenter();
        initView();
    }

    /**
     * 初始化presenter
     */
    private void initPresenter() {
        mGetRecommendAuthorListPresenter = new CommunityPresenter(new GetRecommendAuthorView() {
            @Override
            public void getRecommendAuthorSuccess(GetRecommendAuthorBean data) {
                if (authorList != null) {
                    authorList.clear();
                }
                // The previous list is cleared before the reference is replaced; a null author
                // list from the response becomes an empty list, so only the size test matters
                // below.
                authorList = data.getAuthorRecommendList() != null ? data.getAuthorRecommendList() : new ArrayList<AuthorBean>();
                if (authorList != null && authorList.size() > 0) {
                    hasHeaderView = true;
                    mLittleVieoAttentionArticleListAdapter.setHeaderView(setHeaderView(authorList));
                } else {
                    hasHeaderView = false;
                    mLittleVieoAttentionArticleListAdapter.setHeaderView(null);
                }
                // Shown before the page-1 request and dismissed at the start of both article
                // callbacks.
                showLoadingDialog(context);
                state = NORMAL_REQUEST;
                page = 1;
                // Whether authors load or not, the article list is always requested next, so the
                // header is settled before any articles arrive.
                mGetStaggerLittleVideoArticleListPresenter.getAttentionLittleVideoArticleList(context, application.getToken(), page);
            }

            @Override
            public void getRecommendAuthorFail(String msg) {
                if (authorList != null) {
                    authorList.clear();
                }
                hasHeaderView = false;
                mLittleVieoAttentionArticleListAdapter.setHeaderView(null);
                showLoadingDialog(context);
                state = NORMAL_REQUEST;
                page = 1;
                mGetStaggerLittleVideoArticleListPresenter.getAttentionLittleVideoArticleList(context, application.getToken(), page);
            }
        });

        mGetStaggerLittleVideoArticleListPresenter = new LittleVideoPresenter(new GetStaggerLittleVideoArticleListView() {

            @Override
            public void getStaggerLittleVideoArticleListSuccess(GetLittleVideoArticleListBean littleVideoArticleListBean) {
                dissMissLoadingDialog();
                // Only this flag gates later load-more requests.
                mHasMore = littleVideoArticleListBean.getPageEntity().isHasMore();
                List<LittleVideoArticleBean> littleVideoArticleList = littleVideoArticleListBean.getAdvertorialArticleList();
                // Worked case: after a pull-to-refresh, state is REFRESH_REQUEST and page is 1, so
                // the list is replaced; after a load-more, state is LOADMORE_REQUEST and page is
                // 2, so items are appended.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    // An empty or null first page clears the adapter and falls through to the
                    // empty layout.
                    if (littleVideoArticleList != null && littleVideoArticleList.size() > 0 && mLittleVieoAttentionArticleListAdapter != null) {
                        mAttentionRefreshLayout.setVisibility(View.VISIBLE);
                        ll_error_layout.setVisibility(View.GONE);
                        mLlEmptyLayout.setVisibility(View.GONE);
                        mLittleVieoAttentionArticleListAdapter.setData(littleVideoArticleList);
                    } else {
                        if (mLittleVieoAttentionArticleListAdapter != null) {
                            mLittleVieoAttentionArticleListAdapter.setData(new ArrayList<LittleVideoArticleBean>());
                        }
                        // With an author header the refresh layout stays visible so the author
                        // strip still shows above the empty layout; without one the list area is
                        // hidden and only the empty layout shows.
                        if (hasHeaderView) {
                            mAttentionRefreshLayout.setVisibility(View.VISIBLE);
                            ll_error_layout.setVisibility(View.GONE);
                            mLlEmptyLayout.setVisibility(View.VISIBLE);
                            mTopLayout.setVisibility(View.VISIBLE);
                        } else {
                            mAttentionRefreshLayout.setVisibility(View.GONE);
                            ll_error_layout.setVisibility(View.GONE);
                            mLlEmptyLayout.setVisibility(View.VISIBLE);
                            mTopLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mAttentionRefreshLayout.setVisibility(View.VISIBLE);
                    ll_error_layout.setVisibility(View.GONE);
                    mLlEmptyLayout.setVisibility(View.GONE);
                    mLittleVieoAttentionArticleListAdapter.addDatas(littleVideoArticleList);
                }
            }

            @Override
            public void getStaggerLittleVideoArticleListFail(String msg) {
                dissMissLoadingDialog();
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    // As in the empty case, the header decides whether the list area stays visible
                    // next to the error layout or is hidden behind it.
                    if (hasHeaderView) {
                        mAttentionRefreshLayout.setVisibility(View.VISIBLE);
                        ll_error_layout.setVisibility(View.VISIBLE);
                        top_error_layout.setVisibility(View.VISIBLE);
                        mLlEmptyLayout.setVisibility(View.GONE);
                    } else {
                        mAttentionRefreshLayout.setVisibility(View.GONE);
                        ll_error_layout.setVisibility(View.VISIBLE);
                        top_error_layout.setVisibility(View.GONE);
                        mLlEmptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A load-more failure leaves the loaded items on screen and shows no error
                    // layout; the page is stepped back so it is requested again.
                    page--;
                    // Worked case: if page 3 fails, page drops back to 2 and the next load-more
                    // asks for 3 again.
                    mAttentionRefreshLayout.setVisibility(View.VISIBLE);
                    ll_error_layout.setVisibility(View.GONE);
                    mLlEmptyLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 刷新效果
        mAttentionRefreshLayout.setAutoLoadMore(true);
        mAttentionRefreshLayout.setEnableRefresh(true);
        PullHeaderView headerView = new PullHeaderView(context);
        PullBottomView bottomView = new PullBottomView(context);
        mAttentionRefreshLayout.setHeaderView(headerView);
        mAttentionRefreshLayout.setBottomView(bottomView);
        mAttentionRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The spinner is closed after one second and only then is page 1 requested;
                // refresh reloads only the article list and not the recommended authors.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetStaggerLittleVideoArticleListPresenter.getAttentionLittleVideoArticleList(context, application.getToken(), page);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // When the last response reported no more pages, the footer is closed at once and
                // no request is sent.
                if (mHasMore) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadmore();
                            // Page is advanced before the request; the failure callback undoes it.
                            page = page + 1;
                            state = LOADMORE_REQUEST;
                            mGetStaggerLittleVideoArticleListPresenter.getAttentionLittleVideoArticleList(context, application.getToken(), page);
                        }
                    }, 500);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });

        // 滑动监听事件
        mRvAttentionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mListener != null) {
                    // Any non-zero RecyclerView state (dragging 1 or settling 2) is reported as 1,
                    // so the listener only ever sees 0 or 1.
                    mListener.getCurrentScrollState(newState == 0 ? 0 : 1);
                }
            }
        });

        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvAttentionList.setLayoutManager(layoutManager);
        // The adapter has to exist before the author request below, because both author callbacks
        // set its header.
        mLittleVieoAttentionArticleListAdapter = new LittleVideoAttentionArticleListAdapter(context);
        mRvAttentionList.setAdapter(mLittleVieoAttentionArticleListAdapter);
        // Starting visibility: list shown, error and empty layouts hidden until a callback decides
        // otherwise.
        mAttentionRefreshLayout.setVisibility(View.VISIBLE);
        ll_error_layout.setVisibility(View.GONE);
        mLlEmptyLayout.setVisibility(View.GONE);
        // Starts the load sequence: authors first, then page 1 of the articles from the author
        // callback.
        mGetRecommendAuthorListPresenter.getRecommendAuthorList(context, application.getToken());
    }

    /**
     * 处理界面销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; calling it a second time would throw, because the
        // binding clears its target.
        mUnbinder.unbind();
    }

    /**
     * 设置滑动监听事件的接口
     *
     * @param listener
     */
    public void setOnScrollStateChangeListener(AttentionFragment.OnScrollStateChangeListener listener) {
        // Stored for the scroll callback; a null listener simply turns the notifications off.
        this.mListener = listener;
    }

    /**
     * 初始化 header 并将数据放在头部
     *
     * @param authorBeanList
     * @return
     */
    private View setHeaderView(List<AuthorBean> authorBeanList) {
        // A new header view and a new header adapter are built on each call, replacing the adapter
        // kept in mAttentionHeaderAdapter.
        View headerView = View.inflate(context, R.layout.layout_little_video_attention_header, null);
        // 设置作者列表数据
        NestingHorizontalRecyclerView nestingHorizontalRecyclerView = (NestingHorizontalRecyclerView) headerView.findViewById(R.id.rv_attention_user);
        nestingHorizontalRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAttentionHeaderAdapter = new AttentionHeaderAdapter(context);
        nestingHorizontalRecyclerView.setAdapter(mAttentionHeaderAdapter);
        mAttentionHeaderAdapter.updateAuthorList(authorBeanList);
        return headerView;
    }
}
