/*
 * Shows the member's avatar, current experience and a paged log of experience changes. Each
 * loadData response sets the experience total from its "exp" field. It then either replaces the
 * rows on page 1 or appends to them, with hasMore in pageEntity deciding whether load-more stays
 * on. Pull-to-refresh resets page to 1, load-more raises it before the request, and a failed
 * request lowers it again so the same page is asked for next time.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.IncomeBean;
import net.selrozo.b2b2c.android.bean.PageEntity;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * 我的经验值: the member's experience and each change of it (what for, when, how much), ten a page.
 */
public class MineExperienceActivity extends BaseActivity {

    /**
     * The experience log path, appended to the API base URL.
     */
    public static final String URL_EXP_LOG = ConstantUrl.URL_API + "/member/exp/log";

    XRecyclerView recyclerView;
    TextView mine_point_num;
    TextView mine_point_title;
    RelativeLayout layoutEmpty;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    ImageView ivPhoto;

    private RRecyclerAdapter<IncomeBean> adapter;
    /**
     * 1-based number of the last requested page, kept in step with the rows shown.
     */
    private int page = 1;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mine_experience);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("我的经验值");
        mine_point_title.setText("当前经验值");
        tvEmptyTitle.setText("暂无经验值明细");
        tvEmptyBody.setText("");
        // The avatar comes from the application's stored value and is loaded only once, in
        // onCreate. loadData does not refresh it.
        LoadImage.loadRemoteImg(context, ivPhoto, application.getAvatar());
        adapter = new RRecyclerAdapter<IncomeBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, IncomeBean item, int position) {
                // A null amount becomes an empty string. toPlainString writes the number without
                // an exponent, so 1E+2 prints as 100.
                String amount = item.getAmount() == null ? "" : item.getAmount().toPlainString();
                // Positive amounts get a plus sign while negative ones keep their own minus.
                // Example: 10 shows +10, -5 shows -5, and a null amount shows a lone +.
                holder.setText(android.R.id.text1, item.getDescription() + "  " + (amount.startsWith("-") ? amount : "+" + amount));
                holder.setText(android.R.id.text2, item.getAddTime());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        OkHttpUtil.postAsyn(context, URL_EXP_LOG, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                // The total is set from every response, whether it came from a refresh or a
                // load-more.
                mine_point_num.setText(JsonUtil.toString(datas, "exp"));
                List<IncomeBean> list = JsonUtil.toBean(datas, "expLogList", new TypeToken<ArrayList<IncomeBean>>() {
                }.getType());
                PageEntity pageEntity = JsonUtil.toBean(datas, "pageEntity", new TypeToken<PageEntity>() {
                }.getType());
                // Page 1 starts a new list, while later pages append to the adapter's current one.
                // Example: 10 rows plus 10 from page 2 gives 20.
                List<IncomeBean> all = page == 1 ? new ArrayList<IncomeBean>() : adapter.getDatas();
                if (list != null) {
                    all.addAll(list);
                }
                adapter.setDatas(all);
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                // A missing pageEntity also turns load-more off.
                recyclerView.setNoMore(pageEntity == null || !pageEntity.isHasMore());
                layoutEmpty.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(String message) {
                super.fail(message);
                // A business failure gets the same handling as a network error: the spinners stop
                // and the page is rolled back.
                error(null, null, 0);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                // Example: a load-more to page 3 fails, page goes back to 2, and the next
                // load-more asks for 3 again. Page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
            }
        }, new OkHttpUtil.Param("token", application.getToken()), new OkHttpUtil.Param("page", String.valueOf(page)));
    }
}
