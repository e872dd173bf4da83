/*
 * Lists goods a promoter can promote and adds a chosen set of them to one of the promoter's repos.
 * Each change of keyword, sort, order or filter updates the matching field and calls load. load
 * posts all of these with the token, then replaces the shown list and, when the reply has them,
 * the category names used by the filter dialog. Tapping a row toggles its commonId in selected,
 * which survives reloads. addToRepo fetches the repos and lets the user pick one, then addGoods
 * posts the selection and clears it when the response arrives.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 推广选品：按关键词、排序和筛选条件列出可推广商品，选中商品后加入选品库
 */
public class PromotionListActivity extends BaseActivity {

    TextView tvSearchText;
    LinearLayout mLlCategory;
    TextView mTvSort;
    ImageView mIvSort;
    LinearLayout mLlSort;
    TextView mTvSale;
    TextView mTvScreen;
    ImageView mIvScreen;
    LinearLayout mLlScreen;
    RelativeLayout layoutEmpty;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RecyclerView mRv;
    Button mBtnExist;
    Button mBtnAdd;
    TextView mTvGoodsInfo;
    TextView tvPrice;
    ImageView ivPriceUp;
    ImageView ivPriceDown;
    RelativeLayout rlPrice;

    /**
     * Query state sent by every load; the defaults give the default sort in descending order with
     * an empty keyword.
     */
    private String keyword = "";
    private String sort = "default";
    private String order = "desc";
    /**
     * Last map from the filter dialog, replaced whole on each save; load copies it, so adding the
     * token and paging keys never changes it.
     */
    private Map<String, String> screenParams = new HashMap<>();
    /**
     * Category names from the latest reply, passed to each new filter dialog; they are kept when a
     * reply has none.
     */
    private List<String> categories = new ArrayList<>();
    private final List<PromotionGoodsBean> goodsList = new ArrayList<>();
    /**
     * commonIds of the chosen goods. Being a set, it holds each id once, and being linked, it lets
     * addGoods join the ids in tap order. It is not tied to the current list, so ids stay selected
     * after a search hides their rows.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private RRecyclerAdapter<PromotionGoodsBean> adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_promotion_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("推广选品");
        tvEmptyTitle.setText("暂无可推广的商品");
        btnChoose.setVisibility(View.GONE);
        mBtnExist.setText("我的选品库");
        mBtnAdd.setText("加入选品库");
        adapter = new RRecyclerAdapter<PromotionGoodsBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, PromotionGoodsBean item, int position) {
                // Rows whose commonId is selected get a check-mark prefix, which is why every
                // selection change must refresh the rows.
                holder.setText(android.R.id.text1, (selected.contains(item.getCommonId()) ? "✓ " : "") + item.getGoodsName());
                holder.setText(android.R.id.text2, "¥" + item.getGoodsPrice() + "  佣金" + item.getCommissionRate()
                        + "%  已售" + item.getGoodsSaleNum());
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int commonId = goodsList.get(position).getCommonId();
                // remove returns false when the id was absent, so one call both detects and undoes
                // a selection: tapping id 42 once adds it, and tapping it again removes it.
                if (!selected.remove(commonId)) {
                    selected.add(commonId);
                }
                adapter.notifyItemChanged(position);
                showSelected();
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.setAdapter(adapter);
        // Shows "已选0件" before any data arrives.
        showSelected();
        load();
    }

    private void showSelected() {
        mTvGoodsInfo.setText("已选" + selected.size() + "件");
    }

    private void load() {
        // Built from a copy of the filter map; the fixed keys put next override any filter key
        // with the same name.
        HashMap<String, String> params = new HashMap<>(screenParams);
        params.put("token", application.getToken());
        params.put("keyword", keyword);
        params.put("sort", sort);
        params.put("order", order);
        // Always the first page; no further pages are requested here.
        params.put("page", "1");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_GOODS_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<PromotionGoodsBean> list = JsonUtil.toBean(data, "goodsList", new TypeToken<ArrayList<PromotionGoodsBean>>() {
                }.getType());
                List<String> categoryList = JsonUtil.toBean(data, "categoryList", new TypeToken<ArrayList<String>>() {
                }.getType());
                // A reply without categoryList keeps the earlier names instead of emptying the
                // chooser.
                if (categoryList != null) {
                    categories = categoryList;
                }
                goodsList.clear();
                if (list != null) {
                    goodsList.addAll(list);
                }
                adapter.setDatas(goodsList);
                // The empty-state layout shows only when the reply gave no goods.
                layoutEmpty.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, params);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSearchText:
                final EditText etKeyword = new EditText(context);
                etKeyword.setText(keyword);
                new AlertDialog.Builder(context).setTitle("搜索商品").setView(etKeyword)
                        .setPositiveButton("搜索", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                keyword = etKeyword.getText().toString().trim();
                                tvSearchText.setText(keyword.isEmpty() ? "搜索" : keyword);
                                load();
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.llCategory:
            // Both headers open the same filter dialog, built fresh each time. It therefore starts
            // from blank fields, while screenParams keeps the last saved filters until the next
            // save.
            case R.id.llScreen:
                PromotionGoodsScreenDialog screenDialog = new PromotionGoodsScreenDialog(context, new PromotionGoodsScreenDialog.OnScreenListener() {
                    @Override
                    public void onScreen(Map<String, String> params) {
                        screenParams = params;
                        load();
                    }
                });
                screenDialog.setCategories(categories);
                screenDialog.show();
                break;
            case R.id.llSort:
                // The default and sale sorts always reset the order to descending and clear both
                // price arrows.
                sort = "default";
                ivPriceUp.setSelected(false);
                ivPriceDown.setSelected(false);
                order = "desc";
                load();
                break;
            case R.id.tvSale:
                sort = "sale";
                ivPriceUp.setSelected(false);
                ivPriceDown.setSelected(false);
                order = "desc";
                load();
                break;
            case R.id.rlPrice:
                // The order flips to descending only when the price sort is already ascending;
                // from any other state it starts ascending. From the default sort, taps give price
                // ascending, then descending, then ascending again.
                order = "price".equals(sort) && "asc".equals(order) ? "desc" : "asc";
                sort = "price";
                ivPriceUp.setSelected("asc".equals(order));
                ivPriceDown.setSelected("desc".equals(order));
                load();
                break;
            case R.id.btnMyRepo:
                startActivity(new Intent(context, MyRepoActivity.class));
                break;
            case R.id.btnAdd:
                addToRepo();
                break;
            case R.id.tvGoodsInfo:
                // Tapping the count clears the whole selection, including ids not in the current
                // list.
                selected.clear();
                adapter.notifyDataSetChanged();
                showSelected();
                break;
        }
    }

    /**
     * 选择一个选品库，把选中的商品加入
     */
    private void addToRepo() {
        // No request is made until at least one good is selected.
        if (selected.isEmpty()) {
            TToast.showShort(context, "请先选择商品");
            return;
        }
        // The repo list is fetched fresh on each add, so a repo created in the meantime is
        // offered.
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_REPO_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                final List<RepoBean> repos = JsonUtil.toBean(data, "repoList", new TypeToken<ArrayList<RepoBean>>() {
                }.getType());
                // With no repos, the user is sent to create one, and the selection is kept for the
                // next attempt.
                if (repos == null || repos.isEmpty()) {
                    TToast.showShort(context, "请先新建选品库");
                    startActivity(new Intent(context, NewRepoActivity.class));
                    return;
                }
                String[] names = new String[repos.size()];
                for (int i = 0; i < repos.size(); i++) {
                    names[i] = repos.get(i).getRepoName();
                }
                new AlertDialog.Builder(context).setTitle("加入选品库").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addGoods(repos.get(which).getRepoId());
                    }
                }).show();
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    private void addGoods(int repoId) {
        // Joins the ids in tap order; for example, taps on 42, 7 and 19 give "42,7,19", with
        // commas added only between ids.
        StringBuilder commonIds = new StringBuilder();
        for (Integer id : selected) {
            if (commonIds.length() > 0) {
                commonIds.append(",");
            }
            commonIds.append(id);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("repoId", repoId + "");
        params.put("commonIds", commonIds.toString());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_REPO_GOODS_ADD, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(context, "已加入选品库");
                // Cleared only in the response callback, so the selection stays until the add is
                // answered.
                selected.clear();
                adapter.notifyDataSetChanged();
                showSelected();
            }
        }, params);
    }
}
