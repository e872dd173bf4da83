/*
 * ButterKnife view binding for MyStoreCouponFragment: the constructor looks up the list, the
 * refresh layout and the empty-state views by id and stores them in the fragment. unbind nulls
 * those fields and then the target.
 */
package net.selrozo.b2b2c.android.ui.mine.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class MyStoreCouponFragment_ViewBinding<T extends MyStoreCouponFragment> implements Unbinder {
  protected T target;

  public MyStoreCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
    // emptyView is declared as a plain View, so this lookup needs no cast.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tRefresh = null;
    target.emptyView = null;
    target.tvEmpty = null;

    this.target = null;
  }
}
