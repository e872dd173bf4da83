/*
 * Goods search results screen. The intent's keyword, cat and couponActivityId become a fixed base
 * query. load merges that query with the confirmed filter, the sort code and the page number; its
 * response replaces the goods list for page 1 and appends to it otherwise. Sort buttons and a
 * confirmed filter restart from page 1, while load-more asks for the page after the last one that
 * loaded. Toggling between list and grid builds a new adapter over the same goods list. Opening
 * the screen also refreshes Global.categoryNavVos, which the filter's category dialog lists.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.CategoryNavVo;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.Global;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * 商品搜索结果：按综合、销量、价格排序，筛选（SearchGoodSelectDialog），列表与宫格切换。
 * 启动时可带 "keyword"、"cat"（分类id）、"couponActivityId"（可用某优惠券的商品）。
 */
public class SearchGoodsShowActivity extends BaseActivity {

    TextView etSearchText;
    ImageView btnListType;
    FrameLayout flListType;
    TextView btnSort;
    ImageView ivSort;
    LinearLayout llSort;
    TextView btnSale;
    TextView tvPrice;
    ImageView ivPriceUp;
    ImageView ivPriceDown;
    RelativeLayout rlPrice;
    TextView btnScreen;
    ImageView ivScreen;
    LinearLayout llScreen;
    TextView tvReload;
    RelativeLayout rlNoNetwork;
    XRecyclerView rvGoods;
    ImageView ivFoot;
    ImageView ivTop;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    RelativeLayout rlGoods;
    ImageView titleBarSearch;
    FrameLayout sc_no_data;

