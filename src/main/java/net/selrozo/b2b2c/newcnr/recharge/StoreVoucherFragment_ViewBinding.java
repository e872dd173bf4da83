/*
 * Assigns StoreVoucherFragment's recyclerView, emptyView and tvEmpty from the inflated layout and
 * nulls them on unbind. It has no base binding and keeps its own reference to the target.
 */
package net.selrozo.b2b2c.newcnr.recharge;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

@UiThread
public class StoreVoucherFragment_ViewBinding<T extends StoreVoucherFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StoreVoucherFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is not of
    // the stated class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptyView = null;
    target.tvEmpty = null;

    this.target = null;
  }
}
