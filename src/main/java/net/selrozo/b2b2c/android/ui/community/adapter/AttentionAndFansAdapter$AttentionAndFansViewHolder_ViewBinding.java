/*
 * Connects an AttentionAndFansAdapter row holder to the views inside its layout: the constructor
 * finds each view by id in the row's root and stores it in the matching holder field, and unbind
 * clears those fields and then its own target. An instance can be unbound only once.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class AttentionAndFansAdapter$AttentionAndFansViewHolder_ViewBinding<T extends AttentionAndFansAdapter.AttentionAndFansViewHolder> implements Unbinder {
  /**
   * Holder whose fields this instance fills; it becomes null after unbind.
   */
  protected T target;

  /**
   * source must be the row's root view, and all eight ids must be present in it with the listed
   * types, because findRequiredViewAsType throws rather than returning null, using the quoted
   * field name in its message.
   */
  public AttentionAndFansAdapter$AttentionAndFansViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCivUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'mTvIdentify'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    target.mLlAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'mLlAttention'", LinearLayout.class);
    target.rl_user_layout = Utils.findRequiredViewAsType(source, R.id.rl_user_layout, "field 'rl_user_layout'", RelativeLayout.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
    target.mIvUserVip=Utils.findRequiredViewAsType(source,R.id.iv_user_vip,"field 'mIvUserVip'",ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the holder keeps no view references, so code using the holder after
    // unbind would get NullPointerException on any of these fields.
    target.mCivUserHead = null;
    target.mTvUserName = null;
    target.mTvIdentify = null;
    target.mTvAttention = null;
    target.mLlAttention = null;
    target.rl_user_layout = null;
    target.iv_attention = null;
    target.mIvUserVip= null;

    // Clearing target last is what lets a repeated unbind be detected above.
    this.target = null;
  }
}
