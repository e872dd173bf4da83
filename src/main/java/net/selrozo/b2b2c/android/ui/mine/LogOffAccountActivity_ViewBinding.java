/*
 * Looks up the log-off screen's confirm text, its failure overlay and the overlay's confirm text
 * by id in the inflated view and stores them in the activity's fields. The super constructor binds
 * the base class views first. unbind clears the same three fields after the base unbind, so the
 * activity must not use them once it is unbound.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * Binds the log-off screen's apply button and its failure overlay onto the activity, after the
 * base class binds the header.
 */
public class LogOffAccountActivity_ViewBinding<T extends LogOffAccountActivity> extends BaseActivity_ViewBinding<T> {

  public LogOffAccountActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws when the id is missing or the view is of another type, and
    // names the field in its message.
    target.mTvSureZx = Utils.findRequiredViewAsType(source, R.id.tv_sure_zx, "field 'mTvSureZx'", TextView.class);
    target.mFlFailLayout = Utils.findRequiredViewAsType(source, R.id.fl_fail_layout, "field 'mFlFailLayout'", FrameLayout.class);
    target.mTvFailSure = Utils.findRequiredViewAsType(source, R.id.tv_fail_sure, "field 'mTvFailSure'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind, so the three fields can still be cleared
    // whatever the base unbind does to this.target.
    T target = this.target;
    super.unbind();
    target.mTvSureZx = null;
    target.mFlFailLayout = null;
    target.mTvFailSure = null;
  }
}
