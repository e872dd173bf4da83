/*
 * Binds each child view of a live-schedule list item to the matching field of the item's view
 * holder, and clears those fields again later. The constructor looks up every view by id in the
 * inflated item view and stores it on the holder. unbind() nulls the same fields in the same
 * grouping and then drops the holder reference. The holder's constructor calls ButterKnife.bind,
 * which locates this class by the holder's binary name, so the two must keep matching names and
 * field sets.
 */
package net.selrozo.b2b2c.android.ui.tvlive.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayerStandard;

/**
 * The class name is the holder's binary name (outer$inner) plus the _ViewBinding suffix.
 * ButterKnife.bind finds the binding class by that exact string through reflection, so renaming
 * either class breaks binding. Every field it assigns must be non-private in the holder, and this
 * class must stay in the holder's package to reach them.
 */
public class TVLivingLeftBigAdapter$TVLivingLeftBigViewHolder_ViewBinding<T extends TVLivingLeftBigAdapter.TVLivingLeftBigViewHolder> implements Unbinder {
  /**
   * Set to the holder while the bindings are live and to null once unbind() has run. unbind() uses
   * that null as its "already cleared" marker.
   */
  protected T target;

  /**
   * Runs once per holder, from the holder's own constructor, on the freshly inflated item view.
   * Each lookup searches source's view tree for one id and casts the result to the field's type.
   * The order of the lookups does not matter because each one is independent. The layout must
   * contain every listed id with a compatible view type, or construction of the holder fails.
   */
  public TVLivingLeftBigAdapter$TVLivingLeftBigViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has a
    // different type. The quoted field name only labels the view in that error message.
    target.mIvLivingIcon = Utils.findRequiredViewAsType(source, R.id.iv_living_icon, "field 'mIvLivingIcon'", ImageView.class);
    target.mTvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'mTvDateTime'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", ZQVideoPlayerStandard.class);
    target.mFlVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mFlVideo'", FrameLayout.class);
    target.mTvLivingName = Utils.findRequiredViewAsType(source, R.id.tv_living_name, "field 'mTvLivingName'", TextView.class);
    target.mTvSaveNum = Utils.findRequiredViewAsType(source, R.id.tv_save_num, "field 'mTvSaveNum'", TextView.class);
    target.mTvHighPrice = Utils.findRequiredViewAsType(source, R.id.tv_high_price, "field 'mTvHighPrice'", TextView.class);
    target.mLlHighPrice = Utils.findRequiredViewAsType(source, R.id.ll_high_price, "field 'mLlHighPrice'", LinearLayout.class);
    target.mTvSavePrice = Utils.findRequiredViewAsType(source, R.id.tv_save_price, "field 'mTvSavePrice'", TextView.class);
    target.mLlSavePrice = Utils.findRequiredViewAsType(source, R.id.ll_save_price, "field 'mLlSavePrice'", LinearLayout.class);
    target.mLlSaveLayout = Utils.findRequiredViewAsType(source, R.id.ll_save_layout, "field 'mLlSaveLayout'", LinearLayout.class);
    // Eleven goods slots, suffixed 0 to 10, each have the same five views: a frame, an image, a
    // title, a price and a buy button. The adapter shows or hides a whole slot by changing only
    // the frame's visibility.
    target.fl_good_0 = Utils.findRequiredViewAsType(source, R.id.fl_good_0, "field 'fl_good_0'", FrameLayout.class);
    target.iv_goods_img_0 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_0, "field 'iv_goods_img_0'", ImageView.class);
    target.tv_goods_title_0 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_0, "field 'tv_goods_title_0'", TextView.class);
    target.tv_goods_price_0 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_0, "field 'tv_goods_price_0'", TextView.class);
    target.tv_go_buy_0 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_0, "field 'tv_go_buy_0'", TextView.class);
    target.fl_good_1 = Utils.findRequiredViewAsType(source, R.id.fl_good_1, "field 'fl_good_1'", FrameLayout.class);
    target.iv_goods_img_1 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_1, "field 'iv_goods_img_1'", ImageView.class);
    target.tv_goods_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_1, "field 'tv_goods_title_1'", TextView.class);
    target.tv_goods_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_1, "field 'tv_goods_price_1'", TextView.class);
    target.tv_go_buy_1 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_1, "field 'tv_go_buy_1'", TextView.class);
    target.fl_good_2 = Utils.findRequiredViewAsType(source, R.id.fl_good_2, "field 'fl_good_2'", FrameLayout.class);
    target.iv_goods_img_2 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_2, "field 'iv_goods_img_2'", ImageView.class);
    target.tv_goods_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_2, "field 'tv_goods_title_2'", TextView.class);
    target.tv_goods_price_2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_2, "field 'tv_goods_price_2'", TextView.class);
    target.tv_go_buy_2 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_2, "field 'tv_go_buy_2'", TextView.class);
    // These three views sit between the third and fourth slots of lookups, but the adapter drives
    // them from the headline item rather than from any slot.
    target.iv_yg_img = Utils.findRequiredViewAsType(source, R.id.iv_yg_img, "field 'iv_yg_img'", ImageView.class);
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    target.iv_geduan = Utils.findRequiredViewAsType(source, R.id.iv_geduan, "field 'iv_geduan'", ImageView.class);
    target.fl_good_3 = Utils.findRequiredViewAsType(source, R.id.fl_good_3, "field 'fl_good_3'", FrameLayout.class);
    target.iv_goods_img_3 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_3, "field 'iv_goods_img_3'", ImageView.class);
    target.tv_goods_title_3 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_3, "field 'tv_goods_title_3'", TextView.class);
    target.tv_goods_price_3 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_3, "field 'tv_goods_price_3'", TextView.class);
    target.tv_go_buy_3 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_3, "field 'tv_go_buy_3'", TextView.class);
    target.fl_good_4 = Utils.findRequiredViewAsType(source, R.id.fl_good_4, "field 'fl_good_4'", FrameLayout.class);
    target.iv_goods_img_4 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_4, "field 'iv_goods_img_4'", ImageView.class);
    target.tv_goods_title_4 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_4, "field 'tv_goods_title_4'", TextView.class);
    target.tv_goods_price_4 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_4, "field 'tv_goods_price_4'", TextView.class);
    target.tv_go_buy_4 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_4, "field 'tv_go_buy_4'", TextView.class);
    target.fl_good_5 = Utils.findRequiredViewAsType(source, R.id.fl_good_5, "field 'fl_good_5'", FrameLayout.class);
    target.iv_goods_img_5 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_5, "field 'iv_goods_img_5'", ImageView.class);
    target.tv_goods_title_5 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_5, "field 'tv_goods_title_5'", TextView.class);
    target.tv_goods_price_5 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_5, "field 'tv_goods_price_5'", TextView.class);
    target.tv_go_buy_5 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_5, "field 'tv_go_buy_5'", TextView.class);
    target.fl_good_6 = Utils.findRequiredViewAsType(source, R.id.fl_good_6, "field 'fl_good_6'", FrameLayout.class);
    target.iv_goods_img_6 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_6, "field 'iv_goods_img_6'", ImageView.class);
    target.tv_goods_title_6 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_6, "field 'tv_goods_title_6'", TextView.class);
    target.tv_goods_price_6 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_6, "field 'tv_goods_price_6'", TextView.class);
    target.tv_go_buy_6 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_6, "field 'tv_go_buy_6'", TextView.class);
    target.fl_good_7 = Utils.findRequiredViewAsType(source, R.id.fl_good_7, "field 'fl_good_7'", FrameLayout.class);
    target.iv_goods_img_7 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_7, "field 'iv_goods_img_7'", ImageView.class);
    target.tv_goods_title_7 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_7, "field 'tv_goods_title_7'", TextView.class);
    target.tv_goods_price_7 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_7, "field 'tv_goods_price_7'", TextView.class);
    target.tv_go_buy_7 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_7, "field 'tv_go_buy_7'", TextView.class);
    target.fl_good_8 = Utils.findRequiredViewAsType(source, R.id.fl_good_8, "field 'fl_good_8'", FrameLayout.class);
    target.iv_goods_img_8 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_8, "field 'iv_goods_img_8'", ImageView.class);
    target.tv_goods_title_8 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_8, "field 'tv_goods_title_8'", TextView.class);
    target.tv_goods_price_8 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_8, "field 'tv_goods_price_8'", TextView.class);
    target.tv_go_buy_8 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_8, "field 'tv_go_buy_8'", TextView.class);
    target.fl_good_9 = Utils.findRequiredViewAsType(source, R.id.fl_good_9, "field 'fl_good_9'", FrameLayout.class);
    target.iv_goods_img_9 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_9, "field 'iv_goods_img_9'", ImageView.class);
    target.tv_goods_title_9 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_9, "field 'tv_goods_title_9'", TextView.class);
    target.tv_goods_price_9 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_9, "field 'tv_goods_price_9'", TextView.class);
    target.tv_go_buy_9 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_9, "field 'tv_go_buy_9'", TextView.class);
    target.fl_good_10 = Utils.findRequiredViewAsType(source, R.id.fl_good_10, "field 'fl_good_10'", FrameLayout.class);
    target.iv_goods_img_10 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_10, "field 'iv_goods_img_10'", ImageView.class);
    target.tv_goods_title_10 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_10, "field 'tv_goods_title_10'", TextView.class);
    target.tv_goods_price_10 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_10, "field 'tv_goods_price_10'", TextView.class);
    target.tv_go_buy_10 = Utils.findRequiredViewAsType(source, R.id.tv_go_buy_10, "field 'tv_go_buy_10'", TextView.class);
  }

  /**
   * Releases every view reference held by the holder so the views can be collected independently
   * of it. It may be called only once; a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // The null check is the only guard against double unbinding; no other state records whether
    // bindings are active.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field cleared here mirrors one assignment in the constructor. A field added to one list
    // but not the other would either stay bound or never be released.
    target.mIvLivingIcon = null;
    target.mTvDateTime = null;
    target.mVideoPlayer = null;
    target.mFlVideo = null;
    target.mTvLivingName = null;
    target.mTvSaveNum = null;
    target.mTvHighPrice = null;
    target.mLlHighPrice = null;
    target.mTvSavePrice = null;
    target.mLlSavePrice = null;
    target.mLlSaveLayout = null;
    target.fl_good_0 = null;
    target.iv_goods_img_0 = null;
    target.tv_goods_title_0 = null;
    target.tv_goods_price_0 = null;
    target.tv_go_buy_0 = null;
    target.fl_good_1 = null;
    target.iv_goods_img_1 = null;
    target.tv_goods_title_1 = null;
    target.tv_goods_price_1 = null;
    target.tv_go_buy_1 = null;
    target.fl_good_2 = null;
    target.iv_goods_img_2 = null;
    target.tv_goods_title_2 = null;
    target.tv_goods_price_2 = null;
    target.tv_go_buy_2 = null;
    target.iv_yg_img = null;
    target.ll_save = null;
    target.iv_geduan = null;
    target.fl_good_3 = null;
    target.iv_goods_img_3 = null;
    target.tv_goods_title_3 = null;
    target.tv_goods_price_3 = null;
    target.tv_go_buy_3 = null;
    target.fl_good_4 = null;
    target.iv_goods_img_4 = null;
    target.tv_goods_title_4 = null;
    target.tv_goods_price_4 = null;
    target.tv_go_buy_4 = null;
    target.fl_good_5 = null;
    target.iv_goods_img_5 = null;
    target.tv_goods_title_5 = null;
    target.tv_goods_price_5 = null;
    target.tv_go_buy_5 = null;
    target.fl_good_6 = null;
    target.iv_goods_img_6 = null;
    target.tv_goods_title_6 = null;
    target.tv_goods_price_6 = null;
    target.tv_go_buy_6 = null;
    target.fl_good_7 = null;
    target.iv_goods_img_7 = null;
    target.tv_goods_title_7 = null;
    target.tv_goods_price_7 = null;
    target.tv_go_buy_7 = null;
    target.fl_good_8 = null;
    target.iv_goods_img_8 = null;
    target.tv_goods_title_8 = null;
    target.tv_goods_price_8 = null;
    target.tv_go_buy_8 = null;
    target.fl_good_9 = null;
    target.iv_goods_img_9 = null;
    target.tv_goods_title_9 = null;
    target.tv_goods_price_9 = null;
    target.tv_go_buy_9 = null;
    target.fl_good_10 = null;
    target.iv_goods_img_10 = null;
    target.tv_goods_title_10 = null;
    target.tv_goods_price_10 = null;
    target.tv_go_buy_10 = null;

    // Clearing target last makes any later unbind() call hit the IllegalStateException above
    // rather than silently running again.
    this.target = null;
  }
}
