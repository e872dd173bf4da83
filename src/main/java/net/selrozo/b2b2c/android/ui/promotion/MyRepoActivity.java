/*
 * Lists the promoter's product repos, opens one, or starts creating a new one. onCreate sets up a
 * two-line list, and tapping a row passes that row's repoId and repoName to
 * RepoGoodsListlActivity. onResume reloads the list from the server each time the screen shows, so
 * a repo created in NewRepoActivity appears on return.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
 * 我的选品库，点击查看库中商品，添加新建一个选品库
 */
public class MyRepoActivity extends BaseActivity {

    RecyclerView rv;
    TextView tvAdd;

    /**
     * Backing list for the adapter; the click listener indexes into it by position, so it must
     * match what the adapter shows.
     */
    private final List<RepoBean> repoList = new ArrayList<>();
    private RRecyclerAdapter<RepoBean> adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_my_repo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("我的选品库");
        tvAdd.setText("新建选品库");
        adapter = new RRecyclerAdapter<RepoBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, RepoBean item, int position) {
                holder.setText(android.R.id.text1, item.getRepoName());
                // The second line shows the goods count; for example, 3 gives "3件商品".
                holder.setText(android.R.id.text2, item.getGoodsCount() + "件商品");
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, RepoGoodsListlActivity.class);
                intent.putExtra("repoId", repoList.get(position).getRepoId());
                intent.putExtra("repoName", repoList.get(position).getRepoName());
                startActivity(intent);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_REPO_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<RepoBean> list = JsonUtil.toBean(data, "repoList", new TypeToken<ArrayList<RepoBean>>() {
                }.getType());
                // Cleared first, so a reply without a list leaves the screen empty instead of
                // showing stale entries.
                repoList.clear();
                if (list != null) {
                    repoList.addAll(list);
                }
                adapter.setDatas(repoList);
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    /**
     * Every click routed here opens NewRepoActivity; onResume refreshes the list when the user
     * comes back.
     */
    public void onClick(View v) {
        startActivity(new Intent(context, NewRepoActivity.class));
    }
}
