/*
 * Shows a paged VIP order list filtered by one of five status tabs, with pull-down refresh and
 * automatic load-more. Every request goes through CommunityPresenter, whose callback is an
 * anonymous GetVIPOrderListView. That callback reads the shared fields state, page, mHasMore,
 * mLoadMorePending and mStaleReplies to decide whether a reply replaces the list, is appended or
 * is dropped. Tab clicks and the reload button go through requestData, which restarts at page 1
 * and marks any outstanding load-more reply as stale. showStateLayout switches between the list,
 * an empty layout and a network error layout. VIPOrderListActivity_ViewBinding assigns the view
 * fields, and they must be set before initView runs, because initView dereferences them directly.
 */
package net.selrozo.b2b2c.android.ui.order.vip;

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

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

/**
 * The unprefixed view fields below are package-private so the binding class in this package can
 * assign them; nothing in this class assigns them.
 */
public class VIPOrderListActivity extends BaseActivity {

    TextView mTvNoData;
    //加载无数据时，显示空数据布局
    RelativeLayout mRlEmptyLayout;
    RecyclerView mRvOrder;
    TwinklingRefreshLayout mOrderRefreshLayout;
    //断网重试按钮
    TextView mTvReload;
    //加载失败时，显示网络清求失败的布局
    RelativeLayout mRlNoNetwork;
    TextView mTvAll;
    View mVAll;
    RelativeLayout mRlAll;
    TextView mTvGoing;
    View mVGoing;
    RelativeLayout mRlGoing;
    TextView mTvTui;
    View mVTui;
    RelativeLayout mRlTui;
    TextView mTvCancel;
    View mVCancel;
    RelativeLayout mRlCancel;
    TextView mTvOver;
    View mVOver;
    RelativeLayout mRlOver;
    ImageView mViewBack;
    TextView mTvHeader;
    TextView mBaseLine;
    TextView mRightTv;

    /**
     * Status code sent with every request and set only by checkIndexButton; -1 asks for all
     * orders, and the other tabs send 10, 4, 0 and 5 in tab order.
     */
    private int currentCheckedIndex = -1;//全部订单
    /**
     * One-based page sent with the request: reset to 1 for normal and refresh requests,
     * incremented before each load-more, and decremented again if that load-more fails.
     */
    private int page = 1;
    private boolean mHasMore;//是否有更多数据可加载:true-有,false-无
    private boolean mLoadMorePending;//加载更多请求是否未返回
    /**
     * Raised only in requestData when a load-more was still pending; each callback consumes one
     * count before touching the UI.
     */
    private int mStaleReplies;//已被新请求取代、需忽略的返回数
    private VipOrderListAdapter mVipOrderListAdapter;

    /**
     * Request kinds (1000-1002) and layout states (1003-1005) use distinct values; the state field
     * only ever holds one of the three request kinds, while showStateLayout takes the layout ones.
     */
    private static final int NORMAL_REQUEST = 1000;//正常的请求
    private static final int LOADMORE_REQUEST = 1001;//加载更多请求
    private static final int REFRESH_REQUEST = 1002;//刷新请求
    private static final int HAS_DATE = 1003;//有数据的状态
    private static final int EMPTY_DATA = 1004;//空数据状态
    private static final int REQUEST_ERROR = 1005;//请求失败状态

