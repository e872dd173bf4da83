/*
 * Shows a paged, pull-to-refresh list of special-sale items for one scheduleId and reports list
 * scrolling to an optional listener. Requests go to SpecialSalePresenter, which answers through
 * getSpecialSaleSuccess or getSpecialSaleFail. Before each request the caller sets page and state:
 * onStart loads page 1 with a loading dialog, a pull refresh loads page 1, and load-more asks for
 * the next page. The callbacks use state to close the matching indicator, to replace or append the
 * list, and to choose between the no-data layout and a toast.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.custom.TToast;

public class SpecialSaleFragment extends BaseFragment implements GetSpecialSaleView {

    XRecyclerView mXRecyclerView;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;
    private Unbinder mUnbinder;
    /**
     * Last requested page. onStart sets it to 1 before any request, so the initial 0 is never
     * sent.
     */
    private int page = 0;
    /**
     * Records which action started the pending request. The callbacks read it to pick the
     * indicator to stop and to decide whether to replace or append.
     */
    private int state = NORMAL_STATE;
    private static final int NORMAL_STATE = 1000;
    private static final int REFRESH_STATE = 1001;
    private static final int LOADMORE_STATE = 1002;
    private SpecialSalePresenter mSpecialSalePresenter;
    private SpecialSaleAdapter mSpecialSaleAdapter;
    private List<SpecialSaleItemBean> specialSaleList = new ArrayList<>();
    private OnRecyclerViewIsScrollingListener listener;
    private int scheduleId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_special_sale, null);
        // The bound fields must not be private; mUnbinder is kept so onDestroyView can clear them.
        mUnbinder = ButterKnife.bind(this, view);
        // Starts with the list visible and the no-network layout hidden until a response says
        // otherwise.
        showNetStateShow(true);
        // Created here, before any listener or onStart can issue a request.
        mSpecialSalePresenter = new SpecialSalePresenter(this);
        initView();
        initListener();
        return view;
    }

    private void initListener() {
        mXRecyclerView.setPullRefreshEnabled(true);
        mXRecyclerView.setLoadingMoreEnabled(true);
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLoadingMoreProgressStyle(22);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                state = REFRESH_STATE;
                mSpecialSalePresenter.getSpecialSale(context, application.getToken(), scheduleId, page);
            }

            @Override
            public void onLoadMore() {
                // Example: after page 2 has loaded, this asks for page 3; if that fails,
                // getSpecialSaleFail moves page back to 2, so the next load-more asks for 3 again.
                page++;
                state = LOADMORE_STATE;
                mSpecialSalePresenter.getSpecialSale(context, application.getToken(), scheduleId, page);
            }
        });
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mXRecyclerView.setLayoutManager(manager);
        mSpecialSaleAdapter = new SpecialSaleAdapter(context);
        mXRecyclerView.setAdapter(mSpecialSaleAdapter);
        mXRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state, dragging or settling, reports true; when no listener is set,
                // nothing is reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (listener != null) {
                        listener.listIsScrolling(false);
                    }
                } else {
                    if (listener != null) {
                        listener.listIsScrolling(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads page 1 with the current scheduleId. This includes returning from
        // another screen. The loading dialog shown here is dismissed by the callbacks only while
        // state is NORMAL_STATE.
        page = 1;
        state = NORMAL_STATE;
        mSpecialSalePresenter.getSpecialSale(context, application.getToken(), scheduleId, page);
        showLoadingDialog(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public SpecialSaleFragment(Context context, int scheduleId) {
        this.context = context;
        this.scheduleId = scheduleId;
    }

    /**
     * Used by the framework when it re-creates the fragment; onAttach then sets the context, and
     * scheduleId stays 0 until the host sets it through setSpecialSaleDataID.
     */
    public SpecialSaleFragment() {
    }

    /**
     * The new id is used from the next request on, such as the one onStart sends.
     */
    public void setSpecialSaleDataID(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public interface OnRecyclerViewIsScrollingListener {
        void listIsScrolling(boolean isScrolling);
    }

    public void setOnRecyclerViewIsScrollingListener(OnRecyclerViewIsScrollingListener listener) {
        this.listener = listener;
    }

    /**
     * Shows exactly one of the list and the no-network layout; callers also pass false when a
     * first page comes back empty.
     */
    private void showNetStateShow(boolean isNetConnected) {
        if (isNetConnected == true) {
            mRlNoNetwork.setVisibility(View.GONE);
            mXRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRlNoNetwork.setVisibility(View.VISIBLE);
            mXRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSpecialSaleSuccess(final GetSpecialSaleBean getSpecialSaleBean) {
        // The three checks are exclusive because state holds one value; each stops only the
        // indicator its own action started.
        if (state == NORMAL_STATE) {
            dissMissLoadingDialog();
        }
        if (state == REFRESH_STATE) {
            mXRecyclerView.refreshComplete();
        }
        if (state == LOADMORE_STATE) {
            mXRecyclerView.loadMoreComplete();
        }
        if (getSpecialSaleBean != null) {
            // Marks the list as having no more pages when hasMore is false, and clears that mark
            // when it is true, for example after a refresh.
            if (getSpecialSaleBean.getPageEntity().isHasMore()) {
                mXRecyclerView.setNoMore(false);
            } else {
                mXRecyclerView.setNoMore(true);
            }
            List<SpecialSaleItemBean> seckillGoodsCommonList = getSpecialSaleBean.getSeckillGoodsCommonList();
            if (seckillGoodsCommonList.size() > 0) {
                if (mSpecialSaleAdapter == null) {
                    mSpecialSaleAdapter = new SpecialSaleAdapter(context);
                    mXRecyclerView.setAdapter(mSpecialSaleAdapter);
                }
                // An onStart reload or a refresh replaces the list, while load-more appends.
                // Example: 10 items are shown, load-more returns 10 more, and the adapter gets 20.
                if (state != LOADMORE_STATE) {
                    specialSaleList.clear();
                }
                specialSaleList.addAll(seckillGoodsCommonList);
                mSpecialSaleAdapter.setSpecialSaleList(specialSaleList);
                showNetStateShow(true);
            } else {
                // An empty first page hides the list behind the no-network layout; an empty later
                // page keeps the list and shows a no-more-data toast.
                if (state != LOADMORE_STATE) {
                    showNetStateShow(false);
                } else {
                    TToast.showShort(context, context.getResources().getString(R.string.no_more_datas));
                }
            }
        }
    }

    @Override
    public void getSpecialSaleFail(String message) {
        if (state == NORMAL_STATE) {
            dissMissLoadingDialog();
        }
        if (state == REFRESH_STATE) {
            mXRecyclerView.refreshComplete();
        }
        if (state == LOADMORE_STATE) {
            mXRecyclerView.loadMoreComplete();
            // Undoes the increment from onLoadMore, so the failed page is asked for again.
            page--;
        }
        // Only a failed onStart load or refresh replaces the list with the no-network layout; a
        // failed load-more keeps what is shown.
        if (state != LOADMORE_STATE) {
            showNetStateShow(false);
        }
        TToast.showShort(context, message);
    }
}
