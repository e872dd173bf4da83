/*
 * Binds the eleven view fields of StaggeredGoodsVideoAdapter's item holder to views found in one
 * inflated video card layout, and clears them again. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's binary name and passes in the holder and its item view. The
 * constructor fills each field, and unbind empties them once, so the holder no longer references
 * the card's views.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class StaggeredGoodsVideoAdapter$StaggeredGoodsVideoViewHolder_ViewBinding<T extends StaggeredGoodsVideoAdapter.StaggeredGoodsVideoViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each field is required. An id that is missing from the layout, or bound to a view of a
   * different type, makes construction fail, and the quoted field name in the message shows which
   * one.
   */
  public StaggeredGoodsVideoAdapter$StaggeredGoodsVideoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCivUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mRrVideoBg = Utils.findRequiredViewAsType(source, R.id.rr_video_bg, "field 'mRrVideoBg'", RelativeLayout.class);
    target.iv_start_play = Utils.findRequiredViewAsType(source, R.id.iv_start_play, "field 'iv_start_play'", ImageView.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    // Declared as a FrameLayout, so the view with this id must be a FrameLayout or a subclass of
    // it.
    target.rl_video_item = Utils.findRequiredViewAsType(source, R.id.rl_video_item, "field 'rl_video_item'", FrameLayout.class);
    target.iv_user_vip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'iv_user_vip'", ImageView.class);
    target.iv_video_bg = Utils.findRequiredViewAsType(source, R.id.iv_video_bg, "field 'iv_video_bg'", ImageView.class);
    target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a repeated unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCivUserHead = null;
    target.mTvUserName = null;
    target.mTvLikeNum = null;
    target.mRrVideoBg = null;
    target.iv_start_play = null;
    target.tv_video_title = null;
    target.iv_like = null;
    target.rl_video_item = null;
    target.iv_user_vip = null;
    target.iv_video_bg = null;
    target.ll_like = null;

    this.target = null;
  }
}
