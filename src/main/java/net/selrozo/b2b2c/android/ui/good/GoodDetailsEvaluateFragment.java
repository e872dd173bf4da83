/*
 * Lists the goods' evaluations page by page in an XRecyclerView, filtered by one of five types
 * chosen with radio buttons. Each response either replaces the list (page 1) or appends to it, and
 * page records the last page that loaded. Choosing a filter reloads from page 1, and scrolling to
 * the end loads the next page. The common id comes from the host GoodDetailsActivity when the view
 * is created.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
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
 * 商品详情-评价页：全部、好评、中评、差评、有图五类评价，分页载入。
 */
public class GoodDetailsEvaluateFragment extends BaseFragment {

    RadioButton rbGoodAllEva;
    RadioButton rbGoodBetterEva;
    RadioButton rbGoodNormalEva;
    RadioButton rbGoodBedEva;
    RadioButton rbGoodImgEva;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    XRecyclerView rvEvaluate;

    private Unbinder unbinder;
    private int commonId;
    /**
     * Filter sent with each request: "all", "good", "normal", "bad" or "image".
     */
    private String type = "all";
    /**
     * Last page that loaded. It is set only in a response, so a load-more that fails asks for the
     * same page again next time.
     */
    private int page = 1;
    /**
     * The single list that the adapter shows. Page 1 clears it, and later pages add to it.
     */
    private final List<EvaluateItem> evaluates = new ArrayList<>();
    private RRecyclerAdapter<EvaluateItem> adapter;

    /**
     * One evaluation as the list request gives it.
     */
    static class EvaluateItem {
        /**
         * Filled by JSON mapping with a TypeToken, so these field names must match the keys of
         * each "evaluateGoodsVoList" entry.
         */
        String memberName;
        int scores;
        String content;
        String evaluateTime;
        String specInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_details_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);
        GoodDetailsActivity host = (GoodDetailsActivity) getActivity();
        commonId = host.goodDetailVo == null ? 0 : host.goodDetailVo.getCommonId();
        tvEmptyTitle.setText("暂无评价");
        tvEmptyBody.setText("购买后可以评价这件商品");
        btnChoose.setVisibility(View.GONE);
        showEmpty(false);
        // Uses the platform's two-line row: the first line shows the name and stars, the second
        // the content, time and spec info when present.
        adapter = new RRecyclerAdapter<EvaluateItem>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, EvaluateItem item, int position) {
                holder.setText(android.R.id.text1, item.memberName + "  " + stars(item.scores));
                holder.setText(android.R.id.text2, item.content + "\n" + item.evaluateTime
                        + (item.specInfo == null ? "" : "  " + item.specInfo));
            }
        };
        rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh is off, so only load-more calls reach the listener. A page-1 reload
        // happens through onClick.
        rvEvaluate.setPullRefreshEnabled(false);
        rvEvaluate.setAdapter(adapter);
        rvEvaluate.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                load(page + 1);
            }
        });
        // Checked to match the default type "all" before the first load.
        rbGoodAllEva.setChecked(true);
        load(1);
        return view;
    }

    /**
     * Always gives five symbols. For example, 3 gives ★★★☆☆, 0 or less gives five hollow stars,
     * and 7 gives five filled ones.
     */
    private static String stars(int scores) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            b.append(i < scores ? '★' : '☆');
        }
        return b.toString();
    }

    private void load(final int pageNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commonId", commonId + "");
        params.put("type", type);
        params.put("page", pageNo + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_GOODS_EVALUATE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // ButterKnife's unbind clears the bound fields, so a response arriving after the
                // view is destroyed is dropped here.
                if (rvEvaluate == null) {
                    return;
                }
                List<EvaluateItem> list = JsonUtil.toBean(data, "evaluateGoodsVoList", new TypeToken<ArrayList<EvaluateItem>>() {
                }.getType());
                if (pageNo == 1) {
                    evaluates.clear();
                }
                // A missing list in the response adds nothing, but page is still advanced below.
                if (list != null) {
                    evaluates.addAll(list);
                }
                page = pageNo;
                adapter.setDatas(evaluates);
                rvEvaluate.loadMoreComplete();
                // More pages are offered only while pageEntity.hasMore reads exactly "true". A
                // missing value ends paging.
                rvEvaluate.setNoMore(!"true".equals(JsonUtil.toString(data, "pageEntity", "hasMore")));
                // The empty hint shows only when the whole accumulated list is empty, not merely
                // the latest page.
                showEmpty(evaluates.isEmpty());
            }
        }, params);
    }

    /**
     * The default branch covers the "all" button and any other view, so an unknown id resets the
     * filter to "all". Every click reloads from page 1.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rbGoodBetterEva:
                type = "good";
                break;
            case R.id.rbGoodNormalEva:
                type = "normal";
                break;
            case R.id.rbGoodBedEva:
                type = "bad";
                break;
            case R.id.rbGoodImgEva:
                type = "image";
                break;
            default:
                type = "all";
                break;
        }
        load(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
