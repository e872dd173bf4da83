/*
 * Shows the community "following" screen: a header of recommended authors above a paged list of
 * articles from followed authors, with pull-to-refresh and load-more. A recommended-author request
 * starts every full load, and its success or failure callback then asks for article page 1, so the
 * header is set before the articles arrive. The shared fields state and page tell the article
 * callback whether to replace the list or append to it. showStateLayout switches between the list,
 * the empty panel and the no-network panel according to each result.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import net.selrozo.b2b2c.android.ui.community.adapter.AttentionListAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.AuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetRecommendAuthorBean;
import net.selrozo.b2b2c.android.ui.community.view.GetAttentionAuthorArticleListView;
import net.selrozo.b2b2c.android.ui.community.view.GetRecommendAuthorView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

/**
 * 社区关注界面
 */
public class AttentionFragment extends BaseFragment {

    /**
     * View fields filled by AttentionFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and set back to null by unbind in onDestroyView.
     */
    TwinklingRefreshLayout mAttentionRefreshLayout;
    RecyclerView mRvAttentionList;
    TextView mTvNoData;
    RelativeLayout mRlEmptyLayout;
    RelativeLayout mRlNoNetwork;
    TextView mTvReload;
    View top_layout;

    private AttentionListAdapter mAttentionListAdapter;

    private CommunityPresenter mGetRecommendAuthorListPresenter;

    private CommunityPresenter mGetAttentionAuthorArticleListPresenter;

    private List<AuthorBean> authorList = new ArrayList<>();

    /**
     * Kinds of article request in flight: NORMAL and REFRESH results replace articleList, while
     * LOADMORE results are appended to it.
     */
    private static final int NORMAL_REQUEST = 1000;
    private static final int LOADMORE_REQUEST = 1001;
    private static final int REFRESH_REQUEST = 1002;

    /**
     * Set just before each article request and read in its callback, so a newer request changes
     * how an older, still pending result is handled.
     */
    private int state = NORMAL_REQUEST;

    /**
     * 1-based page of the article list: reset to 1 for normal and refresh loads, raised by one per
     * load-more and lowered again when that load-more fails.
     */
    private int page = 1;

    /**
     * Every page loaded so far, kept in order; the adapter is given this same list object after
     * each result.
     */
    private List<ArticleItemBean> articleList = new ArrayList<>();
    //是否有更多数据
    private boolean mHasMore;
    //是否有推荐作者
    private boolean hasAuthorData = true;
    //数据加载成功
    private static final int HAS_DATE = 1003;
    //数据为空
    private static final int EMPTY_DATA = 1004;
    //请求出错
    private static final int REQUEST_ERROR = 1005;
    //请求数据为空
    private static final int EMPTY_ALL_DATA = 1006;

    private OnScrollStateChangeListener listener;
    private Unbinder mUnbinder;


