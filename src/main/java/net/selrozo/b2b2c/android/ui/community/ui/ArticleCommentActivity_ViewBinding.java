/*
 * Binds ArticleCommentActivity's view fields to views found in the source view by id, and sends
 * clicks on four of them to the activity's onViewClicked. The constructor performs all lookups and
 * wiring; unbind reverses it by nulling the fields and detaching the click listeners. The four
 * clickable views are kept in fields of their own so unbind can reach them after the target's
 * fields are cleared.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ArticleCommentActivity_ViewBinding<T extends ArticleCommentActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views kept here only so unbind can remove their listeners.
   */
  private View mIvBackView;

  private View mTvSayView;

  private View mTvSendCommentView;

  private View mRlSayView;

  /**
   * Each Utils lookup throws when the id is missing or the view has the wrong type; the text
   * argument names the field in that error message.
   */
  public ArticleCommentActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the view is needed both
    // as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // DebouncingOnClickListener ignores extra clicks that follow right after an accepted one, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
    target.mCommentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_refresh_layout, "field 'mCommentRefreshLayout'", TwinklingRefreshLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
    target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
    target.mCivUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
    target.mIvUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
    // tv_say and rl_say are both bound to onViewClicked, which gives them the same action.
    view = Utils.findRequiredView(source, R.id.tv_say, "field 'mTvSay' and method 'onViewClicked'");
    target.mTvSay = Utils.castView(view, R.id.tv_say, "field 'mTvSay'", TextView.class);
    mTvSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    target.mEtInputComment = Utils.findRequiredViewAsType(source, R.id.et_input_comment, "field 'mEtInputComment'", EditText.class);
    // The send button's clicks go through onViewClicked, which checks and posts the comment.
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'mTvSendComment' and method 'onViewClicked'");
    target.mTvSendComment = Utils.castView(view, R.id.tv_send_comment, "field 'mTvSendComment'", TextView.class);
    mTvSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlInputComment = Utils.findRequiredViewAsType(source, R.id.rl_input_comment, "field 'mRlInputComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_say, "field 'rl_say' and method 'onViewClicked'");
    target.rl_say = Utils.castView(view, R.id.rl_say, "field 'rl_say'", RelativeLayout.class);
    mRlSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so this method keeps a reference to it whatever the
    // base unbind does.
    ArticleCommentActivity target = this.target;
    super.unbind();

    // Nulling every bound field drops the activity's references to the views.
    target.mIvBack = null;
    target.mRvCommentList = null;
    target.mCommentRefreshLayout = null;
    target.mTvReload = null;
    target.mRlNoNetwork = null;
    target.mCivUserHead = null;
    target.mIvUserVip = null;
    target.mTvSay = null;
    target.mRightTv = null;
    target.mTvNoData = null;
    target.mRlEmptyLayout = null;
    target.mEtInputComment = null;
    target.mTvSendComment = null;
    target.mRlInputComment = null;
    target.rl_say = null;

    // Removing each listener drops the view's reference to the target, and the view fields are
    // then cleared as well.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mTvSayView.setOnClickListener(null);
    mTvSayView = null;
    mTvSendCommentView.setOnClickListener(null);
    mTvSendCommentView = null;
    mRlSayView.setOnClickListener(null);
    mRlSayView = null;
  }
}
