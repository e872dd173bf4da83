package net.selrozo.b2b2c.android.ui.community.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.community.view.MyRecycleView;

/**
 * Binds recyclerView on ProductionFragment. The findRequired call throws if the id is missing from source.
 */
public class ProductionFragment_ViewBinding<T extends ProductionFragment> implements Unbinder {
  protected T target;

  public ProductionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", MyRecycleView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws. Nulling the field lets the fragment drop its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
