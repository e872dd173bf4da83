/*
 * Shows a virtual order and the actions that apply to it. loadOrder runs on each resume and
 * whenever OrderOperateHelper runs the Runnable given in onCreate. It stores the reply in order
 * and storePhone, and showOrder redraws the screen from them. Blocks that do not apply to virtual
 * goods are hidden once in onCreate. Each click handler returns early while order is null. Cancel,
 * pay and evaluation go through OrderOperateHelper, while chat and calls use the store data kept
 * from the reply.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.im.IMDetailsActivity;
import net.selrozo.b2b2c.android.ui.virtualstore.VirtualStoreListActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 虚拟订单详情：兑换码、使用门店、金额与时间；可取消、付款、申请退款。启动时带 ordersId。
 */
public class OrderVirtualDetailsActivity extends BaseActivity {

    TextView tvTake;
    RelativeLayout rlTake;
    TextView tvStateDesc;
    TextView tvTips;
    TextView tvBuyerInfo;
    RelativeLayout rlBuyerInfo;
    TextView tvReciverName;
    TextView tvReciverPhone;
    TextView tvReciverAddress;
    RelativeLayout rlReciverAddress;
    TextView tvOrderStoreName;
    LinearLayout llSku;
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
    TextView tvDiscountName;
    TextView tvDiscount;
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
    TextView tvDelivery;
    TextView tvShippingFee;
    RelativeLayout rlDelivery;
    TextView tvPredepoitAmount;
    RelativeLayout rlPredepoitAmount;
    TextView tvOrderAmount;
    TextView textChatMe;
    LinearLayout llContactService;
    TextView lineContactService;
    TextView textCallMe;
    TextView tvMsg;
    TextView tvMsgInfo;
    RelativeLayout layoutMsg;
    TextView tvPay;
    TextView tvFuKuanStyle;
    TextView tvOrderSn;
    TextView tvAddTime;
    TextView tvPaymentTime;
    TextView tvShippingTime;
    TextView tvFinnshedTime;
    TextView tvPayWarning;
    TextView btnOrderCancel;
    TextView btnOrderAllRefund;
    TextView btnOrderShipping;
    TextView btnGroupDetail;
    TextView btnOrderSure;
    TextView btnOrderEva;
    TextView btnOrderEvaAg;
    TextView btnOrderGoodRefund;
    TextView tvStore;
    ImageView ivPhoneStore;
    TextView tvStoreName;
    TextView tvStoreAddress;
    TextView tvStoreNum;
    LinearLayout llStore;
    RelativeLayout rlStore;
    LinearLayout llCallMe;

