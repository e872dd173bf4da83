/*
 * Looks up the fragment's list, refresh layout, empty view and empty-view label by their layout
 * ids and assigns them to its fields, failing with an error that names the field if a view is
 * missing or has the wrong type. unbind() nulls those fields and the target so the views are not
 * held after teardown; a second call throws because the target has already been cleared.
 */
package net.selrozo.b2b2c.android.ui.mine.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class MyStoreVouchersFragment_ViewBinding<T extends MyStoreVouchersFragment> implements Unbinder {
  protected T target;

  public MyStoreVouchersFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tRefresh = null;
    target.emptyView = null;
    target.tvEmpty = null;

    this.target = null;
  }
}
