/*
 * Copies view references out of an inflated item layout into the fields of a list item holder, and
 * clears them again on request. The constructor looks up each view by its resource id, checks that
 * it exists and has the expected class, and stores it on the target holder. unbind() later nulls
 * every one of those fields and then drops the holder itself. It can run only once, because a
 * second call finds no target and throws.
 */
package net.selrozo.b2b2c.android.ui.community.video;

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

/**
 * ButterKnife.bind(this, view) in the holder's constructor finds this binder by its class name. So
 * the name and the type bound must keep matching the holder class.
 */
public class AttentionVideoArticleAdapter$AttentionVideoArticleNormalViewHolder_ViewBinding<T extends AttentionVideoArticleAdapter.AttentionVideoArticleNormalViewHolder> implements Unbinder {
  /**
   * This is the holder whose fields are filled. It stays set until unbind() clears it, and a null
   * value here marks that unbinding already ran.
   */
  protected T target;

  /**
   * Each lookup below is a required lookup. If the inflated view lacks one of these ids, or the
   * view there has another class, construction fails at once and names the field in the message,
   * rather than leaving a null field behind.
   */
  public AttentionVideoArticleAdapter$AttentionVideoArticleNormalViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mCivUserHead = Utils.findRequiredViewAsType(view, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
    target.mIvUserVip = Utils.findRequiredViewAsType(view, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserRz = Utils.findRequiredViewAsType(view, R.id.tv_user_rz, "field 'mTvUserRz'", TextView.class);
    target.mLlUserRz = Utils.findRequiredViewAsType(view, R.id.ll_user_rz, "field 'mLlUserRz'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvOnePic = Utils.findRequiredViewAsType(view, R.id.iv_one_pic, "field 'mIvOnePic'", ImageView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mRlOnePic = Utils.findRequiredViewAsType(view, R.id.rl_one_pic, "field 'mRlOnePic'", RelativeLayout.class);
    target.mTvArticleTitle = Utils.findRequiredViewAsType(view, R.id.tv_article_title, "field 'mTvArticleTitle'", TextView.class);
    target.mTvArticleContent = Utils.findRequiredViewAsType(view, R.id.tv_article_content, "field 'mTvArticleContent'", TextView.class);
    target.mLlJumpDetail = Utils.findRequiredViewAsType(view, R.id.ll_jump_detail, "field 'mLlJumpDetail'", LinearLayout.class);
    target.mIvLike = Utils.findRequiredViewAsType(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLike = Utils.findRequiredViewAsType(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mLlLike = Utils.findRequiredViewAsType(view, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
    target.mTvReply = Utils.findRequiredViewAsType(view, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mLlReply = Utils.findRequiredViewAsType(view, R.id.ll_reply, "field 'mLlReply'", LinearLayout.class);
    target.mTvShare = Utils.findRequiredViewAsType(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mLlShare = Utils.findRequiredViewAsType(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    // This frame is the outer container. The adapter reads its measured width to size the cover
    // image, so it must be bound along with the rest.
    target.fl_out_layout = Utils.findRequiredViewAsType(view, R.id.fl_out_layout, "field 'fl_out_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local first so that the null check and the clearing below all act
    // on the same holder.
    T target = this.target;
    // A second unbind() comes here, because the first call sets the target to null as its final
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCivUserHead = null;
    target.mIvUserVip = null;
    target.mTvUserName = null;
    target.mTvUserRz = null;
    target.mLlUserRz = null;
    target.mTvDate = null;
    target.mIvOnePic = null;
    target.mIvPlay = null;
    target.mRlOnePic = null;
    target.mTvArticleTitle = null;
    target.mTvArticleContent = null;
    target.mLlJumpDetail = null;
    target.mIvLike = null;
    target.mTvLike = null;
    target.mLlLike = null;
    target.mTvReply = null;
    target.mLlReply = null;
    target.mTvShare = null;
    target.mLlShare = null;
    target.fl_out_layout = null;

    // Clearing the reference last is what makes any later unbind() call fail the check above.
    this.target = null;
  }
}
