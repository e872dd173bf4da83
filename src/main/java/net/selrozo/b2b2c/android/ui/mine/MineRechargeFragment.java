/*
 * Lists the member's recharge orders in a paged, pull-to-refresh list and opens an order's detail
 * when a row is tapped. onCreateView binds the views, builds the adapter and listeners, and starts
 * the first load. Refresh resets page to 1 and load-more increments it before loadData posts that
 * page. Replies replace the rows on page 1 and append them on later pages. A failure steps page
 * back so the next load-more asks for the same page again. Both callbacks return early once
 * onDestroyView has nulled unbinder.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.mine.bean.RechargeOrderBean;
import net.selrozo.b2b2c.android.bean.PageEntity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;
import net.selrozo.b2b2c.newcnr.recharge.RechargeOrderDetail;

/**
 * 充值记录: the member's recharge orders, ten a page; a tap opens the order.
 */
public class MineRechargeFragment extends BaseFragment {

    public static final String URL_RECHARGE_ORDERS_LIST = ConstantUrl.URL_API + "/member/recharge/orders/list";

    XRecyclerView mine_pre_recycler;
    RelativeLayout layoutEmpty;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;

    private Unbinder unbinder;
    private RRecyclerAdapter<RechargeOrderBean> adapter;
    /**
     * Page of the latest request; it is 1 for the first load from onCreateView and is rolled back
     * by error() when a later page fails.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_recharge, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmptyTitle.setText("暂无充值记录");
        tvEmptyBody.setText("");
        adapter = new RRecyclerAdapter<RechargeOrderBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, RechargeOrderBean item, int position) {
                // The first line holds the order number and the amount formatted by
                // ShopHelper.getPriceString; the second holds the creation time and the state
                // name.
                holder.setText(android.R.id.text1, item.getOrdersSn() + "  " + ShopHelper.getPriceString(item.getOrdersAmount()));
                holder.setText(android.R.id.text2, item.getCreateTime() + "  " + item.getOrdersStateName());
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                Intent intent = new Intent(context, RechargeOrderDetail.class);
                // The tapped position indexes the adapter's data list, and that order's id goes to
                // the detail screen as the "KET_TAG" extra.
                intent.putExtra("KET_TAG", adapter.getDatas().get(itemPosition).getOrdersId());
                startActivity(intent);
            }
        });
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
                // page is advanced before the request is sent; error() undoes the step if the
                // request does not succeed.
                page++;
                loadData();
            }
        });
        loadData();
        return view;
    }

    private void loadData() {
        OkHttpUtil.postAsyn(context, URL_RECHARGE_ORDERS_LIST, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                // A reply arriving after onDestroyView finds unbinder null and is dropped.
                if (unbinder == null) {
                    return;
                }
                List<RechargeOrderBean> list = JsonUtil.toBean(datas, "rechargeOrdersList", new TypeToken<ArrayList<RechargeOrderBean>>() {
                }.getType());
                PageEntity pageEntity = JsonUtil.toBean(datas, "pageEntity", new TypeToken<PageEntity>() {
                }.getType());
                // Page 1 starts a new list; later pages add to the list the adapter currently
                // returns.
                List<RechargeOrderBean> all = page == 1 ? new ArrayList<RechargeOrderBean>() : adapter.getDatas();
                if (list != null) {
                    all.addAll(list);
                }
                adapter.setDatas(all);
                mine_pre_recycler.refreshComplete();
                mine_pre_recycler.loadMoreComplete();
                // A missing pageEntity is treated as the last page, which turns off load-more.
                mine_pre_recycler.setNoMore(pageEntity == null || !pageEntity.isHasMore());
                // The empty layout depends on all rows gathered so far, not just this page.
                layoutEmpty.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(String message) {
                super.fail(message);
                // fail is routed into error so both paths share the page rollback and the
                // indicator reset; error does not use the null arguments.
                error(null, null, 0);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                if (unbinder == null) {
                    return;
                }
                // For example, if load-more moved page from 2 to 3 and the request fails, page
                // returns to 2 and the next load-more asks for 3 again. Page 1 is never
                // decremented.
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
            // Nulling the field after unbinding marks the view as gone for the callback checks.
            unbinder.unbind();
            unbinder = null;
        }
    }
}
