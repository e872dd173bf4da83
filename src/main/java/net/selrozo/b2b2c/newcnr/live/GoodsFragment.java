/*
 * Shows a live room's goods in a RecyclerView, fetching them page by page from GOODS_COMMON_LIST,
 * and lets the user follow or unfollow the room's author. onCreateView binds the views, sends the
 * first page request, then sets up the adapter and turns on auto load-more with pull-down refresh
 * off. Each load-more raises page and repeats the request while hasMore holds. A successful
 * response hands that page's list to the adapter, updates hasMore and swaps the footer, and a
 * failed one steps page back.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.newcnr.adapter.TXGoodsListAdapter;
import net.selrozo.b2b2c.newcnr.bean.LiveStatusChangeBean;
import net.selrozo.b2b2c.newcnr.bean.TXLiveGoodsBean;
import net.selrozo.b2b2c.newcnr.bean.TXVideoBean;

import okhttp3.Call;

/**
 * Pages through the goods of one live room. initGoodsData reads mTxVideoBean.getLiveRoom(), so
 * this must be built with the TXVideoBean constructor (which keeps the bean in the arguments).
 */
public class GoodsFragment extends BaseFragment {

    /**
     * Both views are assigned by GoodsFragment_ViewBinding when onCreateView binds, and are set
     * back to null in onDestroyView.
     */
    RecyclerView recyclerView;
    TwinklingRefreshLayout txLiveGoodsRefresh;

    private Unbinder mUnbinder;
    private View view;

    private PullBottomView pullBottomView;
    private PullBottomViewEmpty pullBottomViewEmpty;

    /**
     * One-based page number sent as "page". It grows in onLoadMore, before the next request, and
     * steps back when that request fails.
     */
    private int page = 1;
    /**
     * Taken from the pageEntity of each parsed response; while false, onLoadMore sends no request.
     */
    private boolean hasMore = true;

    /**
     * initGoodsData reads getLiveRoom().getRoomId() with no null check, so the bean must carry a
     * live room before the view is created.
     */
    private TXVideoBean mTxVideoBean;

    private TXGoodsListAdapter txGoodsListAdapter;
    /**
     * Hold the latest parsed response and its goods list; each successful response replaces both.
     */
    private List<TXLiveGoodsBean.LiveRoomGoodsCommonListBean> liveRoomGoodsCommonList;
    private TXLiveGoodsBean txLiveGoodsBean;

