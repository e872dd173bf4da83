/*
 * Shows one order and runs the actions the server allows on it. onResume calls loadOrder each
 * time, which posts the order id. On success it stores the parsed OrderBean and the store phone in
 * fields, then calls showOrder. If parsing fails, or the request fails or errors, it switches to
 * the no-data view. showOrder fills every view from the current order, rebuilds the goods rows,
 * and sets each button's visibility from the order's show* flags. onClick reads the same stored
 * order, and the order actions go through OrderOperateHelper, which is given a Runnable that calls
 * loadOrder.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.buy.MyInvoiceDetails;
import net.selrozo.b2b2c.android.ui.im.IMDetailsActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * 订单详情：状态、收货人、商品（可逐件申请退货退款或投诉）、金额、时间、发票，以及取消、整单退款、
 * 查看物流、确认收货、评价等操作。ORDERSID 是订单id；GOODSTYPE 为 1 时是门店自提订单。
 */
public class OrderDetailsActivity extends BaseActivity {

    /**
     * These are the Intent extra keys. ORDERSID defaults to 0, and a GOODSTYPE of 1 makes the
     * self-pickup row (rlTake) visible.
     */
    public static final String ORDERSID = "ordersId";
    public static final String GOODSTYPE = "goodsType";

    TextView tvStateDesc;
    TextView tvTips;
    TextView tvPay;
    TextView tvFuKuanStyle;
    TextView tvOrderStoreName;
    LinearLayout llSku;
    TextView tvDiscount;
    TextView tvDiscountName;
    TextView tvShippingFee;
    TextView tvDelivery;
    TextView tvOrderAmount;
    TextView tvOrderSn;
    TextView tvAddTime;
    TextView tvPaymentTime;
    TextView tvShippingTime;
    TextView tvFinnshedTime;
    TextView tvMsgInfo;
    RelativeLayout layoutMsg;
    TextView tvReciverName;
    TextView tvMsg;
    TextView tvInvoiceName;
    TextView btnOrderCancel;
    TextView btnOrderAllRefund;
    TextView btnOrderShipping;
    TextView btnGroupDetail;
    TextView btnOrderSure;
    TextView btnOrderEva;
    TextView btnOrderEvaAg;
    TextView btnOrderGoodRefund;
    LinearLayout llGift;
    LinearLayout llGiftLayout;
    TextView tvPayStyle;
    TextView tvPayName;
    TextView tvPayAmount;
    TextView tvPayStyle2;
    TextView tvPayName2;
    TextView tvPayAmount2;
    RelativeLayout rlPromotionPreSell2;
    RelativeLayout rlPromotionPreSell;
    TextView tvPredepoitAmount;
    TextView tvPayWarning;
    TextView tvPayType;
    RelativeLayout rlPredepoitAmount;
    TextView tvReciverPhone;
    TextView tvInvoiceType;
    TextView tvInvoiceTitle;
    TextView tvInvoiceContent;
    TextView tvInvoiceCode;
    LinearLayout llInvoiceInfo;
    RelativeLayout rlTake;
    TextView tvBuyerInfo;
    RelativeLayout rlBuyerInfo;
    TextView tvReciverAddress;
    RelativeLayout rlReciverAddress;
    TextView tvTake;
    TextView textChatMe;
    TextView textCallMe;
    LinearLayout llContactService;
    TextView tvInvoice;
    TextView lineContactService;
    LinearLayout layoutInvoice;
    RelativeLayout rlDelivery;
    TextView tvDeliveryTime;
    TextView tvDeliveryTimeContent;
    RelativeLayout rlDiscountName;
    TextView tvVoucher;
    TextView tvVoucherContent;
    RelativeLayout rlVoucher;
    TextView tvCoupon;
    TextView tvCouponContent;
    RelativeLayout rlCoupon;
    TextView tvTaxes;
    TextView tvTaxesContent;
    RelativeLayout rlTaxes;
    LinearLayout llCallMe;
    TextView tvOrderSnCopyNum;
    TextView tvWatchInv;
    RelativeLayout pay_layout;
    RelativeLayout rlDeliveryLayout;
    LinearLayout ll_has_date;
    ScrollView sc_no_date;

