/*
 * Attaches a ChooseBankDialog to its layout. It fills the dialog's list field and sends debounced
 * clicks on the close view to onClose. Unbind reverses both steps and throws if it is called a
 * second time.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;

public class ChooseBankDialog_ViewBinding<T extends ChooseBankDialog> implements Unbinder {
  protected T target;

  /**
   * The close view is kept only here because the dialog has no field for it, and unbind needs it
   * to remove the listener.
   */
  private View closeView;

  public ChooseBankDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.x_recycler_view, "field 'xRecyclerView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
