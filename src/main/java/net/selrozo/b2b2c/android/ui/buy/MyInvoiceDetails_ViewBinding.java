/*
 * Looks up eight views by id in the source view and stores them in MyInvoiceDetails fields. It
 * routes clicks from the view-invoice text, the send-email row and the back button, which has no
 * field, to toolBarOnClick, which then switches on the view id. unbind() nulls the fields and
 * detaches the three listeners.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MyInvoiceDetails_ViewBinding<T extends MyInvoiceDetails> extends BaseActivity_ViewBinding<T> {
  private View invDetailWatchInvClickView;
  private View invSendemailClickView;
  private View btnBackClickView;

  public MyInvoiceDetails_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The screen title comes from the shared tvCommonTitle id, which the activity fills in
    // initView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tvCommonTitle, "field 'textView'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.inv_order_id, "field 'orderId'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.inv_order_time, "field 'orderTime'", TextView.class);
    target.invTitle = Utils.findRequiredViewAsType(source, R.id.inv_order_title, "field 'invTitle'", TextView.class);
    target.invCode = Utils.findRequiredViewAsType(source, R.id.inv_code, "field 'invCode'", TextView.class);
    target.invTypeName = Utils.findRequiredViewAsType(source, R.id.inv_type_name, "field 'invTypeName'", TextView.class);
    target.invDetailWatchInv = Utils.castView(view = Utils.findRequiredView(source, R.id.invoice_detail_watch_inv, "field 'invDetailWatchInv' and method 'toolBarOnClick'"), R.id.invoice_detail_watch_inv, "field 'invDetailWatchInv'", TextView.class);
    invDetailWatchInvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolBarOnClick(p0);
      }
    });
    // The email row is stored as a plain View with no cast, so any view type in the layout is
    // accepted.
    view = Utils.findRequiredView(source, R.id.ll_inv_sendemail, "field 'invSendemail' and method 'toolBarOnClick'");
    target.invSendemail = view;
    invSendemailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolBarOnClick(p0);
      }
    });
    // The back button is only a click source. It is held just so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'toolBarOnClick'");
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolBarOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind() runs, so the nulling below does not depend
    // on what the base class leaves in this.target.
    T target = this.target;
    super.unbind();

    target.textView = null;
    target.orderId = null;
    target.orderTime = null;
    target.invTitle = null;
    target.invCode = null;
    target.invTypeName = null;
    target.invDetailWatchInv = null;
    target.invSendemail = null;

    // Detaching each listener drops its captured reference to the activity.
    invDetailWatchInvClickView.setOnClickListener(null);
    invDetailWatchInvClickView = null;
    invSendemailClickView.setOnClickListener(null);
    invSendemailClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
