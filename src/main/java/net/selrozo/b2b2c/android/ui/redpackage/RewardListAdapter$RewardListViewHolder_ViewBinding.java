/*
 * Binds the four view fields of RewardListViewHolder to children of a source view by id, and
 * clears them again on unbind. Each lookup in the constructor fails when the id is absent or the
 * view has another type. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class RewardListAdapter$RewardListViewHolder_ViewBinding<T extends net.selrozo.b2b2c.android.ui.redpackage.RewardListAdapter.RewardListViewHolder> implements Unbinder {
  protected T target;

  public RewardListAdapter$RewardListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error that is raised when this id is missing or the
    // view is not an ImageView.
    target.mIvReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'mIvReward'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.item_main_layout = Utils.findRequiredViewAsType(source, R.id.item_main_layout, "field 'item_main_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvReward = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.item_main_layout = null;

    this.target = null;
  }
}
