/*
 * Assigns the two header views of a BaseAnimationBottomDialog from a source view, and nulls them
 * again on unbind.
 */
package net.selrozo.b2b2c.android.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class BaseAnimationBottomDialog_ViewBinding<T extends BaseAnimationBottomDialog> implements Unbinder {
  protected T target;

  public BaseAnimationBottomDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookups leave a field null, instead of throwing, when the layout lacks that id.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOut = Utils.findOptionalViewAsType(source, R.id.tvOut, "field 'tvOut'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvOut = null;

    this.target = null;
  }
}
