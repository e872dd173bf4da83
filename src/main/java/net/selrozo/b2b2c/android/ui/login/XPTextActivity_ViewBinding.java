/*
 * Fills XPTextActivity's back icon, list, base line and right text fields from the layout, and
 * makes the back icon call the no-argument onViewClicked through a debounced listener. unbind
 * clears those fields and removes that listener.
 */
package net.selrozo.b2b2c.android.ui.login;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class XPTextActivity_ViewBinding<T extends XPTextActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131297513;

  public XPTextActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Only the back icon is wired, so the handler takes no view argument.
        target.onViewClicked();
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mIvBack = null;
    target.mRvList = null;
    target.mBaseLine = null;
    target.mRightTv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
  }
}
