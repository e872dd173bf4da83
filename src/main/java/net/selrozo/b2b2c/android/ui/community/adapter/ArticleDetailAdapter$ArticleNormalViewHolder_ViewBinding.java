/*
 * Binds and unbinds the view fields of ArticleDetailAdapter.ArticleNormalViewHolder, the row used
 * for each related article. ButterKnife.bind in the holder's constructor creates this binding. It
 * looks up each id under the row's root view, casts the view and assigns it to the holder. unbind
 * nulls the same fields and clears target, throwing IllegalStateException if it is called a second
 * time.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import androidx.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class ArticleDetailAdapter$ArticleNormalViewHolder_ViewBinding<T extends ArticleDetailAdapter.ArticleNormalViewHolder> implements Unbinder {
  protected T target;

  public ArticleDetailAdapter$ArticleNormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes findRequiredViewAsType throw IllegalStateException
    // naming the quoted field, so the row layout and the holder fields must stay in step.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mCivUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
    target.mIvUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
    target.mRlLeftLayout = Utils.findRequiredViewAsType(source, R.id.rl_left_layout, "field 'mRlLeftLayout'", RelativeLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mRlArticleItem = Utils.findRequiredViewAsType(source, R.id.rl_article_item, "field 'mRlArticleItem'", RelativeLayout.class);
    target.iv_article_pic = Utils.findRequiredViewAsType(source, R.id.iv_article_pic, "field 'iv_article_pic'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same nine fields the constructor set, in the same order.
    target.mTvContent = null;
    target.mCivUserHead = null;
    target.mIvUserVip = null;
    target.mRlLeftLayout = null;
    target.mTvUserName = null;
    target.mTvLikeNum = null;
    target.mIvLike = null;
    target.mRlArticleItem = null;
    target.iv_article_pic = null;

    this.target = null;
  }
}
