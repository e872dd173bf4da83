/*
 * Shows the live-room list in a two-column staggered grid and fetches pages of 20 through the
 * presenter, with pull-to-refresh and automatic load-more. The state field records which kind of
 * request was last started, so the shared success and fail callbacks know whether to close the
 * loading dialog, finish a refresh or finish a load-more. It also tells them whether to replace or
 * append the list. page and mHasMore track paging, and a failed load-more rolls page back.
 * showStateLayout switches between the list, empty and no-network views. onCreateView binds the
 * views, then onActivityCreated builds the presenter before initView issues the first request.
 */
package net.selrozo.b2b2c.android.ui.community;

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

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.community.bean.XPLiveCircleResultBean;
import net.selrozo.b2b2c.android.ui.community.view.GetXPLiveCircleListView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class XPLiveCircleFragment extends BaseFragment {

    /**
     * The first three values are request kinds stored in state. The last three are layout states
     * passed to showStateLayout, and the two sets are never mixed.
     */
    private static final int NORMAL_REQUEST = 1000;
    private static final int LOADMORE_REQUEST = 1001;
    private static final int REFRESH_REQUEST = 1002;
    private static final int HAS_DATE = 1003;
    private static final int EMPTY_DATA = 1004;
    private static final int REQUEST_ERROR = 1005;
    private int state = NORMAL_REQUEST; //请求类型
    /**
     * 1-based page number, reset to 1 by a normal request or a refresh.
     */
    private int page = 1;
    private boolean mHasMore;//是否还有下一页数据
    /**
     * Runs the delayed refresh on the main thread, and onDestroyView removes its pending
     * callbacks.
     */
    private final Handler mRefreshHandler = new Handler(Looper.getMainLooper());

    private CommunityPresenter mGetXPLiveCircleListPresenter;
    RecyclerView mRvXpLive;
    TwinklingRefreshLayout mLiveRefreshLayout;
    private OnScrollStateChangeListener listener;
    TextView mTvNoData;
    RelativeLayout mRlEmptyLayout;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;

    private Unbinder mUnbinder;
    private XPLiveCircleAdapter mXPLiveCircleAdapter;


    public static XPLiveCircleFragment newInstance() {
        XPLiveCircleFragment fragment = new XPLiveCircleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_xp_live_circle_layout, null);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initPresenter must run first, because initView ends by calling normalRequestList, which
        // uses the presenter.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        mGetXPLiveCircleListPresenter = new CommunityPresenter(new GetXPLiveCircleListView() {
            @Override
            public void getXpLiveCircleListSuccess(XPLiveCircleResultBean xpLiveCircleResultBean) {
                // In load-more mode an empty page leaves the layout and list untouched and only
                // sets mHasMore to false, so the next load-more finishes at once.
                if (state == LOADMORE_REQUEST){
                    if (mLiveRefreshLayout != null)
                        mLiveRefreshLayout.finishLoadmore();
                    // A response counts as data only when the bean, its page entity and a
                    // non-empty room list are all present.
                    if (xpLiveCircleResultBean != null && xpLiveCircleResultBean.getPageEntity() != null && xpLiveCircleResultBean.getLiveRoomList() != null && xpLiveCircleResultBean.getLiveRoomList().size() > 0) {
                        mHasMore = xpLiveCircleResultBean.getPageEntity().isHasMore();
                        showStateLayout(HAS_DATE);
                        mXPLiveCircleAdapter.addXPLiveCircleList(xpLiveCircleResultBean.getLiveRoomList());
                    }else {
                        mHasMore = false;
                    }
                }else {
                    // A normal request closes the loading dialog that normalRequestList opened,
                    // while a refresh closes the pull header instead.
                    if (state == NORMAL_REQUEST)
                        dissMissLoadingDialog();
                    else if (state == REFRESH_REQUEST && mLiveRefreshLayout != null)
                        mLiveRefreshLayout.finishRefreshing();


                    if (xpLiveCircleResultBean != null && xpLiveCircleResultBean.getPageEntity() != null && xpLiveCircleResultBean.getLiveRoomList() != null && xpLiveCircleResultBean.getLiveRoomList().size() > 0) {
                        mHasMore = xpLiveCircleResultBean.getPageEntity().isHasMore();
                        showStateLayout(HAS_DATE);
                        // Refresh and normal requests replace the whole list, so the adapter drops
                        // any pages appended earlier.
                        mXPLiveCircleAdapter.setXPLiveCircleList(xpLiveCircleResultBean.getLiveRoomList());
                    }else {
                        mHasMore = false;
                        showStateLayout(EMPTY_DATA);
                    }
                }
            }

            @Override
            public void getXpLiveCircleListFail(String msg) {
                // A failed first load shows the no-network layout with its reload button. A failed
                // refresh keeps the current list.
                if (state == NORMAL_REQUEST){
                    dissMissLoadingDialog();
                    showStateLayout(REQUEST_ERROR);
                }else if (state == REFRESH_REQUEST){
                    if (mLiveRefreshLayout != null)
                        mLiveRefreshLayout.finishRefreshing();
                }else {
                    // A failed load-more undoes the page increment, so the next attempt asks for
                    // the same page again. For example, if page 3 fails, page goes back to 2 and
                    // the retry asks for 3.
                    page -= 1;
                    if (mLiveRefreshLayout != null)
                        mLiveRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void initView() {

        mLiveRefreshLayout.setAutoLoadMore(true);
        mLiveRefreshLayout.setEnableRefresh(true);
        mLiveRefreshLayout.setHeaderView(new PullHeaderView(context));
        mLiveRefreshLayout.setBottomView(new PullBottomView(context));
        mLiveRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The refresh request is sent 1000 ms after the pull, and state and page are only
                // set when the runnable runs.
                mRefreshHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetXPLiveCircleListPresenter.getXPLiveCircleList(context,application.getToken(), page, 20);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (mHasMore){
                    page += 1;
                    state = LOADMORE_REQUEST;
                    mGetXPLiveCircleListPresenter.getXPLiveCircleList(context,application.getToken(), page, 20);
                }else {
                    // With no more pages the footer is closed straight away, so no request is
                    // sent.
                    refreshLayout.finishLoadmore();
                }
            }
        });

        // Two columns match the adapter's half-screen card width.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvXpLive.setLayoutManager(manager);
        mXPLiveCircleAdapter = new XPLiveCircleAdapter(context);
        mRvXpLive.setAdapter(mXPLiveCircleAdapter);
        mRvXpLive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (listener != null) {
                    // Every non-idle scroll state is reported as dragging, so the listener only
                    // ever sees idle or dragging.
                    listener.getCurrentScrollState(newState == RecyclerView.SCROLL_STATE_IDLE ? RecyclerView.SCROLL_STATE_IDLE : RecyclerView.SCROLL_STATE_DRAGGING);
                }
            }
        });

        normalRequestList();

        mTvReload.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                normalRequestList();
            }
        });

    }

    private void normalRequestList(){
        // The list layout is shown before loading, so a retry from the no-network view hides the
        // error view while the request runs.
        showStateLayout(HAS_DATE);
        showLoadingDialog(context);
        page = 1;
        state = NORMAL_REQUEST;
        mGetXPLiveCircleListPresenter.getXPLiveCircleList(context,application.getToken(), page, 20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending delayed refreshes are dropped before the views are unbound, so none fires
        // against a destroyed view.
        mRefreshHandler.removeCallbacksAndMessages(null);
        // Unbinding sets the view fields to null, which is why the callbacks and showStateLayout
        // check mLiveRefreshLayout and the other views for null.
        mUnbinder.unbind();
    }

    public void setOnScrollStateChangeListener(OnScrollStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnScrollStateChangeListener {
        void getCurrentScrollState(int state);
    }


    /**
     * 根据状态切换显示列表、空数据或网络错误页面
     */
    private void showStateLayout(int status) {
        // Each case changes visibility only when all three views are still bound, and any other
        // status value does nothing.
        switch (status) {
            case EMPTY_DATA:
                try {
                    if (mLiveRefreshLayout != null && mRlEmptyLayout != null && mRlNoNetwork != null) {
                        mLiveRefreshLayout.setVisibility(View.GONE);
                        mRlEmptyLayout.setVisibility(View.VISIBLE);
                        mRlNoNetwork.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
                break;

            case HAS_DATE:
                try {
                    if (mLiveRefreshLayout != null && mRlEmptyLayout != null && mRlNoNetwork != null) {
                        mLiveRefreshLayout.setVisibility(View.VISIBLE);
                        mRlEmptyLayout.setVisibility(View.GONE);
                        mRlNoNetwork.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
                break;

            case REQUEST_ERROR:
                try {
                    if (mLiveRefreshLayout != null && mRlEmptyLayout != null && mRlNoNetwork != null) {
                        mLiveRefreshLayout.setVisibility(View.GONE);
                        mRlEmptyLayout.setVisibility(View.GONE);
                        mRlNoNetwork.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
                break;
        }
    }
}
