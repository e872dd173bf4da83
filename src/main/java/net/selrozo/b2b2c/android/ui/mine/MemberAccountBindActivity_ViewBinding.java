/*
 * Binds MemberAccountBindActivity's bindStatus field to the bind_status view and sends its clicks,
 * through a debouncing listener, to unBindClickListener. unbind clears the field and removes the
 * listener from the view kept in view1.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MemberAccountBindActivity_ViewBinding<T extends MemberAccountBindActivity> extends BaseActivity_ViewBinding<T> {
  private View view1;

  public MemberAccountBindActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.bind_status, "field 'bindStatus' and method 'unBindClickListener'");
    target.bindStatus = Utils.castView(view, R.id.bind_status, "field 'bindStatus'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since unBindClickListener takes no argument.
        target.unBindClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.bindStatus = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
