/*
 * Generated ButterKnife binding: the constructor finds the two required layouts in the inflated
 * view and assigns them to the fragment. unbind nulls them and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class StoreActivitiesFragment_ViewBinding<T extends StoreActivitiesFragment> implements Unbinder {
  protected T target;

  public StoreActivitiesFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.llStoreActivityList = Utils.findRequiredViewAsType(source, R.id.llStoreActivityList, "field 'llStoreActivityList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llNoData = null;
    target.llStoreActivityList = null;

    this.target = null;
  }
}
