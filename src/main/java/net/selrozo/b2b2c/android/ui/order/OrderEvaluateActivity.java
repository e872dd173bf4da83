/*
 * Collects one score and one text per goods line, plus three store scores, then submits them
 * together. onCreate sets the store bars and requests the order's goods lines. buildRows then
 * creates one name/RatingBar/EditText row per line and keeps those widgets in lists with the same
 * indexes as goodsList. AddEvaluateOrder walks the three lists in step, rejects the submit if any
 * text is blank, and posts the goods scores as a JSON array together with the store scores.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
 * 评价订单：每件商品打分（1-5）并写评价，再给店铺的描述相符、服务态度、发货速度打分。启动时带 ordersId。
 */
public class OrderEvaluateActivity extends BaseActivity {

    /**
     * These three store-score bars are not part of the per-goods rows. Their values are sent as
     * storeDesEval, storeServiceEval and storeDeliveryEval.
     */
    RatingBar rbDescriptionScore;
    RatingBar rbServiceScore;
    RatingBar rbGoodsFast;
    MyListView lvEvaluate;

    /**
     * 提交的一件商品的评价
     */
    static class GoodsEvaluate {
        /**
         * Gson serializes these fields by name into evaluateData. Renaming a field changes the key
         * the server receives.
         */
        int ordersGoodsId;
        int scores;
        String content;
    }

    private int ordersId;
    /**
     * These three lists run in parallel: index i of ratings and contents belongs to goodsList
     * index i. buildRows is the only code that fills the widget lists, and it clears them first to
     * keep that alignment.
     */
    private final List<OrderBean.OrderGoodsBean> goodsList = new ArrayList<>();
    private final List<RatingBar> ratings = new ArrayList<>();
    private final List<EditText> contents = new ArrayList<>();
    private final ViewListAdapter adapter = new ViewListAdapter();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_evaluate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("评价订单");
        ordersId = getIntent().getIntExtra("ordersId", 0);
        // Every store bar starts at 5 out of 5 stars and moves in whole steps.
        for (RatingBar bar : new RatingBar[]{rbDescriptionScore, rbServiceScore, rbGoodsFast}) {
            bar.setNumStars(5);
            bar.setStepSize(1);
            bar.setRating(5);
        }
        lvEvaluate.setAdapter(adapter);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_EVALUATE_ADD, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<OrderBean.OrderGoodsBean> list = JsonUtil.toBean(data, "ordersGoodsVoList",
                        new TypeToken<ArrayList<OrderBean.OrderGoodsBean>>() {
                        }.getType());
                // The list is cleared before refilling. A missing list leaves it empty, so
                // buildRows shows nothing and AddEvaluateOrder returns without sending.
                goodsList.clear();
                if (list != null) {
                    goodsList.addAll(list);
                }
                buildRows();
            }
        }, params);
    }

    private void buildRows() {
        List<View> rows = new ArrayList<>();
        ratings.clear();
        contents.clear();
        for (OrderBean.OrderGoodsBean goods : goodsList) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            // This padding is in raw pixels, not dp, unlike the padding in the details screen.
            row.setPadding(20, 20, 20, 20);
            TextView name = new TextView(context);
            name.setText(goods.goodsName + (TextUtils.isEmpty(goods.goodsFullSpecs) ? "" : "  " + goods.goodsFullSpecs));
            row.addView(name);
            RatingBar bar = new RatingBar(context);
            bar.setNumStars(5);
            bar.setStepSize(1);
            bar.setRating(5);
            row.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            EditText content = new EditText(context);
            content.setHint("写下你对这件商品的评价");
            row.addView(content);
            ratings.add(bar);
            contents.add(content);
            rows.add(row);
        }
        adapter.setRows(rows);
    }

    /**
     * 提交评价
     */
    public void AddEvaluateOrder() {
        // With no goods loaded there is nothing to submit, so the tap does nothing.
        if (goodsList.isEmpty()) {
            return;
        }
        List<GoodsEvaluate> evaluates = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            GoodsEvaluate e = new GoodsEvaluate();
            e.ordersGoodsId = goodsList.get(i).ordersGoodsId;
            // Math.round of a float gives an int, and max keeps the score at least 1. For example,
            // a bar dragged to 0 sends 1, and 4 stars sends 4.
            e.scores = Math.max(1, Math.round(ratings.get(i).getRating()));
            e.content = contents.get(i).getText().toString().trim();
            // A blank text on any line stops the whole submit. Lines already checked are
            // discarded, and no request is sent.
            if (TextUtils.isEmpty(e.content)) {
                TToast.showShort(context, "请填写评价内容");
                return;
            }
            evaluates.add(e);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        // evaluateData is a JSON array with one object per goods line, shaped like
        // [{"ordersGoodsId":7,"scores":5,"content":"..."}].
        params.put("evaluateData", new Gson().toJson(evaluates));
        // Store scores use the same rounding and minimum of 1 as the goods scores.
        params.put("storeDesEval", String.valueOf(Math.max(1, Math.round(rbDescriptionScore.getRating()))));
        params.put("storeServiceEval", String.valueOf(Math.max(1, Math.round(rbServiceScore.getRating()))));
        params.put("storeDeliveryEval", String.valueOf(Math.max(1, Math.round(rbGoodsFast.getRating()))));
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_EVALUATE_SAVE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(context, "评价成功");
                // The screen closes only after the server accepts the evaluation. On failure the
                // entered scores and text stay.
                finish();
            }
        }, params);
    }
}
