/*
 * Binds the dialog's invoice text view and connects the enter view to InvDialog.enter. unbind()
 * clears both and refuses a second call.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class InvDialog_ViewBinding<T extends InvDialog> implements Unbinder {
  protected T target;

  private View view2131296881;

  public InvDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.invoiceContent = Utils.findRequiredViewAsType(source, R.id.invoice_content, "field 'invoiceContent'", TextView.class);
    // The description names only the method, so the view gets a listener but is not stored on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.enter, "method 'enter'");
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enter(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind(), so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.invoiceContent = null;

    view2131296881.setOnClickListener(null);
    view2131296881 = null;

    // Clearing the reference is what makes the guard above trip on a second unbind().
    this.target = null;
  }
}