    /**
     * Set by onCreate from the Intent and reused by every loadOrder request.
     */
    private int ordersId;
    private int goodsType;
    /**
     * Stays null until the first successful load. onClick and gotoStore check for null so taps do
     * nothing before then.
     */
    private OrderBean order;
    /**
     * Read from "storeInfo"."storePhone" on each load. The call button shows a toast instead of
     * dialing when this is empty.
     */
    private String storePhone;
    private OrderOperateHelper operate;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("订单详情");
        ordersId = getIntent().getIntExtra(ORDERSID, 0);
        goodsType = getIntent().getIntExtra(GOODSTYPE, 0);
        // The helper is handed a Runnable that calls loadOrder, so anything it runs through that
        // callback re-fetches and redraws this order.
        operate = new OrderOperateHelper(this, new Runnable() {
            @Override
            public void run() {
                loadOrder();
            }
        });
        btnOrderCancel.setText("取消订单");
        btnOrderAllRefund.setText("申请退款");
        btnOrderShipping.setText("查看物流");
        btnOrderSure.setText("确认收货");
        btnOrderEva.setText("评价订单");
        btnOrderEvaAg.setText("追加评价");
        textChatMe.setText("联系卖家");
        textCallMe.setText("拨打电话");
        // These layout parts are not used by this screen and are hidden once here. showOrder never
        // shows them again.
        View[] unused = {llGift, llGiftLayout, rlPromotionPreSell, rlPromotionPreSell2, rlPredepoitAmount, rlTaxes,
                tvTaxes, tvTaxesContent, tvPredepoitAmount, rlDelivery, tvDeliveryTime, tvDeliveryTimeContent,
                btnGroupDetail, btnOrderGoodRefund};
        for (View v : unused) {
            v.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is loaded here rather than in onCreate. This covers the first display, and it
        // also picks up changes made in the refund, complaint or evaluate screens when the user
        // comes back.
        loadOrder();
    }

