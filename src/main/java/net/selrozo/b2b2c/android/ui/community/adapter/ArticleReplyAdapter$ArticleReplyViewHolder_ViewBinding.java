/*
 * Connects an ArticleReplyViewHolder to the views of one inflated reply row. The constructor finds
 * each view by resource id under the root, checks its type and stores it in the holder. unbind
 * sets those fields, and the stored holder, back to null. Binding has to happen before the holder
 * is used, and unbind works only once.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class ArticleReplyAdapter$ArticleReplyViewHolder_ViewBinding<T extends ArticleReplyAdapter.ArticleReplyViewHolder> implements Unbinder {
  /**
   * The bound holder; it becomes null after unbind.
   */
  protected T target;

  /**
   * A missing id or a view of the wrong class throws here, and the quoted field text names the
   * holder field.
   */
  public ArticleReplyAdapter$ArticleReplyViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mCivUserHead = Utils.findRequiredViewAsType(view, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
    target.mIvUserVip = Utils.findRequiredViewAsType(view, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
    target.mRlUserHead = Utils.findRequiredViewAsType(view, R.id.rl_user_head, "field 'mRlUserHead'", RelativeLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvCommentDate = Utils.findRequiredViewAsType(view, R.id.tv_comment_date, "field 'mTvCommentDate'", TextView.class);
    target.mIvCommentLove = Utils.findRequiredViewAsType(view, R.id.iv_comment_love, "field 'mIvCommentLove'", ImageView.class);
    target.mTvCommentLoveNum = Utils.findRequiredViewAsType(view, R.id.tv_comment_love_num, "field 'mTvCommentLoveNum'", TextView.class);
    target.mIvCommentReplay = Utils.findRequiredViewAsType(view, R.id.iv_comment_replay, "field 'mIvCommentReplay'", ImageView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(view, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
  }

  @Override
  public void unbind() {
    final T target = this.target;
    // Throws if unbind has already run, which shows as the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCivUserHead = null;
    target.mIvUserVip = null;
    target.mRlUserHead = null;
    target.mTvUserName = null;
    target.mTvCommentDate = null;
    target.mIvCommentLove = null;
    target.mTvCommentLoveNum = null;
    target.mIvCommentReplay = null;
    target.mTvCommentContent = null;

    this.target = null;
  }
}
