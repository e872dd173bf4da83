/*
 * Loads one order and the server's refund reasons, then shows the store, the goods and the full
 * order amount. It submits a refund with a chosen reason and a required message. chooseReason
 * shows the loaded reasons in a dialog and keeps the picked Reason for submit. No photos are
 * offered, because the photo grid is hidden on create.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;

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
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 整单退款（已付款未发货的订单）：选择原因、填写说明，退还订单全部金额。启动时带 ordersId。
 */
public class OrderRefundActivity extends BaseActivity {

    TextView tvStoreName;
    LinearLayout llGood;
    TextView tvReason;
    TextView etRefundPrice;
    EditText etBuyerMessage;
    MyGridView gvPhoto;

    /**
     * 退款原因
     */
    static class Reason {
        /**
         * Filled by Gson from reasonList, so the field names must match that JSON's keys.
         */
        int reasonId;
        String reasonInfo;
    }

    private int ordersId;
    /**
     * Starts empty and is replaced only by a non-null reasonList, so opening the chooser before
     * the load returns shows a dialog with no items.
     */
    private List<Reason> reasons = new ArrayList<>();
    /**
     * Null until the user picks from the dialog; submit refuses to send without it.
     */
    private Reason reason;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_refund);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("申请退款");
        // Defaults to 0 when the extra is missing.
        ordersId = getIntent().getIntExtra("ordersId", 0);
        gvPhoto.setVisibility(View.GONE);
        tvReason.setText("请选择退款原因");
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseReason();
            }
        });
        load();
    }

    private void load() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_REFUND_ADD, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                OrderBean order = JsonUtil.toBean(data, "ordersVo", new TypeToken<OrderBean>() {
                }.getType());
                // Reasons are parsed before the null-order check, so they are kept even when
                // ordersVo is missing.
                List<Reason> list = JsonUtil.toBean(data, "reasonList", new TypeToken<ArrayList<Reason>>() {
                }.getType());
                if (list != null) {
                    reasons = list;
                }
                if (order == null) {
                    return;
                }
                tvStoreName.setText(order.storeName);
                // The amount shown is the whole ordersAmount; no per-item amount is computed.
                etRefundPrice.setText(getString(R.string.monetary_unit) + ShopHelper.getPriceString(order.ordersAmount));
                // Existing goods rows are removed first, so the rows always match the latest
                // response.
                llGood.removeAllViews();
                if (order.ordersGoodsVoList != null) {
                    for (OrderBean.OrderGoodsBean goods : order.ordersGoodsVoList) {
                        TextView tv = new TextView(context);
                        tv.setText(goods.goodsName + "  " + getString(R.string.monetary_unit)
                                + ShopHelper.getPriceString(goods.goodsPrice) + " × " + goods.buyNum);
                        tv.setPadding(16, 8, 16, 8);
                        llGood.addView(tv);
                    }
                }
            }
        }, params);
    }

    private void chooseReason() {
        // Labels are built from reasons in the same order, so the dialog's which index picks the
        // matching Reason.
        String[] items = new String[reasons.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = reasons.get(i).reasonInfo;
        }
        new AlertDialog.Builder(context).setTitle("退款原因").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reason = reasons.get(which);
                tvReason.setText(reason.reasonInfo);
            }
        }).show();
    }

    /**
     * 提交
     */
    public void onClick() {
        // Checks run in order, reason first and then a non-blank message. Only the first failing
        // check shows its toast.
        if (reason == null) {
            TToast.showShort(context, "请选择退款原因");
            return;
        }
        String message = etBuyerMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            TToast.showShort(context, "请填写退款说明");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        // Only the id is sent; reasonInfo is used just for display.
        params.put("reasonId", reason.reasonId + "");
        params.put("buyerMessage", message);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_REFUND_ALL_SAVE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(context, "退款申请已提交");
                // After the response the refund list opens and this screen closes, so pressing
                // back does not return to the filled form.
                startActivity(new Intent(context, OrderRefundAndReturnListActivity.class));
                finish();
            }
        }, params);
    }
}
