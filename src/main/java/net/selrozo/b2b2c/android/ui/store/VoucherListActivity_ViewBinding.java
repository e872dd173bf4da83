/*
 * Binds VoucherListActivity's list view on top of the base activity bindings and clears it again
 * on unbind.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class VoucherListActivity_ViewBinding<T extends VoucherListActivity> extends BaseActivity_ViewBinding<T> {
  public VoucherListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so this class can still null listView
    // whatever the base class clears.
    T target = this.target;

    super.unbind();

    target.listView = null;
  }
}