    public static AttentionFragment newInstance() {
        AttentionFragment mAttentionFragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        mAttentionFragment.setArguments(bundle);
        return mAttentionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the Unbinder is kept so onDestroyView can release the bound
        // views.
        View view = View.inflate(context, R.layout.fragment_attention, null);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView();
        // The presenters must exist before initView, because initView sends the first
        // recommended-author request and wires the reload button to it; initView also creates the
        // adapter before that request is sent.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        mGetRecommendAuthorListPresenter = new CommunityPresenter(new GetRecommendAuthorView() {
            @Override
            public void getRecommendAuthorSuccess(GetRecommendAuthorBean getRecommendAuthorBean) {
                authorList.clear();
                // clear() empties the old list object, which the adapter may still hold as its
                // header list; the field then points at the response list, or at a new empty list
                // when the response has none.
                authorList = getRecommendAuthorBean.getAuthorRecommendList();
                if (authorList == null) {
                    authorList = new ArrayList<>();
                }
                // hasAuthorData later decides whether an empty article page still shows the list
                // and its author header (EMPTY_DATA) or hides it (EMPTY_ALL_DATA).
                if (authorList == null || authorList.size() == 0) {
                    hasAuthorData = false;
                } else {
                    hasAuthorData = true;
                }
                mAttentionListAdapter.updateHeaderList(authorList);
                // The loading dialog opened here is closed by both article callbacks; page 1 with
                // NORMAL_REQUEST makes the result replace any earlier articles.
                showLoadingDialog(context);
                state = NORMAL_REQUEST;
                page = 1;
                mGetAttentionAuthorArticleListPresenter.getAttentionAuthorArticleList(
                        context,
                        application.getToken(),
                        page);
            }

            @Override
            public void getRecommendAuthorFail(String errorMessage) {
                // A failed author request still loads the articles, only with an empty header.
                authorList.clear();
                mAttentionListAdapter.updateHeaderList(authorList);
                showLoadingDialog(context);
                state = NORMAL_REQUEST;
                page = 1;
                mGetAttentionAuthorArticleListPresenter.getAttentionAuthorArticleList(
                        context,
                        application.getToken(),
                        page);
            }
        });

        mGetAttentionAuthorArticleListPresenter = new CommunityPresenter(new GetAttentionAuthorArticleListView() {
            @Override
            public void getAttentionAuthorArticleListSuccess(GetArticleListBean getAttentionAuthorArticleListBean) {
                dissMissLoadingDialog();
                // The normal panel is shown first and then replaced below when a first-page result
                // comes back empty.
                showStateLayout(HAS_DATE);
                List<ArticleItemBean> articleItemBeen = getAttentionAuthorArticleListBean.getAdvertorialArticleList();
                mHasMore = getAttentionAuthorArticleListBean.getPageEntity().isHasMore();
                // For a first-page result the old articles are cleared before the new ones are
                // added. For example, a refresh that returns 0 items while no authors were
                // recommended clears the list and shows EMPTY_ALL_DATA.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (articleItemBeen == null || articleItemBeen.size() == 0) {
                        if (hasAuthorData) {
                            showStateLayout(EMPTY_DATA);
                        } else {
                            showStateLayout(EMPTY_ALL_DATA);
                        }
                    }
                    articleList.clear();
                } else if (mAttentionRefreshLayout != null) {
                    mAttentionRefreshLayout.finishLoadmore();
                }
                if (articleItemBeen != null) {
                    articleList.addAll(articleItemBeen);
                }
                mAttentionListAdapter.updateArticleList(articleList);
            }

            @Override
            public void getAttentionAuthorArticleListFail(String errorMessage) {
                dissMissLoadingDialog();
                // A failed first page shows the no-network panel. A failed load-more undoes its
                // page increment so the next attempt asks for the same page: if page 3 fails, page
                // goes back to 2 and the next onLoadMore requests 3 again.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else {
                    page--;
                    if (mAttentionRefreshLayout != null) {
                        mAttentionRefreshLayout.finishLoadmore();
                    }
                }
            }
        });
    }

    private void initView() {
        // With auto load-more on, reaching the bottom calls onLoadMore without the user having to
        // drag the footer.
        mAttentionRefreshLayout.setAutoLoadMore(true);
        mAttentionRefreshLayout.setEnableRefresh(true);

        //下拉刷新头部控件
        mAttentionRefreshLayout.setHeaderView(new PullHeaderView(context));
        //上拉加载尾部控件
        mAttentionRefreshLayout.setBottomView(new PullBottomView(context));
        //下拉刷新与上拉加载更多数据
        mAttentionRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The refresh spinner stays for 2 seconds, then closes before page 1 is requested
                // again. This path opens no loading dialog and does not reload the recommended
                // authors.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetAttentionAuthorArticleListPresenter.getAttentionAuthorArticleList(
                                context,
                                application.getToken(),
                                page);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // More pages are asked for only when the last article response reported that more
                // exist; otherwise the footer is closed at once.
                if (mHasMore) {
                    page++;
                    state = LOADMORE_REQUEST;
                    mGetAttentionAuthorArticleListPresenter.getAttentionAuthorArticleList(
                            context,
                            application.getToken(),
                            page);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });

        // Default item layout params fill the width and wrap the height, so rows that set no
        // params of their own span the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAttentionList.setLayoutManager(linearLayoutManager);
        mAttentionListAdapter = new AttentionListAdapter(context);
        mRvAttentionList.setAdapter(mAttentionListAdapter);
        mRvAttentionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (listener != null) {
                    // RecyclerView's idle state (0) is passed on as 0; dragging and settling are
                    // both passed on as 1.
                    listener.getCurrentScrollState(newState == 0 ? 0 : 1);
                }
            }
        });

        // The first full load: show the list, then fetch the recommended authors, whose callback
        // goes on to fetch the articles.
        showStateLayout(HAS_DATE);
        mGetRecommendAuthorListPresenter.getRecommendAuthorList(context, application.getToken());

        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload repeats the whole chain, starting from the recommended authors.
                showStateLayout(HAS_DATE);
                mGetRecommendAuthorListPresenter.getRecommendAuthorList(context, application.getToken());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null; the article callbacks check the refresh layout for
        // null, and showStateLayout catches any exception.
        mUnbinder.unbind();
    }

    /**
     * Receives 0 when the article list stops scrolling and 1 while it is moving.
     */
    public interface OnScrollStateChangeListener {
        void getCurrentScrollState(int state);
    }

    public void setOnScrollStateChangeListener(OnScrollStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The parameter state shadows the request-state field; here it is one of the four panel codes,
     * and any other value changes nothing.
     */
    private void showStateLayout(int state) {
        try {
            switch (state) {
                //数据加载成功
                case HAS_DATE:
                    mAttentionRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    top_layout.setVisibility(View.GONE);
                    break;
                //无关注的作者
                case EMPTY_DATA:
                    // The refresh layout stays visible so the recommended-author header can still
                    // be seen above the empty panel and top_layout.
                    mAttentionRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    top_layout.setVisibility(View.VISIBLE);
                    break;
                //请求出错
                case REQUEST_ERROR:
                    // Hides the list and shows the no-network panel, whose mTvReload restarts the
                    // full load.
                    mAttentionRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    top_layout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
                //请求数据为空
                case EMPTY_ALL_DATA:
                    // With neither authors nor articles the whole list is hidden and only the
                    // empty panel is shown.
                    mAttentionRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    top_layout.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {

        }
    }

}
