/*
 * Connects an AttentionHeaderAdapter card holder to its views: the constructor finds each view by
 * id in the card's root and stores it in the holder, and unbind clears those fields and then its
 * own target.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class AttentionHeaderAdapter$AttentionHeaderViewHolder_ViewBinding<T extends AttentionHeaderAdapter.AttentionHeaderViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws instead of returning null when the id is absent or the view has another
   * type, so the card layout must contain all nine ids, including tv_fans_num and
   * card_goto_person.
   */
  public AttentionHeaderAdapter$AttentionHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCivUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserRz = Utils.findRequiredViewAsType(source, R.id.tv_user_rz, "field 'mTvUserRz'", TextView.class);
    target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
    target.mLlUserAttention = Utils.findRequiredViewAsType(source, R.id.ll_user_attention, "field 'mLlUserAttention'", LinearLayout.class);
    target.iv_user_vip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'iv_user_vip'", ImageView.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    target.card_goto_person = Utils.findRequiredViewAsType(source, R.id.card_goto_person, "field 'card_goto_person'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once per instance; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the holder holds no views, so using it after unbind gives
    // NullPointerException on these fields.
    target.mCivUserHead = null;
    target.mTvUserName = null;
    target.mTvUserRz = null;
    target.mTvFansNum = null;
    target.mLlUserAttention = null;
    target.iv_user_vip = null;
    target.iv_attention = null;
    target.mTvAttention = null;
    target.card_goto_person = null;

    // Clearing target last is what makes a repeated unbind detectable above.
    this.target = null;
  }
}
