/*
 * Binds the six views of a schedule row (date, goods image, selected mark, live marker, time and
 * preview label) onto the view holder's fields by resource id, casting each to its widget type;
 * unbind nulls them again.
 */
package net.selrozo.b2b2c.android.ui.tvlive.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class TVLivingRightSmallAdapter$TVLivingRightSmallViewHolder_ViewBinding<T extends TVLivingRightSmallAdapter.TVLivingRightSmallViewHolder> implements Unbinder {
  protected T target;

  public TVLivingRightSmallAdapter$TVLivingRightSmallViewHolder_ViewBinding(T target,
      View source) {
    // The target is kept only so unbind can reach the same fields later.
    this.target = target;

    target.mTvLivingDate = Utils.findRequiredViewAsType(source, R.id.tv_living_date, "field 'mTvLivingDate'", TextView.class);
    target.mIvGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mIvGoodsImg'", ImageView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    target.iv_living = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'iv_living'", ImageView.class);
    target.mTvLivingTime = Utils.findRequiredViewAsType(source, R.id.tv_living_time, "field 'mTvLivingTime'", TextView.class);
    target.tv_yugao = Utils.findRequiredViewAsType(source, R.id.tv_yugao, "field 'tv_yugao'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind clears the target last, so a second call finds null here and throws instead of
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLivingDate = null;
    target.mIvGoodsImg = null;
    target.mIvSelect = null;
    target.iv_living = null;
    target.mTvLivingTime = null;
    target.tv_yugao = null;

    this.target = null;
  }
}
