/*
 * Finds the row's type label, name label and check icon inside the source view by resource id and
 * stores them in the holder's fields, failing at construction if any is absent; unbind later nulls
 * those fields and the stored target.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class MessageSettingAdapter$MessageSettingViewHolder_ViewBinding<T extends MessageSettingAdapter.MessageSettingViewHolder> implements Unbinder {
  protected T target;

  public MessageSettingAdapter$MessageSettingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.mIvCheck, "field 'mIvCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvType = null;
    target.mTvName = null;
    target.mIvCheck = null;

    this.target = null;
  }
}
