/*
 * Lists one kind of after-sales record, chosen by the "type" argument that newInstance stores.
 * Each onResume calls load. Its callback replaces the shared items list, hands it to the adapter
 * and lets showEmpty toggle the empty hint. A tap goes through open, which picks the target screen
 * first by type and then by the item's showShip flag.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 一类售后记录的列表；点一条看详情，商家同意退货的退货单可去填写发货信息。
 */
public class OrderRefundAndReturnListFragment extends BaseFragment {

    /**
     * Type keys shared with the list activity and the details screen. The same values are sent to
     * the server as "type" and passed on as the "type" extra.
     */
    public static final String REFUND = "refund";
    public static final String RETURN = "return";
    public static final String VIRTUAL = "virtual";
    public static final String COMPLAIN = "complain";

    XRecyclerView rvRefund;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;

    /**
     * 一条退款、退货或投诉记录
     */
    static class RefundItem {
        int refundId;
        /**
         * Read only when a complaint is opened; every other type opens by refundId.
         */
        int complainId;
        String refundSn;
        String goodsName;
        BigDecimal refundAmount;
        String stateText;
        String addTime;
        /**
         * A value of 1 adds a hint asking for return logistics to the row and sends taps to the
         * shipping form instead of the details screen.
         */
        int showShip;
    }

    private Unbinder unbinder;
    private String type;
    private final List<RefundItem> items = new ArrayList<>();
    private RRecyclerAdapter<RefundItem> adapter;

    public static OrderRefundAndReturnListFragment newInstance(String type) {
        OrderRefundAndReturnListFragment fragment = new OrderRefundAndReturnListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_refund_and_return_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no arguments, or no "type" key, the fragment works as the refund list.
        type = getArguments() == null ? REFUND : getArguments().getString("type", REFUND);
        tvEmptyTitle.setText(COMPLAIN.equals(type) ? "暂无投诉" : "暂无售后记录");
        tvEmptyBody.setText("");
        btnChoose.setVisibility(View.GONE);
        // The hint starts hidden; the first response decides whether to show it.
        showEmpty(false);
        // Rows use the platform two-line item. text1 holds goods and state, and text2 holds
        // serial, amount and time.
        adapter = new RRecyclerAdapter<RefundItem>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, RefundItem item, int position) {
                holder.setText(android.R.id.text1, item.goodsName + "    " + item.stateText
                        + (item.showShip == 1 ? "（请填写退货物流）" : ""));
                // An empty serial and a null amount are left out together with their trailing
                // spaces. For example, a row with neither shows only addTime.
                holder.setText(android.R.id.text2, (TextUtils.isEmpty(item.refundSn) ? "" : item.refundSn + "  ")
                        + (item.refundAmount == null ? "" : getString(R.string.monetary_unit) + ShopHelper.getPriceString(item.refundAmount) + "  ")
                        + item.addTime);
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Looks the row up in items, the same list last passed to setDatas.
                open(items.get(position));
            }
        });
        rvRefund.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh and paging are both off, so the whole list comes in one request and is
        // refreshed by onResume.
        rvRefund.setPullRefreshEnabled(false);
        rvRefund.setLoadingMoreEnabled(false);
        rvRefund.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings in new states after the user comes back from a details
        // or shipping screen.
        load();
    }

    private void load() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("type", type);
        // Complaints and returns have their own endpoints. Refund and virtual share the refund
        // list URL and differ only in the posted type.
        OkHttpUtil.postAsyn(context, COMPLAIN.equals(type) ? ConstantUrl.URL_COMPLAIN_LIST
                : RETURN.equals(type) ? ConstantUrl.URL_RETURN_LIST : ConstantUrl.URL_REFUND_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The reply can arrive after onDestroyView. unbind nulls the bound views, so a
                // null rvRefund means the view is gone and nothing is touched.
                if (rvRefund == null) {
                    return;
                }
                List<RefundItem> list = JsonUtil.toBean(data, "list", new TypeToken<ArrayList<RefundItem>>() {
                }.getType());
                // Clearing first makes each load a full replacement. A null list empties the
                // screen instead of keeping old rows.
                items.clear();
                if (list != null) {
                    items.addAll(list);
                }
                adapter.setDatas(items);
                showEmpty(items.isEmpty());
            }
        }, params);
    }

    /**
     * Complaint and virtual types are checked first, so showShip only decides between the shipping
     * form and the details screen for refund and return rows.
     */
    private void open(RefundItem item) {
        Intent intent;
        if (COMPLAIN.equals(type)) {
            intent = new Intent(context, OrderComplaintDetailActivity.class);
            intent.putExtra("complainId", item.complainId);
        } else if (VIRTUAL.equals(type)) {
            intent = new Intent(context, OrderVirtualRefundDetailsActivity.class);
            intent.putExtra("refundId", item.refundId);
        } else if (item.showShip == 1) {
            intent = new Intent(context, OrderReturnGoodSendActivity.class);
            intent.putExtra("refundId", item.refundId);
        } else {
            intent = new Intent(context, OrderRefundAndReturnDetailsActivity.class);
            intent.putExtra("refundId", item.refundId);
            // The details screen uses this type to choose its endpoint; only "return" gives the
            // return view.
            intent.putExtra("type", type);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. The load callback relies on this when it
        // checks rvRefund for null.
        unbinder.unbind();
    }

    /**
     * The empty hint (logo, title, body) shows only when there is nothing to list.
     */
    private void showEmpty(boolean empty) {
        // GONE removes the hint from the layout, so the list takes the full space when there are
        // rows.
        int visibility = empty ? View.VISIBLE : View.GONE;
        layoutEmpty.setVisibility(visibility);
        imgEmptyLogo.setVisibility(visibility);
        tvEmptyTitle.setVisibility(visibility);
        tvEmptyBody.setVisibility(visibility);
    }
}
