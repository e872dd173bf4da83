/*
 * Lists the VIPs the user has invited, one page at a time, in a pull-to-refresh list, with totals
 * shown above it. A pull down or a tap on the empty view loads page 1 and replaces the list;
 * reaching the end loads the next page and appends it while hasMore is true. Each reply also
 * updates the invite count, the number still needed, the sales amount and which footer is shown.
 * currentPage and hasMore are shared between the refresh callbacks and the request callbacks, and
 * a failed page is rolled back so it can be fetched again.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.adapter.VipInviteVipAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.VipInviteVipItemBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.StringUtil;
import net.selrozo.b2b2c.android.widget.CustomPullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

import okhttp3.Call;

public class VipInviteVipListActivity extends BaseActivity {

    TextView number;
    TextView sale;
    TextView inviteNumber;
    TwinklingRefreshLayout tRefresh;
    RecyclerView recyclerView;
    View line;
    View emptyView;
    /**
     * Page being fetched; 1 means a refresh that replaces the list, any higher value a load-more
     * that appends.
     */
    private int currentPage = 1;
    private PullBottomView pullBottomView;
    private PullBottomViewEmpty pullBottomViewEmpty;
    private CustomPullBottomView customPullBottomView;
    private VipInviteVipAdapter adapter;
    /**
     * Updated only by replies that carry pageEntity.hasMore; otherwise it keeps its last value.
     */
    private boolean hasMore = true;
    private int totalVip = -1;

    /**
     * startRefresh drives the layout into its onRefresh callback, which resets to page 1 and
     * requests again.
     */
    public void onEmptyClick() {
        showLoadingDialog(context);
        tRefresh.startRefresh();
    }

    public void onGoVip() {
        Intent intent = new Intent(context, MainFragmentManager.class);
        // Opens the main screen on its tab at index 2.
        intent.putExtra("index", 2);
        context.startActivity(intent);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_vip_invate_vip);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("VIP管理");
        setBtnMoreVisible(false);
        pullBottomView = new PullBottomView(context);
        pullBottomViewEmpty = new PullBottomViewEmpty(context);
        initTRefresh();
        initRecycleView();
        loadMyInfo();
    }

    private void loadMyInfo() {

    }

    /**
     * 初始化
     */
    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new VipInviteVipAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    private void initTRefresh() {
        SizeUtils.dp2px(10f);
        tRefresh.setAutoLoadMore(true);
        tRefresh.setEnableRefresh(true);
        tRefresh.setHeaderView(new PullHeaderView(context));
        // Of the two bottom views set here, the second is in effect until the first reply swaps in
        // pullBottomView or pullBottomViewEmpty according to hasMore.
        tRefresh.setBottomView(pullBottomView);
        customPullBottomView = new CustomPullBottomView(context);
        tRefresh.setBottomView(customPullBottomView);
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDownReleasing(refreshLayout, fraction);
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                currentPage = 1;
                getDada();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // With no more pages the footer is just closed; otherwise the page number is
                // advanced before the request, and finishOnError rolls it back if the request
                // fails.
                if (!hasMore) {
                    tRefresh.finishLoadmore();
                } else {
                    currentPage++;
                    getDada();
                }

            }
        });
        tRefresh.startRefresh();
    }

    private void getDada() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + currentPage);
        map.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_URL_INVITE_LIST
                , new BeanCallback<String>() {

                    @Override
                    public void response(String s) {
                        // Replies that arrive after the activity is destroyed are dropped so no
                        // views are touched.
                        if (isAcDestory()) {
                            return;
                        }

                        // Fields are found by substring search on the raw JSON before parsing.
                        if (s.contains("pageEntity")) {
                            if (s.contains("hasMore")) {
                                hasMore = JsonUtil.toBean(s, "pageEntity", "hasMore", new TypeToken<Boolean>() {
                                }.getType());

                            }

                        }
                        Integer inviteCount = null;
                        if (s.contains("inviteCount")) {//数量
                            inviteCount = JsonUtil.toInteger(s, "inviteCount");
                            number.setText(String.valueOf(inviteCount.intValue()));
                        }

                        // The remaining count is inviteTotalCount minus inviteCount, e.g. 10 and 3
                        // give 7 shown in red; it is only set when inviteCount came in the same
                        // reply.
                        if(s.contains("inviteTotalCount")){
                            Integer inviteTotalCount = JsonUtil.toInteger(s,"inviteTotalCount");
                            if (inviteCount != null) {
                                int ii =  inviteTotalCount - inviteCount;
                                inviteNumber.setText(Html.fromHtml("还差<font color='#F34B48'>"+ ii +"</font>人成为店主后开始获得相应的收益"));
                            }
                        }

                        if(s.contains("inviteSales")){
                            BigDecimal saleBigD = JsonUtil.toBean(s, "inviteSales", new TypeToken<BigDecimal>() {
                            }.getType());
                            if(saleBigD != null){
                                String inviteSales = saleBigD.toString();
                                sale.setText(StringUtil.mendFixAmount(String.valueOf(inviteSales)));
                            }
                        }

                        adapter.setIsMaster(false);

                        if (hasMore) {

                            tRefresh.setBottomView(pullBottomView);
                        } else {

                            tRefresh.setBottomView(pullBottomViewEmpty);
                        }
                        adapter.setHasData(hasMore);
                        List<VipInviteVipItemBean> list = JsonUtil.toBean(s, "list", new TypeToken<List<VipInviteVipItemBean>>() {
                        }.getType());
                        // The empty state is decided only from the first page; a later empty page
                        // leaves the list and the empty view as they are.
                        if (currentPage == 1) {
                            if (list == null || list.size() == 0) {
                                showEmpty();
                            } else {
                                hideEmpty();
                            }
                        }

                        // Page 1 replaces the adapter's data and closes the refresh header; later
                        // pages append and close the load-more footer.
                        if (currentPage == 1) {
                            tRefresh.finishRefreshing();
                            adapter.setData(list);
                        } else {
                            tRefresh.finishLoadmore();
                            adapter.addData(list);
                        }
                    }

                    @Override
                    public void error(Call call, Exception e, int requestId) {
                        super.error(call, e, requestId);

                        // This order matters: showEmpty still sees the page that failed, so a
                        // failed page 2 leaves the empty view hidden; the reverse order would
                        // first drop currentPage to 1 and then cover an already loaded list.
                        showEmpty();
                        finishOnError();

                    }

                    @Override
                    public void fail(String errorMessage) {
                        super.fail(errorMessage);

                        showEmpty();
                        finishOnError();

                    }
                }, map);

    }

    /**
     * Fades the empty view in over 500 ms only on page 1 and only when it is GONE, so repeated
     * calls do not restart the animation.
     */
    private void showEmpty() {

        if (currentPage == 1) {
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {

                emptyView.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(emptyView, "alpha", 0, 1).setDuration(500).start();
            }
        }
    }

    /**
     * A failed page 3 sets currentPage back to 2, so the next load-more asks for page 3 again; a
     * failed refresh keeps page 1.
     */
    private void finishOnError() {
        if (currentPage == 1) {
            tRefresh.finishRefreshing();
        } else {
            tRefresh.finishLoadmore();
            currentPage--;
        }
    }

    /**
     * Hides the empty view only while page 1 is current.
     */
    private void hideEmpty() {
        if (currentPage == 1) {
            if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {

                emptyView.setVisibility(View.GONE);
            }
        }

    }

}
