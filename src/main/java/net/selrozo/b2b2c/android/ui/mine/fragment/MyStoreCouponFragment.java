/*
 * Shows the user's store coupons as a paged list from RED_PACKAGE_LIST, with pull-to-refresh and
 * automatic load-more. currentPage, hasMore and isSet are shared between refresh, the load-more
 * listener and the response handlers, and they decide whether a page replaces the list or is
 * appended to it. A "已失效优惠券" header row is inserted once, before the first coupon whose state is
 * not "unused". A blacklist of activity ids is fetched alongside the first page. On item click,
 * that list decides whether the user goes to the main screen or to a goods search filtered by the
 * coupon's activity id.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
import net.selrozo.b2b2c.android.ui.mine.adapter.MyStoreCouponAdapter;
import net.selrozo.b2b2c.android.ui.mine.bean.CouponBean;
import net.selrozo.b2b2c.android.ui.tag.bean.PageEntity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.android.widget.PullHeaderView;
import net.selrozo.b2b2c.newcnr.bean.BlackCouponListBean;
import net.selrozo.b2b2c.newcnr.widget.MyLinearLayoutManager;

import okhttp3.Call;

/**
 * 我的店铺券
 */

public class MyStoreCouponFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.t_refresh)
    TwinklingRefreshLayout tRefresh;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Starts at 1. Load-more increments it, refresh resets it, and a failed later page decrements
     * it back.
     */
    private int currentPage = 1;
    private MyStoreCouponAdapter adapter;
    /**
     * Copied from the server's pageEntity. While false, load-more stops the indicator without
     * making a request.
     */
    private boolean hasMore;
    private PullBottomView pullBottomView;
    /**
     * True once the expired-section header has been inserted since the last refresh. It keeps the
     * list to one header across all pages.
     */
    private boolean isSet;
    private PullBottomViewEmpty pullBottomViewEmpty;
    /**
     * Null until the blacklist request succeeds. A click before then takes the null branch in
     * navigateToProductList.
     */
    private List<BlackCouponListBean> blackList;//黑名单


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_store_vouchers, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //RecyclerView 设置布局
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        tvEmpty.setText("暂无相关优惠券");

        //适配器处理
        adapter = new MyStoreCouponAdapter(context);
        // A missing or non-numeric activity id stops here. The catch also swallows any exception
        // thrown while navigating, so such a click does nothing.
        adapter.setOnItemClickListener(new MyStoreCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CouponBean item) {
                if (item == null) {
                    return;
                }
                //解析数据
                String id = item.getActivityId();
                if (TextUtils.isEmpty(id)) {
                    TToast.showShort(context, "ID异常");
                    return;
                }
                int couponActivityId=0;
                try {
                    couponActivityId = Integer.parseInt(id);
                    //点击立即使用
                    navigateToProductList(couponActivityId);
                }catch (Exception e){

                }

            }
        });
        mRecyclerView.setAdapter(adapter);

        pullBottomView = new PullBottomView(context);
        pullBottomViewEmpty = new PullBottomViewEmpty(context);

        //下拉刷新处理
        tRefresh.setAutoLoadMore(true);
        tRefresh.setEnableRefresh(true);
        tRefresh.setHeaderView(new PullHeaderView(context));
        // The bottom view is swapped between these two after each page, depending on hasMore.
        tRefresh.setBottomView(pullBottomView);
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refresh();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (!hasMore) {
                    tRefresh.finishLoadmore();
                    return;
                }
                currentPage++;
                getData();
            }
        });
        //加载数据
        showLoadingDialog(context);
        //加载黑名单接口
        getBlackList();
        // Both requests are asynchronous, and neither waits for the other.
        refresh();

    }

    //拉黑名单
    private void getBlackList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        // Only the success handler is overridden. It touches no views, so it has no page-state
        // check. Until it succeeds, blackList keeps its previous value.
        OkHttpUtil.postAsyn(context, LXConstanUrl.URL_API + "/coupon/activity/black", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<BlackCouponListBean> beanList = JsonUtil.toBean(data,
                        "couponBlackList", new TypeToken<List<BlackCouponListBean>>() {
                        }.getType());
                blackList = beanList;
            }
        }, params);
    }

    /**
     * Goes to the main screen, after sending a broadcast with action "1", when no blacklist has
     * arrived or the id matches a blacklisted activity id. Otherwise it opens the goods search
     * with the id as an extra. The match compares strings, so an entry "12" matches id 12, while
     * "012" does not, because parsing has already normalised the clicked id.
     */
    private void navigateToProductList(int couponActivityId) {
        try {
            if (blackList == null) {
            Intent intent = new Intent(context, MainFragmentManager.class);
            getActivity().sendBroadcast(new Intent("1"));
            getActivity().startActivity(intent);
            return;

            } else {
                for (BlackCouponListBean bean : blackList) {
                    if (bean != null) {
                        if (bean.getActivityId() != null) {
                            if (bean.getActivityId().equals(String.valueOf(couponActivityId))) {
                                Intent intent = new Intent(context, MainFragmentManager.class);
                                getActivity().sendBroadcast(new Intent("1"));
                                getActivity().startActivity(intent);
                                return;

                            }
                        }
                    }
                }
            }

        }catch (Exception e){
        }
        // The search screen is also reached when the blacklist loop throws, because the catch
        // falls through to here.
        Intent intent = new Intent(context, SearchGoodsShowActivity.class);
        //优惠券跳转
        intent.putExtra("couponActivityId",couponActivityId);
        startActivity(intent);
    }


    /**
     * Clearing isSet lets page 1 insert the expired header again.
     */
    public void refresh() {
        isSet = false;
        currentPage = 1;
        getData();
    }


    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("page", "" + currentPage);
        OkHttpUtil.postAsyn(context, LXConstanUrl.RED_PACKAGE_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                //判断页面状态，防止crash
                if (getActivity() == null || getActivity().isFinishing()
                        ) {
                    return;
                }

                // currentPage tells which indicator to stop: 1 for pull-to-refresh, anything
                // higher for load-more.
                if (currentPage == 1) {
                    tRefresh.finishRefreshing();
                } else {
                    tRefresh.finishLoadmore();
                }
                dissMissLoadingDialog();
                // An empty body stops the indicators but leaves the adapter, hasMore and the empty
                // view as they were.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                List<CouponBean> beanList = JsonUtil.toBean(data,
                        "couponList", new TypeToken<List<CouponBean>>() {
                        }.getType());
                PageEntity pageEntity = JsonUtil.toBean(data,
                        "pageEntity", new TypeToken<PageEntity>() {
                        }.getType());
                //底部刷新布局
                showEmpty(beanList);
                if (pageEntity != null) {
                    hasMore = pageEntity.isHasMore();
                    if (hasMore) {
                        tRefresh.setBottomView(pullBottomView);
                    } else {
                        tRefresh.setBottomView(pullBottomViewEmpty);
                    }
                }
                // A null or empty list leaves the adapter unchanged, except that page 1 clears it.
                if (beanList != null && beanList.size() > 0) {
                    //表明请求成功,否则不添加数据
                    int tag = -1;

                    // Example: a page holding [unused, unused, expired, used] gives tag 2, and the
                    // header goes in at index 2, before the expired coupon. If every coupon is
                    // unused, tag stays -1 and the check runs again on the next page.
                    if (!isSet) {//查找第一张非未使用的券
                        for (int i = 0; i < beanList.size(); i++) {
                            CouponBean bean = beanList.get(i);
                            if (!("unused".equals(bean.getCouponCurrentStateSign()))) {
                                tag = i;
                                break;
                            }
                        }
                    }

                    if (tag != -1) {//代表已经开始处理disable状态
                        if (!isSet) {
                            isSet = true;
                            // The header row is a CouponBean that carries only the empty text.
                            CouponBean bean = new CouponBean();
                            bean.setEmpty("已失效优惠券");
                            beanList.add(tag, bean);

                        }
                    }
                    if (currentPage == 1) {
                        adapter.setData(beanList);
                    } else {
                        adapter.addData(beanList);
                    }
                } else if (currentPage == 1) {
                    adapter.setData(new ArrayList<CouponBean>());
                }

            }

            @Override
            public void fail(String errorMsg) {
                super.fail(errorMsg);
                //判断页面状态，防止crash
                if (getActivity() == null || getActivity().isFinishing()
                        ) {
                    return;
                }
                dissMissLoadingDialog();
                showEmpty(null);
                finishIndicator();

            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                //判断页面状态，防止crash
                if (getActivity() == null || getActivity().isFinishing()
                        ) {
                    return;
                }
                showEmpty(null);
                dissMissLoadingDialog();
                finishIndicator();

            }
        }, params);
    }

    /**
     * Rolling currentPage back after a failed load-more means the next load-more asks for the same
     * page again. For example, a failure on page 3 leaves currentPage at 2.
     */
    private void finishIndicator() {
        if (currentPage == 1) {
            tRefresh.finishRefreshing();
        } else {
            tRefresh.finishLoadmore();
            currentPage--;
        }
    }

    /**
     * On page 1 the empty view shows for a null or empty list and hides otherwise. On later pages
     * it always hides. The fail and error handlers call this before finishIndicator, so a failed
     * page 1 shows the empty view.
     */
    private void showEmpty(List<CouponBean> beanList) {
        if (currentPage == 1) {
            if (beanList == null || beanList.size() == 0) {
                if (emptyView.getVisibility() == View.GONE) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                if (emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
