/*
 * Binds the fragment's six view fields to views in the inflated layout by id, and clears them
 * again on unbind. Utils.findRequiredViewAsType throws if an id is missing or its view has a
 * different type, so a layout change surfaces during binding and not later as a null field.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class RecommendItemFragment_ViewBinding<T extends RecommendItemFragment> implements Unbinder {
  /**
   * Kept so that unbind knows which fragment to clear; null means it has already been cleared.
   */
  protected T target;

  public RecommendItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mRecommendRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recommend_refresh_layout, "field 'mRecommendRefreshLayout'", TwinklingRefreshLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
    target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvRecommend = null;
    target.mRecommendRefreshLayout = null;
    target.mTvNoData = null;
    target.mRlEmptyLayout = null;
    target.mTvReload = null;
    target.mRlNoNetwork = null;

    // Dropping the reference marks the binding as cleared and no longer holds on to the fragment.
    this.target = null;
  }
}
