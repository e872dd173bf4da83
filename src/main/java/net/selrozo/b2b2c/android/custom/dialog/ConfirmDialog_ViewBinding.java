/*
 * Binds a ConfirmDialog's llChoosens list from its layout and forwards debounced clicks on btnSure
 * to the dialog's onClick. Unbind nulls the list field and drops the listener, and it throws if
 * the bindings were already cleared.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class ConfirmDialog_ViewBinding<T extends ConfirmDialog> implements Unbinder {
  protected T target;

  private View btnSureView;

  public ConfirmDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.llChoosens = Utils.findRequiredViewAsType(source, R.id.llChoosens, "field 'llChoosens'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    // The view is kept so unbind can detach the listener from a view the dialog itself never
    // stores.
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llChoosens = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;

    this.target = null;
  }
}
