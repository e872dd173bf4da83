/*
 * Connects a payment-choice dialog to its inflated layout. The constructor looks up seventeen
 * views under source and stores each in a field of target. Six of those views are wired so that a
 * click is forwarded to target.onClick with the clicked view. These six are also kept in this
 * object's own fields so unbind can later detach their listeners. unbind clears everything again
 * and may run only once per binding.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class PayChooseDialog_ViewBinding<T extends PayChooseDialog> implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets this to null, and after that it refuses a
   * second call.
   */
  protected T target;

  /**
   * Each of these six fields holds one clickable view found in the constructor. They are kept only
   * so unbind can remove the listener set on that view.
   */
  private View view2131297955;

  private View view2131300324;

  private View view2131296348;

  private View view2131300715;

  private View view2131297989;

  private View view2131297415;

  /**
   * Lookups run in the order written. A required id that is absent, or a view of the wrong class,
   * makes ButterKnife throw with the quoted field description. A layout change that drops or
   * retypes one of these ids therefore fails here at bind time.
   */
  public PayChooseDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for each clickable view: it is found as a plain View, cast into the
    // typed field, stored for unbind, then given its listener.
    View view;
    target.tvOnlineTotal = Utils.findRequiredViewAsType(source, R.id.tv_onlineTotal, "field 'tvOnlineTotal'", TextView.class);
    target.ibUsePDpy = Utils.findRequiredViewAsType(source, R.id.ib_usePDpy, "field 'ibUsePDpy'", ImageView.class);
    target.tvUsePDpy = Utils.findRequiredViewAsType(source, R.id.tv_usePDpy, "field 'tvUsePDpy'", TextView.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.llPwd, "field 'llPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llPredeposit, "field 'llPredeposit' and method 'onClick'");
    target.llPredeposit = Utils.castView(view, R.id.llPredeposit, "field 'llPredeposit'", LinearLayout.class);
    view2131297955 = view;
    // All six listeners call the same target.onClick, so the dialog must tell the clicks apart by
    // the view's id. DebouncingOnClickListener ignores further clicks that arrive in quick
    // succession after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPredepositPsw = Utils.findRequiredViewAsType(source, R.id.etPredepositPsw, "field 'etPredepositPsw'", EditText.class);
    target.llYck = Utils.findRequiredViewAsType(source, R.id.ll_yck, "field 'llYck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_toPay, "field 'tvToPay' and method 'onClick'");
    target.tvToPay = Utils.castView(view, R.id.tv_toPay, "field 'tvToPay'", TextView.class);
    view2131300324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "field 'ivDialogClose' and method 'onClick'");
    target.ivDialogClose = Utils.castView(view, R.id.ivDialogClose, "field 'ivDialogClose'", ImageView.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_layout, "field 'aliPayLayout' and method 'onClick'");
    target.aliPayLayout = Utils.castView(view, R.id.alipay_layout, "field 'aliPayLayout'", FrameLayout.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.alipayIcon = Utils.findRequiredViewAsType(source, R.id.alipay_icon, "field 'alipayIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wx_pay_layout, "field 'wxPayLayout' and method 'onClick'");
    target.wxPayLayout = Utils.castView(view, R.id.wx_pay_layout, "field 'wxPayLayout'", FrameLayout.class);
    view2131300715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wxpayIcon = Utils.findRequiredViewAsType(source, R.id.wx_pay_icon, "field 'wxpayIcon'", ImageView.class);
    target.et_useShop = Utils.findRequiredViewAsType(source, R.id.et_useShop, "field 'et_useShop'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llShop, "field 'llShop' and method 'onClick'");
    target.llShop = Utils.castView(view, R.id.llShop, "field 'llShop'", LinearLayout.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_useShop = Utils.findRequiredViewAsType(source, R.id.tv_useShop, "field 'tv_useShop'", TextView.class);
    target.ib_useShop = Utils.findRequiredViewAsType(source, R.id.ib_useShop, "field 'ib_useShop'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local, then the method fails fast with IllegalStateException if
    // the bindings were already cleared, for example by a second unbind call.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field leaves the dialog holding no layout views. Code that reads these
    // fields after unbinding will see null.
    target.tvOnlineTotal = null;
    target.ibUsePDpy = null;
    target.tvUsePDpy = null;
    target.llPwd = null;
    target.llPredeposit = null;
    target.etPredepositPsw = null;
    target.llYck = null;
    target.tvToPay = null;
    target.ivDialogClose = null;
    target.aliPayLayout = null;
    target.alipayIcon = null;
    target.wxPayLayout = null;
    target.wxpayIcon = null;
    target.et_useShop = null;
    target.llShop = null;
    target.tv_useShop = null;
    target.ib_useShop = null;

    // Each anonymous listener captured target, so leaving them on the views would keep the dialog
    // reachable from the view tree. Each stored view is nulled once its listener is removed.
    view2131297955.setOnClickListener(null);
    view2131297955 = null;
    view2131300324.setOnClickListener(null);
    view2131300324 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131300715.setOnClickListener(null);
    view2131300715 = null;
    view2131297989.setOnClickListener(null);
    view2131297989 = null;

    // target is cleared last, which marks this binding as spent; the check at the top of unbind
    // tests exactly this.
    this.target = null;
  }
}
