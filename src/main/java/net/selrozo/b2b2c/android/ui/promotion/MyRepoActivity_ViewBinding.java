/*
 * Binds MyRepoActivity's views with ButterKnife: the constructor finds the RecyclerView and the
 * tvAdd text view in the source view, stores them in the activity's fields and sends debounced
 * taps on tvAdd to the activity's onClick; unbind undoes this by clearing both fields and removing
 * the listener.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MyRepoActivity_ViewBinding<T extends MyRepoActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131299374;

  public MyRepoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    // Keeps the tapped view so unbind can detach its listener later.
    view2131299374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rv = null;
    target.tvAdd = null;

    view2131299374.setOnClickListener(null);
    view2131299374 = null;
  }
}
