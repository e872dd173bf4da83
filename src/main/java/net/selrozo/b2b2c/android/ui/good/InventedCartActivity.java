/*
 * Lists goods that qualify for one coupon, lets the user add them to the cart and keeps a running
 * total against the coupon threshold. onCreate turns the intent extras into limitAmount,
 * couponPrice and the fixed query, wires the adapter and the list, then loads page 1. Each
 * add-to-cart callback grows added and refreshes the texts through showAdded. load copies the
 * fixed query, adds sort, page and token, and on response replaces or extends goods, which both
 * the adapter and the item-click handler read. Sort clicks change state and reload from page 1;
 * layout clicks only swap the layout manager.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;
import android.text.TextUtils;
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

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 凑单：可用某张优惠券的商品，直接加入购物车，并算出还差多少可以用券。启动时带 "limitAmount"（满多少可用）、
 * "couponPrice"（券面额），以及 "couponActivityId"（平台券）或 "storeId"（店铺券）。
 */
public class InventedCartActivity extends BaseActivity {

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
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    RelativeLayout rlGoods;
    ImageView titleBarSearch;
    FrameLayout sc_no_data;
    TextView tv_again_price;
    LinearLayout ll_go_cart;
    TextView tv_total_price;
    TextView tv_left;
    TextView tv_right;

    /**
     * Money is kept as BigDecimal so that sums like 69.90 + 30.10 come out as exactly 100.00.
     */
    private BigDecimal limitAmount = BigDecimal.ZERO;
    private BigDecimal couponPrice = BigDecimal.ZERO;
    /**
     * Sum of the item prices added to the cart on this screen only; it starts at zero each time
     * the activity is created.
     */
    private BigDecimal added = BigDecimal.ZERO;
    /**
     * Filter sent with every page request; it is filled once in onCreate and then only copied by
     * load.
     */
    private final HashMap<String, String> query = new HashMap<>();
    private int sort;
    /**
     * Last page that loaded successfully; load-more asks for page + 1.
     */
    private int page = 1;
    private boolean grid;
    private final List<GoodsVo> goods = new ArrayList<>();
    private NewSearchGoodListAdapter adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_invented_cart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limitAmount = decimal(getIntent().getSerializableExtra("limitAmount"));
        couponPrice = decimal(getIntent().getSerializableExtra("couponPrice"));
        Serializable activityId = getIntent().getSerializableExtra("couponActivityId");
        String storeId = getIntent().getStringExtra("storeId");
        // Both keys are always sent, with an empty string for a missing extra, so the request has
        // the same parameter set for platform and store coupons.
        query.put("couponActivityId", activityId == null ? "" : activityId.toString());
        query.put("storeId", storeId == null ? "" : storeId);
        etSearchText.setText("凑单商品");
        btnSort.setText("综合");
        btnSale.setText("销量");
        tvPrice.setText("价格");
        llScreen.setVisibility(View.GONE);
        rlNoNetwork.setVisibility(View.GONE);
        tvEmptyTitle.setText("暂无可凑单的商品");
        tvEmptyBody.setText("");
        btnChoose.setVisibility(View.GONE);
        showEmpty(false);
        tv_left.setText("满" + ShopHelper.getPriceString(limitAmount) + "减" + ShopHelper.getPriceString(couponPrice));
        tv_right.setText("去购物车");
        showAdded();
        adapter = new NewSearchGoodListAdapter(context, R.layout.recyclerview_item_search_good, "list", "");
        adapter.setOnAddGoodsToCartClickListener(new NewSearchGoodListAdapter.OnAddGoodsToCartClickListener() {
            @Override
            public void addCartClick(BigDecimal eachPrice, String cartId) {
                // A null price leaves the total unchanged but still refreshes the texts.
                if (eachPrice != null) {
                    added = added.add(eachPrice);
                }
                showAdded();
            }
        });
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes goods, the same list that load hands to the adapter.
                ShopHelper.gotoGoodDetailsActivity(context, goods.get(position).getCommonId());
            }
        });
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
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
    }

    /**
     * Returns a BigDecimal as is and otherwise parses the trimmed toString form, so a String "
     * 99.5 " and an Integer 100 both work. Null, empty or unparsable input such as "abc" yields
     * zero instead of an exception.
     */
    private static BigDecimal decimal(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value == null || TextUtils.isEmpty(value.toString())) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 已加购金额，以及离用券门槛还差多少
     */
    private void showAdded() {
        tv_total_price.setText("已加购：" + getString(R.string.monetary_unit) + ShopHelper.getPriceString(added));
        // Example: limitAmount 100 and added 69.90 give rest 30.10 and the "buy more" text. Once
        // added reaches or passes 100, rest is zero or negative and the satisfied text shows. A
        // limitAmount of zero counts as satisfied from the start.
        BigDecimal rest = limitAmount.subtract(added);
        if (rest.signum() > 0) {
            tv_again_price.setText("再买" + getString(R.string.monetary_unit) + ShopHelper.getPriceString(rest) + "可用券");
        } else {
            tv_again_price.setText("已满足用券条件");
        }
    }

    private void load(final int pageNo) {
        // A fresh map for each call keeps sort, page and token out of the shared query.
        HashMap<String, String> params = new HashMap<>(query);
        params.put("sort", sort + "");
        params.put("page", pageNo + "");
        params.put("token", application.getToken());
        OkHttpUtil.getAsyn(context, ConstantUrl.URL_POST_GET_SEARCH_GOODS_LIST_URL, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<GoodsVo> list = JsonUtil.toBean(data, "goodsList", new TypeToken<ArrayList<GoodsVo>>() {
                }.getType());
                // Page 1 (first load, sort change or refresh) replaces the list; later pages
                // append to it.
                if (pageNo == 1) {
                    goods.clear();
                }
                if (list != null) {
                    goods.addAll(list);
                }
                // page moves forward only when a response arrives, so a load-more that never
                // returns is requested again with the same number.
                page = pageNo;
                adapter.setDatas(goods);
                rvGoods.loadMoreComplete();
                // Anything other than the string "true" in pageEntity.hasMore, including a missing
                // field, turns load-more off.
                rvGoods.setNoMore(!"true".equals(JsonUtil.toString(data, "pageEntity", "hasMore")));
                showEmpty(goods.isEmpty());
                sc_no_data.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, params);
    }

    public void onClick(View clicked) {
        switch (clicked.getId()) {
            case R.id.btnListType:
            case R.id.flListType:
                // Switching layout keeps the loaded data and only replaces the layout manager,
                // using two columns when grid is true.
                grid = !grid;
                btnListType.setSelected(grid);
                rvGoods.setLayoutManager(grid ? new GridLayoutManager(context, 2) : new LinearLayoutManager(context));
                break;
            case R.id.ll_go_cart:
                HomeLoadDataHelper.doClick(context, "cart", null, null);
                break;
            case R.id.etSearchText:
            case R.id.btnSearchBack:
                finish();
                break;
            default:
                break;
        }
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
                // Price toggles between 2 and 3: from any other sort the first tap gives 2, the
                // next gives 3, then 2 again.
                sort = sort == 2 ? 3 : 2;
                break;
            default:
                // Unknown ids return before the selection update and the reload.
                return;
        }
        // Exactly one of the four indicators is selected, matching sort.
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
