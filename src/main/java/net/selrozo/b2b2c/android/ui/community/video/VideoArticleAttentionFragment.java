/*
 * Shows the followed-authors feed of image-and-text articles: a header of recommended authors
 * above a paged article list with pull-to-refresh and auto load-more. Startup is chained. initView
 * fires the recommended-author request, and both its success and failure callbacks then request
 * article page 1, so the article list loads only after the header is settled. The shared fields
 * state and page tell the one article callback whether a response replaces the list (normal or
 * refresh) or is appended to it (load-more). hasAuthorData picks which empty layout is shown.
 * Scroll idle or moving changes are forwarded to an optional listener.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import net.selrozo.b2b2c.android.ui.community.bean.AuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetRecommendAuthorBean;
import net.selrozo.b2b2c.android.ui.community.view.GetRecommendAuthorView;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoArticleListView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

/**
 * 关注 图文文章
 */
public class VideoArticleAttentionFragment extends BaseFragment {

    /**
     * These views are filled in by the matching _ViewBinding in onCreateView and set back to null
     * in onDestroyView, so they are usable only between those two calls.
     */
    RecyclerView mRvAttentionList;
    TwinklingRefreshLayout mAttentionRefreshLayout;
    TextView mTvNoData;
    RelativeLayout mRlEmptyLayout;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;
    View top_layout;


    private Unbinder mUnbinder;
    private CommunityPresenter mGetRecommendAuthorListPresenter;
    private CommunityPresenter mGetAttentionVideoArticleListPresenter;
    private AttentionVideoArticleAdapter mAttentionVideoArticleAdapter;

    /**
     * Each successful author response replaces this list rather than refilling it. The fail path
     * clears whichever list is current and hands it to the adapter as an empty header.
     */
    private List<AuthorBean> authorList = new ArrayList<>();

    /**
     * Set just before each article request and read in its callbacks to choose between replacing
     * and appending. Only one value is held, so it always describes the most recently started
     * request.
     */
    private int state = NORMAL_REQUEST; //当前的请求状态
    private static final int NORMAL_REQUEST = 1000;      //普通刷新
    private static final int LOADMORE_REQUEST = 1001;    //加载更多
    private static final int REFRESH_REQUEST = 1002;     //整个列表刷新
    /**
     * Values from here on are layout modes for showStateLayout, not request states; they only
     * share the numbering with the three above.
     */
    private static final int HAS_DATE = 1003;            //加载数据成功
    private static final int EMPTY_DATA = 1004;          //数据为空；
    private static final int REQUEST_ERROR = 1005;       //加载数据失败
    private static final int EMPTY_ALL_DATA = 1006;      //数据与作者推荐都为空

    /**
     * Taken from the last successful page's page entity. onLoadMore asks for the next page only
     * while this is true; otherwise it just closes the footer.
     */
    private boolean mHasMore;
    /**
     * Main-looper handler that delays pull-to-refresh requests; its pending callbacks are removed
     * in onDestroyView.
     */
    private final Handler mRefreshHandler = new Handler(Looper.getMainLooper());
    /**
     * Page numbers start at 1. The field is reset to 1 for normal and refresh requests,
     * incremented before a load-more and decremented if that load-more fails. For example, with
     * pages 1 and 2 loaded, a failed request for 3 sets it back to 2.
     */
    private int page = 1;
    /**
     * Articles accumulated across pages. A normal or refresh response clears it, a load-more
     * response appends to it, and the whole list is then passed to the adapter.
     */
    private List<VideoArticleItemBean> articleList = new ArrayList<>();

