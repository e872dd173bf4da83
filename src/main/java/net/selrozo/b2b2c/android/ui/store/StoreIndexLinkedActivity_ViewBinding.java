/*
 * Extends the base activity binding by also binding a WebView field, which is cleared after the
 * base bindings are released.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class StoreIndexLinkedActivity_ViewBinding<T extends StoreIndexLinkedActivity> extends BaseActivity_ViewBinding<T> {
  public StoreIndexLinkedActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.wvShow = Utils.findRequiredViewAsType(source, R.id.wvShow, "field 'wvShow'", WebView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field is cleared on the same activity the base class just
    // unbound.
    T target = this.target;
    super.unbind();

    target.wvShow = null;
  }
}