    /**
     * With no arguments set, onCreate leaves mTxVideoBean null.
     */
    public GoodsFragment() {
    }
    /**
     * The bean is also kept in the arguments, so a fragment the system recreates through the
     * no-argument constructor gets it back in onCreate.
     */
    public GoodsFragment(TXVideoBean txVideoBean){
        this.mTxVideoBean = txVideoBean;
        Bundle args = new Bundle();
        args.putSerializable("txVideoBean", txVideoBean);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the bean back under the same "txVideoBean" key the other constructor uses, so a
        // restored fragment gets the same room.
        if (getArguments() != null) {
            mTxVideoBean = (TXVideoBean) getArguments().getSerializable("txVideoBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tx_live_goods, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // The response callback uses txLiveGoodsRefresh, bound just above, and setAdapterData,
        // which makes an adapter itself if initView has not yet run.
        initGoodsData();
        initView();
        initRefresh();
        return view;
    }


    private void initRefresh() {
        // Load-more fires on its own near the end of the list; with refresh off, page is never
        // reset to 1.
        txLiveGoodsRefresh.setAutoLoadMore(true);
        txLiveGoodsRefresh.setEnableRefresh(false);
        txLiveGoodsRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With no more pages, the load-more state is ended at once without a request.
                if (hasMore) {
                    // Raised before the request so it asks for the next page, e.g. 1 becomes 2;
                    // onError and fail undo this.
                    page++;
                    initGoodsData();
                } else {
                    txLiveGoodsRefresh.finishLoadmore();
                }
            }
        });
    }

    private void initView() {

        // pullBottomView is the footer while pages remain, and pullBottomViewEmpty once hasMore is
        // false; each response picks one.
        pullBottomView = new PullBottomView(context);
        pullBottomViewEmpty = new PullBottomViewEmpty(context);
        txLiveGoodsRefresh.setBottomView(pullBottomView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        txGoodsListAdapter = new TXGoodsListAdapter(getContext());
        txGoodsListAdapter.setOnAttentionClickListener(new TXGoodsListAdapter.AttentionClickListener() {
            @Override
            public void onAttentionClick(final TextView view) {
                // The room's memberId is sent as authorId; with no room, nothing is sent.
                final TXVideoBean.LiveRoomBean liveRoomBean = mTxVideoBean.getLiveRoom();
                if (liveRoomBean !=null){
                    Map<String,String > params = new HashMap<>();
                    params.put("token",application.getToken());
                    params.put("authorId",String.valueOf(liveRoomBean.getMemberId()));

                    OkHttpUtil.postAsyn(context, LXConstanUrl.FOLLOW_AUTHOR, new BeanCallback<String>() {
                        @Override
                        public void response(String data) {
                            // The body is not read: any response flips alreadySub locally, "1" to
                            // "0" and any other value to "1", sets the button text and posts a
                            // LiveStatusChangeBean with the room id and new state.
                            if (liveRoomBean !=null){
                                if("1".equals(liveRoomBean.getAlreadySub())){
                                    liveRoomBean.setAlreadySub("0");
                                    EventBus.getDefault().post(new LiveStatusChangeBean(String.valueOf(liveRoomBean.getRoomId()),true,"0"));
                                    TToast.showShort(context,"取消关注");
                                    view.setText("关注");
                                }else{
                                    liveRoomBean.setAlreadySub("1");
                                    TToast.showShort(context,"关注成功");
                                    view.setText("已关注");
                                    EventBus.getDefault().post(new LiveStatusChangeBean(String.valueOf(liveRoomBean.getRoomId()),true,"1"));
                                }
                            }
                        }
                    },params);
                }
            }
        });
        recyclerView.setAdapter(txGoodsListAdapter);

    }


    /**
     * Hands the room bean and this page's goods to the adapter, creating the adapter first if it
     * is null.
     */
    private void setAdapterData(TXVideoBean txVideoBean, List<TXLiveGoodsBean.LiveRoomGoodsCommonListBean> goodsList) {
        if (txGoodsListAdapter == null) {
            txGoodsListAdapter = new TXGoodsListAdapter(getContext());
            txGoodsListAdapter.setData(txVideoBean, goodsList);
        } else {
            txGoodsListAdapter.setData(txVideoBean, goodsList);
        }
    }

    private void initGoodsData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        // page is the current value, already raised by onLoadMore for later pages.
        params.put("roomId", mTxVideoBean.getLiveRoom().getRoomId());
        params.put("page", String.valueOf(page));

        OkHttpUtil.postAsyn(context, WJConstantUrl.GOODS_COMMON_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {

                // Once the hosting activity is gone or finishing, the response is dropped and no
                // view is touched.
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                if (data != null) {
                    txLiveGoodsBean = JsonUtil.toBean(data, new TypeToken<TXLiveGoodsBean>() {
                    }.getType());
                    // If parsing gives null or no list, hasMore, the footer and the adapter stay
                    // as they were, and only finishLoadmore runs.
                    if (txLiveGoodsBean != null && txLiveGoodsBean.getLiveRoomGoodsCommonList() != null) {
                        liveRoomGoodsCommonList = txLiveGoodsBean.getLiveRoomGoodsCommonList();
                        // For example, false here switches to the empty footer and makes the next
                        // onLoadMore skip the request.
                        hasMore = txLiveGoodsBean.getPageEntity().isHasMore();
                        if (hasMore) {
                            txLiveGoodsRefresh.setBottomView(pullBottomView);
                        } else {
                            txLiveGoodsRefresh.setBottomView(pullBottomViewEmpty);
                        }
                        setAdapterData(mTxVideoBean,liveRoomGoodsCommonList);
                    }
                }
                // Runs for every response that is not dropped, so the loading state ends whether
                // or not parsing worked.
                txLiveGoodsRefresh.finishLoadmore();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Undoes the increment so the next load-more retries the same page: a failed page
                // 3 leaves page at 2, and page never falls below 1. It runs before the activity
                // check, so the count is fixed even while the screen closes.
                if (page > 1) {
                    page--;
                }
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                txLiveGoodsRefresh.finishLoadmore();
            }
            @Override
            public void fail(String errorMsg) {
                super.fail(errorMsg);
                // Same rollback as onError, for failures reported through fail.
                if (page > 1) {
                    page--;
                }
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                txLiveGoodsRefresh.finishLoadmore();
            }
        }, params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets recyclerView and txLiveGoodsRefresh to null through
        // GoodsFragment_ViewBinding.unbind; a second unbind throws IllegalStateException.
        mUnbinder.unbind();
    }
}
