/*
 * Lists the goods of one selection library, whose id and title arrive as the intent extras
 * "repoId" and "repoName". onCreate sets the empty-state text and a button that opens
 * PromotionListActivity, builds a two-line recycler adapter, then posts the token and repoId. The
 * reply replaces the contents of goodsList, the adapter receives that list, and the empty layout
 * shows when nothing came back. Tapping a row opens GoodDetailsActivity with that goods' commonId,
 * looked up by position in goodsList.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 选品库中的商品。启动时带 "repoId"、"repoName"
 */
public class RepoGoodsListlActivity extends BaseActivity {

    RecyclerView rv;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;

    /**
     * Shared by the reply callback, which refills it, and the click handler, which indexes it by
     * adapter position. It must therefore keep the same order as the rows shown.
     */
    private final List<PromotionGoodsBean> goodsList = new ArrayList<>();
    private RRecyclerAdapter<PromotionGoodsBean> adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_repo_goods_listl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when "repoName" is absent, and that null is what the header
        // receives.
        setCommonHeader(getIntent().getStringExtra("repoName"));
        tvEmptyTitle.setText("选品库还没有商品");
        btnChoose.setText("去选品");
        btnChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PromotionListActivity.class));
            }
        });
        adapter = new RRecyclerAdapter<PromotionGoodsBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, PromotionGoodsBean item, int position) {
                holder.setText(android.R.id.text1, item.getGoodsName());
                // For example, a price of 99.00 with rate 10 shows "¥99.00  佣金10%" under the goods
                // name.
                holder.setText(android.R.id.text2, "¥" + item.getGoodsPrice() + "  佣金" + item.getCommissionRate() + "%");
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // Reads commonId from goodsList at the clicked position, not from the adapter.
                intent.putExtra(GoodDetailsActivity.COMMONID, goodsList.get(position).getCommonId());
                startActivity(intent);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        // repoId defaults to 0 when the extra is missing and is sent as a decimal string, so 12
        // becomes "12".
        params.put("repoId", getIntent().getIntExtra("repoId", 0) + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_REPO_GOODS_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<PromotionGoodsBean> list = JsonUtil.toBean(data, "goodsList", new TypeToken<ArrayList<PromotionGoodsBean>>() {
                }.getType());
                // Clearing before adding keeps a repeated reply from duplicating rows. A null
                // parse leaves the list empty, so the empty layout shows.
                goodsList.clear();
                if (list != null) {
                    goodsList.addAll(list);
                }
                adapter.setDatas(goodsList);
                layoutEmpty.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, params);
    }
}
