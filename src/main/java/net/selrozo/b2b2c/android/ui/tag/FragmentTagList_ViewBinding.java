/*
 * Fills the fragment's recycler view and refresh layout fields from the inflated layout when
 * ButterKnife.bind runs, and unbind sets both back to null. A required view missing from the
 * layout makes the lookup throw.
 */
package net.selrozo.b2b2c.android.ui.tag;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class FragmentTagList_ViewBinding<T extends FragmentTagList> implements Unbinder {
  protected T target;

  public FragmentTagList_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.tRefresh = null;

    // Clearing target makes any later unbind call throw instead of clearing the fields a second
    // time.
    this.target = null;
  }
}
