/*
 * Looks up the invoice screen's required views by id in the source view, casts them and stores
 * them in the target activity's fields. It also attaches debounced click listeners: the two radio
 * buttons forward to target.onViewClicked and the content text forwards to target.onAddClick.
 * unbind() reverses this by nulling the fields and detaching each listener, so it must only run
 * after the constructor has bound everything.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class InvoiceActivity_ViewBinding<T extends InvoiceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These views are kept only so unbind() can detach the listeners it attached, because the
   * anonymous listeners hold a reference to target.
   */
  private View rbNoClickView;
  private View rbNeedClickView;
  private View tvInvoiceContentClickView;

  public InvoiceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // This temporary is reused for each looked-up view, so the same object can be cast into a
    // field and then given a listener.
    View view;
    // The description string goes into the exception that ButterKnife throws when the id is
    // missing from the layout or has the wrong type.
    target.rbNo = Utils.castView(view = Utils.findRequiredView(source, R.id.rbNo, "field 'rbNo' and method 'onViewClicked'"), R.id.rbNo, "field 'rbNo'", RadioButton.class);
    rbNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both radio buttons call the same onViewClicked, which can only tell them apart by the view
    // passed in.
    target.rbNeed = Utils.castView(view = Utils.findRequiredView(source, R.id.rbNeed, "field 'rbNeed' and method 'onViewClicked'"), R.id.rbNeed, "field 'rbNeed'", RadioButton.class);
    rbNeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.etInvoiceTitle, "field 'etInvoiceTitle'", EditText.class);
    // This text view is both a field and a click source, but its clicks go to onAddClick instead
    // of onViewClicked.
    target.tvInvoiceContent = Utils.castView(view = Utils.findRequiredView(source, R.id.tvInvoiceContent, "field 'tvInvoiceContent' and method 'onAddClick'"), R.id.tvInvoiceContent, "field 'tvInvoiceContent'", TextView.class);
    tvInvoiceContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    // The remaining views are fields only and get no listeners, so unbind() has nothing to detach
    // for them.
    target.rvInvoice = Utils.findRequiredViewAsType(source, R.id.rvInvoice, "field 'rvInvoice'", LinearLayout.class);
    target.etTaxpayerNum = Utils.findRequiredViewAsType(source, R.id.etTaxpayerNum, "field 'etTaxpayerNum'", EditText.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind() runs, so the clearing below does not
    // depend on what the base class leaves in this.target.
    T target = this.target;
    super.unbind();

    target.rbNo = null;
    target.rbNeed = null;
    target.etInvoiceTitle = null;
    target.tvInvoiceContent = null;
    target.rvInvoice = null;
    target.etTaxpayerNum = null;

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // class; nulling the field afterwards means a second unbind() would fail here.
    rbNoClickView.setOnClickListener(null);
    rbNoClickView = null;
    rbNeedClickView.setOnClickListener(null);
    rbNeedClickView = null;
    tvInvoiceContentClickView.setOnClickListener(null);
    tvInvoiceContentClickView = null;
  }
}
