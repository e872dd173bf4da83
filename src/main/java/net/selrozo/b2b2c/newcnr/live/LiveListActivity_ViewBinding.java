/*
 * Copies the activity's four bound views out of the inflated layout by id when it is constructed,
 * after the base binding has run. On unbind, it runs the base unbind and then clears those fields
 * on the activity.
 */
package net.selrozo.b2b2c.newcnr.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class LiveListActivity_ViewBinding<T extends LiveListActivity> extends BaseActivity_ViewBinding<T> {
  public LiveListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the view is missing or has the wrong type, so every id must be present
    // in activity_live_list.
    target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.headLayout = Utils.findRequiredView(source, R.id.head_layout, "field 'headLayout'");
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'headText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after the base unbind.
    T target = this.target;
    super.unbind();

    target.tRefresh = null;
    target.recyclerView = null;
    target.headLayout = null;
    target.headText = null;
  }
}
