/*
 * Runs order actions for a host activity. Cancel and receive ask for confirmation in a dialog,
 * then post the order id with the user's token. pay hands off to OrderPayHelper. ship, evaluate
 * and evaluateAppend start another screen with the id in the "ordersId" extra.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 订单操作（订单列表与订单详情共用）：取消、确认收货、去支付、查看物流、评价、追加评价。
 * 取消和确认收货先请用户确认，成功后 done 运行，让页面重新载入。
 */
class OrderOperateHelper {

    private final Activity activity;
    /**
     * Run only from the response callback of a confirmed cancel or receive.
     */
    private final Runnable done;

    OrderOperateHelper(Activity activity, Runnable done) {
        this.activity = activity;
        this.done = done;
    }

    void cancel(final int ordersId) {
        confirm("确定取消这个订单吗？", ConstantUrl.URL_ORDER_CANCEL, ordersId, "订单已取消");
    }

    void receive(final int ordersId) {
        confirm("确认已经收到货物了吗？", ConstantUrl.URL_ORDER_RECEIVE, ordersId, "已确认收货");
    }

    /**
     * Shared by cancel and receive. Nothing is sent if the user picks 取消 or dismisses the dialog.
     * 确定 posts ordersId to url; the response callback then toasts doneText and runs done.
     */
    private void confirm(String question, final String url, final int ordersId, final String doneText) {
        new AlertDialog.Builder(activity).setMessage(question)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, String> params = new HashMap<>();
                        // The token is read when 确定 is pressed, not when the dialog is built.
                        params.put("token", MyShopApplication.getInstance().getToken());
                        params.put("ordersId", ordersId + "");
                        OkHttpUtil.postAsyn(activity, url, new BeanCallback<String>() {
                            @Override
                            public void response(String data) {
                                TToast.showShort(activity, doneText);
                                done.run();
                            }
                        }, params);
                    }
                }).show();
    }

    void pay(OrderBean order) {
        // Uses the order's payId, with no pay-later option, and passes "unpay" as the host name
        // for the pay dialog.
        new OrderPayHelper(activity).showPayment(order.payId, false, "unpay");
    }

    void ship(int ordersId) {
        Intent intent = new Intent(activity, OrderDeliveryInfoActivity.class);
        // This extra name is what the started screens read; OrderEvaluateAppendActivity, for
        // example, reads it with a default of 0.
        intent.putExtra("ordersId", ordersId);
        activity.startActivity(intent);
    }

    void evaluate(int ordersId) {
        Intent intent = new Intent(activity, OrderEvaluateActivity.class);
        intent.putExtra("ordersId", ordersId);
        activity.startActivity(intent);
    }

    void evaluateAppend(int ordersId) {
        Intent intent = new Intent(activity, OrderEvaluateAppendActivity.class);
        intent.putExtra("ordersId", ordersId);
        activity.startActivity(intent);
    }
}
