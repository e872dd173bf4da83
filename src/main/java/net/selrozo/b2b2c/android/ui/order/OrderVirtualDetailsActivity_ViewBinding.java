/*
 * Connects an order-details screen to its layout: the constructor looks up each view by resource
 * id, stores it in the matching field of the target activity, and wires click listeners on some of
 * them. Those listeners forward clicks to the activity's onClick, gotoStore or onViewClicked
 * methods. The binding keeps its own reference to every view that got a listener, so that unbind
 * can detach those listeners and then clear both those references and the activity's view fields.
 * The constructor must run once, after the layout holding all these ids is in place, and unbind
 * should be called at most once afterwards.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * Binds views to fields and listeners of type T. T must be OrderVirtualDetailsActivity or a
 * subclass, because the fields and handler methods are reached directly on target and must be
 * visible from this package.
 */
public class OrderVirtualDetailsActivity_ViewBinding<T extends OrderVirtualDetailsActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * One reference per view that received a click listener. unbind uses these to detach the
     * listeners. Only rlStoreNumView has no matching field on the activity.
     */
    private View rlTakeView;
    private View tvOrderStoreNameView;
    private View textChatMeView;
    private View textCallMeView;
    private View btnOrderCancelView;
    private View btnOrderAllRefundView;
    private View btnOrderShippingView;
    private View btnGroupDetailView;
    private View btnOrderSureView;
    private View btnOrderEvaView;
    private View btnOrderEvaAgView;
    private View ivPhoneStoreView;
    private View tvStoreNameView;
    private View tvStoreAddressView;
    private View tvStoreNumView;
    private View rlStoreNumView;

    /**
     * Every lookup here is required: a missing id or a view of the wrong class throws, with the
     * quoted description naming the field or method involved. So the layout must contain all of
     * these ids, or the whole binding fails at the first absent one.
     */
    public OrderVirtualDetailsActivity_ViewBinding(final T target, View source) {
        // The base class binds its own views first, so any views it handles are set before the
        // ones below.
        super(target, source);

        target.tvTake = Utils.findRequiredViewAsType(source, R.id.tvTake, "field 'tvTake'", TextView.class);
        // This view is both stored in a field and given a handler. It is fetched untyped first so
        // the same instance can be cast for the field and also kept for listener cleanup. The
        // description mentions both uses, so an error message points at either.
        View view = Utils.findRequiredView(source, R.id.rlTake, "field 'rlTake' and method 'onClick'");
        target.rlTake = Utils.castView(view, R.id.rlTake, "field 'rlTake'", RelativeLayout.class);
        rlTakeView = view;
        // The debouncing listener drops a click that arrives while an earlier click from any
        // debouncing listener is still being handled. This keeps double taps from firing the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, so one handler serves every view below that
                // forwards to onClick. It can tell them apart by the view it receives.
                target.onClick(v);
            }
        });
        target.tvStateDesc = Utils.findRequiredViewAsType(source, R.id.tvStateDesc, "field 'tvStateDesc'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.tvBuyerInfo = Utils.findRequiredViewAsType(source, R.id.tvBuyerInfo, "field 'tvBuyerInfo'", TextView.class);
        target.rlBuyerInfo = Utils.findRequiredViewAsType(source, R.id.rlBuyerInfo, "field 'rlBuyerInfo'", RelativeLayout.class);
        target.tvReciverName = Utils.findRequiredViewAsType(source, R.id.tvReciverName, "field 'tvReciverName'", TextView.class);
        target.tvReciverPhone = Utils.findRequiredViewAsType(source, R.id.tvReciverPhone, "field 'tvReciverPhone'", TextView.class);
        target.tvReciverAddress = Utils.findRequiredViewAsType(source, R.id.tvReciverAddress, "field 'tvReciverAddress'", TextView.class);
        target.rlReciverAddress = Utils.findRequiredViewAsType(source, R.id.rlReciverAddress, "field 'rlReciverAddress'", RelativeLayout.class);
        // The local variable view is reused for each clickable view. Every handler reads only its
        // own stored field or the v argument, never this local, so reassigning it is harmless.
        view = Utils.findRequiredView(source, R.id.tvOrderStoreName, "field 'tvOrderStoreName' and method 'gotoStore'");
        target.tvOrderStoreName = Utils.castView(view, R.id.tvOrderStoreName, "field 'tvOrderStoreName'", TextView.class);
        tvOrderStoreNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // gotoStore takes no argument, so the clicked view is not passed on here, unlike
                // the onClick and onViewClicked wiring.
                target.gotoStore();
            }
        });
        // From here to tvOrderAmount, the views are only stored and get no listener. Each must
        // still be present with the stated class, such as LinearLayout or RelativeLayout, or the
        // cast inside the lookup fails.
        target.llSku = Utils.findRequiredViewAsType(source, R.id.llSku, "field 'llSku'", LinearLayout.class);
        target.llGift = Utils.findRequiredViewAsType(source, R.id.llGift, "field 'llGift'", LinearLayout.class);
        target.llGiftLayout = Utils.findRequiredViewAsType(source, R.id.llGiftLayout, "field 'llGiftLayout'", LinearLayout.class);
        target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tvPayStyle, "field 'tvPayStyle'", TextView.class);
        target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'tvPayName'", TextView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
        target.tvPayStyle2 = Utils.findRequiredViewAsType(source, R.id.tvPayStyle2, "field 'tvPayStyle2'", TextView.class);
        target.tvPayName2 = Utils.findRequiredViewAsType(source, R.id.tvPayName2, "field 'tvPayName2'", TextView.class);
        target.tvPayAmount2 = Utils.findRequiredViewAsType(source, R.id.tvPayAmount2, "field 'tvPayAmount2'", TextView.class);
        target.rlPromotionPreSell2 = Utils.findRequiredViewAsType(source, R.id.rlPromotionPreSell2, "field 'rlPromotionPreSell2'", RelativeLayout.class);
        target.rlPromotionPreSell = Utils.findRequiredViewAsType(source, R.id.rlPromotionPreSell, "field 'rlPromotionPreSell'", RelativeLayout.class);
        target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tvDiscountName, "field 'tvDiscountName'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.rlDiscountName = Utils.findRequiredViewAsType(source, R.id.rlDiscountName, "field 'rlDiscountName'", RelativeLayout.class);
        target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tvVoucher, "field 'tvVoucher'", TextView.class);
        target.tvVoucherContent = Utils.findRequiredViewAsType(source, R.id.tvVoucherContent, "field 'tvVoucherContent'", TextView.class);
        target.rlVoucher = Utils.findRequiredViewAsType(source, R.id.rlVoucher, "field 'rlVoucher'", RelativeLayout.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
        target.tvCouponContent = Utils.findRequiredViewAsType(source, R.id.tvCouponContent, "field 'tvCouponContent'", TextView.class);
        target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rlCoupon, "field 'rlCoupon'", RelativeLayout.class);
        target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tvTaxes, "field 'tvTaxes'", TextView.class);
        target.tvTaxesContent = Utils.findRequiredViewAsType(source, R.id.tvTaxesContent, "field 'tvTaxesContent'", TextView.class);
        target.rlTaxes = Utils.findRequiredViewAsType(source, R.id.rlTaxes, "field 'rlTaxes'", RelativeLayout.class);
        target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery, "field 'tvDelivery'", TextView.class);
        target.tvShippingFee = Utils.findRequiredViewAsType(source, R.id.tvShippingFee, "field 'tvShippingFee'", TextView.class);
        target.rlDelivery = Utils.findRequiredViewAsType(source, R.id.rlDelivery, "field 'rlDelivery'", RelativeLayout.class);
        target.tvPredepoitAmount = Utils.findRequiredViewAsType(source, R.id.tvPredepoitAmount, "field 'tvPredepoitAmount'", TextView.class);
        target.rlPredepoitAmount = Utils.findRequiredViewAsType(source, R.id.rlPredepoitAmount, "field 'rlPredepoitAmount'", RelativeLayout.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
        // textChatMe and textCallMe below share the onClick handler with the order buttons and
        // rlTake.
        view = Utils.findRequiredView(source, R.id.textChatMe, "field 'textChatMe' and method 'onClick'");
        target.textChatMe = Utils.castView(view, R.id.textChatMe, "field 'textChatMe'", TextView.class);
        textChatMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llContactService = Utils.findRequiredViewAsType(source, R.id.llContactService, "field 'llContactService'", LinearLayout.class);
        // lineContactService is stored as a TextView, so the layout element with this id must be a
        // TextView or a subclass of it.
        target.lineContactService = Utils.findRequiredViewAsType(source, R.id.lineContactService, "field 'lineContactService'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textCallMe, "field 'textCallMe' and method 'onClick'");
        target.textCallMe = Utils.castView(view, R.id.textCallMe, "field 'textCallMe'", TextView.class);
        textCallMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.tvMsgInfo = Utils.findRequiredViewAsType(source, R.id.tvMsgInfo, "field 'tvMsgInfo'", TextView.class);
        target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layoutMsg, "field 'layoutMsg'", RelativeLayout.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
        target.tvFuKuanStyle = Utils.findRequiredViewAsType(source, R.id.tvFuKuanStyle, "field 'tvFuKuanStyle'", TextView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tvOrderSn, "field 'tvOrderSn'", TextView.class);
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tvAddTime, "field 'tvAddTime'", TextView.class);
        target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tvPaymentTime, "field 'tvPaymentTime'", TextView.class);
        target.tvShippingTime = Utils.findRequiredViewAsType(source, R.id.tvShippingTime, "field 'tvShippingTime'", TextView.class);
        target.tvFinnshedTime = Utils.findRequiredViewAsType(source, R.id.tvFinnshedTime, "field 'tvFinnshedTime'", TextView.class);
        target.tvPayWarning = Utils.findRequiredViewAsType(source, R.id.tvPayWarning, "field 'tvPayWarning'", TextView.class);
        // The order-action buttons are TextViews, not Buttons, in both the layout and the fields.
        // Each one forwards to the same onClick handler.
        view = Utils.findRequiredView(source, R.id.btnOrderCancel, "field 'btnOrderCancel' and method 'onClick'");
        target.btnOrderCancel = Utils.castView(view, R.id.btnOrderCancel, "field 'btnOrderCancel'", TextView.class);
        btnOrderCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderAllRefund, "field 'btnOrderAllRefund' and method 'onClick'");
        target.btnOrderAllRefund = Utils.castView(view, R.id.btnOrderAllRefund, "field 'btnOrderAllRefund'", TextView.class);
        btnOrderAllRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderShipping, "field 'btnOrderShipping' and method 'onClick'");
        target.btnOrderShipping = Utils.castView(view, R.id.btnOrderShipping, "field 'btnOrderShipping'", TextView.class);
        btnOrderShippingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGroupDetail, "field 'btnGroupDetail' and method 'onClick'");
        target.btnGroupDetail = Utils.castView(view, R.id.btnGroupDetail, "field 'btnGroupDetail'", TextView.class);
        btnGroupDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderSure, "field 'btnOrderSure' and method 'onClick'");
        target.btnOrderSure = Utils.castView(view, R.id.btnOrderSure, "field 'btnOrderSure'", TextView.class);
        btnOrderSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderEva, "field 'btnOrderEva' and method 'onClick'");
        target.btnOrderEva = Utils.castView(view, R.id.btnOrderEva, "field 'btnOrderEva'", TextView.class);
        btnOrderEvaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderEvaAg, "field 'btnOrderEvaAg' and method 'onClick'");
        target.btnOrderEvaAg = Utils.castView(view, R.id.btnOrderEvaAg, "field 'btnOrderEvaAg'", TextView.class);
        btnOrderEvaAgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btnOrderGoodRefund is stored but gets no listener here, unlike the other order buttons.
        // Any click handling for it has to be set up elsewhere.
        target.btnOrderGoodRefund = Utils.findRequiredViewAsType(source, R.id.btnOrderGoodRefund, "field 'btnOrderGoodRefund'", TextView.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
        // The store-related views from here on forward to onViewClicked instead of onClick,
        // passing the clicked view so that handler can branch on it.
        view = Utils.findRequiredView(source, R.id.ivPhoneStore, "field 'ivPhoneStore' and method 'onViewClicked'");
        target.ivPhoneStore = Utils.castView(view, R.id.ivPhoneStore, "field 'ivPhoneStore'", ImageView.class);
        ivPhoneStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvStoreName, tvStoreAddress and tvStoreNum each get their own listener. All of them lead
        // to the same onViewClicked call with a different v.
        view = Utils.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName' and method 'onViewClicked'");
        target.tvStoreName = Utils.castView(view, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        tvStoreNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStoreAddress, "field 'tvStoreAddress' and method 'onViewClicked'");
        target.tvStoreAddress = Utils.castView(view, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
        tvStoreAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStoreNum, "field 'tvStoreNum' and method 'onViewClicked'");
        target.tvStoreNum = Utils.castView(view, R.id.tvStoreNum, "field 'tvStoreNum'", TextView.class);
        tvStoreNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three store-area containers are bound only as fields, with no click wiring.
        target.llStore = Utils.findRequiredViewAsType(source, R.id.llStore, "field 'llStore'", LinearLayout.class);
        target.rlStore = Utils.findRequiredViewAsType(source, R.id.rlStore, "field 'rlStore'", RelativeLayout.class);
        target.llCallMe = Utils.findRequiredViewAsType(source, R.id.llCallMe, "field 'llCallMe'", LinearLayout.class);
        // rlStoreNum is bound for its click handler only: there is no field and no cast, so any
        // View class is accepted under this id. The description therefore mentions only the
        // method.
        view = Utils.findRequiredView(source, R.id.rlStoreNum, "method 'onViewClicked'");
        rlStoreNumView = view;
        // It forwards to onViewClicked like tvStoreNum. A tap on the number text or on its
        // surrounding row both reach the same handler, each with its own view as v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind(). The field clearing below then still
        // reaches the activity, even if the base class drops its own reference during its unbind.
        T target = this.target;

        // The base class is unbound first, then this class clears the fields it set in the
        // constructor.
        super.unbind();
        // Each field set in the constructor is cleared, so the activity no longer holds these
        // views. Code in the activity that touches them after unbind sees null.
        target.tvTake = null;
        target.rlTake = null;
        target.tvStateDesc = null;
        target.tvTips = null;
        target.tvBuyerInfo = null;
        target.rlBuyerInfo = null;
        target.tvReciverName = null;
        target.tvReciverPhone = null;
        target.tvReciverAddress = null;
        target.rlReciverAddress = null;
        target.tvOrderStoreName = null;
        target.llSku = null;
        target.llGift = null;
        target.llGiftLayout = null;
        target.tvPayStyle = null;
        target.tvPayName = null;
        target.tvPayAmount = null;
        target.tvPayStyle2 = null;
        target.tvPayName2 = null;
        target.tvPayAmount2 = null;
        target.rlPromotionPreSell2 = null;
        target.rlPromotionPreSell = null;
        target.tvDiscountName = null;
        target.tvDiscount = null;
        target.rlDiscountName = null;
        target.tvVoucher = null;
        target.tvVoucherContent = null;
        target.rlVoucher = null;
        target.tvCoupon = null;
        target.tvCouponContent = null;
        target.rlCoupon = null;
        target.tvTaxes = null;
        target.tvTaxesContent = null;
        target.rlTaxes = null;
        target.tvDelivery = null;
        target.tvShippingFee = null;
        target.rlDelivery = null;
        target.tvPredepoitAmount = null;
        target.rlPredepoitAmount = null;
        target.tvOrderAmount = null;
        target.textChatMe = null;
        target.llContactService = null;
        target.lineContactService = null;
        target.textCallMe = null;
        target.tvMsg = null;
        target.tvMsgInfo = null;
        target.layoutMsg = null;
        target.tvPay = null;
        target.tvFuKuanStyle = null;
        target.tvOrderSn = null;
        target.tvAddTime = null;
        target.tvPaymentTime = null;
        target.tvShippingTime = null;
        target.tvFinnshedTime = null;
        target.tvPayWarning = null;
        target.btnOrderCancel = null;
        target.btnOrderAllRefund = null;
        target.btnOrderShipping = null;
        target.btnGroupDetail = null;
        target.btnOrderSure = null;
        target.btnOrderEva = null;
        target.btnOrderEvaAg = null;
        target.btnOrderGoodRefund = null;
        target.tvStore = null;
        target.ivPhoneStore = null;
        target.tvStoreName = null;
        target.tvStoreAddress = null;
        target.tvStoreNum = null;
        target.llStore = null;
        target.rlStore = null;
        target.llCallMe = null;

        // Listeners are removed before the references are dropped. The anonymous listeners hold
        // target, so a view that outlives this binding would otherwise keep the activity reachable
        // and still call its handlers. A second unbind call would reach these calls with the
        // fields already null and throw.
        rlTakeView.setOnClickListener(null);
        rlTakeView = null;
        tvOrderStoreNameView.setOnClickListener(null);
        tvOrderStoreNameView = null;
        textChatMeView.setOnClickListener(null);
        textChatMeView = null;
        textCallMeView.setOnClickListener(null);
        textCallMeView = null;
        btnOrderCancelView.setOnClickListener(null);
        btnOrderCancelView = null;
        btnOrderAllRefundView.setOnClickListener(null);
        btnOrderAllRefundView = null;
        btnOrderShippingView.setOnClickListener(null);
        btnOrderShippingView = null;
        btnGroupDetailView.setOnClickListener(null);
        btnGroupDetailView = null;
        btnOrderSureView.setOnClickListener(null);
        btnOrderSureView = null;
        btnOrderEvaView.setOnClickListener(null);
        btnOrderEvaView = null;
        btnOrderEvaAgView.setOnClickListener(null);
        btnOrderEvaAgView = null;
        ivPhoneStoreView.setOnClickListener(null);
        ivPhoneStoreView = null;
        tvStoreNameView.setOnClickListener(null);
        tvStoreNameView = null;
        tvStoreAddressView.setOnClickListener(null);
        tvStoreAddressView = null;
        tvStoreNumView.setOnClickListener(null);
        tvStoreNumView = null;
        // rlStoreNumView is cleared just like the others, even though it has no matching field on
        // the activity.
        rlStoreNumView.setOnClickListener(null);
        rlStoreNumView = null;
    }
}
