/*
 * Pages through the member's trial applications, showing each one's goods name and state text.
 * Loading starts in onResume rather than onCreateView, so the list is fetched from page 1 every
 * time the fragment comes back, such as after writing a report. A tap on an approved application
 * without a report opens the report screen; any other tap opens the trial detail screen.
 * canWriteReport decides both the hint text and the target.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 我的试用申请。审核通过且未写报告的申请点击后去写试用报告，其余进入试用详情
 */
public class MyTryListFragment extends BaseFragment {

    XRecyclerView rvRefund;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;

    private Unbinder unbinder;
    /**
     * Last page that loaded; it changes only when a response arrives.
     */
    private int page = 1;
    private final List<MyTrysBean> applyList = new ArrayList<>();
    private RRecyclerAdapter<MyTrysBean> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_try_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmptyTitle.setText("还没有申请过试用");
        btnChoose.setText("去试用中心");
        btnChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty screen's button opens the trial centre.
                startActivity(new Intent(context, TryGoodShowActivity.class));
            }
        });
        adapter = new RRecyclerAdapter<MyTrysBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, MyTrysBean item, int position) {
                holder.setText(android.R.id.text1, item.getGoodsName());
                // The report hint is added only to rows where canWriteReport holds.
                holder.setText(android.R.id.text2, item.getStateText() + (canWriteReport(item) ? "  点击写试用报告" : ""));
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MyTrysBean item = applyList.get(position);
                Intent intent;
                if (canWriteReport(item)) {
                    intent = new Intent(context, TryGoodAddReportActivity.class);
                    // The report screen takes the application id, the detail screen the trial id.
                    intent.putExtra("applyId", item.getApplyId());
                } else {
                    intent = new Intent(context, TryGoodDetailsActivity.class);
                    intent.putExtra("trysId", item.getTrysId());
                }
                startActivity(intent);
            }
        });
        rvRefund.setLayoutManager(new LinearLayoutManager(context));
        rvRefund.setAdapter(adapter);
        rvRefund.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                load(page + 1);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and replaces the list with page 1 again.
        load(1);
    }

    private static boolean canWriteReport(MyTrysBean item) {
        // For example, state 1 with hasReport 0 qualifies. State 1 with hasReport 1, or state 0 or
        // 2, goes to the detail screen instead.
        return item.getState() == 1 && item.getHasReport() == 0;
    }

    private void load(final int pageNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("page", pageNo + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_TRYS_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Drops responses that arrive after ButterKnife has unbound the views.
                if (rvRefund == null) {
                    return;
                }
                List<MyTrysBean> list = JsonUtil.toBean(data, "trysApplyList", new TypeToken<ArrayList<MyTrysBean>>() {
                }.getType());
                // Page 1 replaces the list; later pages append.
                if (pageNo == 1) {
                    applyList.clear();
                }
                if (list != null) {
                    applyList.addAll(list);
                }
                page = pageNo;
                adapter.setDatas(applyList);
                // Both finish calls run, since either a pull refresh or a load-more may have
                // started this request.
                rvRefund.refreshComplete();
                rvRefund.loadMoreComplete();
                // Only the text "true" for hasMore allows more pages.
                rvRefund.setNoMore(!"true".equals(JsonUtil.toString(data, "pageEntity", "hasMore")));
                layoutEmpty.setVisibility(applyList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
