/*
 * Shows the user's share records as a paged list with pull-to-refresh and automatic load-more. A
 * refresh resets currentPage to 1 and a load-more advances it. getDada then posts the page number
 * and token, and its response either replaces the adapter's data (page 1) or appends to it (later
 * pages). The hasMore flag from each response decides whether more pages are requested and which
 * footer view is shown. A failure shows the empty view on page 1 and steps back a failed later
 * page, so the next load-more retries it.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.ShareListAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ShareListBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

import okhttp3.Call;

public class ShareListActivity extends BaseActivity{
    /**
     * These fields are package-private so ShareListActivity_ViewBinding can assign them, and they
     * must be set before onCreate reaches initRecycleView.
     */
    TwinklingRefreshLayout tRefresh;
    RecyclerView recyclerView;
    View emptyView;

    /**
     * Bound to clicks on the empty view: it shows the loading dialog and starts a refresh, and the
     * onFinishRefresh callback dismisses the dialog again.
     */
    public void onEmptyClick() {
        showLoadingDialog(context);
        tRefresh.startRefresh();

    }

    private ShareListAdapter adapter;

    /**
     * currentPage starts at 1, the page the first refresh asks for, and hasMore starts true so a
     * load-more is allowed before any response arrives.
     */
    private int currentPage = 1;
    private boolean hasMore = true;
    /**
     * Both footer views are created once and swapped on tRefresh according to the latest hasMore.
     */
    private PullBottomView pullBottomView;
    private PullBottomViewEmpty pullBottomViewEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("分享记录");
        pullBottomView = new PullBottomView(context);
        pullBottomViewEmpty = new PullBottomViewEmpty(context);
        initRecycleView();
        // initRecycleView runs first so the adapter exists before initTRefresh starts the first
        // request.
        initTRefresh();
    }
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShareListAdapter(context);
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
                // With no more pages, the spinner is closed at once and currentPage stays
                // unchanged, so no request is sent.
                if (!hasMore) {
                    tRefresh.finishLoadmore();
                    return;
                }
                currentPage++;
                getDada();
            }
        });

        // The listener is set before this call, so the first refresh goes through onRefresh and
        // loads page 1.
        tRefresh.startRefresh();
    }
    @Override
    protected void setView() {
        setContentView(R.layout.activity_share_list);
    }

    private void getDada() {
        Map<String, String> params = new HashMap<>();
        params.put("page", currentPage + "");
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_SHARE_LIST, new BeanCallback<String>() {

            @Override
            public void response(String json) {
                // Returns before touching any view when isAcDestory reports true, covering a
                // response that arrives after the screen is gone.
                if (isAcDestory()) {
                    return;
                }
                hasMore = JsonUtil.toBean(json, "pageEntity", "hasMore", new TypeToken<Boolean>() {
                }.getType());
                if (hasMore) {
                    tRefresh.setBottomView(pullBottomView);
                } else {
                    tRefresh.setBottomView(pullBottomViewEmpty);
                }
                List<ShareListBean> dataList = JsonUtil.toBean(json, "list", new TypeToken<List<ShareListBean>>() {
                }.getType());
                // Only the first page decides emptiness, so an empty page 3 leaves the list and
                // the empty view as they were.
                if (currentPage == 1) {
                    if (dataList == null || dataList.size() == 0) {
                        showEmpty();
                    } else {
                        hideEmpty();
                    }
                }
                // Page 1 replaces the adapter's data, so a refresh discards earlier pages, while
                // later pages are appended. The matching finish call closes whichever spinner
                // started the request.
                if (currentPage == 1) {
                    tRefresh.finishRefreshing();
                    adapter.setData(dataList);
                } else {
                    tRefresh.finishLoadmore();
                    adapter.addData(dataList);
                }
                Log.e("ShareList_是否还有下一页", hasMore+"");

            }
            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                // showEmpty runs before finishFailedRequest so it still sees the failed page
                // number. After a failed page 3 it does nothing, and only then does currentPage
                // step back to 2.
                showEmpty();
                finishFailedRequest();
            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                showEmpty();
                finishFailedRequest();
            }
        }, params);
        Log.e("VIP_MAP", LXConstanUrl.POST_VIP_MANAGER+"_____"+ currentPage);
    }

    /**
     * Closes the spinner after a failed request and steps back a failed load-more page.
     */
    private void finishFailedRequest() {
        // Example: a failed load of page 3 sets currentPage back to 2, so the next load-more
        // requests page 3 again.
        if (currentPage == 1) {
            tRefresh.finishRefreshing();
        } else {
            tRefresh.finishLoadmore();
            currentPage--;
        }
    }

    private void showEmpty() {
        // The fade runs only from GONE, so repeated empty results on page 1 do not restart it.
        // Alpha goes from 0 to 1 over 500 ms.
        if (currentPage == 1) {
            if (emptyView != null) {
                if (emptyView.getVisibility() == View.GONE) {
                    emptyView.setVisibility(View.VISIBLE);
                    ObjectAnimator trs = ObjectAnimator.ofFloat(emptyView, "alpha", 0f, 1f);
                    trs.setDuration(500);
                    trs.start();
                }
            }
        }
    }

    private void hideEmpty() {
        // Hiding is likewise limited to page 1, so appended pages never change the empty view.
        if (currentPage == 1) {
            if (emptyView != null) {
                if (emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }
    }

}