    /**
     * Base parameters, taken once from the intent; a missing extra is stored as an empty string,
     * never null.
     */
    private final HashMap<String, String> query = new HashMap<>();
    /**
     * The last confirmed filter selection; it is passed to SearchGoodSelectDialog so the form
     * reopens with it, and it is replaced wholesale on each confirm.
     */
    private final Map<String, String> filter = new HashMap<>();
    /**
     * 排序：0 综合，1 销量，2 价格从低到高，3 价格从高到低
     */
    private int sort;
    /**
     * Last page that loaded successfully; it changes only in the response callback, so after a
     * failed load-more the next attempt asks for the same page again.
     */
    private int page = 1;
    private boolean grid;
    /**
     * One list shared by every adapter that newAdapter builds; item clicks index into it by
     * position.
     */
    private final List<GoodsVo> goods = new ArrayList<>();
    private NewSearchGoodListAdapter adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_search_goods_show);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String key : new String[]{"keyword", "cat", "couponActivityId"}) {
            String value = getIntent().getStringExtra(key);
            query.put(key, value == null ? "" : value);
        }
        etSearchText.setText(query.get("keyword"));
        etSearchText.setHint("搜索商品");
        btnSort.setText("综合");
        btnSort.setSelected(true);
        btnSale.setText("销量");
        tvPrice.setText("价格");
        btnScreen.setText("筛选");
        tvReload.setText("重新加载");
        tvEmptyTitle.setText("没有找到相关商品");
        tvEmptyBody.setText("换个关键词试试");
        btnChoose.setVisibility(View.GONE);
        showEmpty(false);
        rlNoNetwork.setVisibility(View.GONE);
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(1);
            }
        });
        adapter = newAdapter();
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh is off, so first pages come from onCreate, the sort buttons, the filter
        // and the reload text.
        rvGoods.setPullRefreshEnabled(false);
        rvGoods.setAdapter(adapter);
        rvGoods.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                load(page + 1);
            }
        });
        load(1);
        // 筛选的分类（SearchGoodsCategoryDialog）列出 Global.categoryNavVos：与分类页同一个请求
        OkHttpUtil.getAsyn(context, ConstantUrl.URL_GOODS_CATEGORY, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<CategoryNavVo> list = JsonUtil.toBean(data, "categoryList", new TypeToken<List<CategoryNavVo>>() {
                }.getType());
                // The shared list is cleared even when parsing yields null, which leaves it empty
                // rather than stale.
                Global.categoryNavVos.clear();
                if (list != null) {
                    Global.categoryNavVos.addAll(list);
                }
            }
        });
    }

    private void load(final int pageNo) {
        // Later puts win. Filter values replace same-named query keys: for example, an intent cat
        // "12" and a filter cat "30" send cat=30. sort, page, token and clientType then replace
        // any same-named filter key.
        HashMap<String, String> params = new HashMap<>(query);
        params.putAll(filter);
        params.put("sort", sort + "");
        params.put("page", pageNo + "");
        params.put("token", application.getToken());
        params.put("clientType", "android");
        OkHttpUtil.getAsyn(context, ConstantUrl.URL_POST_GET_SEARCH_GOODS_LIST_URL, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                rlNoNetwork.setVisibility(View.GONE);
                List<GoodsVo> list = JsonUtil.toBean(data, "goodsList", new TypeToken<ArrayList<GoodsVo>>() {
                }.getType());
                // Page 1 replaces the list and any other page appends to it; a null parse still
                // counts as a loaded page.
                if (pageNo == 1) {
                    goods.clear();
                }
                if (list != null) {
                    goods.addAll(list);
                }
                page = pageNo;
                adapter.setDatas(goods);
                rvGoods.loadMoreComplete();
                // Anything but the exact string "true", including a missing hasMore, turns
                // load-more off.
                rvGoods.setNoMore(!"true".equals(JsonUtil.toString(data, "pageEntity", "hasMore")));
                showEmpty(goods.isEmpty());
                sc_no_data.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                // On failure the list and page stay as they were; loadMoreComplete ends the
                // spinner so load-more can fire again.
                rlNoNetwork.setVisibility(View.VISIBLE);
                rvGoods.loadMoreComplete();
            }
        }, params);
    }

    public void onClick(View clicked) {
        switch (clicked.getId()) {
            case R.id.etSearchText:
                startActivity(new Intent(context, SearchGoodActivity.class));
                finish();
                break;
            case R.id.btnListType:
            case R.id.flListType:
                grid = !grid;
                btnListType.setSelected(grid);
                rvGoods.setLayoutManager(grid ? new GridLayoutManager(context, 2) : new LinearLayoutManager(context));
                // A new adapter is needed because the item layout and itemType are fixed when
                // NewSearchGoodListAdapter is built; it gets the same goods list, so no reload is
                // needed.
                adapter = newAdapter();
                adapter.setDatas(goods);
                rvGoods.setAdapter(adapter);
                break;
            case R.id.ivTop:
                rvGoods.scrollToPosition(0);
                break;
            case R.id.ivFoot:
            case R.id.btnSearchBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 列表与宫格各用 NewSearchGoodListAdapter 的一种条目（itemType "list" / "grid"），关键词在商品名里标色
     */
    private NewSearchGoodListAdapter newAdapter() {
        NewSearchGoodListAdapter goodsAdapter = new NewSearchGoodListAdapter(context,
                grid ? R.layout.recyclerview_item_search_good_grid : R.layout.recyclerview_item_search_good, grid ? "grid" : "list", query.get("keyword"));
        goodsAdapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Looks the item up in goods by the clicked position and opens its details by
                // commonId.
                ShopHelper.gotoGoodDetailsActivity(context, goods.get(position).getCommonId());
            }
        });
        return goodsAdapter;
    }

    public void onSortClick(View clicked) {
        switch (clicked.getId()) {
            case R.id.llSort:
                sort = 0;
                break;
            case R.id.btnSale:
                sort = 1;
                break;
            case R.id.rlPrice:
                // Price alternates: from any other sort it goes to 2 (low to high), then to 3,
                // then back to 2.
                sort = sort == 2 ? 3 : 2;
                break;
            case R.id.llScreen:
                // The filter button returns before the highlight and reload below; reloading
                // happens in onSelect, and only if the user confirms.
                SearchGoodSelectDialog dialog = new SearchGoodSelectDialog(context, filter, new SearchGoodSelectDialog.OnSelectListener() {
                    @Override
                    public void onSelect(Map<String, String> selected) {
                        // Cleared and then refilled, so options deselected in the dialog are
                        // dropped from later requests.
                        filter.clear();
                        filter.putAll(selected);
                        btnScreen.setSelected(!filter.isEmpty());
                        load(1);
                    }
                });
                dialog.show();
                return;
            default:
                // Unknown views change nothing and trigger no load.
                return;
        }
        // After any sort change, exactly one of the four sort indicators is selected.
        btnSort.setSelected(sort == 0);
        btnSale.setSelected(sort == 1);
        ivPriceUp.setSelected(sort == 2);
        ivPriceDown.setSelected(sort == 3);
        load(1);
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
