/*
 * Binds the watch screen's eight view fields after the bindings done by BaseActivity_ViewBinding.
 * Clicks on the back, more and send-comment views are routed through debouncing listeners to
 * target.onViewClicked. The three clickable views are kept in fields so that unbind can remove
 * their listeners after clearing the target's fields.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class LittleVideoWatchActivity_ViewBinding<T extends LittleVideoWatchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These are the views that carry click listeners, kept only so unbind can detach them.
   */
  private View viewIvVideoBack;
  private View viewIvVideoMore;
  private View viewTvSendComment;

  @UiThread
  public LittleVideoWatchActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its fields are bound before the ones below.
    super(target, source);

    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mRyVideoList = Utils.findRequiredViewAsType(source, R.id.ry_video_list, "field 'mRyVideoList'", RecyclerView.class);
    View view;
    // The view is looked up once and used for both the field and the click handler. The
    // description names both, so a missing id reports the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.iv_video_back, "field 'mIvVideoBack' and method 'onViewClicked'");
    target.mIvVideoBack = Utils.castView(view, R.id.iv_video_back, "field 'mIvVideoBack'", ImageView.class);
    viewIvVideoBack = view;
    // All three clickable views call the same onViewClicked, passing the view that was clicked.
    // The debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_more, "field 'mIvVideoMore' and method 'onViewClicked'");
    target.mIvVideoMore = Utils.castView(view, R.id.iv_video_more, "field 'mIvVideoMore'", ImageView.class);
    viewIvVideoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mCivCommentIcon = Utils.findRequiredViewAsType(source, R.id.civ_comment_icon, "field 'mCivCommentIcon'", CircleImageView.class);
    target.mEtInputComment = Utils.findRequiredViewAsType(source, R.id.et_input_comment, "field 'mEtInputComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'mTvSendComment' and method 'onViewClicked'");
    target.mTvSendComment = Utils.castView(view, R.id.tv_send_comment, "field 'mTvSendComment'", TextView.class);
    viewTvSendComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlInputComment = Utils.findRequiredViewAsType(source, R.id.rl_input_comment, "field 'mRlInputComment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() so the fields below can still be
    // cleared through it.
    T target = this.target;
    super.unbind();

    target.mRightTv = null;
    target.mRyVideoList = null;
    target.mIvVideoBack = null;
    target.mIvVideoMore = null;
    target.mCivCommentIcon = null;
    target.mEtInputComment = null;
    target.mTvSendComment = null;
    target.mRlInputComment = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    viewIvVideoBack.setOnClickListener(null);
    viewIvVideoBack = null;
    viewIvVideoMore.setOnClickListener(null);
    viewIvVideoMore = null;
    viewTvSendComment.setOnClickListener(null);
    viewTvSendComment = null;
  }
}
