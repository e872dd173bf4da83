/*
 * Lists the stores the member has chatted with and reloads them in onResume, so the list is fresh
 * after returning from a chat. The same sellers list backs the adapter and the click handler, so a
 * tapped position resolves to the store shown in that row. That store's id is passed to
 * IMDetailsActivity as "sid".
 */
package net.selrozo.b2b2c.android.ui.im;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 聊过的店铺列表，点击进入与该店铺的聊天
 */
public class IMListActivity extends BaseActivity {

    RecyclerView rvSellers;

    /**
     * Shared by the adapter and the click listener; it is cleared and refilled in place, never
     * replaced.
     */
    private final List<IMBean> sellers = new ArrayList<>();
    private RRecyclerAdapter<IMBean> adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_im_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("客服消息");
        adapter = new RRecyclerAdapter<IMBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, IMBean item, int position) {
                holder.setText(android.R.id.text1, item.getStoreName());
                holder.setText(android.R.id.text2, item.getLastMessage());
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, IMDetailsActivity.class);
                // Only the store id is passed; the chat screen gets the store name from its own
                // response.
                intent.putExtra("sid", sellers.get(position).getStoreId());
                startActivity(intent);
            }
        });
        rvSellers.setLayoutManager(new LinearLayoutManager(context));
        rvSellers.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, not only in onCreate.
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_IM_STORE_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The stores are read from the "storeList" key of the response.
                List<IMBean> list = JsonUtil.toBean(data, "storeList", new TypeToken<ArrayList<IMBean>>() {
                }.getType());
                sellers.clear();
                // A missing storeList leaves the screen empty instead of keeping old rows.
                if (list != null) {
                    sellers.addAll(list);
                }
                adapter.setDatas(sellers);
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }
}
