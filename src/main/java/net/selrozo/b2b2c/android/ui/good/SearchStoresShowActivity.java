/*
 * Store search results for the intent's keyword, which is empty if absent. load sends the keyword,
 * the sort code and the page number. Its response replaces the store list on page 1 and appends
 * otherwise, then updates the adapter, the load-more state and the empty hint. A sort tap picks a
 * sort string, highlights the matching tab and reloads from page 1, while load-more asks for the
 * page after the last one loaded.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.StoreInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.dialog.GoodDetailMoreDialog;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 店铺搜索结果：按默认、销量、收藏人数排序。启动时带 "keyword"。
 */
public class SearchStoresShowActivity extends BaseActivity {

    TextView etSearchText;
    ImageView imgClassify;
    ImageView imgMenu;
    XRecyclerView rvGoods;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    TextView tvDefault;
    TextView tvSale;
    TextView tvFavirate;
    ImageView btnBack;
    ImageView titleBarSearch;
    View vhintMenu;
    FrameLayout flStores;

    private String keyword;
    /**
     * Sort code sent as it is: "" for default, "sale_desc" for sales or "collect_desc" for
     * favourites.
     */
    private String sort = "";
    /**
     * Last page that loaded; it is set only in the response, so a load-more that never answers
     * leaves it unchanged.
     */
    private int page = 1;
    private final List<StoreInfo> stores = new ArrayList<>();
    private SearchStoreItemAdapter adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_search_stores_show);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyword = getIntent().getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        etSearchText.setText(keyword);
        tvDefault.setText("默认");
        tvSale.setText("销量");
        tvFavirate.setText("人气");
        tvEmptyTitle.setText("没有找到相关店铺");
        tvEmptyBody.setText("");
        btnChoose.setVisibility(View.GONE);
        showEmpty(false);
        adapter = new SearchStoreItemAdapter(context);
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh is off; first pages come from onCreate and the sort tabs.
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

    private void load(final int pageNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("sort", sort);
        params.put("page", pageNo + "");
        OkHttpUtil.getAsyn(context, ConstantUrl.URL_SEARCH_STORE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<StoreInfo> list = JsonUtil.toBean(data, "storeList", new TypeToken<ArrayList<StoreInfo>>() {
                }.getType());
                // Page 1 replaces the list and later pages append; a null parse adds nothing but
                // still counts as loaded.
                if (pageNo == 1) {
                    stores.clear();
                }
                if (list != null) {
                    stores.addAll(list);
                }
                page = pageNo;
                // Only the exact string "true" counts; a missing value ends paging.
                boolean hasMore = "true".equals(JsonUtil.toString(data, "pageEntity", "hasMore"));
                // The adapter receives 0 while more pages remain and 1 on the last page.
                adapter.setStoreInfoList(stores, hasMore ? 0 : 1);
                rvGoods.loadMoreComplete();
                rvGoods.setNoMore(!hasMore);
                showEmpty(stores.isEmpty());
            }
        }, params);
    }

    public void onClick(View clickedView) {
        switch (clickedView.getId()) {
            case R.id.etSearchText:
                startActivity(new Intent(context, SearchGoodActivity.class));
                finish();
                break;
            case R.id.imgMenu:
                // Builds the menu dialog with the application and imgMenu.
                new GoodDetailMoreDialog(context, application, imgMenu);
                break;
            case R.id.imgClassify:
            case R.id.btnSearchBack:
                finish();
                break;
            default:
                break;
        }
    }

    public void onSortClick(View clickedView) {
        switch (clickedView.getId()) {
            case R.id.tvSale:
                sort = "sale_desc";
                break;
            case R.id.tvFavirate:
                sort = "collect_desc";
                break;
            default:
                // Any other view, tvDefault included, falls back to the default sort.
                sort = "";
                break;
        }
        // Exactly one tab is highlighted, the one matching the sort string just set.
        tvDefault.setSelected(sort.isEmpty());
        tvSale.setSelected("sale_desc".equals(sort));
        tvFavirate.setSelected("collect_desc".equals(sort));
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
