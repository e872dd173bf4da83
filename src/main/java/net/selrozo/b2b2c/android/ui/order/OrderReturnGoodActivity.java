/*
 * Builds a refund or return application for a single goods line. onCreate wires the two type
 * buttons and calls chooseType(1) before load, so the form opens as refund-only. load fills the
 * goods card, the reason list and the limits maxAmount and maxNum from the server, and pre-fills
 * the limits as the default amount and count. A reason is picked from a dialog built from reasons.
 * commit checks reason, amount, count and message in that order, then posts to the refund or
 * return save endpoint chosen by refundType.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 单件商品退款或退货：选择“仅退款”或“退货退款”、原因、金额（不超过可退金额）、退货数量和说明。
 * 启动时带 ordersId 和 ordersGoodsId。
 */
public class OrderReturnGoodActivity extends BaseActivity {

    TextView tvStoreName;
    ImageView ivGoodPic;
    TextView tvGoodName;
    TextView tvGoodsSPec;
    TextView tvGoodPrice;
    TextView tvGoodsNum;
    TextView btnOrderMoney;
    TextView btnOrderGood;
    LinearLayout llOrderRefund;
    TextView tvReason;
    LinearLayout llReason;
    EditText etRefundPrice;
    TextView tvMaxPrice;
    EditText etRefundNum;
    TextView tvMaxNum;
    EditText etBuyerMessage;
    MyGridView gvPhoto;
    Button btnCommit;

