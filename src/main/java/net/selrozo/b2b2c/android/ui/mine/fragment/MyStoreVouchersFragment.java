/*
 * Shows the signed-in user's store vouchers as a paged list with pull-to-refresh and automatic
 * load-more, and opens a store's page when a voucher is tapped. refresh() resets to page 1, and
 * load-more increments currentPage before calling getData(), which posts the token and page
 * number. The response callback reads currentPage to choose between finishing the refresh or the
 * load-more, between replacing or appending adapter data, and whether to show the empty view.
 * hasMore comes from each response's page entity; it gates further load-more and picks the footer
 * view. isSet makes sure only one divider row for no-longer-valid vouchers is inserted per refresh
 * cycle.
 */
package net.selrozo.b2b2c.android.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.mine.adapter.MyStoreVouchersAdapter;
import net.selrozo.b2b2c.android.ui.mine.bean.StoreVouchersBean;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.ui.tag.bean.PageEntity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.android.widget.PullHeaderView;
import net.selrozo.b2b2c.newcnr.widget.MyLinearLayoutManager;

import okhttp3.Call;

/**
 * 店铺代金券
 */
public class MyStoreVouchersFragment extends BaseFragment {
    RecyclerView mRecyclerView;
    TwinklingRefreshLayout tRefresh;
    View emptyView;
    TextView tvEmpty;
    private PullBottomView pullBottomView;
    private PullBottomViewEmpty pullBottomViewEmpty;
    /**
     * Starts false, so a load-more attempted before the first successful response finishes
     * immediately without sending a request.
     */
    private boolean hasMore;//是否有更多
    /**
     * Shared by the request and its callbacks; a failed load-more steps it back so the same page
     * is retried next time.
     */
    private int currentPage = 1;
    private MyStoreVouchersAdapter adapter;
    private boolean isShowLoading;
    /**
     * True once the divider row has been inserted in the current refresh cycle; refresh() clears
     * it.
     */
    private boolean isSet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_vouchers, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        tvEmpty.setText("暂无相关店铺券");

