/*
 * Binds the live-TV activity's layout views to its fields and wires its click handlers. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. The finish button, play button and goods card each get a debounced listener that
 * forwards to onViewClicked, and their raw views are kept so unbind can detach them. unbind undoes
 * both steps.
 */
package net.selrozo.b2b2c.android.ui.live;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class TVLivingActivity_ViewBinding<T extends TVLivingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * findRequiredViewAsType fails with an error naming the field when the id is absent or has a
   * different view type; the description string feeds that message.
   */
  public TVLivingActivity_ViewBinding(T target, View view) {
    super(target, view);

    target.mRightTv = Utils.findRequiredViewAsType(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mVideoViewContainer = Utils.findRequiredViewAsType(view, R.id.video_view_container, "field 'mVideoViewContainer'", RelativeLayout.class);
    target.mIvZenronexLivingDefaultImg = Utils.findRequiredViewAsType(view, R.id.iv_zenronex_living_default_img, "field 'mIvZenronexLivingDefaultImg'", ImageView.class);
    // Looked up and cast in two steps so the raw View can be kept for removing the listener in
    // unbind.
    View finishView = Utils.findRequiredView(view, R.id.iv_zenronex_video_finish, "field 'mIvZenronexVideoFinish' and method 'onViewClicked'");
    target.mIvZenronexVideoFinish = Utils.castView(finishView, R.id.iv_zenronex_video_finish, "field 'mIvZenronexVideoFinish'", ImageView.class);
    ivZenronexVideoFinishView = finishView;
    // DebouncingOnClickListener drops repeat clicks until the next frame, so a double tap reaches
    // onViewClicked once.
    finishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play button's taps reach onViewClicked, which toggles playback through changeVideoState.
    View playView = Utils.findRequiredView(view, R.id.app_video_play, "field 'mAppVideoPlay' and method 'onViewClicked'");
    target.mAppVideoPlay = Utils.castView(playView, R.id.app_video_play, "field 'mAppVideoPlay'", ImageView.class);
    appVideoPlayView = playView;
    playView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPbZenronexLiving = Utils.findRequiredViewAsType(view, R.id.pb_zenronex_living, "field 'mPbZenronexLiving'", ProgressBar.class);
    target.mAppVideoBox = Utils.findRequiredViewAsType(view, R.id.app_video_box, "field 'mAppVideoBox'", RelativeLayout.class);
    target.mIvOnLiving = Utils.findRequiredViewAsType(view, R.id.iv_on_living, "field 'mIvOnLiving'", ImageView.class);
    target.mTvLiveGoodsTitleName = Utils.findRequiredViewAsType(view, R.id.tv_live_goods_title_name, "field 'mTvLiveGoodsTitleName'", TextView.class);
    target.mLlTopLayout = Utils.findRequiredViewAsType(view, R.id.ll_top_layout, "field 'mLlTopLayout'", LinearLayout.class);
    target.mTvLiveGoodsIcon = Utils.findRequiredViewAsType(view, R.id.tv_live_goods_icon, "field 'mTvLiveGoodsIcon'", TextView.class);
    target.mTvLiveGoodsMoneyNum = Utils.findRequiredViewAsType(view, R.id.tv_live_goods_money_num, "field 'mTvLiveGoodsMoneyNum'", TextView.class);
    target.mLlGoodPrice = Utils.findRequiredViewAsType(view, R.id.ll_good_price, "field 'mLlGoodPrice'", LinearLayout.class);
    target.mTvLiveGoodsGetMoneyNum = Utils.findRequiredViewAsType(view, R.id.tv_live_goods_get_money_num, "field 'mTvLiveGoodsGetMoneyNum'", TextView.class);
    target.mTvLiveGoodsGetMoneyLl = Utils.findRequiredViewAsType(view, R.id.tv_live_goods_get_money_ll, "field 'mTvLiveGoodsGetMoneyLl'", LinearLayout.class);
    target.mTvLiveGoodsToGoods = Utils.findRequiredViewAsType(view, R.id.tv_live_goods_to_goods, "field 'mTvLiveGoodsToGoods'", TextView.class);
    // Tapping the goods card opens product details in onViewClicked when a product is loaded.
    View goodsView = Utils.findRequiredView(view, R.id.tv_live_goods_rl, "field 'mTvLiveGoodsRl' and method 'onViewClicked'");
    target.mTvLiveGoodsRl = Utils.castView(goodsView, R.id.tv_live_goods_rl, "field 'mTvLiveGoodsRl'", RelativeLayout.class);
    tvLiveGoodsRlView = goodsView;
    goodsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLiveTablayout = Utils.findRequiredViewAsType(view, R.id.tv_live_tablayout, "field 'mTvLiveTablayout'", TabLayout.class);
    target.mTvLiveViewpager = Utils.findRequiredViewAsType(view, R.id.tv_live_viewpager, "field 'mTvLiveViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below runs on it
    // whatever the base class clears.
    TVLivingActivity target = this.target;
    super.unbind();

    target.mRightTv = null;
    target.mVideoViewContainer = null;
    target.mIvZenronexLivingDefaultImg = null;
    target.mIvZenronexVideoFinish = null;
    target.mAppVideoPlay = null;
    target.mPbZenronexLiving = null;
    target.mAppVideoBox = null;
    target.mIvOnLiving = null;
    target.mTvLiveGoodsTitleName = null;
    target.mLlTopLayout = null;
    target.mTvLiveGoodsIcon = null;
    target.mTvLiveGoodsMoneyNum = null;
    target.mLlGoodPrice = null;
    target.mTvLiveGoodsGetMoneyNum = null;
    target.mTvLiveGoodsGetMoneyLl = null;
    target.mTvLiveGoodsToGoods = null;
    target.mTvLiveGoodsRl = null;
    target.mTvLiveTablayout = null;
    target.mTvLiveViewpager = null;

    // Detaching the listeners drops their references to the activity before the stored views are
    // released.
    ivZenronexVideoFinishView.setOnClickListener(null);
    ivZenronexVideoFinishView = null;
    appVideoPlayView.setOnClickListener(null);
    appVideoPlayView = null;
    tvLiveGoodsRlView.setOnClickListener(null);
    tvLiveGoodsRlView = null;
  }

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View ivZenronexVideoFinishView;
  private View appVideoPlayView;
  private View tvLiveGoodsRlView;
}
