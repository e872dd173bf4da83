/*
 * Binds five views of the fragment layout to its fields, looking each id up in source and casting
 * it to the given type, and unbind sets those fields back to null. unbind works only once: after
 * it, target is null and a second call throws IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.tvlive;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class TVLivingByPersonFragment_ViewBinding<T extends TVLivingByPersonFragment> implements Unbinder {
  protected T target;

  public TVLivingByPersonFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A view that is missing from source or has the wrong type fails here, so the layout must
    // contain all five ids.
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mRvSmallList = Utils.findRequiredViewAsType(source, R.id.rv_small_list, "field 'mRvSmallList'", RecyclerView.class);
    target.mRvBigList = Utils.findRequiredViewAsType(source, R.id.rv_big_list, "field 'mRvBigList'", RecyclerView.class);
    target.mTwLeftRf = Utils.findRequiredViewAsType(source, R.id.tw_left_rf, "field 'mTwLeftRf'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNoData = null;
    target.mLlNoData = null;
    target.mRvSmallList = null;
    target.mRvBigList = null;
    target.mTwLeftRf = null;

    this.target = null;
  }
}
