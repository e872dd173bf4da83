/*
 * Shows a shopkeeper's total sales and income, taken from the launching intent, above a paged list
 * of income records fetched from the server. The pull-to-refresh layout drives paging: a refresh
 * resets to page 1 and replaces the list, and a load-more advances the page and appends. Both end
 * in getDada, whose callback updates hasMore, the footer view and the empty placeholder.
 * currentPage and hasMore are shared by the listener, the callback and the failure handler, so a
 * failed load-more rolls the page back for a retry.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.AllSaleMoneyAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.IncomeBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.StringUtil;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

import okhttp3.Call;

public class ShopkeeperAllSaleMoneyActivity extends BaseActivity {

    private PullBottomView pullBottomView;
    private PullBottomViewEmpty pullBottomViewEmpty;

    /**
     * Package-private so the binding class can assign them; unbind sets them back to null.
     */
    TextView strAllSell;
    TextView strAllIncome;
    TwinklingRefreshLayout tRefresh;
    RecyclerView recyclerView;
    View emptyView;
    private AllSaleMoneyAdapter adapter;

    /**
     * 1-based page of the latest request; reset to 1 on refresh, raised on load-more, and lowered
     * again when a load-more fails.
     */
    private int currentPage = 1;
    /**
     * Read from the server's pageEntity.hasMore; when false, load-more ends at once without
     * sending a request.
     */
    private boolean hasMore = true;

    /**
     * Bound to a click on the empty placeholder; onFinishRefresh dismisses the loading dialog once
     * the refresh completes.
     */
    public void onEmptyClick() {
        showLoadingDialog(context);
        tRefresh.startRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("店主总销售额");
        pullBottomView = new PullBottomView(context);
        pullBottomViewEmpty = new PullBottomViewEmpty(context);
        // The views must already be bound here, because both setup methods use recyclerView and
        // tRefresh.
        initRecycleView();
        initTRefresh();

        Intent intent = getIntent();
        String strSell = intent.getStringExtra("strAllSell");
        String strIncome = intent.getStringExtra("strAllIncome");
        // The totals come from extras rather than from the list request, so they stay fixed while
        // pages load.
        strAllSell.setText(String.format("¥%s", StringUtil.mendFixAmount(strSell)));
        strAllIncome.setText(String.format("¥%s", StringUtil.mendFixAmount(strIncome)));
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AllSaleMoneyAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    private void initTRefresh() {
        tRefresh.setAutoLoadMore(true);
        tRefresh.setEnableRefresh(true);
        tRefresh.setHeaderView(new PullHeaderView(context));
        tRefresh.setBottomView(pullBottomView);
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh always starts again from the first page, so the callback replaces rows
                // instead of appending them.
                currentPage = 1;
                getDada();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                dissMissLoadingDialog();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Ends the load-more animation straight away when the server has said no further
                // pages exist.
                if (!hasMore) {
                    tRefresh.finishLoadmore();
                    return;
                }
                currentPage++;
                getDada();
            }
        });
        // Fires onRefresh, so the first page loads as soon as the screen opens.
        tRefresh.startRefresh();
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_all_sale_money);
    }

    private void getDada() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + currentPage);
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_INCOME_LIST, new BeanCallback<String>() {
            @Override public void response(String data) {
                // The response can arrive after the activity is destroyed or after unbind has
                // nulled tRefresh, so the result is dropped in that case.
                if (isAcDestory() || tRefresh == null || adapter == null) return;
                // Only a body with both pageEntity and hasMore is parsed; any other body counts as
                // an empty result.
                if (data != null && data.contains("pageEntity") && data.contains("hasMore")) {
                    hasMore = (Boolean) JsonUtil.toBean(data, "pageEntity", "hasMore", new TypeToken<Boolean>() {
                    }.getType());
                    // Switches to the no-more footer once the last page has arrived.
                    tRefresh.setBottomView(hasMore ? pullBottomView : pullBottomViewEmpty);
                    List<IncomeBean> list = (List<IncomeBean>) JsonUtil.toBean(data, "list", new TypeToken<List<IncomeBean>>() {}.getType());
                    // The empty placeholder depends only on the first page; an empty later page
                    // leaves the existing rows in view.
                    if (currentPage == 1) {
                        if (list == null || list.size() == 0) {
                            showEmpty();
                        } else {
                            hideEmpty();
                        }
                    }
                    if (currentPage == 1) {
                        tRefresh.finishRefreshing();
                        adapter.setData(list);
                    } else {
                        tRefresh.finishLoadmore();
                        adapter.addData(list);
                    }
                    Log.e("ShopList_是否还有下一页", "" + hasMore);
                } else {
                    // showEmpty has no effect past page 1, so on a later page this branch only
                    // ends the load-more animation.
                    showEmpty();
                    if (currentPage == 1) {
                        tRefresh.finishRefreshing();
                    } else {
                        tRefresh.finishLoadmore();
                    }
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                showEmpty();
                finishAfterFailure();
            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                showEmpty();
                finishAfterFailure();
            }
        }, params);
        Log.e("ShopList", LXConstanUrl.POST_VIP_MANAGER + "_____" + currentPage);
    }

    private void showEmpty() {
        // Fades the placeholder in from transparent over 500 ms, only for the first page and only
        // when it is hidden, so repeated calls do not restart the animation.
        if (currentPage == 1 && emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(emptyView, "alpha", 0f, 1f);
            animator.setDuration(500);
            animator.start();
        }
    }

    private void hideEmpty() {
        if (currentPage == 1 && emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Ends whichever animation is running. If page 3 fails to load, currentPage drops back to 2,
     * so the next load-more asks for page 3 again.
     */
    private void finishAfterFailure() {
        if (isAcDestory() || tRefresh == null) return;
        if (currentPage == 1) {
            tRefresh.finishRefreshing();
        } else {
            currentPage--;
            tRefresh.finishLoadmore();
        }
    }
}