        adapter = new MyStoreVouchersAdapter(context);
        adapter.setOnItemClickListener(new MyStoreVouchersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StoreVouchersBean.VoucherListBean voucherListBean) {
                // Rows without a store, including the inserted divider row, are ignored on tap.
                if (voucherListBean == null || voucherListBean.getStore() == null){
                    return;
                }
                String storeId = voucherListBean.getStore().getStoreId();
                // A store id that is null or not an integer makes parseInt throw; the exception is
                // swallowed, so the tap simply does nothing.
                try {
                    int storeIdInt = Integer.parseInt(storeId);
                    //跳转店铺首页
                    navigateToStore(storeIdInt);
                }catch (Exception e){}
            }
        });
        mRecyclerView.setAdapter(adapter);

        pullBottomView = new PullBottomView(context);
        pullBottomViewEmpty = new PullBottomViewEmpty(context);
        tRefresh.setAutoLoadMore(true);//上拉加载
        tRefresh.setEnableRefresh(true);//下拉刷新
        tRefresh.setHeaderView(new PullHeaderView(context));
        tRefresh.setBottomView(pullBottomView);
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With no further pages the load-more spinner is closed at once and currentPage
                // stays unchanged.
                if (!hasMore) {
                    tRefresh.finishLoadmore();
                    return;
                }
                currentPage++;
                getData();
            }
        });
        showLoadingDialog(context);//加载进度条
        // The dialog shown just before is dismissed by getData's callbacks, on success and on
        // failure alike.
        refresh();
    }


    /**
     * 跳转到店铺页面
     *
     * @param storeId 店铺id
     */
    private void navigateToStore(int storeId) {
        Intent intent = new Intent(context, StoreInfoFragmentActivity.class);
        intent.putExtra("storeId", storeId);
        startActivity(intent);
    }

    /**
     * 下拉刷新
     */
    public void refresh() {
        // Clearing isSet lets the divider be inserted again into the fresh page-1 data.
        isSet = false;
        currentPage = 1;
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        map.put("page", currentPage + "");
        OkHttpUtil.postAsyn(context, LXConstanUrl.STORE_VOUCHERS_LIST, new BeanCallback<String>() {
            @Override
            public void response(String bean) {
                // Drops the response if the hosting activity is gone or finishing, since its views
                // may no longer be usable.
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (currentPage == 1) {
                    tRefresh.finishRefreshing();
                } else {
                    tRefresh.finishLoadmore();
                }
                dissMissLoadingDialog();
                // An empty body leaves the list and the empty view untouched; the spinner and
                // dialog have already been closed above.
                if (TextUtils.isEmpty(bean)) return;

                StoreVouchersBean storeVouchersBean = (StoreVouchersBean) JsonUtil.toBean(bean, new TypeToken<StoreVouchersBean>() {
                }.getType());
                if (storeVouchersBean != null) {
                    PageEntity pageEntity = storeVouchersBean.getPageEntity();
                    if (pageEntity != null) {
                        hasMore = pageEntity.isHasMore();
                        // The footer is switched so that pulling up shows whether anything more
                        // can be loaded.
                        if (hasMore) {
                            tRefresh.setBottomView(pullBottomView);
                        } else {
                            tRefresh.setBottomView(pullBottomViewEmpty);
                        }
                    }
                    List<StoreVouchersBean.VoucherListBean> list = storeVouchersBean.getVoucherList();
                    // 显示空布局
                    showEmpty(list);

                    if (list != null && list.size() > 0) {
                        int index = -1;
                        // Scans for the first voucher whose state sign is anything other than
                        // "unused"; the scan only runs until a divider has been placed in this
                        // refresh cycle, so if page 1 holds only unused vouchers, page 2 is
                        // scanned as well.
                        if (!isSet) {
                            for (int i = 0; i < list.size(); i++) {
                                StoreVouchersBean.VoucherListBean vouchersListBean = list.get(i);
                                if (!"unused".equals(vouchersListBean.getVoucherCurrentStateSign())){
                                    index = i;
                                    break;
                                }
                            }
                        }

                        // Inserts a placeholder row carrying only the divider text just before
                        // that voucher, changing the parsed list in place; e.g. states [unused,
                        // unused, other] give index 2 and a four-row list with the divider at
                        // position 2.
                        if (index != -1 && !isSet){
                            isSet = true;
                            StoreVouchersBean.VoucherListBean vouchersListBean = new StoreVouchersBean.VoucherListBean();
                            vouchersListBean.setEmpty("已失效店铺券");
                            list.add(index,vouchersListBean);
                        }

                        // Page 1 replaces the adapter contents; later pages append to them.
                        if (currentPage == 1) {
                            adapter.setData(list);
                        } else {
                            adapter.addData(list);
                        }
                    } else if (currentPage == 1) {
                        adapter.setData(new ArrayList<StoreVouchersBean.VoucherListBean>());
                    }
                }

            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                if (getActivity() == null || getActivity().isFinishing()) return;
                // On page 1 this shows the empty view; on later pages showEmpty hides it and the
                // rows already loaded stay.
                showEmpty(null);
                dissMissLoadingDialog();
                finishFailedRequest();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                if (getActivity() == null || getActivity().isFinishing()) return;
                showEmpty(null);
                dissMissLoadingDialog();
                finishFailedRequest();
            }
        }, map);
    }

    /**
     * Closes whichever spinner the failed request belonged to; for load-more it also undoes the
     * currentPage++ done in onLoadMore.
     */
    private void finishFailedRequest() {
        if (currentPage == 1) {
            tRefresh.finishRefreshing();
        } else {
            tRefresh.finishLoadmore();
            currentPage--;
        }
    }

    /**
     * 空布局
     */
    private void showEmpty(List list) {
        // Only a page-1 result decides whether the empty view is shown; any later page hides it
        // regardless of its content.
        if (currentPage == 1) {
            if (list == null || list.size() == 0) {
                if (emptyView.getVisibility() == View.GONE) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
        } else if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

}
