/*
 * Looks up each view of the live-room list item by id and stores it in the matching field of an
 * XPLiveCircleViewHolder, then sets those fields back to null on unbind. The constructor has to
 * run before unbind. A second unbind throws, because the first one clears target.
 */
package net.selrozo.b2b2c.android.ui.community;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class XPLiveCircleAdapter$XPLiveCircleViewHolder_ViewBinding<T extends XPLiveCircleAdapter.XPLiveCircleViewHolder> implements Unbinder {
  protected T target;

  public XPLiveCircleAdapter$XPLiveCircleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the item layout or the view is not
    // of the given class, and the quoted field name goes into that error message, so a layout
    // change surfaces here when the item is created.
    target.mIvLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_live_img, "field 'mIvLiveImg'", ImageView.class);
    target.mIvLiveState = Utils.findRequiredViewAsType(source, R.id.iv_live_state, "field 'mIvLiveState'", ImageView.class);
    target.mTvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'mTvLookNum'", TextView.class);
    target.mCivXpHead = Utils.findRequiredViewAsType(source, R.id.civ_xp_head, "field 'mCivXpHead'", CircleImageView.class);
    target.mLlItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'mLlItemView'", LinearLayout.class);
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", CardView.class);
    target.tv_xp_live_member_name = Utils.findRequiredViewAsType(source, R.id.tv_xp_live_member_name, "field 'tv_xp_live_member_name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is only null after an earlier unbind, so this guard turns a repeated unbind into an
    // explicit error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLiveImg = null;
    target.mIvLiveState = null;
    target.mTvLookNum = null;
    target.mCivXpHead = null;
    target.mLlItemView = null;
    target.rl_show = null;
    target.tv_xp_live_member_name = null;

    this.target = null;
  }
}
