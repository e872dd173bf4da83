/*
 * ButterKnife view binding for FragmentGrassResult. It assigns the required top view and the
 * MyRecycleView into the target's fields, and unbind nulls them again.
 */
package net.selrozo.b2b2c.android.ui.community.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.community.view.MyRecycleView;

public class FragmentGrassResult_ViewBinding<T extends FragmentGrassResult> implements Unbinder {
  protected T target;

  public FragmentGrassResult_ViewBinding(T target, View source) {
    this.target = target;

    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", MyRecycleView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top = null;
    target.recyclerView = null;

    this.target = null;
  }
}
