/*
 * Lists the member's withdrawal requests page by page in an XRecyclerView. onResume and
 * pull-to-refresh set page to 1, load-more raises it, and each path then calls loadData, which
 * posts the token and page to URL_CASH_LIST. A page-1 reply replaces the adapter's rows with
 * "cashList"; a later page is appended to them. "pageEntity" decides whether load-more stays
 * enabled, and the empty layout shows when the merged list has no rows. Every callback first
 * checks unbinder, which onDestroyView clears, so a reply that arrives after the view is gone
 * changes nothing.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.DepositWithDrawAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.PageEntity;
import net.selrozo.b2b2c.android.bean.WithDrawDeposit;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * 提现记录: the member's withdrawal requests, ten a page (a tap opens one); the button asks for a
 * new withdrawal.
 */
public class MineWithDrawDepositFragment extends BaseFragment {

    /**
     * Endpoint whose reply carries the keys "cashList" and "pageEntity" read in loadData.
     */
    public static final String URL_CASH_LIST = ConstantUrl.URL_API + "/member/predeposit/cash/list";

    XRecyclerView mine_pre_recycler;
    RelativeLayout layoutEmpty;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnApplyDeposit;

    private Unbinder unbinder;
    private DepositWithDrawAdapter adapter;
    /**
     * 1-based page sent with the next request: reset on refresh and resume, raised on load-more,
     * and lowered again when a request fails while it is above 1.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_with_draw_deposit, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmptyTitle.setText("暂无提现记录");
        tvEmptyBody.setText("");
        btnApplyDeposit.setText("申请提现");
        adapter = new DepositWithDrawAdapter(context);
        mine_pre_recycler.setLayoutManager(new LinearLayoutManager(context));
        mine_pre_recycler.setAdapter(adapter);
        mine_pre_recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadData();
    }

    public void onViewClicked() {
        startActivity(new Intent(context, RequestWithdrawal.class));
    }

    private void loadData() {
        // The page is copied now so the reply is merged by the page it answers, even if page
        // changes before the reply arrives.
        final int requestPage = page;
        OkHttpUtil.postAsyn(context, URL_CASH_LIST, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                // unbinder is null once onDestroyView has run, so the reply is dropped instead of
                // touching unbound views.
                if (unbinder == null) {
                    return;
                }
                List<WithDrawDeposit> list = JsonUtil.toBean(datas, "cashList", new TypeToken<ArrayList<WithDrawDeposit>>() {
                }.getType());
                PageEntity pageEntity = JsonUtil.toBean(datas, "pageEntity", new TypeToken<PageEntity>() {
                }.getType());
                // Page 1 starts a fresh list, dropping rows from before a refresh; later pages
                // append to the adapter's rows, so a 10-row page 2 on top of 10 shown rows gives
                // 20.
                List<WithDrawDeposit> all = requestPage == 1 ? new ArrayList<WithDrawDeposit>() : adapter.getDatas();
                if (list != null) {
                    all.addAll(list);
                }
                adapter.setDatas(all);
                // Both spinners are stopped because either gesture, refresh or load-more, may have
                // started this request.
                mine_pre_recycler.refreshComplete();
                mine_pre_recycler.loadMoreComplete();
                // A missing pageEntity counts as no more pages, which stops further load-more
                // calls.
                mine_pre_recycler.setNoMore(pageEntity == null || !pageEntity.isHasMore());
                layoutEmpty.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(String message) {
                super.fail(message);
                // Routing failures through error makes both failure paths undo the page step and
                // stop the spinners the same way.
                error(null, null, 0);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                if (unbinder == null) {
                    return;
                }
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again: a failed page 3 leaves page at 2, and the next load-more asks for 3.
                if (page > 1) {
                    page--;
                }
                mine_pre_recycler.refreshComplete();
                mine_pre_recycler.loadMoreComplete();
            }
        }, new OkHttpUtil.Param("token", application.getToken()), new OkHttpUtil.Param("page", String.valueOf(page)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
