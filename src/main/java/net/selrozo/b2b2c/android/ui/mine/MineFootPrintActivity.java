/*
 * Fetches the member's browse history once, in onCreate, and shows each goods' name with its
 * minimum app price and the time it was viewed. There is no paging or refresh, so the list changes
 * only when the screen is created again. A tap passes the row's commonId to ShopHelper to open the
 * goods detail screen.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.RXRecyclerView;
import net.selrozo.b2b2c.android.ui.mine.bean.GoodsBrowseBean;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 我的足迹: the goods the member looked at, newest first; a tap opens the goods.
 */
public class MineFootPrintActivity extends BaseActivity {

    /**
     * The browse history path, appended to the API base URL.
     */
    public static final String URL_GOODS_BROWSE_LIST = ConstantUrl.URL_API + "/member/goods/browse/list";

    RXRecyclerView recyclerView;
    RelativeLayout layoutEmpty;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;

    private RRecyclerAdapter<GoodsBrowseBean> adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mine_foot_print);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("我的足迹");
        tvEmptyTitle.setText("暂无浏览记录");
        tvEmptyBody.setText("");
        adapter = new RRecyclerAdapter<GoodsBrowseBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, GoodsBrowseBean item, int position) {
                holder.setText(android.R.id.text1, item.getGoodsName());
                // The second line joins the formatted minimum app price and the time with two
                // spaces.
                holder.setText(android.R.id.text2, ShopHelper.getPriceString(item.getAppPriceMin()) + "  " + item.getAddTime());
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // The row is looked up in the adapter's own data, so the position matches what is
                // on screen.
                ShopHelper.gotoGoodDetailsActivity(context, adapter.getDatas().get(itemPosition).getCommonId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        OkHttpUtil.postAsyn(context, URL_GOODS_BROWSE_LIST, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                List<GoodsBrowseBean> list = JsonUtil.toBean(datas, "goodsBrowseList", new TypeToken<ArrayList<GoodsBrowseBean>>() {
                }.getType());
                adapter.setDatas(list);
                // The empty view shows both when goodsBrowseList is absent (list null) and when it
                // is empty.
                layoutEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }
}
