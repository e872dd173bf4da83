/*
 * Assigns tvReload and rlNoNetwork of a CategoryFragment from its inflated view, failing if either
 * view is missing or of the wrong type. unbind nulls both fields and then the target, so a second
 * unbind throws IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  protected T target;

  public CategoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'tvReload'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'rlNoNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReload = null;
    target.rlNoNetwork = null;

    this.target = null;
  }
}
