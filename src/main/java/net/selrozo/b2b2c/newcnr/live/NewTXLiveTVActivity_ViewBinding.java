/*
 * Generated view binding for the live TV activity. The constructor first lets the base binding do
 * its work, then looks up each required view by id and stores it in the activity's fields. Five of
 * these views also get a click listener that calls the activity's onViewClicked. The binding keeps
 * its own references to those five so that unbind can remove their listeners after it clears the
 * activity's fields.
 */
package net.selrozo.b2b2c.newcnr.live;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class NewTXLiveTVActivity_ViewBinding<T extends NewTXLiveTVActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These five fields hold the clickable views only so that unbind can later take their listeners
   * off.
   */
  private View newTxLiveAttentionView;
  private View newTxLiveShareView;
  private View newTxLiveCloseView;
  private View remindNewTxLiveImgView;
  private View videoControlView;

  /**
   * A lookup with a view id that is missing from the layout fails here, since every lookup uses
   * the "required" variants.
   */
  public NewTXLiveTVActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    target.txLiveVideo = Utils.findRequiredViewAsType(source, R.id.tx_live_video, "field 'txLiveVideo'", TXCloudVideoView.class);
    target.txLiveVideoRl = Utils.findRequiredViewAsType(source, R.id.tx_live_video_rl, "field 'txLiveVideoRl'", RelativeLayout.class);
    target.newTxLiveImg = Utils.findRequiredViewAsType(source, R.id.new_tx_live_img, "field 'newTxLiveImg'", ImageView.class);
    target.newTxLiveStoreName = Utils.findRequiredViewAsType(source, R.id.new_tx_live_store_name, "field 'newTxLiveStoreName'", TextView.class);
    target.newTxLivePeopleNum = Utils.findRequiredViewAsType(source, R.id.new_tx_live_people_num, "field 'newTxLivePeopleNum'", TextView.class);
    // Clickable views are fetched as a plain View first, so the same reference can be cast into
    // the activity field, saved for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.new_tx_live_attention, "field 'newTxLiveAttention' and method 'onViewClicked'");
    target.newTxLiveAttention = Utils.castView(view, R.id.new_tx_live_attention, "field 'newTxLiveAttention'", TextView.class);
    newTxLiveAttentionView = view;
    // Each listener passes the clicked view on, so onViewClicked has to tell attention, share,
    // close, remind and video control apart by the view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_tx_live_share, "field 'newTxLiveShare' and method 'onViewClicked'");
    target.newTxLiveShare = Utils.castView(view, R.id.new_tx_live_share, "field 'newTxLiveShare'", RelativeLayout.class);
    newTxLiveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_tx_live_close, "field 'newTxLiveClose' and method 'onViewClicked'");
    target.newTxLiveClose = Utils.castView(view, R.id.new_tx_live_close, "field 'newTxLiveClose'", ImageView.class);
    newTxLiveCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain views with no click handling are looked up and cast in one step, and no extra
    // reference is kept for them.
    target.newTxLiveVp = Utils.findRequiredViewAsType(source, R.id.new_tx_live_vp, "field 'newTxLiveVp'", ViewPager.class);
    target.newTxLiveCover = Utils.findRequiredViewAsType(source, R.id.new_tx_live_cover, "field 'newTxLiveCover'", ImageView.class);
    target.baseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'baseLine'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.remindNewTxLiveTextStart = Utils.findRequiredViewAsType(source, R.id.remind_new_tx_live_text_start, "field 'remindNewTxLiveTextStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remind_new_tx_live_img, "field 'remindNewTxLiveImg' and method 'onViewClicked'");
    target.remindNewTxLiveImg = Utils.castView(view, R.id.remind_new_tx_live_img, "field 'remindNewTxLiveImg'", ImageView.class);
    remindNewTxLiveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remindNewTxLiveLl = Utils.findRequiredViewAsType(source, R.id.remind_new_tx_live_ll, "field 'remindNewTxLiveLl'", LinearLayout.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    // The play/pause control is bound like the other clickable views, and it goes through the same
    // onViewClicked method.
    view = Utils.findRequiredView(source, R.id.video_control, "field 'video_control' and method 'onViewClicked'");
    target.video_control = Utils.castView(view, R.id.video_control, "field 'video_control'", ImageView.class);
    videoControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.video_seek_progress = Utils.findRequiredViewAsType(source, R.id.video_seek_progress, "field 'video_seek_progress'", SeekBar.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind(), so the activity fields below can still
    // be cleared whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    // Every bound field of the activity is set to null, so activity code that runs after unbind
    // must not use these views.
    target.txLiveVideo = null;
    target.txLiveVideoRl = null;
    target.newTxLiveImg = null;
    target.newTxLiveStoreName = null;
    target.newTxLivePeopleNum = null;
    target.newTxLiveAttention = null;
    target.newTxLiveShare = null;
    target.newTxLiveClose = null;
    target.newTxLiveVp = null;
    target.newTxLiveCover = null;
    target.baseLine = null;
    target.rightTv = null;
    target.remindNewTxLiveTextStart = null;
    target.remindNewTxLiveImg = null;
    target.remindNewTxLiveLl = null;
    target.layout_bottom = null;
    target.video_control = null;
    target.current = null;
    target.total = null;
    target.video_seek_progress = null;
    target.loading = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that point back to the activity.
    newTxLiveAttentionView.setOnClickListener(null);
    newTxLiveAttentionView = null;
    newTxLiveShareView.setOnClickListener(null);
    newTxLiveShareView = null;
    newTxLiveCloseView.setOnClickListener(null);
    newTxLiveCloseView = null;
    remindNewTxLiveImgView.setOnClickListener(null);
    remindNewTxLiveImgView = null;
    videoControlView.setOnClickListener(null);
    videoControlView = null;
  }
}