    public static VideoArticleAttentionFragment newInstance() {
        VideoArticleAttentionFragment fragment = new VideoArticleAttentionFragment();
        // The bundle is empty, but setting it means getArguments is non-null for instances made
        // here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Starts true, so an empty article page that arrives before any author answer shows
     * EMPTY_DATA. The author success callback sets it from whether the list is null or empty; the
     * fail callback leaves it unchanged.
     */
    private boolean hasAuthorData = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, then bound, so the view fields are set before
        // onActivityCreated uses them.
        View view = View.inflate(context, R.layout.fragment_video_attention, null);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenters are created first because initView ends by calling the author presenter, and
        // that presenter's callbacks use the adapter initView creates just before.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        mGetRecommendAuthorListPresenter = new CommunityPresenter(new GetRecommendAuthorView() {
            @Override
            public void getRecommendAuthorSuccess(GetRecommendAuthorBean getRecommendAuthorBean) {
                if (authorList != null) {
                    authorList.clear();
                }

                authorList = getRecommendAuthorBean.getAuthorRecommendList();
                // A null or empty author list makes an empty first article page show
                // EMPTY_ALL_DATA instead of EMPTY_DATA.
                if(authorList==null||authorList.size()==0){
                    hasAuthorData = false;
                }else{
                    hasAuthorData = true;
                }
                mAttentionVideoArticleAdapter.updateHeaderList(authorList);
                //请求关注的列表数据
                showLoadingDialog(context);
                // Whatever the author outcome, the article list restarts from page 1 as a normal
                // request.
                state = NORMAL_REQUEST;
                page = 1;
                mGetAttentionVideoArticleListPresenter.getAttentionVideoArticleList(context, application.getToken(), page);
            }

            @Override
            public void getRecommendAuthorFail(String error) {
                if (authorList != null) {
                    authorList.clear();
                }
                mAttentionVideoArticleAdapter.updateHeaderList(authorList);
                //请求关注的列表数据
                showLoadingDialog(context);
                state = NORMAL_REQUEST;
                page = 1;
                mGetAttentionVideoArticleListPresenter.getAttentionVideoArticleList(context, application.getToken(), page);
            }
        });


        mGetAttentionVideoArticleListPresenter = new CommunityPresenter(new GetVideoArticleListView() {
            @Override
            public void getVideoArticleListSuccess(VideoArticleResultBean videoArticleResultBean) {
                // HAS_DATE is applied first and may be overridden just below by an empty layout.
                dissMissLoadingDialog();
                showStateLayout(HAS_DATE);
                List<VideoArticleItemBean> dataList = videoArticleResultBean.getAdvertorialArticleList();
                mHasMore = videoArticleResultBean.getPageEntity().isHasMore();

                // For a first or refreshed page, an empty result chooses the empty layout.
                // EMPTY_DATA keeps the list, with its author header, visible; EMPTY_ALL_DATA hides
                // it. Old articles are cleared in both cases.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (dataList == null || dataList.size() == 0) {
                        if (hasAuthorData) {
                            showStateLayout(EMPTY_DATA);
                        } else {
                            showStateLayout(EMPTY_ALL_DATA);
                        }
                    }
                    articleList.clear();
                } else if (state == LOADMORE_REQUEST) {
                    // The null check covers a response that arrives after onDestroyView cleared
                    // the bindings.
                    if (mAttentionRefreshLayout != null) {
                        mAttentionRefreshLayout.finishLoadmore();
                    }
                }

                // A null page adds nothing, but the adapter is still refreshed with the current
                // list.
                if (dataList != null) {
                    articleList.addAll(dataList);
                }
                mAttentionVideoArticleAdapter.updateArticleList(articleList);
            }

            @Override
            public void getVideoArticleListFail(String error) {
                dissMissLoadingDialog();
                // A failed first page swaps the list for the no-network layout. A failed load-more
                // keeps the list, steps page back so the same page is asked for next time, and
                // closes the footer.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else if (state == LOADMORE_REQUEST) {
                    page--;
                    if (mAttentionRefreshLayout != null) {
                        mAttentionRefreshLayout.finishLoadmore();
                    }
                }
            }
        });
    }

    private void initView() {
        mAttentionRefreshLayout.setAutoLoadMore(true);
        mAttentionRefreshLayout.setEnableRefresh(true);
        mAttentionRefreshLayout.setHeaderView(new PullHeaderView(context));
        mAttentionRefreshLayout.setBottomView(new PullBottomView(context));
        mAttentionRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After a 2000 ms delay on the main looper, the refresh header is closed and page
                // 1 is requested again.
                mRefreshHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetAttentionVideoArticleListPresenter.getAttentionVideoArticleList(context, application.getToken(), page);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (mHasMore) {
                    page++;
                    state = LOADMORE_REQUEST;
                    mGetAttentionVideoArticleListPresenter.getAttentionVideoArticleList(context, application.getToken(), page);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });

        // Items without their own layout params get full width and wrap-content height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAttentionList.setLayoutManager(linearLayoutManager);

        mAttentionVideoArticleAdapter = new AttentionVideoArticleAdapter(context);
        mRvAttentionList.setAdapter(mAttentionVideoArticleAdapter);


        mRvAttentionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (listener != null) {
                    // RecyclerView reports 0 for idle; dragging and settling are both passed on as
                    // 1.
                    listener.getCurrentScrollState(newState == 0 ? 0 : 1);
                }
            }
        });
        // Shows the list area before the author request that starts the chained load.
        showStateLayout(HAS_DATE);
        mGetRecommendAuthorListPresenter.getRecommendAuthorList(context, application.getToken());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending delayed refresh before unbinding, so its runnable never runs against
        // released views.
        mRefreshHandler.removeCallbacksAndMessages(null);
        mUnbinder.unbind();
    }

    /**
     * Toggles the list, empty, no-network and top layouts for HAS_DATE, EMPTY_DATA, REQUEST_ERROR
     * or EMPTY_ALL_DATA; any other value changes nothing. Any exception, such as from a view field
     * nulled by unbind, is caught and ignored.
     */
    private void showStateLayout(int stateType) {

        try {
            switch (stateType) {
                case HAS_DATE:
                    mAttentionRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    top_layout.setVisibility(View.GONE);
                    break;
                case EMPTY_DATA:
                    mAttentionRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    top_layout.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_ERROR:
                    mAttentionRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    top_layout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
                case EMPTY_ALL_DATA:
                    mAttentionRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    top_layout.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Null unless set; it is read on every scroll state change.
     */
    private OnScrollStateChangeListener listener;
    public void setOnScrollStateChangeListener(final OnScrollStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnScrollStateChangeListener {
        void getCurrentScrollState(int scrollState);
    }
}