    private void loadOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_ORDER_INFO, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                order = JsonUtil.toBean(data, "ordersVo", new TypeToken<OrderBean>() {
                }.getType());
                // A response without a parsable "ordersVo" is treated the same way as a failed
                // request.
                if (order == null) {
                    showNoOrder();
                    return;
                }
                storePhone = JsonUtil.toString(data, "storeInfo", "storePhone");
                showOrder();
            }

            @Override
            public void fail(String message) {
                super.fail(message);
                showNoOrder();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                showNoOrder();
            }
        }, params);
    }

    private void showNoOrder() {
        ll_has_date.setVisibility(View.GONE);
        sc_no_date.setVisibility(View.VISIBLE);
    }

    /**
     * Prefixes the currency symbol from resources to the formatted amount. For example, a unit of
     * "¥" and 12.50 gives "¥" followed by whatever getPriceString returns for 12.50.
     */
    private String money(java.math.BigDecimal amount) {
        return getString(R.string.monetary_unit) + ShopHelper.getPriceString(amount);
    }

    /**
     * Every view is set on every call, and each listener is replaced rather than added. Because of
     * this, repeated loads redraw the screen without leftovers from an earlier order state.
     */
    private void showOrder() {
        ll_has_date.setVisibility(View.VISIBLE);
        sc_no_date.setVisibility(View.GONE);
        tvStateDesc.setText(order.ordersStateName);
        // The payment-timeout hint appears only for state 10. Every other state clears it.
        tvTips.setText(order.ordersState == 10 ? "请尽快付款，超时订单将自动取消" : "");
        tvFuKuanStyle.setText(order.paymentName);
        tvPayType.setText(order.paymentName);
        tvPay.setText(money(order.ordersAmount));
        tvReciverName.setText(order.receiverName);
        tvReciverPhone.setText(order.receiverPhone);
        tvReciverAddress.setText(order.receiverAreaInfo + " " + order.receiverAddress);
        tvBuyerInfo.setText(order.receiverName + "  " + order.receiverPhone);
        rlTake.setVisibility(goodsType == 1 ? View.VISIBLE : View.GONE);
        tvOrderStoreName.setText(order.storeName);
        showGoods();
        tvShippingFee.setText(money(order.freightAmount));
        tvDiscountName.setText("商品金额");
        tvDiscount.setText(money(order.goodsAmount));
        tvVoucherContent.setText("-" + money(order.voucherAmount));
        // The voucher row is shown only for a positive amount. A null or zero amount hides it, and
        // the coupon row below uses the same rule.
        showIf(order.voucherAmount != null && order.voucherAmount.signum() > 0, rlVoucher, tvVoucher, tvVoucherContent);
        tvCouponContent.setText("-" + money(order.couponAmount));
        showIf(order.couponAmount != null && order.couponAmount.signum() > 0, rlCoupon, tvCoupon, tvCouponContent);
        tvOrderAmount.setText(money(order.ordersAmount));
        tvOrderSn.setText("订单编号：" + order.ordersSn);
        tvOrderSnCopyNum.setText("复制");
        tvOrderSnCopyNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText(order.ordersSn);
                TToast.showShort(context, "订单编号已复制");
            }
        });
        tvAddTime.setText("下单时间：" + order.createTime);
        // Each time label is hidden when its value is empty. For example, an unpaid order has no
        // paymentTime, so its payment line is gone.
        showTime(tvPaymentTime, "付款时间：", order.paymentTime);
        showTime(tvShippingTime, "发货时间：", order.sendTime);
        showTime(tvFinnshedTime, "完成时间：", order.finishTime);
        showIf(!TextUtils.isEmpty(order.receiverMessage), layoutMsg, tvMsg, tvMsgInfo);
        tvMsgInfo.setText(order.receiverMessage);
        // Whether there is an invoice is decided only by a non-empty invoiceTitle. Content and
        // code are not checked.
        boolean hasInvoice = !TextUtils.isEmpty(order.invoiceTitle);
        tvInvoice.setText(hasInvoice ? "发票信息" : "不开发票");
        showIf(hasInvoice, llInvoiceInfo, tvInvoiceTitle, tvInvoiceContent, tvInvoiceCode, tvInvoiceType);
        // Viewing the invoice also requires ordersState of 20 or more. For example, state 10 with
        // a title shows the invoice details but not the "查看发票" link.
        showIf(hasInvoice && order.ordersState >= 20, tvWatchInv);
        tvWatchInv.setText("查看发票");
        tvWatchInv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyInvoiceDetails.class);
                // MyInvoiceDetails receives the order id under the extra key "key".
                intent.putExtra("key", order.ordersId);
                startActivity(intent);
            }
        });
        tvInvoiceTitle.setText(order.invoiceTitle);
        tvInvoiceContent.setText(order.invoiceContent);
        tvInvoiceCode.setText(order.invoiceCode);
        btnOrderCancel.setVisibility(order.showMemberCancel == 1 ? View.VISIBLE : View.GONE);
        btnOrderAllRefund.setVisibility(order.showRefundWaiting == 1 ? View.VISIBLE : View.GONE);
        btnOrderShipping.setVisibility(order.showShipSearch == 1 ? View.VISIBLE : View.GONE);
        btnOrderSure.setVisibility(order.showMemberReceive == 1 ? View.VISIBLE : View.GONE);
        btnOrderEva.setVisibility(order.showEvaluation == 1 ? View.VISIBLE : View.GONE);
        btnOrderEvaAg.setVisibility(order.showEvaluationAppend == 1 ? View.VISIBLE : View.GONE);
        // The pay area and its hint follow showMemberPay. The click handler checks the flag again
        // because it reads whichever order was loaded most recently.
        pay_layout.setVisibility(order.showMemberPay == 1 ? View.VISIBLE : View.GONE);
        tvPayWarning.setText(order.showMemberPay == 1 ? "点击去支付" : "");
        tvPayWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.showMemberPay == 1) {
                    operate.pay(order);
                }
            }
        });
    }

    /**
     * Applies the same visibility to every view given. The flag is evaluated once by the caller.
     */
    private static void showIf(boolean show, View... views) {
        for (View v : views) {
            v.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The label is set even when the view is hidden, so the text is already in place if a later
     * load makes the view visible.
     */
    private static void showTime(TextView tv, String label, String time) {
        tv.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        tv.setText(label + time);
    }

    /**
     * 一件商品一行；可退款的商品带“退货退款”，可投诉的带“投诉”
     */
    private void showGoods() {
        // Existing rows are removed first. Without this, each onResume reload would append a
        // second copy of the goods.
        llSku.removeAllViews();
        if (order.ordersGoodsVoList == null) {
            return;
        }
        int padding = CommonUtil.dip2px(context, 8);
        for (final OrderBean.OrderGoodsBean goods : order.ordersGoodsVoList) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            TextView name = new TextView(context);
            // The text has two lines: name plus specs, then price × quantity plus any refund
            // state. For example, "Shirt  Red\n¥20.00 × 2  退款中".
            name.setText(goods.goodsName + (TextUtils.isEmpty(goods.goodsFullSpecs) ? "" : "  " + goods.goodsFullSpecs)
                    + "\n" + money(goods.goodsPrice) + " × " + goods.buyNum
                    + (TextUtils.isEmpty(goods.refundStateText) ? "" : "  " + goods.refundStateText));
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopHelper.gotoGoodDetailsActivity(context, goods.commonId);
                }
            });
            row.addView(name);
            LinearLayout actions = new LinearLayout(context);
            // The action row may end up empty. It is still added so that every goods row has the
            // same structure.
            if (goods.showRefund == 1) {
                actions.addView(action("退货退款", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OrderReturnGoodActivity.class);
                        intent.putExtra("ordersId", order.ordersId);
                        intent.putExtra("ordersGoodsId", goods.ordersGoodsId);
                        startActivity(intent);
                    }
                }));
            }
            if (goods.showComplain == 1) {
                actions.addView(action("投诉", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OrderComplaintGoodActivity.class);
                        intent.putExtra("ordersId", order.ordersId);
                        intent.putExtra("ordersGoodsId", goods.ordersGoodsId);
                        startActivity(intent);
                    }
                }));
            }
            row.addView(actions);
            llSku.addView(row);
        }
    }

    /**
     * Builds a clickable text action with a fixed text color and 8dp padding on all sides. It is
     * used for the per-goods refund and complaint links.
     */
    private TextView action(String text, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFFE4393C);
        int p = CommonUtil.dip2px(context, 8);
        tv.setPadding(p, p, p, p);
        tv.setOnClickListener(listener);
        return tv;
    }

    /**
     * Does nothing until an order has loaded, because storeId comes from the order.
     */
    public void gotoStore() {
        if (order != null) {
            ShopHelper.gotoStoreActivity(context, order.storeId);
        }
    }

    public void onClick(View v) {
        // Taps made before the first successful load, or after a failed one, are ignored.
        if (order == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnOrderCancel:
                operate.cancel(order.ordersId);
                break;
            case R.id.btnOrderAllRefund:
                // The whole-order refund opens its own screen. When the user returns, onResume
                // reloads the order and picks up the new refund state.
                Intent refund = new Intent(context, OrderRefundActivity.class);
                refund.putExtra("ordersId", order.ordersId);
                startActivity(refund);
                break;
            case R.id.btnOrderShipping:
                operate.ship(order.ordersId);
                break;
            case R.id.btnOrderSure:
                operate.receive(order.ordersId);
                break;
            case R.id.btnOrderEva:
                operate.evaluate(order.ordersId);
                break;
            case R.id.btnOrderEvaAg:
                operate.evaluateAppend(order.ordersId);
                break;
            case R.id.textChatMe:
                // The chat screen opens only when ShopHelper.isLogin returns true. It receives the
                // store id as "sid" and the flag "order".
                if (ShopHelper.isLogin(context)) {
                    Intent intent = new Intent(context, IMDetailsActivity.class);
                    intent.putExtra("sid", order.storeId);
                    intent.putExtra("flag", "order");
                    startActivity(intent);
                }
                break;
            case R.id.textCallMe:
                if (TextUtils.isEmpty(storePhone)) {
                    TToast.showShort(context, "店铺未留联系电话");
                } else {
                    ShopHelper.call(context, storePhone);
                }
                break;
            default:
                break;
        }
    }
}
