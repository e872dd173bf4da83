/*
 * Binds each of the view holder's eleven view fields to the child view with the matching id inside
 * the source view, and clears them all again in unbind. The target is set only in the constructor.
 * Unbind can run once: a second call finds the target null and throws.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import androidx.annotation.CallSuper;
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

public class LittleVideoShowListAdapter$LittleVideoShowListViewHolder_ViewBinding<T extends LittleVideoShowListAdapter.LittleVideoShowListViewHolder> implements Unbinder {
  /**
   * Kept so unbind can reach the holder. It becomes null after unbind, which marks the bindings as
   * cleared.
   */
  protected T target;

  public LittleVideoShowListAdapter$LittleVideoShowListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so the item layout must contain all eleven ids with these view types.
    target.mIvArticlePic = Utils.findRequiredViewAsType(source, R.id.iv_article_pic, "field 'mIvArticlePic'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mCivUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
    target.mIvUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
    target.mRlLeftLayout = Utils.findRequiredViewAsType(source, R.id.rl_left_layout, "field 'mRlLeftLayout'", RelativeLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mLlItemBg = Utils.findRequiredViewAsType(source, R.id.ll_item_bg, "field 'mLlItemBg'", LinearLayout.class);
    target.mIvStartPlay = Utils.findRequiredViewAsType(source, R.id.iv_start_play, "field 'mIvStartPlay'", ImageView.class);
    target.mRlArticleItem = Utils.findRequiredViewAsType(source, R.id.rl_article_item, "field 'mRlArticleItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated call. The first unbind nulls the target at the end, so a second
    // call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvArticlePic = null;
    target.mTvContent = null;
    target.mCivUserHead = null;
    target.mIvUserVip = null;
    target.mRlLeftLayout = null;
    target.mTvUserName = null;
    target.mTvLikeNum = null;
    target.mIvLike = null;
    target.mLlItemBg = null;
    target.mIvStartPlay = null;
    target.mRlArticleItem = null;

    this.target = null;
  }
}
