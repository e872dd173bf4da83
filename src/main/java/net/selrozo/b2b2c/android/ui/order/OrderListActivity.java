/*
 * Shows the member's orders filtered by a state code and an optional keyword, one row per order
 * with its goods, totals and the actions the server's flags allow. The state comes from the intent
 * extra and changes when a tab is tapped. It is sent with the keyword on every load. Loads happen
 * on each resume, on tab change, on search, and after a successful cancel or receive through
 * OrderOperateHelper. Each load replaces the whole list and toggles the empty hint, the no-data
 * scroll view and the list together. Row actions go to OrderOperateHelper, and tapping a row opens
 * the real or virtual order details.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * 我的订单：全部、待付款、待发货、待收货、待评价，可按商品名或订单号搜索。STATE 选定打开时的分类
 * （""、"new"、"pay"、"send"、"noeval"）。
 */
public class OrderListActivity extends BaseActivity {

    /**
     * Intent extra key for the opening tab. Its value should be one of the codes matched in
     * checkTab; any other value leaves every tab unchecked but is still sent as ordersState.
     */
    public static final String STATE = "state";

    EditText etOrderSearch;
    RadioButton btnOrderAll;
    RadioButton btnOrderNew;
    RadioButton btnOrderPay;
    RadioButton btnOrderSend;
    RadioButton btnOrderNoeval;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    MyListView lvOrderList;
    XScrollView xscrollview;
    XRefreshView xrefreshview;
    Button btnOrderSearch;
    LinearLayout llOrderSearch;
    RadioGroup rgOrder;
    ImageView mIvZenronex;
    ScrollView sc_no_date;

    /**
     * Current state code sent as ordersState; the empty string means all orders.
     */
    private String state = "";
    private final List<OrderBean> orders = new ArrayList<>();
    private OrderAdapter adapter;
    private OrderOperateHelper operate;

