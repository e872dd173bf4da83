/*
 * Loads the goods of one order from the server, builds a row for each good with its name and a
 * text box, and posts the filled-in boxes back as an appended evaluation. The goods list and the
 * text boxes are filled together in the load callback, so index i in both always refers to the
 * same good. The submit handler relies on that pairing. Submitting before the load has returned
 * finds no goods and only shows the fill-in prompt.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 追加评价：对已评价的商品再写一段。启动时带 ordersId。
 */
public class OrderEvaluateAppendActivity extends BaseActivity {

    MyListView lvEvaluate;
    Button btnAddEvaluateOrder;

    private int ordersId;
    /**
     * Parallel to contents: the same length and order, each text box belonging to the good at the
     * same index.
     */
    private final List<OrderBean.OrderGoodsBean> goodsList = new ArrayList<>();
    private final List<EditText> contents = new ArrayList<>();
    private final ViewListAdapter adapter = new ViewListAdapter();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_evaluate_append);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("追加评价");
        // A missing extra leaves ordersId at 0, which is still sent to the server as "0".
        ordersId = getIntent().getIntExtra("ordersId", 0);
        btnAddEvaluateOrder.setText("提交");
        lvEvaluate.setAdapter(adapter);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_EVALUATE_ADD, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // A null parse result, such as when the ordersGoodsVoList key is absent, is
                // treated as an empty list, so the screen shows no rows instead of failing.
                List<OrderBean.OrderGoodsBean> list = JsonUtil.toBean(data, "ordersGoodsVoList",
                        new TypeToken<ArrayList<OrderBean.OrderGoodsBean>>() {
                        }.getType());
                // Both lists are cleared before refilling, so a repeated response cannot leave
                // stale goods or boxes out of step.
                goodsList.clear();
                contents.clear();
                List<View> rows = new ArrayList<>();
                if (list != null) {
                    goodsList.addAll(list);
                }
                for (OrderBean.OrderGoodsBean goods : goodsList) {
                    LinearLayout row = new LinearLayout(context);
                    row.setOrientation(LinearLayout.VERTICAL);
                    row.setPadding(20, 20, 20, 20);
                    TextView name = new TextView(context);
                    name.setText(goods.goodsName);
                    row.addView(name);
                    EditText content = new EditText(context);
                    content.setHint("追加评价");
                    row.addView(content);
                    contents.add(content);
                    rows.add(row);
                }
                // A new row list is built on every response and passed whole to the adapter.
                adapter.setRows(rows);
            }
        }, params);
    }

    /**
     * 提交追加评价
     */
    public void onClick() {
        List<OrderEvaluateActivity.GoodsEvaluate> evaluates = new ArrayList<>();
        // Walks goods by index and reads the matching box. With three goods and only the second
        // filled, one entry is sent. Blank or whitespace-only text counts as unfilled.
        for (int i = 0; i < goodsList.size(); i++) {
            String content = contents.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                continue;
            }
            OrderEvaluateActivity.GoodsEvaluate e = new OrderEvaluateActivity.GoodsEvaluate();
            e.ordersGoodsId = goodsList.get(i).ordersGoodsId;
            e.content = content;
            evaluates.add(e);
        }
        // Nothing is posted unless at least one good has text.
        if (evaluates.isEmpty()) {
            TToast.showShort(context, "请填写追加评价");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        // All entries go in one request as a Gson JSON array of ordersGoodsId and content pairs.
        params.put("evaluateData", new Gson().toJson(evaluates));
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_EVALUATE_APPEND_SAVE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(context, "追加评价成功");
                // The screen closes only once the save response arrives.
                finish();
            }
        }, params);
    }
}
