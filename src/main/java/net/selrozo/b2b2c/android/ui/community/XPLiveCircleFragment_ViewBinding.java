/*
 * Finds the fragment's list, refresh layout, empty-state and no-network views by id and assigns
 * them to its fields, then sets those fields to null on unbind. The fragment keeps the returned
 * binding and unbinds it in onDestroyView. A second unbind throws because target is already
 * cleared.
 */
package net.selrozo.b2b2c.android.ui.community;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class XPLiveCircleFragment_ViewBinding<T extends XPLiveCircleFragment> implements Unbinder {
  protected T target;

  public XPLiveCircleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the fragment layout or the view
    // has a different class.
    target.mRvXpLive = Utils.findRequiredViewAsType(source, R.id.rv_xp_live, "field 'mRvXpLive'", RecyclerView.class);
    target.mLiveRefreshLayout = Utils.findRequiredViewAsType(source, R.id.live_refresh_layout, "field 'mLiveRefreshLayout'", TwinklingRefreshLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
    target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only an earlier unbind leaves target null, so a second unbind fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvXpLive = null;
    target.mLiveRefreshLayout = null;
    target.mTvNoData = null;
    target.mRlEmptyLayout = null;
    target.mTvReload = null;
    target.mRlNoNetwork = null;

    this.target = null;
  }
}
