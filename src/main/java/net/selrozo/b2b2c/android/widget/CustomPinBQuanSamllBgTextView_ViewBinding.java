/*
 * Fills the widget's two package-visible view fields by id from the inflated hierarchy. unbind
 * nulls those fields and its own target, so a second unbind throws IllegalStateException.
 */
package net.selrozo.b2b2c.android.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class CustomPinBQuanSamllBgTextView_ViewBinding<T extends CustomPinBQuanSamllBgTextView> implements Unbinder {
  protected T target;

  public CustomPinBQuanSamllBgTextView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type. The quoted field name appears only
    // in that error message.
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fl_layout = null;
    target.mTvContent = null;

    this.target = null;
  }
}
