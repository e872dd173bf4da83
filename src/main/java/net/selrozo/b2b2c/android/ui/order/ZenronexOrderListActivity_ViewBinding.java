/*
 * Binds the activity's empty placeholder, RecyclerView and refresh layout by id, on top of the
 * bindings made by the base activity's binding, and releases them on unbind. The superclass
 * constructor runs first, and the superclass unbind runs before these three fields are nulled.
 */
package net.selrozo.b2b2c.android.ui.order;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ZenronexOrderListActivity_ViewBinding<T extends ZenronexOrderListActivity> extends BaseActivity_ViewBinding<T> {
  public ZenronexOrderListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // A missing id, or a view of the wrong type, throws while the activity is being bound.
    target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mRlEmptyLayout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind, so these fields can still be cleared
    // afterwards.
    ZenronexOrderListActivity target = (ZenronexOrderListActivity) this.target;

    super.unbind();

    target.mRlEmptyLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

  }
}
