/*
 * Binds SpecialHomeFragment's views. The constructor finds the refresh layout, the RecyclerView
 * and the top button in the inflated source by id, fails if any is missing or of another type, and
 * routes debounced clicks on the button to gotoTop. unbind clears those fields and the listener,
 * and it may run only once.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class SpecialHomeFragment_ViewBinding<T extends SpecialHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same button view.
   */
  private View view2131299343;

  public SpecialHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecyclerView'", RecyclerView.class);
    view2131299343 = Utils.findRequiredView(source, R.id.top_btn_home, "field 'toTopBtn' and method 'gotoTop'");
    target.toTopBtn = Utils.castView(view2131299343, R.id.top_btn_home, "field 'toTopBtn'", Button.class);
    view2131299343.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTop(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tRefresh = null;
    target.myRecyclerView = null;
    target.toTopBtn = null;

    view2131299343.setOnClickListener(null);
    view2131299343 = null;

    this.target = null;
  }
}
