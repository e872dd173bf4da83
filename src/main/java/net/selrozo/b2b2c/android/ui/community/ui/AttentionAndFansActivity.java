/*
 * Shows a paged list of authors who are followed (type 0) or of fans (any other type) for the
 * masterId passed in the intent. onCreate reads the extras and builds two presenters. Their
 * success callbacks merge each page into attentionList and hand it to the adapter, and their fail
 * callbacks show the error layout or roll the page back. initView then configures pull-to-refresh
 * and load-more and issues the first request. The field state records which kind of request is
 * outstanding, and showStateLayout switches between the list, the empty layout and the no-network
 * layout.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.AttentionAndFansAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.AttentionItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetAttentionListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetFansListBean;
import net.selrozo.b2b2c.android.ui.community.view.GetAttentionListView;
import net.selrozo.b2b2c.android.ui.community.view.GetFansListView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class AttentionAndFansActivity extends BaseActivity {
    /**
     * These are request kinds stored in state. The callbacks read them to decide whether to
     * replace the list, append to it, or undo a page increment.
     */
    private static final int NORMAL_REQUEST = 1000;
    private static final int LOADMORE_REQUEST = 1001;
    private static final int REFRESH_REQUEST = 1002;
    /**
     * These are layout states for showStateLayout. They are separate values from the request
     * kinds, although both are plain ints.
     */
    private static final int HAS_DATE = 1003;
    private static final int EMPTY_DATA = 1004;
    private static final int REQUEST_ERROR = 1005;
    /**
     * These views are assigned by AttentionAndFansActivity_ViewBinding.
     */
    ImageView mIvBack;
    TextView mTvTitle;
    RecyclerView mRvAfList;
    TwinklingRefreshLayout mAfRefreshLayout;
    TextView mRightTv;
    TextView mTvNoData;
    RelativeLayout mRlEmptyLayout;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;

    private AttentionAndFansAdapter mAttentionAndFansAdapter;
    /**
     * Taken from the intent extra "type", defaulting to 0. A value of 0 selects the following
     * list, and any other value selects the fans list.
     */
    private int isAttention;//0:关注 1:粉丝
    private CommunityPresenter mGetAttentionListPresenter;
    private CommunityPresenter mGetFansListPresenter;
    /**
     * Taken from the intent extra "masterId", defaulting to 0, and sent with every request.
     */
    private int mMasterId;
    /**
     * Copied from the page entity of the last successful response and false until one arrives.
     * onLoadMore asks for another page only while it is true.
     */
    private boolean mHasMore;
    private int state = NORMAL_REQUEST;
    /**
     * The 1-based number of the last page requested. Load-more increments it before sending, and a
     * failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * The accumulated items. The same list instance is passed to the adapter after every success.
     */
    private List<AttentionItemBean> attentionList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAttention = getIntent().getIntExtra("type", 0);
        mMasterId = getIntent().getIntExtra("masterId", 0);
        mGetAttentionListPresenter = new CommunityPresenter(new GetAttentionListView() {
            @Override
            public void getAttentionListSuccess(GetAttentionListBean bean) {
                // The list layout is restored before the empty check, so a success that follows an
                // error or an empty screen brings the list back.
                showStateLayout(HAS_DATE);
                List<AttentionItemBean> attentionItemBeanList = bean.getSubAuthorVoList();
                mHasMore = bean.getPageEntity().isHasMore();
                // An initial load or a refresh replaces the list. For example, after pages 1 to 3
                // are loaded, a refresh clears them and keeps only the new page 1.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    // An empty first page switches to the empty layout. The list is still cleared
                    // and the adapter still updated below.
                    if (attentionItemBeanList == null || attentionItemBeanList.size() == 0)
                        showStateLayout(EMPTY_DATA);
                    attentionList.clear();
                }
                // A load-more that returns a null list leaves the existing items as they are.
                if (attentionItemBeanList != null)
                    attentionList.addAll(attentionItemBeanList);
                mAttentionAndFansAdapter.setAttentionAndFansList(attentionList);
            }

            @Override
            public void getAttentionListFail(String error) {
                // A failed load-more steps page back. For example, if page 2 advances to 3 and
                // that request fails, page returns to 2, so the next scroll asks for page 3 again.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) showStateLayout(REQUEST_ERROR);
                else if (state == LOADMORE_REQUEST) page -= 1;
            }
        });
        mGetFansListPresenter = new CommunityPresenter(new GetFansListView() {
            @Override
            public void getFansListSuccess(GetFansListBean bean) {
                showStateLayout(HAS_DATE);
                List<AttentionItemBean> attentionItemBeanList = bean.getAuthorFansList();
                mHasMore = bean.getPageEntity().isHasMore();
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (attentionItemBeanList == null || attentionItemBeanList.size() == 0)
                        showStateLayout(EMPTY_DATA);
                    attentionList.clear();
                }
                if (attentionItemBeanList != null)
                    attentionList.addAll(attentionItemBeanList);
                mAttentionAndFansAdapter.setAttentionAndFansList(attentionList);
            }

            @Override
            public void getFansListFail(String error) {
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) showStateLayout(REQUEST_ERROR);
                else if (state == LOADMORE_REQUEST) page -= 1;

            }
        });
        initView();
    }

    private void initView() {
        mTvTitle.setText(isAttention == 0 ? "关注"
                : "我的粉丝");
        mTvNoData.setText(isAttention == 0 ? "当前还没有关注数据哦"
                : "当前还没有粉丝数据哦");

        //设置自动加载更多
        mAfRefreshLayout.setAutoLoadMore(true);
        //设置是否可以下拉刷新
        mAfRefreshLayout.setEnableRefresh(true);
        PullHeaderView headerView = new PullHeaderView(context);
        mAfRefreshLayout.setHeaderView(headerView);
        //设置底部加载更多布局
        PullBottomView bottomView = new PullBottomView(context);
        mAfRefreshLayout.setBottomView(bottomView);

        mAfRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The Handler posts to the calling thread's looper. The request runs 2000 ms
                // later, after the refresh indicator has already been closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        // A refresh marks the request as REFRESH_REQUEST and resets to page 1, so
                        // the success callback replaces the whole list.
                        state = REFRESH_REQUEST;
                        page = 1;
                        if (isAttention == 0)
                            mGetAttentionListPresenter.getAttentionList(AttentionAndFansActivity.this, application.getToken(), page, mMasterId);
                        else
                            mGetFansListPresenter.getFansList(AttentionAndFansActivity.this, application.getToken(), page, mMasterId);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // When no more pages exist, nothing is requested and a toast is shown,
                        // leaving page and state unchanged.
                        if (mHasMore) {
                            page += 1;
                            state = LOADMORE_REQUEST;
                            if (isAttention == 0)
                                mGetAttentionListPresenter.getAttentionList(AttentionAndFansActivity.this, application.getToken(), page, mMasterId);
                            else
                                mGetFansListPresenter.getFansList(AttentionAndFansActivity.this, application.getToken(), page, mMasterId);
                        } else
                            TToast.showShort(context, "没有更多数据");
                    }
                }, 2000);
            }
        });

        LinearLayoutManager attentionLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvAfList.setLayoutManager(attentionLayoutManager);
        mAttentionAndFansAdapter = new AttentionAndFansAdapter(this);
        mRvAfList.setAdapter(mAttentionAndFansAdapter);
        // The list layout starts out visible, and the callbacks switch to the empty or error
        // layout as needed.
        showStateLayout(HAS_DATE);
        // The fans branch relies on the field defaults, NORMAL_REQUEST and page 1, which still
        // hold because this runs once from onCreate before any other request.
        if (isAttention == 0) {
            state = NORMAL_REQUEST;
            page = 1;
            mGetAttentionListPresenter.getAttentionList(this, application.getToken(), page, mMasterId);
        } else {
            mGetFansListPresenter.getFansList(this, application.getToken(), page, mMasterId);
        }

        // The reload button on the no-network layout restarts from page 1 as an initial request,
        // so the result replaces the list.
        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateLayout(HAS_DATE);
                state = NORMAL_REQUEST;
                page = 1;
                if (isAttention == 0) {
                    mGetAttentionListPresenter.getAttentionList(AttentionAndFansActivity.this, application.getToken(), page, mMasterId);
                } else {
                    mGetFansListPresenter.getFansList(AttentionAndFansActivity.this, application.getToken(), page, mMasterId);
                }
            }
        });
    }

    @Override
    protected void setView() {
        // Sets the layout whose ids AttentionAndFansActivity_ViewBinding looks up.
        setContentView(R.layout.activity_attention_and_fans);
    }

    /**
     * Bound to the back arrow by the binding class, and goes back through the inherited
     * mSwipeBackHelper.
     */
    public void onViewClicked() {
        mSwipeBackHelper.backward();
    }

    /**
     * The parameter shadows the field state. It takes a layout state, and any other value changes
     * no visibility.
     */
    private void showStateLayout(int state) {
        // Exceptions from the visibility changes are swallowed, for example if the view fields
        // have already been nulled by unbind, so a late callback changes nothing.
        try {
            switch (state) {
                case HAS_DATE:
                    mAfRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case EMPTY_DATA:
                    mAfRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case REQUEST_ERROR:
                    mAfRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception ex) {
        }

    }
}
