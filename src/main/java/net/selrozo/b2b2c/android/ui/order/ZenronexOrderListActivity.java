/*
 * Lists the user's orders with pull-to-refresh and automatic load-more. Each request goes through
 * CommunityPresenter with the token and a page number, and the result comes back to
 * getZenronexOrderListSuccess or getZenronexOrderListFail. The state field, set just before each
 * request, tells those callbacks whether to replace the list or append to it. The accumulated list
 * is shared with the adapter by reference, and showStateLayout switches between the refresh layout
 * and an empty placeholder.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.ZenronexOrderItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.ZenronexOrderListBean;
import net.selrozo.b2b2c.android.ui.community.view.GetZenronexOrderListView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class ZenronexOrderListActivity extends BaseActivity implements GetZenronexOrderListView {
    @BindView(R.id.mRlEmptyLayout)
    RelativeLayout mRlEmptyLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    /**
     * The first three values tag the request kind held in state; the last three select what
     * showStateLayout shows.
     */
    private static final int NORMAL_REQUEST = 1000; //普通刷新
    private static final int LOADMORE_REQUEST = 1001; //loadmore
    private static final int REFRESH_REQUEST = 1002; //下拉刷新
    private static final int HAS_DATE = 1003; //有数据
    private static final int EMPTY_DATA = 1004; //空数据
    private static final int REQUEST_ERROR = 1005; //请求失败

    /**
     * Starts as NORMAL_REQUEST, but getData overwrites it before the first request is sent.
     */
    private int state = 1000;

    private CommunityPresenter mGetZenronexOrderListPresenter;
    /**
     * 1-based page of the latest request; load-more increments it before asking, and the fail
     * callback rolls it back.
     */
    private int page = 1;
    /**
     * Set false when a response brings anything other than exactly 10 items, which stops further
     * page requests.
     */
    private boolean mHasMore = true;
    /**
     * Rows accumulated across pages; this same instance is handed to the adapter on every success.
     */
    private List<ZenronexOrderItemBean> mZenronexOrderList = new ArrayList<>();
    private ZenronexOrderAdapter mZenronexOrderAdapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_zenronex_order_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("央广订单");
        mGetZenronexOrderListPresenter = new CommunityPresenter(this);
        initView();
        getData();
    }

    private void getData() {
        state = REFRESH_REQUEST;
        page = 1;
        // The page is sent as the literal "1", matching the reset just above.
        mGetZenronexOrderListPresenter.getZenronexOrderList(context, application.getToken(),"1");
    }

    private void initView() {
        ivSearch.setVisibility(View.GONE);
        //设置头部和底部
        mRefreshLayout.setAutoLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setHeaderView(new PullHeaderView(context));
        mRefreshLayout.setBottomView(new PullBottomView(context));

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The reload is delayed by 2 seconds, and finishRefreshing closes the header
                // before the request is even sent, so the spinner never waits for the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        //下拉刷新
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetZenronexOrderListPresenter.getZenronexOrderList(context, application.getToken(),""+page);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout layout) {
                // After a short page the footer is simply closed instead of asking for a page past
                // the end.
                if (mHasMore) {
                    page++;
                    state = LOADMORE_REQUEST;
                    mGetZenronexOrderListPresenter.getZenronexOrderList(context, application.getToken(),""+page);
                } else {
                    layout.finishLoadmore();

                }

            }
        });
        //设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mZenronexOrderAdapter = new ZenronexOrderAdapter(this);
        mRecyclerView.setAdapter(mZenronexOrderAdapter);
    }

    @Override
    public void getZenronexOrderListSuccess(ZenronexOrderListBean mZenronexOrderList) {
        // The bean's list may be null; every use below checks for that.
        List<ZenronexOrderItemBean> mZenronexOrderItemList = mZenronexOrderList.getDwOrderList();

        // Shows the list first; for a refresh that returns no rows, the empty placeholder replaces
        // it just below.
        showStateLayout(HAS_DATE);
        // A full page of 10 items means more pages may follow
        mHasMore = mZenronexOrderItemList != null && mZenronexOrderItemList.size()==10;

        // Refresh results replace the list, so it is cleared before adding; load-more results are
        // appended and only close the footer. Example: 10 items keep mHasMore true and the next
        // load-more asks for page 2; 7 items or a null list set it false.
        if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
            if (mZenronexOrderItemList == null || mZenronexOrderItemList.size()==0) {
                showStateLayout(EMPTY_DATA);
            }
            this.mZenronexOrderList.clear();
        } else {
            mRefreshLayout.finishLoadmore();
        }
        if (mZenronexOrderItemList != null) {
            this.mZenronexOrderList.addAll(mZenronexOrderItemList);
        }
        // Passing the same instance again still calls notifyDataSetChanged, so the rows redraw.
        mZenronexOrderAdapter.setZenronexOrderList(this.mZenronexOrderList);
    }

    @Override
    public void getZenronexOrderListFail(String errorMsg) {
        // A failed refresh shows the empty placeholder even when rows were already on screen.
        if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
            showStateLayout(EMPTY_DATA);
        } else {
            // Undoes the increment from onLoadMore so the next load-more retries the same page: if
            // page 3 fails, page drops back to 2 and the next attempt asks for 3 again.
            page--;
            mRefreshLayout.finishLoadmore();
        }
    }

    /**
     * The parameter shadows the state field. Only EMPTY_DATA and HAS_DATE change visibility;
     * REQUEST_ERROR and any other value leave the screen unchanged.
     */
    private void showStateLayout(int state) {
        switch (state) {
            //请求失败
            case REQUEST_ERROR:
                break;
            //请求成功，但无数据
            case EMPTY_DATA: {
                // Exceptions from the view calls are swallowed, so a call made while the views are
                // unbound leaves visibility as it was.
                try {
                    mRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {

                }
                break;
            }
            //请求成功，有数据
            case HAS_DATE: {
                try {
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                } catch (Exception e) {

                }
                break;
            }
        }
    }

}
