/*
 * Shows the distributor's promotion orders, filtered by one of five states chosen with radio
 * buttons. onCreate labels the buttons, checks the "all" one and calls load. onViewClicked checks
 * only the tapped button, maps its id to a state string kept in the state field, and reloads. load
 * posts the token and that state, turns each returned order into a two-line row, and replaces the
 * list's adapter. A reply that arrives after the user has picked another state is dropped.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * 推广订单：全部、进行中、退换货、已取消、已结算
 */
public class PromotionOrderListActivity extends BaseActivity {

    MyListView mListView;
    XRefreshView mXrefreshview;
    XScrollView mXscrollview;
    RadioButton mBtnOrderAll;
    RadioButton mBtnOrderOngoing;
    RadioButton mBtnOrderExchange;
    RadioButton mBtnOrderCanceled;
    RadioButton mBtnOrderPayed;
    View emptyView;

    /**
     * 一条推广订单
     */
    static class PromotionOrder {
        /**
         * Filled by name from each element of the reply's "ordersList" array; all six fields are
         * read when a row is built.
         */
        String ordersSn;
        String goodsName;
        String ordersAmount;
        String commission;
        String stateText;
        String addTime;
    }

    /**
     * Filter sent as the "state" parameter. It starts as "all" to match the button checked in
     * onCreate, and onViewClicked reassigns it before each reload.
     */
    private String state = "all";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_promotion_order_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("推广订单");
        mBtnOrderOngoing.setText("进行中");
        mBtnOrderExchange.setText("退换货");
        mBtnOrderCanceled.setText("已取消");
        mBtnOrderPayed.setText("已结算");
        // Checks the button that matches the initial state, so the first load and the visible
        // selection agree.
        mBtnOrderAll.setChecked(true);
        load();
    }

    public void onViewClicked(View view) {
        // Checks the tapped button and unchecks the other four by comparing references. If view is
        // none of the five, all of them end unchecked while state falls back to "all".
        for (RadioButton button : new RadioButton[]{mBtnOrderAll, mBtnOrderOngoing, mBtnOrderExchange, mBtnOrderCanceled, mBtnOrderPayed}) {
            button.setChecked(button == view);
        }
        switch (view.getId()) {
            case R.id.btnOrderOngoing:
                state = "ongoing";
                break;
            case R.id.btnOrderExchange:
                state = "refund";
                break;
            case R.id.btnOrderCanceled:
                state = "canceled";
                break;
            case R.id.btnOrderPayed:
                state = "settled";
                break;
            // Any other id, including the "all" button's own id, resets the filter to "all".
            default:
                state = "all";
                break;
        }
        load();
    }

    private void load() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        // Captures the state at request time so the callback can tell whether the filter changed
        // while the request was in flight.
        final String requestState = state;
        params.put("state", requestState);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_PROMOTION_ORDERS, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Drops a stale reply. For example, if the user taps 进行中 and then 已取消, the
                // "ongoing" reply arrives while state is "canceled", so it is ignored and cannot
                // overwrite the newer list.
                if (!requestState.equals(state)) {
                    return;
                }
                // A null parse result is treated below like an empty list.
                List<PromotionOrder> orders = JsonUtil.toBean(data, "ordersList", new TypeToken<ArrayList<PromotionOrder>>() {
                }.getType());
                List<Map<String, String>> rows = new ArrayList<>();
                if (orders != null) {
                    for (PromotionOrder order : orders) {
                        Map<String, String> row = new HashMap<>();
                        row.put("title", order.goodsName + "  " + order.stateText);
                        // For example, ordersSn 1001, amount 59.00 and commission 2.95 give
                        // "订单号1001  实付¥59.00  佣金¥2.95", then addTime on a new line. A null field
                        // prints as "null".
                        row.put("info", "订单号" + order.ordersSn + "  实付¥" + order.ordersAmount + "  佣金¥" + order.commission
                                + "\n" + order.addTime);
                        rows.add(row);
                    }
                }
                // A new adapter is built for each accepted reply, so the keys "title" and "info"
                // go to text1 and text2 of the built-in two-line row, and the list shows only the
                // latest reply.
                mListView.setAdapter(new SimpleAdapter(context, rows, android.R.layout.simple_list_item_2,
                        new String[]{"title", "info"}, new int[]{android.R.id.text1, android.R.id.text2}));
                // The empty view also appears when parsing returned null, because no rows were
                // added in that case.
                emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, params);
    }
}