    @Override
    protected void setView() {
        setContentView(R.layout.b2b_activity_order_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("我的订单");
        // A missing extra becomes the empty string, so the All tab is checked and all orders are
        // requested.
        state = getIntent().getStringExtra(STATE);
        if (state == null) {
            state = "";
        }
        llOrderSearch.setVisibility(View.GONE);
        tvEmptyTitle.setText("暂无订单");
        tvEmptyBody.setText("可以去看看有哪些想买的");
        btnChoose.setVisibility(View.GONE);
        // The empty hint stays hidden until a load reports that there are no orders.
        showEmpty(false);
        btnOrderAll.setText("全部");
        btnOrderNew.setText("待付款");
        btnOrderPay.setText("待发货");
        btnOrderSend.setText("待收货");
        btnOrderNoeval.setText("待评价");
        checkTab();
        adapter = new OrderAdapter();
        lvOrderList.setAdapter(adapter);
        // The helper calls back here to reload this list after a cancel or receive response.
        operate = new OrderOperateHelper(this, new Runnable() {
            @Override
            public void run() {
                loadOrders();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume follows onCreate, this also performs the first load. It refreshes the
        // list after returning from details, payment or evaluation screens too.
        loadOrders();
    }

    /**
     * Sets every tab explicitly, so exactly one is checked for a known code. Switching from "pay"
     * to "" therefore also unchecks Pay.
     */
    private void checkTab() {
        btnOrderAll.setChecked("".equals(state));
        btnOrderNew.setChecked("new".equals(state));
        btnOrderPay.setChecked("pay".equals(state));
        btnOrderSend.setChecked("send".equals(state));
        btnOrderNoeval.setChecked("noeval".equals(state));
    }

    private void loadOrders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersState", state);
        // The keyword is read from the search box even while the box is hidden, so a keyword typed
        // earlier still filters later tab loads.
        params.put("keyword", etOrderSearch.getText().toString().trim());
        // Always page 1; each response replaces the list rather than appending to it.
        params.put("page", "1");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_ORDER_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<OrderBean> list = JsonUtil.toBean(data, "ordersVoList", new TypeToken<ArrayList<OrderBean>>() {
                }.getType());
                // A null parse is treated as no orders, which shows the empty hint.
                orders.clear();
                if (list != null) {
                    orders.addAll(list);
                }
                adapter.notifyDataSetChanged();
                showEmpty(orders.isEmpty());
                // sc_no_date and the list are toggled opposite each other, in step with showEmpty.
                sc_no_date.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                lvOrderList.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }, params);
    }

    /**
     * A tab tap sets state and falls through to re-check the tabs and reload. The mIvZenronex tap
     * opens ZenronexOrderListActivity and returns without reloading. Unknown ids do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOrderAll:
                state = "";
                break;
            case R.id.btnOrderNew:
                state = "new";
                break;
            case R.id.btnOrderPay:
                state = "pay";
                break;
            case R.id.btnOrderSend:
                state = "send";
                break;
            case R.id.btnOrderNoeval:
                state = "noeval";
                break;
            case R.id.mIvZenronex:
                startActivity(new Intent(context, ZenronexOrderListActivity.class));
                return;
            default:
                return;
        }
        checkTab();
        loadOrders();
    }

    /**
     * 搜索
     */
    public void onClick() {
        // Hides the keyboard, then reloads with the current keyword and tab.
        ShopHelper.hideInputKeyboard(context, etOrderSearch);
        loadOrders();
    }

    /**
     * 打开或收起搜索框
     */
    public void onViewClicked() {
        // Only visibility changes; the typed text is kept and still sent on the next load.
        llOrderSearch.setVisibility(llOrderSearch.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void openDetails(OrderBean order) {
        // An isVirtual of 1 opens the virtual-order details, and any other value opens the normal
        // details. Both receive the id under the OrderDetailsActivity.ORDERSID key.
        Intent intent = new Intent(context, order.isVirtual == 1 ? OrderVirtualDetailsActivity.class : OrderDetailsActivity.class);
        intent.putExtra(OrderDetailsActivity.ORDERSID, order.ordersId);
        startActivity(intent);
    }

    /**
     * 一行一个订单：店铺与状态、商品、合计和可做的操作
     */
    private class OrderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The order id doubles as the row id.
            return orders.get(position).ordersId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Declared final so that every listener created below captures this row's order.
            final OrderBean order = orders.get(position);
            int padding = CommonUtil.dip2px(context, 10);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.addView(text(order.storeName + "    " + order.ordersStateName, 0xFF333333));
            // count sums buyNum over the goods. For example, goods bought 2 and 3 times give
            // "共5件商品". A null goods list gives 0.
            int count = 0;
            if (order.ordersGoodsVoList != null) {
                for (OrderBean.OrderGoodsBean goods : order.ordersGoodsVoList) {
                    // The spec text and its two-space gap are added only when goodsFullSpecs is
                    // non-empty.
                    row.addView(text(goods.goodsName + (TextUtils.isEmpty(goods.goodsFullSpecs) ? "" : "  " + goods.goodsFullSpecs)
                            + "  " + getString(R.string.monetary_unit) + ShopHelper.getPriceString(goods.goodsPrice)
                            + " × " + goods.buyNum, 0xFF666666));
                    count += goods.buyNum;
                }
            }
            // The total shown is ordersAmount, with freightAmount in parentheses as the part of it
            // that is freight. Both amounts are formatted by ShopHelper.getPriceString.
            row.addView(text("共" + count + "件商品  合计：" + getString(R.string.monetary_unit)
                    + ShopHelper.getPriceString(order.ordersAmount) + "（含运费" + getString(R.string.monetary_unit)
                    + ShopHelper.getPriceString(order.freightAmount) + "）", 0xFF333333));
            LinearLayout actions = new LinearLayout(context);
            actions.setOrientation(LinearLayout.HORIZONTAL);
            // Each action appears only when its flag equals exactly 1. Several actions can appear
            // on one row, always in this fixed order.
            if (order.showMemberCancel == 1) {
                actions.addView(action("取消订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        operate.cancel(order.ordersId);
                    }
                }));
            }
            if (order.showMemberPay == 1) {
                actions.addView(action("去支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pay receives the whole order because the helper needs its payId rather
                        // than ordersId.
                        operate.pay(order);
                    }
                }));
            }
            if (order.showShipSearch == 1) {
                actions.addView(action("查看物流", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        operate.ship(order.ordersId);
                    }
                }));
            }
            if (order.showMemberReceive == 1) {
                actions.addView(action("确认收货", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        operate.receive(order.ordersId);
                    }
                }));
            }
            if (order.showEvaluation == 1) {
                actions.addView(action("评价", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        operate.evaluate(order.ordersId);
                    }
                }));
            }
            if (order.showEvaluationAppend == 1) {
                actions.addView(action("追加评价", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        operate.evaluateAppend(order.ordersId);
                    }
                }));
            }
            row.addView(actions);
            // The action labels handle their own clicks, so only taps elsewhere in the row open
            // the details.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetails(order);
                }
            });
            return row;
        }

        private TextView text(String s, int color) {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setTextColor(color);
            return tv;
        }

        /**
         * Action labels reuse text() in red and get 8dp padding on every side.
         */
        private TextView action(String s, View.OnClickListener listener) {
            TextView tv = text(s, 0xFFE4393C);
            int p = CommonUtil.dip2px(context, 8);
            tv.setPadding(p, p, p, p);
            tv.setOnClickListener(listener);
            return tv;
        }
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