    private int ordersId;
    /**
     * The last loaded order. It is null until a reply carries ordersVo, and it is kept as it is
     * when a later reply lacks one.
     */
    private OrderBean order;
    /**
     * The store phone from storeInfo. Every call action is skipped while it is empty.
     */
    private String storePhone;
    private OrderOperateHelper operate;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_virtual_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("订单详情");
        // The key is OrderDetailsActivity.ORDERSID, so callers must put the id under that extra
        // name. Without it the id is 0.
        ordersId = getIntent().getIntExtra(OrderDetailsActivity.ORDERSID, 0);
        // The helper gets a Runnable that reloads the order, so running it redraws the whole
        // screen.
        operate = new OrderOperateHelper(this, new Runnable() {
            @Override
            public void run() {
                loadOrder();
            }
        });
        // These views are hidden only here, and showOrder never touches them, so they stay hidden
        // across reloads.
        View[] unused = {rlTake, rlReciverAddress, llGift, llGiftLayout, rlPromotionPreSell, rlPromotionPreSell2,
                rlTaxes, rlDelivery, rlPredepoitAmount, btnOrderShipping, btnGroupDetail, btnOrderSure, btnOrderGoodRefund};
        for (View v : unused) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Loading on resume covers the first display and the return from the screens this activity
     * opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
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
                // A reply without ordersVo leaves the screen and the stored order unchanged.
                if (order != null) {
                    storePhone = JsonUtil.toString(data, "storeInfo", "storePhone");
                    tvStoreName.setText(JsonUtil.toString(data, "storeInfo", "storeName"));
                    tvStoreAddress.setText(JsonUtil.toString(data, "storeInfo", "storeAddress"));
                    tvStoreNum.setText(storePhone);
                    showOrder();
                }
            }
        }, params);
    }

    /**
     * Puts the currency prefix before ShopHelper's price text; every money line on this screen
     * uses it.
     */
    private String money(BigDecimal amount) {
        return getString(R.string.monetary_unit) + ShopHelper.getPriceString(amount);
    }

    private void showOrder() {
        tvStateDesc.setText(order.ordersStateName);
        // Only state 10 gets the pay-soon tip; any other state clears it.
        tvTips.setText(order.ordersState == 10 ? "请尽快付款，超时订单将自动取消" : "");
        tvBuyerInfo.setText(order.receiverName);
        tvReciverName.setText(order.receiverName);
        tvReciverPhone.setText(order.receiverPhone);
        tvOrderStoreName.setText(order.storeName);
        // Goods rows are rebuilt from scratch on each load, so the old rows and their click
        // listeners are removed first.
        llSku.removeAllViews();
        if (order.ordersGoodsVoList != null) {
            for (final OrderBean.OrderGoodsBean goods : order.ordersGoodsVoList) {
                StringBuilder text = new StringBuilder(goods.goodsName).append("\n").append(money(goods.goodsPrice))
                        .append(" × ").append(goods.buyNum);
                if (goods.virtualCodeList != null) {
                    for (OrderBean.VirtualCode code : goods.virtualCodeList) {
                        // A code is marked usable only when usable == 1; any other value shows as
                        // used or refunded. The expiry suffix is added only when expireTime is
                        // non-empty.
                        text.append("\n兑换码：").append(code.virtualCode).append(code.usable == 1 ? "（可使用）" : "（已使用或已退款）")
                                .append(TextUtils.isEmpty(code.expireTime) ? "" : "  有效期至" + code.expireTime);
                    }
                }
                TextView tv = new TextView(context);
                tv.setText(text);
                tv.setPadding(16, 16, 16, 16);
                llSku.addView(tv);
                // Only goods with showRefund == 1 get a refund link. goods is final, so each
                // listener opens the refund form for its own line.
                if (goods.showRefund == 1) {
                    TextView refund = new TextView(context);
                    refund.setText("申请退款");
                    refund.setTextColor(0xFFE4393C);
                    refund.setPadding(16, 8, 16, 16);
                    refund.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, OrderVirtualRefundActivity.class);
                            // The refund form needs both ids, under its own ORDERSID and
                            // ORDERSGOODSID keys.
                            intent.putExtra(OrderVirtualRefundActivity.ORDERSID, order.ordersId);
                            intent.putExtra(OrderVirtualRefundActivity.ORDERSGOODSID, goods.ordersGoodsId);
                            startActivity(intent);
                        }
                    });
                    llSku.addView(refund);
                }
            }
        }
        tvDiscountName.setText("商品金额");
        tvDiscount.setText(money(order.goodsAmount));
        // Voucher and coupon rows show only for a positive amount, but their text is set even
        // while they are hidden.
        rlVoucher.setVisibility(order.voucherAmount != null && order.voucherAmount.signum() > 0 ? View.VISIBLE : View.GONE);
        tvVoucherContent.setText("-" + money(order.voucherAmount));
        rlCoupon.setVisibility(order.couponAmount != null && order.couponAmount.signum() > 0 ? View.VISIBLE : View.GONE);
        tvCouponContent.setText("-" + money(order.couponAmount));
        tvOrderAmount.setText(money(order.ordersAmount));
        // The pay line repeats the order total.
        tvPay.setText(money(order.ordersAmount));
        tvFuKuanStyle.setText(order.paymentName);
        tvOrderSn.setText("订单编号：" + order.ordersSn);
        tvAddTime.setText("下单时间：" + order.createTime);
        tvPaymentTime.setText(TextUtils.isEmpty(order.paymentTime) ? "" : "付款时间：" + order.paymentTime);
        // The shipping-time line is hidden on every redraw.
        tvShippingTime.setVisibility(View.GONE);
        tvFinnshedTime.setText(TextUtils.isEmpty(order.finishTime) ? "" : "完成时间：" + order.finishTime);
        layoutMsg.setVisibility(TextUtils.isEmpty(order.receiverMessage) ? View.GONE : View.VISIBLE);
        tvMsgInfo.setText(order.receiverMessage);
        // Action buttons follow the server's show flags; a flag only counts when it equals 1.
        btnOrderCancel.setVisibility(order.showMemberCancel == 1 ? View.VISIBLE : View.GONE);
        // btnOrderAllRefund serves as the pay button here. It shows when showMemberPay is 1, is
        // relabelled 去支付 and calls operate.pay when clicked.
        btnOrderAllRefund.setVisibility(order.showMemberPay == 1 ? View.VISIBLE : View.GONE);
        btnOrderAllRefund.setText("去支付");
        btnOrderEva.setVisibility(order.showEvaluation == 1 ? View.VISIBLE : View.GONE);
        btnOrderEvaAg.setVisibility(order.showEvaluationAppend == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing until an order has loaded.
     */
    public void gotoStore() {
        if (order != null) {
            ShopHelper.gotoStoreActivity(context, order.storeId);
        }
    }

    public void onClick(View v) {
        if (order == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnOrderCancel:
                operate.cancel(order.ordersId);
                break;
            case R.id.btnOrderAllRefund:
                operate.pay(order);
                break;
            case R.id.btnOrderEva:
                operate.evaluate(order.ordersId);
                break;
            case R.id.btnOrderEvaAg:
                operate.evaluateAppend(order.ordersId);
                break;
            case R.id.textChatMe:
                // Chat opens only when ShopHelper.isLogin returns true. The store id and the
                // "order" flag are passed along.
                if (ShopHelper.isLogin(context)) {
                    Intent intent = new Intent(context, IMDetailsActivity.class);
                    intent.putExtra("sid", order.storeId);
                    intent.putExtra("flag", "order");
                    startActivity(intent);
                }
                break;
            case R.id.textCallMe:
                // A call needs a non-empty store phone; otherwise the tap is ignored.
                if (!TextUtils.isEmpty(storePhone)) {
                    ShopHelper.call(context, storePhone);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 使用门店：拨打门店电话，或查看可使用的门店
     */
    public void onViewClicked(View v) {
        if (order == null) {
            return;
        }
        // The phone icon and the number both call the store. Any other view routed here opens the
        // store list for this order's storeId.
        if (v.getId() == R.id.ivPhoneStore || v.getId() == R.id.tvStoreNum) {
            if (!TextUtils.isEmpty(storePhone)) {
                ShopHelper.call(context, storePhone);
            }
        } else {
            Intent intent = new Intent(context, VirtualStoreListActivity.class);
            intent.putExtra("storeId", order.storeId);
            startActivity(intent);
        }
    }
}
