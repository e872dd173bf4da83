/*
 * Connects the views of an order-details screen to the fields of an OrderDetailsActivity and sends
 * clicks on some of them to the activity's handlers. The constructor finds each view in the source
 * hierarchy by resource id, checks it against the field's declared type, and stores it on the
 * target. Eleven of these views also get a debouncing click listener: ten call target.onClick(v)
 * and one calls target.gotoStore(). Each of those eleven views is also kept in a private field of
 * this class so that unbind can remove its listener. unbind clears every target field the
 * constructor set and then drops the listeners, so it only makes sense after the constructor has
 * finished.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * T is bounded by OrderDetailsActivity, so this binding works for that activity or any subclass.
 * It writes straight into the activity's view fields, so those fields must stay accessible from
 * this package.
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the store-name view that got the gotoStore listener; unbind reads this field to detach
   * the listener, so it must stay set between construction and unbind.
   */
  private View view2131299634;

  /**
   * Holds the cancel button so unbind can remove its click listener.
   */
  private View view2131296505;

  /**
   * Holds the all-refund button so unbind can remove its click listener.
   */
  private View view2131296503;

  /**
   * Holds the shipping button so unbind can remove its click listener.
   */
  private View view2131296523;

  /**
   * Holds the group-detail button so unbind can remove its click listener.
   */
  private View view2131296487;

  /**
   * Holds the btnOrderSure view so unbind can remove its click listener.
   */
  private View view2131296524;

  /**
   * Holds the btnOrderEva view so unbind can remove its click listener.
   */
  private View view2131296508;

  /**
   * Holds the btnOrderEvaAg view so unbind can remove its click listener.
   */
  private View view2131296509;

  /**
   * Holds the rlTake layout so unbind can remove its click listener.
   */
  private View view2131298808;

  /**
   * Holds the textChatMe view so unbind can remove its click listener.
   */
  private View view2131299233;

  /**
   * Holds the textCallMe view so unbind can remove its click listener.
   */
  private View view2131299232;

  /**
   * Binds in the order written. A failed lookup throws at once, so fields and listeners set before
   * the failing id stay in place and later fields are never assigned. The source must therefore
   * contain every id listed here.
   */
  public OrderDetailsActivity_ViewBinding(final T target, View source) {
    // Runs the base binding first, so anything it sets up on target is already in place before
    // these fields are filled.
    super(target, source);

    // findRequiredViewAsType throws IllegalStateException, with the quoted field description, if
    // the id is missing or the view is not a TextView. A layout without tvStateDesc therefore
    // fails here at bind time, not later as a null reference.
    target.tvStateDesc = Utils.findRequiredViewAsType(source, R.id.tvStateDesc, "field 'tvStateDesc'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.tvFuKuanStyle = Utils.findRequiredViewAsType(source, R.id.tvFuKuanStyle, "field 'tvFuKuanStyle'", TextView.class);
    // One local is reused for each clickable view, because each of those views has to be stored
    // twice: typed on the target and untyped in a listener field.
    View view;
    // The untyped lookup is used here because the raw View is needed for the listener and the
    // private field. castView then does the type check on its own and throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tvOrderStoreName, "field 'tvOrderStoreName' and method 'gotoStore'");
    target.tvOrderStoreName = Utils.castView(view, R.id.tvOrderStoreName, "field 'tvOrderStoreName'", TextView.class);
    // Kept so unbind can detach the listener set on the next line.
    view2131299634 = view;
    // DebouncingOnClickListener ignores a click that comes in before the library re-enables clicks
    // after the previous one, so a quick double tap runs gotoStore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // gotoStore takes no argument, so the handler cannot see which view was clicked.
        target.gotoStore();
      }
    });
    target.llSku = Utils.findRequiredViewAsType(source, R.id.llSku, "field 'llSku'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tvDiscountName, "field 'tvDiscountName'", TextView.class);
    target.tvShippingFee = Utils.findRequiredViewAsType(source, R.id.tvShippingFee, "field 'tvShippingFee'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery, "field 'tvDelivery'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tvOrderSn, "field 'tvOrderSn'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tvAddTime, "field 'tvAddTime'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tvPaymentTime, "field 'tvPaymentTime'", TextView.class);
    target.tvShippingTime = Utils.findRequiredViewAsType(source, R.id.tvShippingTime, "field 'tvShippingTime'", TextView.class);
    target.tvFinnshedTime = Utils.findRequiredViewAsType(source, R.id.tvFinnshedTime, "field 'tvFinnshedTime'", TextView.class);
    target.tvMsgInfo = Utils.findRequiredViewAsType(source, R.id.tvMsgInfo, "field 'tvMsgInfo'", TextView.class);
    target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layoutMsg, "field 'layoutMsg'", RelativeLayout.class);
    target.tvReciverName = Utils.findRequiredViewAsType(source, R.id.tvReciverName, "field 'tvReciverName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvInvoiceName = Utils.findRequiredViewAsType(source, R.id.tvInvoiceName, "field 'tvInvoiceName'", TextView.class);
    // Cancel and the other buttons below all share target.onClick(v). The activity has to tell
    // them apart through v, so any new button routed here needs its own branch there.
    view = Utils.findRequiredView(source, R.id.btnOrderCancel, "field 'btnOrderCancel' and method 'onClick'");
    target.btnOrderCancel = Utils.castView(view, R.id.btnOrderCancel, "field 'btnOrderCancel'", TextView.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, which is the same object just stored in btnOrderCancel and in
        // view2131296505.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderAllRefund, "field 'btnOrderAllRefund' and method 'onClick'");
    target.btnOrderAllRefund = Utils.castView(view, R.id.btnOrderAllRefund, "field 'btnOrderAllRefund'", TextView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderShipping, "field 'btnOrderShipping' and method 'onClick'");
    target.btnOrderShipping = Utils.castView(view, R.id.btnOrderShipping, "field 'btnOrderShipping'", TextView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGroupDetail, "field 'btnGroupDetail' and method 'onClick'");
    target.btnGroupDetail = Utils.castView(view, R.id.btnGroupDetail, "field 'btnGroupDetail'", TextView.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderSure, "field 'btnOrderSure' and method 'onClick'");
    target.btnOrderSure = Utils.castView(view, R.id.btnOrderSure, "field 'btnOrderSure'", TextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderEva, "field 'btnOrderEva' and method 'onClick'");
    target.btnOrderEva = Utils.castView(view, R.id.btnOrderEva, "field 'btnOrderEva'", TextView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderEvaAg, "field 'btnOrderEvaAg' and method 'onClick'");
    target.btnOrderEvaAg = Utils.castView(view, R.id.btnOrderEvaAg, "field 'btnOrderEvaAg'", TextView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btnOrderGoodRefund is only found and type-checked. No listener is attached in this binding,
    // and unbind has no listener field to clear for it.
    target.btnOrderGoodRefund = Utils.findRequiredViewAsType(source, R.id.btnOrderGoodRefund, "field 'btnOrderGoodRefund'", TextView.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.llGift, "field 'llGift'", LinearLayout.class);
    target.llGiftLayout = Utils.findRequiredViewAsType(source, R.id.llGiftLayout, "field 'llGiftLayout'", LinearLayout.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tvPayStyle, "field 'tvPayStyle'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'tvPayName'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
    target.tvPayStyle2 = Utils.findRequiredViewAsType(source, R.id.tvPayStyle2, "field 'tvPayStyle2'", TextView.class);
    target.tvPayName2 = Utils.findRequiredViewAsType(source, R.id.tvPayName2, "field 'tvPayName2'", TextView.class);
    target.tvPayAmount2 = Utils.findRequiredViewAsType(source, R.id.tvPayAmount2, "field 'tvPayAmount2'", TextView.class);
    // rlPromotionPreSell2 and rlPromotionPreSell are two separate views with separate ids, each
    // bound as a RelativeLayout.
    target.rlPromotionPreSell2 = Utils.findRequiredViewAsType(source, R.id.rlPromotionPreSell2, "field 'rlPromotionPreSell2'", RelativeLayout.class);
    target.rlPromotionPreSell = Utils.findRequiredViewAsType(source, R.id.rlPromotionPreSell, "field 'rlPromotionPreSell'", RelativeLayout.class);
    target.tvPredepoitAmount = Utils.findRequiredViewAsType(source, R.id.tvPredepoitAmount, "field 'tvPredepoitAmount'", TextView.class);
    target.tvPayWarning = Utils.findRequiredViewAsType(source, R.id.tvPayWarning, "field 'tvPayWarning'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.rlPredepoitAmount = Utils.findRequiredViewAsType(source, R.id.rlPredepoitAmount, "field 'rlPredepoitAmount'", RelativeLayout.class);
    target.tvReciverPhone = Utils.findRequiredViewAsType(source, R.id.tvReciverPhone, "field 'tvReciverPhone'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvInvoiceType, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tvInvoiceTitle, "field 'tvInvoiceTitle'", TextView.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tvInvoiceContent, "field 'tvInvoiceContent'", TextView.class);
    target.tvInvoiceCode = Utils.findRequiredViewAsType(source, R.id.tvInvoiceCode, "field 'tvInvoiceCode'", TextView.class);
    target.llInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.llInvoiceInfo, "field 'llInvoiceInfo'", LinearLayout.class);
    // rlTake is a RelativeLayout, not a TextView, so castView checks against RelativeLayout. A
    // click anywhere on this layout goes to onClick with the layout as v.
    view = Utils.findRequiredView(source, R.id.rlTake, "field 'rlTake' and method 'onClick'");
    target.rlTake = Utils.castView(view, R.id.rlTake, "field 'rlTake'", RelativeLayout.class);
    view2131298808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBuyerInfo = Utils.findRequiredViewAsType(source, R.id.tvBuyerInfo, "field 'tvBuyerInfo'", TextView.class);
    target.rlBuyerInfo = Utils.findRequiredViewAsType(source, R.id.rlBuyerInfo, "field 'rlBuyerInfo'", RelativeLayout.class);
    target.tvReciverAddress = Utils.findRequiredViewAsType(source, R.id.tvReciverAddress, "field 'tvReciverAddress'", TextView.class);
    target.rlReciverAddress = Utils.findRequiredViewAsType(source, R.id.rlReciverAddress, "field 'rlReciverAddress'", RelativeLayout.class);
    // tvTake is bound without a listener; only rlTake gets one in this binding.
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tvTake, "field 'tvTake'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textChatMe, "field 'textChatMe' and method 'onClick'");
    target.textChatMe = Utils.castView(view, R.id.textChatMe, "field 'textChatMe'", TextView.class);
    view2131299233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llContactService = Utils.findRequiredViewAsType(source, R.id.llContactService, "field 'llContactService'", LinearLayout.class);
    // A second local with the same role as view: find the view untyped, cast it for the field,
    // keep it for unbind and attach the listener.
    View view1;
    view1 = Utils.findRequiredView(source, R.id.textCallMe, "field 'textCallMe' and method 'onClick'");
    target.textCallMe = Utils.castView(view1, R.id.textCallMe, "field 'textCallMe'", TextView.class);
    // Stored before the listener is set, as with the other clickable views, so unbind can always
    // find it.
    view2131299232 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
    // lineContactService is typed as TextView, so the layout element with that id must be a
    // TextView or binding throws here.
    target.lineContactService = Utils.findRequiredViewAsType(source, R.id.lineContactService, "field 'lineContactService'", TextView.class);
    target.layoutInvoice = Utils.findRequiredViewAsType(source, R.id.layoutInvoice, "field 'layoutInvoice'", LinearLayout.class);
    target.rlDelivery = Utils.findRequiredViewAsType(source, R.id.rlDelivery, "field 'rlDelivery'", RelativeLayout.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvDeliveryTimeContent = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTimeContent, "field 'tvDeliveryTimeContent'", TextView.class);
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
    target.llCallMe = Utils.findRequiredViewAsType(source, R.id.llCallMe, "field 'llCallMe'", LinearLayout.class);
    // The field name and the id differ, tvOrderSnCopyNum versus tvOrderSn_copy_num. Renaming
    // either one means updating this line, because the lookup goes by the id.
    target.tvOrderSnCopyNum = Utils.findRequiredViewAsType(source, R.id.tvOrderSn_copy_num, "field 'tvOrderSnCopyNum'", TextView.class);
    // Here too the id tv_watch_inv maps to the differently named field tvWatchInv.
    target.tvWatchInv = Utils.findRequiredViewAsType(source, R.id.tv_watch_inv, "field 'tvWatchInv'", TextView.class);
    target.pay_layout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'pay_layout'", RelativeLayout.class);
    target.rlDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.rlDeliveryLayout, "field 'rlDeliveryLayout'", RelativeLayout.class);
    // ll_has_date and sc_no_date are the last two lookups. If either id is missing, every earlier
    // field is already set when the exception is thrown.
    target.ll_has_date = Utils.findRequiredViewAsType(source, R.id.ll_has_date, "field 'll_has_date'", LinearLayout.class);
    // sc_no_date is the only view typed as a ScrollView, so the layout element with this id must
    // be a ScrollView or a subclass of it.
    target.sc_no_date = Utils.findRequiredViewAsType(source, R.id.sc_no_date, "field 'sc_no_date'", ScrollView.class);
  }

  /**
   * Releases the views and listeners taken in the constructor, so this binding and the views stop
   * keeping the activity's screen alive through these references.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first, so the clearing below does not depend on what the base
    // unbind does to that field.
    T target = this.target;
    // The base unbind runs before these fields are cleared, the reverse of the constructor, where
    // the base binding ran first.
    super.unbind();
    // Clears the same set of fields the constructor assigned. A field added to the constructor
    // must also be nulled here, or the activity keeps holding that view after unbind.
    target.tvStateDesc = null;
    target.tvTips = null;
    target.tvPay = null;
    target.tvFuKuanStyle = null;
    target.tvOrderStoreName = null;
    target.llSku = null;
    target.tvDiscount = null;
    target.tvDiscountName = null;
    target.tvShippingFee = null;
    target.tvDelivery = null;
    target.tvOrderAmount = null;
    target.tvOrderSn = null;
    target.tvAddTime = null;
    target.tvPaymentTime = null;
    target.tvShippingTime = null;
    target.tvFinnshedTime = null;
    target.tvMsgInfo = null;
    target.layoutMsg = null;
    target.tvReciverName = null;
    target.tvMsg = null;
    target.tvInvoiceName = null;
    target.btnOrderCancel = null;
    target.btnOrderAllRefund = null;
    target.btnOrderShipping = null;
    target.btnGroupDetail = null;
    target.btnOrderSure = null;
    target.btnOrderEva = null;
    target.btnOrderEvaAg = null;
    target.btnOrderGoodRefund = null;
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
    target.tvPredepoitAmount = null;
    target.tvPayWarning = null;
    target.tvPayType = null;
    target.rlPredepoitAmount = null;
    target.tvReciverPhone = null;
    target.tvInvoiceType = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceContent = null;
    target.tvInvoiceCode = null;
    target.llInvoiceInfo = null;
    target.rlTake = null;
    target.tvBuyerInfo = null;
    target.rlBuyerInfo = null;
    target.tvReciverAddress = null;
    target.rlReciverAddress = null;
    target.tvTake = null;
    target.textChatMe = null;
    target.llContactService = null;
    target.textCallMe = null;
    target.tvInvoice = null;
    target.lineContactService = null;
    target.layoutInvoice = null;
    target.rlDelivery = null;
    target.tvDeliveryTime = null;
    target.tvDeliveryTimeContent = null;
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
    target.llCallMe = null;
    target.tvOrderSnCopyNum = null;
    target.tvWatchInv = null;
    target.pay_layout = null;
    target.rlDeliveryLayout = null;
    target.ll_has_date = null;
    target.sc_no_date = null;

    // Setting the listener to null drops the anonymous listener, which captures target, so the
    // view no longer points back to the activity through it.
    view2131299634.setOnClickListener(null);
    // Drops this binding's own reference to the view once its listener is gone.
    view2131299634 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    // rlTake is detached here like the buttons, because its listener captures target in the same
    // way.
    view2131298808.setOnClickListener(null);
    view2131298808 = null;
    view2131299233.setOnClickListener(null);
    view2131299233 = null;
    // textCallMe was stored through the second local view1, but it is cleared just like the
    // others.
    view2131299232.setOnClickListener(null);
    view2131299232 = null;
  }
}
