/*
 * Connects an ArticleCommentViewHolder to the views of one inflated comment row, and later
 * releases them. The constructor looks up each view by its resource id inside the given root,
 * checks its type and stores it in the matching holder field. unbind sets every one of those
 * fields, and the stored holder, back to null. The binding must be built before the holder reads
 * any view field, and unbind may run only once.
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

public class ArticleCommentAdapter$ArticleCommentViewHolder_ViewBinding<T extends ArticleCommentAdapter.ArticleCommentViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Each lookup searches only below view. A missing id or a view of another class throws at once,
   * and the quoted field text names the holder field in that error.
   */
  public ArticleCommentAdapter$ArticleCommentViewHolder_ViewBinding(T target, View view) {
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
    target.mTvReplayContent = Utils.findRequiredViewAsType(view, R.id.tv_replay_content, "field 'mTvReplayContent'", TextView.class);
    target.mTvReplayUserName = Utils.findRequiredViewAsType(view, R.id.tv_replay_user_name, "field 'mTvReplayUserName'", TextView.class);
    target.mRlReplayFirst = Utils.findRequiredViewAsType(view, R.id.rl_replay_first, "field 'mRlReplayFirst'", RelativeLayout.class);
    target.mTvReplayContentSecond = Utils.findRequiredViewAsType(view, R.id.tv_replay_content_second, "field 'mTvReplayContentSecond'", TextView.class);
    target.mTvReplayUserNameSecond = Utils.findRequiredViewAsType(view, R.id.tv_replay_user_name_second, "field 'mTvReplayUserNameSecond'", TextView.class);
    target.mRlReplaySecond = Utils.findRequiredViewAsType(view, R.id.rl_replay_second, "field 'mRlReplaySecond'", RelativeLayout.class);
    target.mTvAllReplay = Utils.findRequiredViewAsType(view, R.id.tv_all_replay, "field 'mTvAllReplay'", TextView.class);

    // The container of the whole reply block, which the adapter shows or hides according to the
    // reply count.
    target.ll_reply_layout = Utils.findRequiredViewAsType(view, R.id.ll_reply_layout, "field 'll_reply_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    final T target = this.target;
    // A second call finds target already null and throws instead of silently clearing nothing.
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
    target.mTvReplayContent = null;
    target.mTvReplayUserName = null;
    target.mRlReplayFirst = null;
    target.mTvReplayContentSecond = null;
    target.mTvReplayUserNameSecond = null;
    target.mRlReplaySecond = null;
    target.mTvAllReplay = null;

    target.ll_reply_layout = null;

    // Dropping the holder reference last lets the check above catch any later call.
    this.target = null;
  }
}
