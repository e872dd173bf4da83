/*
 * Binds the five view fields of RobRewardViewHolder to children of a source view by id, and clears
 * them on unbind. The constructor requires each id to exist with the expected view type, or it
 * raises an error that names the field. unbind nulls every field and the target, so a second call
 * throws IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class RobRewardAdapter$RobRewardViewHolder_ViewBinding<T extends net.selrozo.b2b2c.android.ui.redpackage.RobRewardAdapter.RobRewardViewHolder> implements Unbinder {
  protected T target;

  public RobRewardAdapter$RobRewardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'mTvGet'", TextView.class);
    target.mTvRewardName = Utils.findRequiredViewAsType(source, R.id.tv_reward_name, "field 'mTvRewardName'", TextView.class);
    target.mTvJz = Utils.findRequiredViewAsType(source, R.id.tv_jz, "field 'mTvJz'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvIcon = null;
    target.mTvGet = null;
    target.mTvRewardName = null;
    target.mTvJz = null;
    target.mTvDate = null;

    this.target = null;
  }
}
