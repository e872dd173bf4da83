/*
 * Binds the recharge screen's views to a RechargeActivity and routes their clicks into the
 * activity's handlers. Each clickable view is found, optionally stored in a target field, and kept
 * in a private field here. It then gets a Butterknife DebouncingOnClickListener whose doClick
 * forwards to one target method. Most dialog controls share onDialogViewClick and pass the clicked
 * view, so the activity can tell them apart. unbind clears the target fields, then removes each
 * listener through the private references.
 */
package net.selrozo.b2b2c.newcnr.recharge;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.newcnr.widget.ZpPhoneEditText;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these holds a view that got a click listener, kept so unbind can detach it. Four of
   * them (selectCoupon, nowPay, close, nowPayTopLayout) have no field on the target, so this is
   * their only reference.
   */
  private View cleanInputView;
  private View btnSwitchView;
  private View dialogNowPayView;
  private View alipayLayoutView;
  private View wxpayLayoutView;
  private View selectCouponView;
  private View nowPayView;
  private View closeView;
  private View nowPayTopLayoutView;

  /**
   * target is final because the anonymous listeners capture it and call its methods on each click.
   */
  public RechargeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // view is reused for every clickable lookup. Each block reads it, stores it and attaches a
    // listener before the next lookup overwrites it.
    View view;
    // The description names both the field and the method, so a missing clean_input reports both
    // in its failure message.
    view = Utils.findRequiredView(source, R.id.clean_input, "field 'cleanInput' and method 'cleanInputText'");
    target.cleanInput = view;
    cleanInputView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has reset its
    // shared enabled flag after the previous click. A fast double tap on any of these views
    // therefore runs one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanInputText();
      }
    });
    target.valueList = Utils.findRequiredViewAsType(source, R.id.value_list, "field 'valueList'", RecyclerView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", ZpPhoneEditText.class);
    target.bottomHint = Utils.findRequiredViewAsType(source, R.id.bottom_hint, "field 'bottomHint'", TextView.class);
    // btn_switch is looked up untyped first and then narrowed with castView, so the listener sits
    // on the same view the field holds.
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onDialogViewClick'");
    target.btnSwitch = Utils.castView(view, R.id.btn_switch, "field 'btnSwitch'", ImageView.class);
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onDialogViewClick receives it unchanged, so one method serves
        // btn_switch, dialog_now_pay, alipay_layout, wx_pay_layout, close and now_pay_top_layout.
        target.onDialogViewClick(p0);
      }
    });
    target.balanceLayout = Utils.findRequiredViewAsType(source, R.id.balance_layout, "field 'balanceLayout'", LinearLayout.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_now_pay, "field 'dialogNowPay' and method 'onDialogViewClick'");
    target.dialogNowPay = Utils.castView(view, R.id.dialog_now_pay, "field 'dialogNowPay'", TextView.class);
    dialogNowPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogViewClick(p0);
      }
    });
    // The field name nowPayLayoutDialog differs from its id now_pay_layout; the id decides which
    // view is found.
    target.nowPayLayoutDialog = Utils.findRequiredViewAsType(source, R.id.now_pay_layout, "field 'nowPayLayoutDialog'", LinearLayout.class);
    target.alipayIcon = Utils.findRequiredViewAsType(source, R.id.alipay_icon, "field 'alipayIcon'", ImageView.class);
    target.wxpayIcon = Utils.findRequiredViewAsType(source, R.id.wx_pay_icon, "field 'wxpayIcon'", ImageView.class);
    target.iconVoucher = Utils.findRequiredViewAsType(source, R.id.voucher_icon, "field 'iconVoucher'", ImageView.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.voucher_text, "field 'tvVoucher'", TextView.class);
    target.placeholderView = Utils.findRequiredViewAsType(source, R.id.placeholder_view, "field 'placeholderView'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // alipayLayout and wxpayLayout are stored as plain View with no type check, unlike the icons
    // above them.
    view = Utils.findRequiredView(source, R.id.alipay_layout, "field 'alipayLayout' and method 'onDialogViewClick'");
    target.alipayLayout = view;
    alipayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_layout, "field 'wxpayLayout' and method 'onDialogViewClick'");
    target.wxpayLayout = view;
    wxpayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogViewClick(p0);
      }
    });
    // btnSwitchLayout is only found; it gets no click listener here.
    target.btnSwitchLayout = Utils.findRequiredView(source, R.id.btn_switch_layout, "field 'btnSwitchLayout'");
    target.myBalance = Utils.findRequiredViewAsType(source, R.id.my_balance, "field 'myBalance'", TextView.class);
    // select_coupon and now_pay call no-argument handlers, so the activity cannot see which view
    // fired. now_pay goes to onPayClick, not to the shared dialog handler.
    view = Utils.findRequiredView(source, R.id.select_coupon, "method 'selectCoupon'");
    selectCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.now_pay, "method 'onPayClick'");
    nowPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onDialogViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_pay_top_layout, "method 'onDialogViewClick'");
    nowPayTopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogViewClick(p0);
      }
    });
  }

  /**
   * Clears the target fields first, then detaches and drops each listener. The listener half
   * relies on the private references because four of these views have no target field.
   */
  @Override
  public void unbind() {
    // The local copy is taken before the base unbind runs, so the target fields can still be
    // cleared through it afterwards.
    T target = this.target;
    super.unbind();

    target.cleanInput = null;
    target.valueList = null;
    target.phoneEdit = null;
    target.bottomHint = null;
    target.btnSwitch = null;
    target.balanceLayout = null;
    target.inputPwd = null;
    target.dialogNowPay = null;
    target.nowPayLayoutDialog = null;
    target.alipayIcon = null;
    target.wxpayIcon = null;
    target.iconVoucher = null;
    target.tvVoucher = null;
    target.placeholderView = null;
    target.tvPayPrice = null;
    target.alipayLayout = null;
    target.wxpayLayout = null;
    target.btnSwitchLayout = null;
    target.myBalance = null;

    // Setting the listener to null removes the anonymous listener, which holds target, so the view
    // no longer references the activity.
    cleanInputView.setOnClickListener(null);
    cleanInputView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    dialogNowPayView.setOnClickListener(null);
    dialogNowPayView = null;
    alipayLayoutView.setOnClickListener(null);
    alipayLayoutView = null;
    wxpayLayoutView.setOnClickListener(null);
    wxpayLayoutView = null;
    selectCouponView.setOnClickListener(null);
    selectCouponView = null;
    nowPayView.setOnClickListener(null);
    nowPayView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    nowPayTopLayoutView.setOnClickListener(null);
    nowPayTopLayoutView = null;
  }
}
