/*
 * Binds ShareListActivity's refresh layout, list and empty view from the inflated layout and
 * routes clicks on the empty view to onEmptyClick. unbind clears those fields and the listener.
 */
package net.selrozo.b2b2c.android.ui.mine;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ShareListActivity_ViewBinding<T extends ShareListActivity> extends BaseActivity_ViewBinding<T> {
  private View emptyViewView;

  public ShareListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    // emptyView stays a plain View with no cast, and it is also saved in emptyViewView so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onEmptyClick'");
    target.emptyView = view;
    emptyViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onEmptyClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.tRefresh = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Removing the listener drops the view's reference to the target held by the anonymous class.
    emptyViewView.setOnClickListener(null);
    emptyViewView = null;
  }
}