    /**
     * Kind of the latest request; callbacks read it when the reply arrives, so each reply is
     * handled as whatever kind was sent last.
     */
    private int state = NORMAL_REQUEST;
    private CommunityPresenter mGetVipOrderListPresenter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_viporder_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reports back through this anonymous view, which shares all of the
        // activity's paging fields.
        mGetVipOrderListPresenter = new CommunityPresenter(new GetVIPOrderListView() {
                                                               @Override
                                                               public void getVIPOrderListSuccess(VIPOrderResultBean bean) {
                                                                   // Swallows a reply superseded by requestData. For
                                                                   // example, if a load-more for page 3 is pending when
                                                                   // a tab is tapped, the count becomes 1, and the next
                                                                   // reply only brings it back to 0 and leaves list,
                                                                   // dialog and page untouched.
                                                                   if (mStaleReplies > 0) {
                                                                       mStaleReplies--;
                                                                       return;
                                                                   }
                                                                   // Clears any earlier empty or error layout first;
                                                                   // the empty branch below can still override it.
                                                                   showStateLayout(HAS_DATE);
                                                                   dissMissLoadingDialog();
                                                                   // Expects every reply to carry a page entity; its
                                                                   // hasMore flag gates the next onLoadMore.
                                                                   mHasMore = bean.getPageEntity().isHasMore();
                                                                   List<VIPOrderItemBean> vipOrderList = bean.getDistributorOrdersList();
                                                                   // First-page replies replace the adapter's list; a
                                                                   // null or empty list shows the empty layout instead.
                                                                   if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                                                                       if (vipOrderList == null || vipOrderList.size() == 0) {
                                                                           showStateLayout(EMPTY_DATA);
                                                                       } else {
                                                                           mVipOrderListAdapter.setVipOrderList(vipOrderList);
                                                                       }
                                                                   } else {
                                                                       // Load-more reply: clears the pending flag so
                                                                       // requestData won't count it as stale, stops the
                                                                       // footer animation and appends the rows.
                                                                       mLoadMorePending = false;
                                                                       mOrderRefreshLayout.finishLoadmore();
                                                                       mVipOrderListAdapter.addVipOrderList(vipOrderList);
                                                                   }
                                                               }

                                                               @Override
                                                               public void getVIPOrderListFail(String errorMsg) {
                                                                   if (mStaleReplies > 0) {
                                                                       mStaleReplies--;
                                                                       return;
                                                                   }
                                                                   // The dialog is dismissed and the toast shown for
                                                                   // every failure, whatever the request kind.
                                                                   dissMissLoadingDialog();
                                                                   TToast.showShort(context, "加载失败，请重试");
                                                                   // A first-page failure shows the error layout, whose
                                                                   // reload button calls requestData.
                                                                   if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                                                                       showStateLayout(REQUEST_ERROR);
                                                                   } else {
                                                                       mLoadMorePending = false;
                                                                       // Undoes the increment from onLoadMore so the next
                                                                       // scroll retries the same page: page goes from 2 to
                                                                       // 3, the request fails, page returns to 2, and the
                                                                       // next load-more asks for 3 again.
                                                                       page--;
                                                                       mOrderRefreshLayout.finishLoadmore();
                                                                   }
                                                               }
                                                           }
        );
        initView();
    }

    private void initView() {
        // Turns on automatic load-more and pull-down refresh with the app's own header and footer
        // views.
        mOrderRefreshLayout.setAutoLoadMore(true);
        mOrderRefreshLayout.setEnableRefresh(true);
        mOrderRefreshLayout.setHeaderView(new PullHeaderView(context));
        mOrderRefreshLayout.setBottomView(new PullBottomView(context));
        mOrderRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh waits 1000 ms, then closes the header and requests page 1 of the current
                // tab; no loading dialog is shown for it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        //重新设置页面编号
                        page = 1;

                        mGetVipOrderListPresenter.getVIPOrderList(context, application.getToken(), currentCheckedIndex, page);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // mHasMore starts false and only a successful reply sets it, so load-more does
                // nothing until a first page has arrived; when there are no more pages the footer
                // is simply closed.
                if (mHasMore) {
                    page++;
                    state = LOADMORE_REQUEST;
                    mLoadMorePending = true;
                    mGetVipOrderListPresenter.getVIPOrderList(context, application.getToken(), currentCheckedIndex, page);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        //设置RecyclerView的内容区域
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvOrder.setLayoutManager(linearLayoutManager);
        mVipOrderListAdapter = new VipOrderListAdapter(context);
        mRvOrder.setAdapter(mVipOrderListAdapter);
        // Starts with the list layout visible.
        showStateLayout(HAS_DATE);
        // Selects the all-orders tab and sends the first request; this must follow the adapter
        // setup because the success callback writes into mVipOrderListAdapter.
        checkIndexButton(0);
    }

    /**
     * Click dispatcher that the binding class wires up through debounced listeners: the five tab
     * containers select tabs 0-4, reload repeats the current filter from page 1, and back closes
     * the activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvReload:
                requestData();
                break;
            case R.id.rl_all:
                checkIndexButton(0);
                break;
            case R.id.rl_going:
                checkIndexButton(1);
                break;
            case R.id.rl_tui:
                checkIndexButton(2);
                break;
            case R.id.rl_cancel:
                checkIndexButton(3);
                break;
            case R.id.rl_over:
                checkIndexButton(4);
                break;
            case R.id.view_back:
                this.finish();
                break;
        }
    }

    /**
     * 获取VIP的订单列表
     *
     * @param checkIndex 点了哪个订单状态按钮
     */
    private void checkIndexButton(int checkIndex) {
        // Maps tab position to request status code; tab 3 sends 0, not the -1 used for all orders.
        // Any other index keeps the previous code but still hides every underline and gives every
        // label the unselected colour.
        switch (checkIndex) {
            case 0: {
                currentCheckedIndex = -1;
                //全部订单
            }
            break;
            case 1: {
                currentCheckedIndex = 10;
            }
            break;
            case 2: {
                currentCheckedIndex = 4;
            }
            break;
            case 3: {
                currentCheckedIndex = 0;
            }
            break;
            case 4: {
                currentCheckedIndex = 5;
            }
            break;
        }
        // Only the selected tab shows its underline view.
        mVAll.setVisibility(checkIndex == 0 ? View.VISIBLE : View.GONE);
        mVGoing.setVisibility(checkIndex == 1 ? View.VISIBLE : View.GONE);
        mVTui.setVisibility(checkIndex == 2 ? View.VISIBLE : View.GONE);
        mVCancel.setVisibility(checkIndex == 3 ? View.VISIBLE : View.GONE);
        mVOver.setVisibility(checkIndex == 4 ? View.VISIBLE : View.GONE);

        // The selected label uses textColor_release and the rest use largeTextColor.
        mTvAll.setTextColor(context.getResources().getColor(checkIndex == 0 ? R.color.textColor_release : R.color.largeTextColor));
        mTvGoing.setTextColor(context.getResources().getColor(checkIndex == 1 ? R.color.textColor_release : R.color.largeTextColor));
        mTvTui.setTextColor(context.getResources().getColor(checkIndex == 2 ? R.color.textColor_release : R.color.largeTextColor));
        mTvCancel.setTextColor(context.getResources().getColor(checkIndex == 3 ? R.color.textColor_release : R.color.largeTextColor));
        mTvOver.setTextColor(context.getResources().getColor(checkIndex == 4 ? R.color.textColor_release : R.color.largeTextColor));

        // Requests even when the same tab is tapped again, which reloads page 1.
        requestData();
    }

    /**
     * Starts a fresh first-page request for the current filter, with the loading dialog shown.
     */
    private void requestData() {
        //重新设置页面编号
        showLoadingDialog(context);
        // An in-flight load-more would otherwise be appended to the new list; counting it in
        // mStaleReplies makes the callback drop its reply, and finishing the footer stops its
        // animation now.
        if (mLoadMorePending) {
            mLoadMorePending = false;
            mStaleReplies++;
            mOrderRefreshLayout.finishLoadmore();
        }
        state = NORMAL_REQUEST;
        page = 1;
        mGetVipOrderListPresenter.getVIPOrderList(context, application.getToken(), currentCheckedIndex, page);
    }

    /**
     * 处理3种布局状态: 有数据，无数据，请求失败;
     *
     * @param state 布局状态
     */
    private void showStateLayout(int state) {
        // Does nothing if any of the three containers is null, as they are after the binding's
        // unbind has cleared them.
        if (mOrderRefreshLayout != null && mRlEmptyLayout != null && mRlNoNetwork != null) {
            // Switches on the parameter, which shadows the request-kind field of the same name;
            // any value other than the three layout states changes nothing.
            switch (state) {
                case HAS_DATE:
                    mOrderRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case EMPTY_DATA:
                    mOrderRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case REQUEST_ERROR:
                    mOrderRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
