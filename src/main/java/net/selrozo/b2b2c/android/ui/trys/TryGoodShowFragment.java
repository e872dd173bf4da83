/*
 * Lists trial items, or trial reports for TYPE_REPORT, in a two-line RecyclerView. onCreateView
 * reads the type argument, builds the matching adapter and starts its request. The goods request
 * also returns the sort and state options, which the sort and state bars offer later in a
 * TrySortDialog. Picking an option stores its name in sort or state and reloads the goods list
 * with both filters. Tapping a row opens the trial detail by trysId or the report detail by
 * reportId. A response that arrives after the view is unbound is dropped.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.TrySortBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.dialog.TrySortDialog;
import net.selrozo.b2b2c.android.custom.horizontalnavigationbar.NCHorizontalNavigationBar;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 试用商品列表（按类型），试用报告标签下为报告列表。排序和状态的选项随列表一起由服务器返回
 */
public class TryGoodShowFragment extends BaseFragment {

    /**
     * Goods types are sent as the "type" parameter of the list request. TYPE_REPORT is never sent,
     * because the report tab uses the report-list endpoint instead.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FEE = 2;
    public static final int TYPE_VOUCHER = 3;
    public static final int TYPE_REPORT = -1;

    TextView btnSort;
    LinearLayout llSort;
    TextView btnState;
    LinearLayout llState;
    ImageView ivTop;
    ImageButton ivHorizontalNavigation;
    RecyclerView rvGoods;
    ImageView imgEmptyLogo;
    RelativeLayout layoutSearch;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    NCHorizontalNavigationBar horizontalNavigation;
    RelativeLayout rlHorizontalNavigation;

    private Unbinder unbinder;
    private int type;
    /**
     * Both filters start empty, so the first goods request sends empty strings. A pick from the
     * dialog replaces one filter and keeps the other.
     */
    private String sort = "";
    private String state = "";
    /**
     * Backing lists for the two adapters. Each response clears and refills one of them, and the
     * row click handlers index into them by adapter position, so the adapter must be handed the
     * same list.
     */
    private final List<TrysGoodBean> goodsList = new ArrayList<>();
    private final List<TrysReportBean> reportList = new ArrayList<>();
    /**
     * Null until the first goods response; showChoices treats null or empty as nothing to offer.
     */
    private List<TrySortBean> sortList;
    private List<TrySortBean> stateList;