    private int ordersId;
    private int ordersGoodsId;
    /**
     * 1 仅退款，2 退货退款
     */
    private int refundType = 1;
    /**
     * Upper limit for the refund amount. It stays zero until load succeeds, so before that every
     * amount is rejected.
     */
    private BigDecimal maxAmount = BigDecimal.ZERO;
    /**
     * Upper limit for the return count. It starts at 0, so a return cannot pass the count check
     * before load.
     */
    private int maxNum;
    /**
     * Replaced whole by the server's reasonList. If the reply has none, it stays empty and the
     * reason dialog has no items.
     */
    private List<OrderRefundActivity.Reason> reasons = new ArrayList<>();
    /**
     * Null until the user picks a reason; commit refuses to send while it is null.
     */
    private OrderRefundActivity.Reason reason;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_return_good);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("申请售后");
        ordersId = getIntent().getIntExtra("ordersId", 0);
        ordersGoodsId = getIntent().getIntExtra("ordersGoodsId", 0);
        gvPhoto.setVisibility(View.GONE);
        btnOrderMoney.setText("仅退款");
        btnOrderGood.setText("退货退款");
        btnOrderMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType(1);
            }
        });
        btnOrderGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType(2);
            }
        });
        tvReason.setText("请选择原因");
        btnCommit.setText("提交");
        // Fixes the initial state of the type buttons and count fields before any data arrives.
        chooseType(1);
        load();
    }

    private void chooseType(int type) {
        refundType = type;
        btnOrderMoney.setSelected(type == 1);
        btnOrderGood.setSelected(type == 2);
        // The count field shows only for return-with-goods. For refund-only, commit never parses
        // it and sends goodsNum 0.
        etRefundNum.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        tvMaxNum.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    private void load() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        params.put("ordersGoodsId", ordersGoodsId + "");
        // One request serves both types. The reply carries the goods, the reasons, the store name
        // and both limits.
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_RETURN_ADD, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                OrderBean.OrderGoodsBean goods = JsonUtil.toBean(data, "ordersGoods", new TypeToken<OrderBean.OrderGoodsBean>() {
                }.getType());
                List<OrderRefundActivity.Reason> list = JsonUtil.toBean(data, "reasonList",
                        new TypeToken<ArrayList<OrderRefundActivity.Reason>>() {
                        }.getType());
                // A reply without reasonList keeps the earlier list rather than clearing it.
                if (list != null) {
                    reasons = list;
                }
                tvStoreName.setText(JsonUtil.toString(data, "storeName"));
                String max = JsonUtil.toString(data, "maxAmount");
                // A missing or empty maxAmount becomes zero.
                maxAmount = TextUtils.isEmpty(max) ? BigDecimal.ZERO : new BigDecimal(max);
                maxNum = JsonUtil.toInteger(data, "maxNum");
                tvMaxPrice.setText("最多可退" + getString(R.string.monetary_unit) + ShopHelper.getPriceString(maxAmount));
                tvMaxNum.setText("最多可退" + maxNum + "件");
                // Pre-fills the full refundable amount and count, so a form left unchanged asks
                // for the maximum.
                etRefundPrice.setText(ShopHelper.getPriceString(maxAmount));
                etRefundNum.setText(String.valueOf(maxNum));
                if (goods != null) {
                    tvGoodName.setText(goods.goodsName);
                    tvGoodsSPec.setText(goods.goodsFullSpecs);
                    tvGoodPrice.setText(getString(R.string.monetary_unit) + ShopHelper.getPriceString(goods.goodsPrice));
                    tvGoodsNum.setText("× " + goods.buyNum);
                    LoadImage.loadRemoteImg(context, ivGoodPic, goods.imageSrc);
                }
            }
        }, params);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.llReason) {
            // Dialog items follow reasons by index, so which maps straight back to the chosen
            // Reason.
            String[] items = new String[reasons.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = reasons.get(i).reasonInfo;
            }
            new AlertDialog.Builder(context).setTitle("选择原因").setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    reason = reasons.get(which);
                    tvReason.setText(reason.reasonInfo);
                }
            }).show();
        } else if (v.getId() == R.id.btnCommit) {
            commit();
        }
    }

    private void commit() {
        if (reason == null) {
            TToast.showShort(context, "请选择原因");
            return;
        }
        BigDecimal amount;
        try {
            // Empty or non-numeric text makes the BigDecimal constructor throw
            // NumberFormatException, which is reported as a missing amount.
            amount = new BigDecimal(etRefundPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            TToast.showShort(context, "请填写退款金额");
            return;
        }
        // Accepts only 0 < amount <= maxAmount. compareTo ignores scale, so with maxAmount 100,
        // the input 100.00 passes and 100.01 fails. Zero or a negative amount gets the same
        // over-limit message.
        if (amount.signum() <= 0 || amount.compareTo(maxAmount) > 0) {
            TToast.showShort(context, "退款金额不能超过" + ShopHelper.getPriceString(maxAmount) + "元");
            return;
        }
        int num = 0;
        if (refundType == 2) {
            try {
                num = Integer.parseInt(etRefundNum.getText().toString().trim());
            } catch (NumberFormatException e) {
                // An unparseable count falls back to 0 and so fails the range check. With maxNum
                // 3, the inputs 1 to 3 pass and 0 or 4 fail.
                num = 0;
            }
            if (num <= 0 || num > maxNum) {
                TToast.showShort(context, "退货数量应在1到" + maxNum + "之间");
                return;
            }
        }
        // A message is required, and text that is only whitespace counts as empty after trim.
        String message = etBuyerMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            TToast.showShort(context, "请填写说明");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        params.put("ordersGoodsId", ordersGoodsId + "");
        params.put("reasonId", reason.reasonId + "");
        // toPlainString never uses exponent notation, so a value such as 1E+2 is sent as 100.
        params.put("refundAmount", amount.toPlainString());
        params.put("goodsNum", num + "");
        params.put("buyerMessage", message);
        // refundType alone picks the save endpoint; both requests carry the same parameters.
        OkHttpUtil.postAsyn(context, refundType == 2 ? ConstantUrl.URL_RETURN_SAVE : ConstantUrl.URL_REFUND_SAVE,
                new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        TToast.showShort(context, "申请已提交");
                        Intent intent = new Intent(context, OrderRefundAndReturnListActivity.class);
                        // Opens the list on the tab that matches the submitted type, then finishes
                        // so that Back does not return to this form.
                        intent.putExtra("type", refundType == 2 ? "return" : "refund");
                        startActivity(intent);
                        finish();
                    }
                }, params);
    }
}
