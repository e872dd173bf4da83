/*
 * Looks up the video player screen's views under a root view and stores 36 of them on the
 * activity. Ten of them also get click handlers, and every handler forwards to the activity's
 * single onViewClicked(View). The base binding is built first, then the lookups run one by one.
 * Each of the ten clickable views is also kept in a private field of its own. unbind() reads the
 * target, lets the base unbind, nulls every bound field, then removes each listener and drops the
 * view it was kept on.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class VideoArticlePlayerActivity_ViewBinding<T extends VideoArticlePlayerActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these ten fields keeps one view that received a listener here. unbind() uses them to
   * remove the listeners after the activity's own fields have been nulled.
   */
  private View view2131300573;

  private View view2131297627;

  private View view2131297696;

  private View view2131297701;

  private View view2131298188;

  private View view2131298187;

  private View view2131298189;

  private View view2131297678;

  private View view2131298836;

  private View view2131298186;

  public VideoArticlePlayerActivity_ViewBinding(final T target, View source) {
    // The target field that unbind() reads is not declared in this class, so it is inherited from
    // the base binding, which receives it here.
    super(target, source);

    // Reused for each clickable lookup. The view is fetched untyped so the listener can be
    // attached, and then cast for the activity's field where one is needed.
    View view;
    target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mFvvPlayer = Utils.findRequiredViewAsType(source, R.id.fvv_player, "field 'mFvvPlayer'", VideoView.class);
    target.mIvUpPic = Utils.findRequiredViewAsType(source, R.id.iv_up_pic, "field 'mIvUpPic'", ImageView.class);
    target.mSbVideo = Utils.findRequiredViewAsType(source, R.id.sb_video, "field 'mSbVideo'", SeekBar.class);
    // mVideoControl is stored as a plain View with no cast. The other clickable views go through
    // castView, which throws with the field text if the view has the wrong class.
    view = Utils.findRequiredView(source, R.id.video_control, "field 'mVideoControl' and method 'onViewClicked'");
    target.mVideoControl = view;
    view2131300573 = view;
    // The debouncing listener routes clicks to doClick. Each handler passes the clicked view
    // itself, so onViewClicked has to tell the ten sources apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as above: required lookup, typed cast into the activity field, retained copy,
    // then a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_player, "field 'mIvPlayer' and method 'onViewClicked'");
    target.mIvPlayer = Utils.castView(view, R.id.iv_player, "field 'mIvPlayer'", ImageView.class);
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_back, "field 'mIvVideoBack' and method 'onViewClicked'");
    target.mIvVideoBack = Utils.castView(view, R.id.iv_video_back, "field 'mIvVideoBack'", ImageView.class);
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_more, "field 'mIvVideoMore' and method 'onViewClicked'");
    target.mIvVideoMore = Utils.castView(view, R.id.iv_video_more, "field 'mIvVideoMore'", ImageView.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are only displayed. They are found and typed but get no listener, so nothing
    // needs undoing for them beyond nulling the field.
    target.mIvUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'mIvUserHeader'", CircleImageView.class);
    target.mIvBigV = Utils.findRequiredViewAsType(source, R.id.iv_bigV, "field 'mIvBigV'", ImageView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    target.mIvVideoLike = Utils.findRequiredViewAsType(source, R.id.iv_video_like, "field 'mIvVideoLike'", ImageView.class);
    target.mTvVideoLike = Utils.findRequiredViewAsType(source, R.id.tv_video_like, "field 'mTvVideoLike'", TextView.class);
    // The click is attached to the surrounding LinearLayout, not to the icon or label bound just
    // above it.
    view = Utils.findRequiredView(source, R.id.ll_video_like, "field 'mLlVideoLike' and method 'onViewClicked'");
    target.mLlVideoLike = Utils.castView(view, R.id.ll_video_like, "field 'mLlVideoLike'", LinearLayout.class);
    view2131298188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvVideoDownload = Utils.findRequiredViewAsType(source, R.id.iv_video_download, "field 'mIvVideoDownload'", ImageView.class);
    target.mTvVideoDownload = Utils.findRequiredViewAsType(source, R.id.tv_video_download, "field 'mTvVideoDownload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video_download, "field 'mLlVideoDownload' and method 'onViewClicked'");
    target.mLlVideoDownload = Utils.castView(view, R.id.ll_video_download, "field 'mLlVideoDownload'", LinearLayout.class);
    view2131298187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvVideoShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'mIvVideoShare'", ImageView.class);
    target.mTvVideoShare = Utils.findRequiredViewAsType(source, R.id.tv_video_share, "field 'mTvVideoShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video_share, "field 'mLlVideoShare' and method 'onViewClicked'");
    target.mLlVideoShare = Utils.castView(view, R.id.ll_video_share, "field 'mLlVideoShare'", LinearLayout.class);
    view2131298189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The one ImageView in this stretch that gets its own listener; the header image at
    // iv_user_header above has none.
    view = Utils.findRequiredView(source, R.id.iv_store_header, "field 'mIvStoreHeader' and method 'onViewClicked'");
    target.mIvStoreHeader = Utils.castView(view, R.id.iv_store_header, "field 'mIvStoreHeader'", ImageView.class);
    view2131297678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The price and text views bound here get no listener. The next clickable view is
    // rl_bottom_layout.
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvFalse = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'mTvFalse'", TextView.class);
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mIvTextMore = Utils.findRequiredViewAsType(source, R.id.iv_text_more, "field 'mIvTextMore'", ImageView.class);
    target.mLlTwoLine = Utils.findRequiredViewAsType(source, R.id.ll_two_line, "field 'mLlTwoLine'", LinearLayout.class);
    target.mTvSingleText = Utils.findRequiredViewAsType(source, R.id.tv_single_text, "field 'mTvSingleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom_layout, "field 'mRlBottomLayout' and method 'onViewClicked'");
    target.mRlBottomLayout = Utils.castView(view, R.id.rl_bottom_layout, "field 'mRlBottomLayout'", RelativeLayout.class);
    view2131298836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlGoodsLayout = Utils.findRequiredViewAsType(source, R.id.fl_goods_layout, "field 'mFlGoodsLayout'", FrameLayout.class);
    // The field name has no m prefix. It is used as it stands, both here and in unbind().
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RelativeLayout.class);
    target.mIvVideoComment = Utils.findRequiredViewAsType(source, R.id.iv_video_comment, "field 'mIvVideoComment'", ImageView.class);
    target.mTvVideoComment = Utils.findRequiredViewAsType(source, R.id.tv_video_comment, "field 'mTvVideoComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video_comment, "field 'mLlVideoComment' and method 'onViewClicked'");
    target.mLlVideoComment = Utils.castView(view, R.id.ll_video_comment, "field 'mLlVideoComment'", LinearLayout.class);
    view2131298186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last lookup. A view added to the activity must be handled in three places: bound here,
    // nulled in unbind(), and, if clickable, retained and detached there as well.
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the nulling below works from this reference and
    // not from the inherited field.
    T target = this.target;
    // Called after the target is captured. This class has no null check of its own, so any guard
    // against a repeated unbind() would come from the base.
    super.unbind();

    // Clears all 36 fields that the constructor set, so the activity keeps no reference to these
    // views once it is unbound.
    target.mBaseLine = null;
    target.mRightTv = null;
    target.mFvvPlayer = null;
    target.mIvUpPic = null;
    target.mSbVideo = null;
    target.mVideoControl = null;
    target.mIvPlayer = null;
    target.mIvVideoBack = null;
    target.mIvVideoMore = null;
    target.mIvUserHeader = null;
    target.mIvBigV = null;
    target.mTvAttention = null;
    target.mIvVideoLike = null;
    target.mTvVideoLike = null;
    target.mLlVideoLike = null;
    target.mIvVideoDownload = null;
    target.mTvVideoDownload = null;
    target.mLlVideoDownload = null;
    target.mIvVideoShare = null;
    target.mTvVideoShare = null;
    target.mLlVideoShare = null;
    target.mIvStoreHeader = null;
    target.mTvGoodsPrice = null;
    target.mTvFalse = null;
    target.mTvFirst = null;
    target.mTvSecond = null;
    target.mIvTextMore = null;
    target.mLlTwoLine = null;
    target.mTvSingleText = null;
    target.mRlBottomLayout = null;
    target.mFlGoodsLayout = null;
    target.rl_goods = null;
    target.mIvVideoComment = null;
    target.mTvVideoComment = null;
    target.mLlVideoComment = null;
    target.tv_all = null;

    // Listeners are removed through the retained views because the activity's fields were already
    // nulled above. Each retained view is cleared right after its listener is removed.
    view2131300573.setOnClickListener(null);
    view2131300573 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131298188.setOnClickListener(null);
    view2131298188 = null;
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
    view2131298189.setOnClickListener(null);
    view2131298189 = null;
    view2131297678.setOnClickListener(null);
    view2131297678 = null;
    view2131298836.setOnClickListener(null);
    view2131298836 = null;
    view2131298186.setOnClickListener(null);
    view2131298186 = null;
  }
}