    public static TryGoodShowFragment newInstance(int type) {
        TryGoodShowFragment fragment = new TryGoodShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_try_good_show, container, false);
        // ButterKnife fills the view fields here, and onDestroyView releases them through
        // unbinder.
        unbinder = ButterKnife.bind(this, view);
        // Missing arguments fall back to the all-items list.
        type = getArguments() == null ? TYPE_ALL : getArguments().getInt("type", TYPE_ALL);
        rlHorizontalNavigation.setVisibility(View.GONE);
        btnChoose.setVisibility(View.GONE);
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        if (type == TYPE_REPORT) {
            // The report tab hides the search and filter bar, since its request takes no sort or
            // state.
            layoutSearch.setVisibility(View.GONE);
            tvEmptyTitle.setText("暂无试用报告");
            RRecyclerAdapter<TrysReportBean> adapter = new RRecyclerAdapter<TrysReportBean>(context, android.R.layout.simple_list_item_2) {
                @Override
                public void convert(RecyclerHolder holder, TrysReportBean item, int position) {
                    holder.setText(android.R.id.text1, item.getGoodsName());
                    // The second line reads "member：content".
                    holder.setText(android.R.id.text2, item.getMemberName() + "：" + item.getContent());
                }
            };
            adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(context, TryGoodReportDetailsActivity.class);
                    // The position is looked up in reportList, which is the list the adapter
                    // displays.
                    intent.putExtra("reportId", reportList.get(position).getReportId());
                    startActivity(intent);
                }
            });
            rvGoods.setAdapter(adapter);
            loadReports();
        } else {
            tvEmptyTitle.setText("暂无试用商品");
            RRecyclerAdapter<TrysGoodBean> adapter = new RRecyclerAdapter<TrysGoodBean>(context, android.R.layout.simple_list_item_2) {
                @Override
                public void convert(RecyclerHolder holder, TrysGoodBean item, int position) {
                    holder.setText(android.R.id.text1, item.getGoodsName());
                    // Example: price "9.90", trysNum 10 and applyNum 35 give "试用价¥9.90  共10份
                    // 35人已申请".
                    holder.setText(android.R.id.text2, "试用价¥" + item.getTrysPrice() + "  共" + item.getTrysNum()
                            + "份  " + item.getApplyNum() + "人已申请");
                }
            };
            adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(context, TryGoodDetailsActivity.class);
                    intent.putExtra("trysId", goodsList.get(position).getTrysId());
                    startActivity(intent);
                }
            });
            rvGoods.setAdapter(adapter);
            loadGoods();
        }
        return view;
    }

    private void loadGoods() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type + "");
        params.put("sort", sort);
        params.put("state", state);
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_TRYS_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // ButterKnife's unbind sets the bound fields back to null, so a null here means
                // the view is gone and the response is ignored.
                if (rvGoods == null) {
                    return;
                }
                List<TrysGoodBean> list = JsonUtil.toBean(data, "trysList", new TypeToken<ArrayList<TrysGoodBean>>() {
                }.getType());
                // The options are replaced on every goods response, so the dialog offers whatever
                // the latest load returned.
                sortList = JsonUtil.toBean(data, "sortList", new TypeToken<ArrayList<TrySortBean>>() {
                }.getType());
                stateList = JsonUtil.toBean(data, "stateList", new TypeToken<ArrayList<TrySortBean>>() {
                }.getType());
                // A missing or unparsable list leaves goodsList empty, which shows the empty
                // layout instead of keeping stale rows.
                goodsList.clear();
                if (list != null) {
                    goodsList.addAll(list);
                }
                ((RRecyclerAdapter<TrysGoodBean>) rvGoods.getAdapter()).setDatas(goodsList);
                layoutEmpty.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, params);
    }

    private void loadReports() {
        HashMap<String, String> params = new HashMap<>();
        // Only the first page is ever requested; the report tab has no paging.
        params.put("page", "1");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_TRYS_REPORT_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                if (rvGoods == null) {
                    return;
                }
                List<TrysReportBean> list = JsonUtil.toBean(data, "reportList", new TypeToken<ArrayList<TrysReportBean>>() {
                }.getType());
                reportList.clear();
                if (list != null) {
                    reportList.addAll(list);
                }
                ((RRecyclerAdapter<TrysReportBean>) rvGoods.getAdapter()).setDatas(reportList);
                layoutEmpty.setVisibility(reportList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, params);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSort:
                // The sort options go with the btnSort label and the state options with btnState;
                // the flag tells showChoices which filter to set.
                showChoices(sortList, btnSort, true);
                break;
            case R.id.llState:
                showChoices(stateList, btnState, false);
                break;
            case R.id.ivTop:
                // Jumps straight to the first row without animation.
                rvGoods.scrollToPosition(0);
                break;
            case R.id.ivHorizontalNavigation:
                rlHorizontalNavigation.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 弹出排序或状态选项，选中后按该项重新加载
     */
    private void showChoices(List<TrySortBean> choices, final TextView label, final boolean isSort) {
        // Before the first goods response arrives, or when the server sent no options, the tap
        // does nothing.
        if (choices == null || choices.isEmpty()) {
            return;
        }
        TrySortDialog dialog = new TrySortDialog(context);
        dialog.setDatas(choices);
        dialog.setOnItemClick(new TrySortDialog.OnItemClick() {
            @Override
            public void onItemClick(TrySortBean sortBean) {
                // The option's category name is both the label text and the value sent as the
                // filter; no id is used.
                label.setText(sortBean.getCategoryName());
                if (isSort) {
                    sort = sortBean.getCategoryName();
                } else {
                    state = sortBean.getCategoryName();
                }
                // Reloads with the updated filter and the other one unchanged.
                loadGoods();
            }
        });
        // The fragment's context must be its hosting Activity for this cast; the dialog is
        // anchored to the tapped label.
        dialog.show((Activity) context, label);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
