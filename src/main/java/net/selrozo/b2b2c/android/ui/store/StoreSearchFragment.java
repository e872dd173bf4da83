/*
 * Lists a store's goods for a label and keyword, one page at a time, in a sort order picked from
 * three headers. The arguments are read once in onCreateView, and each load sends them with the
 * current sort and page. A response either replaces the list (page 1) or appends to it. Changing
 * the sort reloads from page 1, while toggling the layout swaps the grid and list managers over
 * the same adapter and data. Pull-to-refresh is off, so after the first load only load-more and
 * sort clicks fetch.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.MyStoreInfoAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.NewGoodsBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 店铺商品搜索结果：按综合、销量、价格排序，可切换列表与宫格。参数 storeId、labelId（店铺分类）、keyword。
 */
public class StoreSearchFragment extends BaseFragment {

    ImageView btnListType;
    XRecyclerView rvGoods;
    RelativeLayout layoutEmpty;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    TextView tvSort;
    RadioButton tvSale;
    TextView tvPrice;
    ImageView ivPriceUp;
    ImageView ivPriceDown;

    private Unbinder unbinder;
    private String storeId;
    private String labelId;
    private String keyword;
    /**
     * 排序：空为综合，sale 销量，price_asc / price_desc 价格
     */
    private String sort = "";
    private int page = 1;
    private boolean grid = true;
    private final List<NewGoodsBean.GoodsItemBean> goods = new ArrayList<>();
    private MyStoreInfoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no arguments, every filter becomes an empty string.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        storeId = args.getString("storeId", "");
        labelId = args.getString("labelId", "");
        keyword = args.getString("keyword", "");
        tvSort.setText("综合");
        tvSale.setText("销量");
        tvPrice.setText("价格");
        tvEmptyTitle.setText("没有找到相关商品");
        tvEmptyBody.setText("");
        btnChoose.setVisibility(View.GONE);
        showEmpty(false);
        adapter = new MyStoreInfoAdapter(context, application.getMVip() > 0, application.getToken());
        // MyStoreInfoAdapter lays its cards out in two columns: the list starts as that grid
        btnListType.setSelected(grid);
        rvGoods.setLayoutManager(new GridLayoutManager(context, 2));
        // Pull-down refresh is disabled; page 1 is requested directly below and again on each sort
        // change.
        rvGoods.setPullRefreshEnabled(false);
        rvGoods.setAdapter(adapter);
        rvGoods.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                // page holds the last page that loaded. So after a failed load-more the next
                // attempt asks for the same page: with page 2, a failing load(3) leaves page at 2
                // and the next scroll asks for 3 again.
                load(page + 1);
            }
        });
        load(1);
        return view;
    }

    private void load(final int pageNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        // Null filters are sent as empty strings.
        params.put("storeId", storeId == null ? "" : storeId);
        params.put("labelId", labelId == null ? "" : labelId);
        params.put("keyword", keyword == null ? "" : keyword);
        params.put("sort", sort);
        params.put("page", pageNo + "");
        OkHttpUtil.getAsyn(context, LXConstanUrl.GET_SEARCH_GOODS_NEW, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // ButterKnife's unbind clears the bound views, so a response arriving after
                // onDestroyView is dropped here.
                if (rvGoods == null) {
                    return;
                }
                List<NewGoodsBean.GoodsItemBean> list = JsonUtil.toBean(data, "goodsCommonList",
                        new TypeToken<ArrayList<NewGoodsBean.GoodsItemBean>>() {
                        }.getType());
                // Page 1 replaces the list; any other page appends to it.
                if (pageNo == 1) {
                    goods.clear();
                }
                if (list != null) {
                    goods.addAll(list);
                }
                page = pageNo;
                adapter.setData(goods);
                rvGoods.loadMoreComplete();
                // hasMore is compared as the text "true"; any other value, or a missing one, ends
                // load-more.
                rvGoods.setNoMore(!"true".equals(JsonUtil.toString(data, "pageEntity", "hasMore")));
                // The empty hint follows the whole accumulated list, not just the last page.
                showEmpty(goods.isEmpty());
            }
        }, params);
    }

    /**
     * 切换列表与宫格
     */
    public void OnClick(View v) {
        // Each toggle installs a new layout manager, two columns when grid is true and one column
        // otherwise; the adapter and data stay as they are.
        grid = !grid;
        btnListType.setSelected(grid);
        rvGoods.setLayoutManager(grid ? new GridLayoutManager(context, 2) : new LinearLayoutManager(context));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSort:
                sort = "";
                break;
            case R.id.tvSale:
                sort = "sale";
                break;
            case R.id.rlPrice:
                // Price alternates between ascending and descending, and from any other sort it
                // starts ascending: "" becomes price_asc, then price_desc, then price_asc again.
                sort = "price_asc".equals(sort) ? "price_desc" : "price_asc";
                break;
            default:
                // Other views neither change the sort nor reload.
                return;
        }
        // Exactly one header shows as selected, the one matching sort.
        tvSort.setSelected(sort.isEmpty());
        tvSale.setChecked("sale".equals(sort));
        ivPriceUp.setSelected("price_asc".equals(sort));
        ivPriceDown.setSelected("price_desc".equals(sort));
        load(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The empty hint (logo, title, body) shows only when there is nothing to list.
     */
    private void showEmpty(boolean empty) {
        int visibility = empty ? View.VISIBLE : View.GONE;
        layoutEmpty.setVisibility(visibility);
        imgEmptyLogo.setVisibility(visibility);
        tvEmptyTitle.setVisibility(visibility);
        tvEmptyBody.setVisibility(visibility);
    }
}
