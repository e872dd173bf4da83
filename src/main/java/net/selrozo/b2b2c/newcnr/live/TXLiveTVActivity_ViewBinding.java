/*
 * Attaches the live and playback screen's views to the fields of a TXLiveTVActivity with
 * Butterknife lookups, and detaches them again. The constructor runs the base binding, then
 * resolves each layout id inside source and writes the found view into the matching target field.
 * unbind lets the base unbind run, then nulls every field the constructor set. The target's view
 * fields are usable only between construction and unbind; after that they read null.
 */
package net.selrozo.b2b2c.newcnr.live;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets a subclass of TXLiveTVActivity reuse this binding while target stays
 * typed as T, so every field write below compiles against that subclass.
 */
public class TXLiveTVActivity_ViewBinding<T extends TXLiveTVActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * source is the view tree searched for every id and must already hold the inflated layout. Each
   * required lookup throws an IllegalStateException naming the quoted field when its id is absent
   * or the view has another type.
   */
  public TXLiveTVActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Header views come first: back button, title, divider and the right-hand action area. Each
    // lookup is independent, so the order of these lines has no effect.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tvCommonTitle, "field 'tvCommonTitle'", TextView.class);
    target.baseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'baseLine'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    // vhintMenu here and txLiveVideoBg at the end use the untyped lookup, so their fields receive
    // a plain View and no type check is made.
    target.vhintMenu = Utils.findRequiredView(source, R.id.vhintMenu, "field 'vhintMenu'");
    target.baseIvShare = Utils.findRequiredViewAsType(source, R.id.base_iv_Share, "field 'baseIvShare'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightTvLayout = Utils.findRequiredViewAsType(source, R.id.right_tv_layout, "field 'rightTvLayout'", LinearLayout.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    // The video surface is bound as a TXCloudVideoView, so the layout must use that class, or a
    // subclass of it, under tx_live_video or binding fails.
    target.txLiveVideo = Utils.findRequiredViewAsType(source, R.id.tx_live_video, "field 'txLiveVideo'", TXCloudVideoView.class);
    target.txLiveBackRl = Utils.findRequiredViewAsType(source, R.id.tx_live_back_rl, "field 'txLiveBackRl'", RelativeLayout.class);
    target.txLivePlayerTitle = Utils.findRequiredViewAsType(source, R.id.tx_live_player_title, "field 'txLivePlayerTitle'", TextView.class);
    target.txLivePeopleCount = Utils.findRequiredViewAsType(source, R.id.tx_live_people_count, "field 'txLivePeopleCount'", TextView.class);
    target.txLivePeopleCountLl = Utils.findRequiredViewAsType(source, R.id.tx_live_people_count_ll, "field 'txLivePeopleCountLl'", LinearLayout.class);
    target.txLiveVodPlayImg = Utils.findRequiredViewAsType(source, R.id.tx_live_vod_play_img, "field 'txLiveVodPlayImg'", ImageView.class);
    target.txLiveVodPlayImgRl = Utils.findRequiredViewAsType(source, R.id.tx_live_vod_play_img_rl, "field 'txLiveVodPlayImgRl'", RelativeLayout.class);
    // Field names differ from ids here: mSbProgress comes from seekbar, mTvProgress from
    // progress_time and mIvPlay from tx_live_play_btn. Renaming one of these ids means editing the
    // R.id reference, not the field.
    target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSbProgress'", SeekBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.progress_time, "field 'mTvProgress'", TextView.class);
    target.txLiveVodRl = Utils.findRequiredViewAsType(source, R.id.tx_live_vod_rl, "field 'txLiveVodRl'", RelativeLayout.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.tx_live_play_btn, "field 'mIvPlay'", ImageView.class);
    target.txLivePlayerRl = Utils.findRequiredViewAsType(source, R.id.tx_live_player_rl, "field 'txLivePlayerRl'", RelativeLayout.class);
    // The tab strip and the pager are only found here. Linking them to each other is left to the
    // activity.
    target.txLiveTab = Utils.findRequiredViewAsType(source, R.id.tx_live_tab, "field 'txLiveTab'", TabLayout.class);
    target.txViewPager = Utils.findRequiredViewAsType(source, R.id.tx_live_viewpager, "field 'txViewPager'", ViewPager.class);
    target.txLiveVodPlayImgLl = Utils.findRequiredViewAsType(source, R.id.tx_live_vod_play_img_ll, "field 'txLiveVodPlayImgLl'", LinearLayout.class);
    target.remindTxLiveImg = Utils.findRequiredViewAsType(source, R.id.remind_tx_live_img, "field 'remindTxLiveImg'", ImageView.class);
    target.remindTxLiveLl = Utils.findRequiredViewAsType(source, R.id.remind_tx_live_ll, "field 'remindTxLiveLl'", LinearLayout.class);
    target.remindTxLiveTextStart = Utils.findRequiredViewAsType(source, R.id.remind_tx_live_text_start, "field 'remindTxLiveTextStart'", TextView.class);
    target.txLiveText = Utils.findRequiredViewAsType(source, R.id.tx_live_text, "field 'txLiveText'", TextView.class);
    target.txLiveShowerPause = Utils.findRequiredViewAsType(source, R.id.tx_live_shower_pause, "field 'txLiveShowerPause'", TextView.class);
    target.txLiveShareBt = Utils.findRequiredViewAsType(source, R.id.tx_live_share_bt, "field 'txLiveShareBt'", ImageView.class);
    // This is the message input row: the text box, the send button and their containers. The
    // quoted names match the target fields and appear in any failure message.
    target.etInputMessage = Utils.findRequiredViewAsType(source, R.id.et_input_message, "field 'etInputMessage'", EditText.class);
    target.confrimBtn = Utils.findRequiredViewAsType(source, R.id.confrim_btn, "field 'confrimBtn'", TextView.class);
    target.confirmArea = Utils.findRequiredViewAsType(source, R.id.confirm_area, "field 'confirmArea'", LinearLayout.class);
    target.rlInputdlgView = Utils.findRequiredViewAsType(source, R.id.rl_inputdlg_view, "field 'rlInputdlgView'", LinearLayout.class);
    target.txLiveVideoImg = Utils.findRequiredViewAsType(source, R.id.tx_live_video_img, "field 'txLiveVideoImg'", ImageView.class);
    // txEmptyViewScroll must be a ScrollView in the layout. Any other container type fails the
    // cast.
    target.txEmptyViewScroll = Utils.findRequiredViewAsType(source, R.id.tx_empty_view_scroll, "field 'txEmptyViewScroll'", ScrollView.class);
    target.txLiveVideoBg = Utils.findRequiredView(source, R.id.tx_live_video_bg, "field 'txLiveVideoBg'");
  }

  /**
   * Releases every view reference the constructor set, so the activity no longer holds the view
   * tree after unbinding.
   */
  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the nulling below works from this
    // reference whatever the base class does to its own field.
    T target = this.target;
    super.unbind();

    // Every field assigned in the constructor is cleared here. A field added to the constructor
    // needs a matching null here, or it keeps its view alive.
    target.btnBack = null;
    target.tvCommonTitle = null;
    target.baseLine = null;
    target.ivSearch = null;
    target.vhintMenu = null;
    target.baseIvShare = null;
    target.rightTv = null;
    target.rightTvLayout = null;
    target.rlMore = null;
    target.btnClear = null;
    target.rlHeader = null;
    target.txLiveVideo = null;
    target.txLiveBackRl = null;
    target.txLivePlayerTitle = null;
    target.txLivePeopleCount = null;
    target.txLivePeopleCountLl = null;
    target.txLiveVodPlayImg = null;
    target.txLiveVodPlayImgRl = null;
    target.mSbProgress = null;
    target.mTvProgress = null;
    target.txLiveVodRl = null;
    target.mIvPlay = null;
    target.txLivePlayerRl = null;
    target.txLiveTab = null;
    target.txViewPager = null;
    target.txLiveVodPlayImgLl = null;
    target.remindTxLiveImg = null;
    target.remindTxLiveLl = null;
    target.remindTxLiveTextStart = null;
    target.txLiveText = null;
    target.txLiveShowerPause = null;
    target.txLiveShareBt = null;
    target.etInputMessage = null;
    target.confrimBtn = null;
    target.confirmArea = null;
    target.rlInputdlgView = null;
    target.txLiveVideoImg = null;
    target.txEmptyViewScroll = null;
    target.txLiveVideoBg = null;
  }
}
