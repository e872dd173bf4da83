/*
 * Connects each view field of the staggered list's view holder to its view in an inflated item
 * layout, and later disconnects them. The constructor looks up all ten ids under source and writes
 * them into the holder. unbind nulls the same ten fields and then drops the target, so it can
 * succeed only once per binding.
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

/**
 * ButterKnife.bind finds this class from the holder's binary class name plus _ViewBinding, so
 * renaming or moving the holder without this class breaks binding.
 */
public class StaggeredListAdapter$StaggeredListViewHolder_ViewBinding<T extends StaggeredListAdapter.StaggeredListViewHolder> implements Unbinder {
  protected T target;

  public StaggeredListAdapter$StaggeredListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or its view
    // has another type, so the layout must contain all ten ids.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mCivUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
    target.mRlLeftLayout = Utils.findRequiredViewAsType(source, R.id.rl_left_layout, "field 'mRlLeftLayout'", RelativeLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.rl_article_item = Utils.findRequiredViewAsType(source, R.id.rl_article_item, "field 'rl_article_item'", FrameLayout.class);
    target.ll_item_bg = Utils.findRequiredViewAsType(source, R.id.ll_item_bg, "field 'll_item_bg'", LinearLayout.class);
    target.iv_user_vip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'iv_user_vip'", ImageView.class);
    target.iv_article_pic = Utils.findRequiredViewAsType(source, R.id.iv_article_pic, "field 'iv_article_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;
    target.mCivUserHead = null;
    target.mRlLeftLayout = null;
    target.mTvUserName = null;
    target.mTvLikeNum = null;
    target.iv_like = null;
    target.rl_article_item = null;
    target.ll_item_bg = null;
    target.iv_user_vip = null;
    target.iv_article_pic = null;

    // Clearing target last is what makes a repeated unbind fail at the null check.
    this.target = null;
  }
}
