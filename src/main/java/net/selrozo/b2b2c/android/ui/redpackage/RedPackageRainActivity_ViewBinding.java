/*
 * Binds RedPackageRainActivity's view fields to layout views by id and routes clicks on three of
 * them to onViewClicked. The constructor finds each required view, casts it and stores it in the
 * target. For the three clickable views it also installs a DebouncingOnClickListener and keeps the
 * view in a field. unbind reverses this by clearing every target field and removing the three
 * listeners. It must follow the constructor and run only once, because it nulls the stored views.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class RedPackageRainActivity_ViewBinding<T extends RedPackageRainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the iv_red_close view so unbind can detach its listener.
   */
  private View view2131297637;

  /**
   * Holds the iv_show_close view so unbind can detach its listener.
   */
  private View view2131297668;

  /**
   * Holds the iv_goto_look view so unbind can detach its listener.
   */
  private View view2131297584;

  public RedPackageRainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mRedRainView = Utils.findRequiredViewAsType(source, R.id.red_rain_view, "field 'mRedRainView'", RedPackageRainView.class);
    View view;
    // The description names both the field and the click method; it serves as the failure message
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_red_close, "field 'mIvRedClose' and method 'onViewClicked'");
    target.mIvRedClose = Utils.castView(view, R.id.iv_red_close, "field 'mIvRedClose'", ImageView.class);
    view2131297637 = view;
    // Each debouncing listener forwards to the same onViewClicked, which tells the buttons apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTimeUp = Utils.findRequiredViewAsType(source, R.id.tv_time_up, "field 'mTvTimeUp'", TextView.class);
    target.mTvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'mTvTimeShow'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mLlLastTime = Utils.findRequiredViewAsType(source, R.id.ll_last_time, "field 'mLlLastTime'", LinearLayout.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
    target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'mTvRedNum'", TextView.class);
    target.mLlRedNum = Utils.findRequiredViewAsType(source, R.id.ll_red_num, "field 'mLlRedNum'", LinearLayout.class);
    target.mIvNoGift = Utils.findRequiredViewAsType(source, R.id.iv_no_gift, "field 'mIvNoGift'", ImageView.class);
    target.mLlGiftInfo = Utils.findRequiredViewAsType(source, R.id.ll_gift_info, "field 'mLlGiftInfo'", LinearLayout.class);
    target.mRlHasGiftLayout = Utils.findRequiredViewAsType(source, R.id.rl_has_gift_layout, "field 'mRlHasGiftLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_show_close, "field 'mIvShowClose' and method 'onViewClicked'");
    target.mIvShowClose = Utils.castView(view, R.id.iv_show_close, "field 'mIvShowClose'", ImageView.class);
    view2131297668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'mFlLayout'", FrameLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_goto_look, "field 'mIvGotoLook' and method 'onViewClicked'");
    target.mIvGotoLook = Utils.castView(view, R.id.iv_goto_look, "field 'mIvGotoLook'", ImageView.class);
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), and all the clearing below goes through
    // that copy.
    T target = this.target;
    super.unbind();
    target.mBaseLine = null;
    target.mRightTv = null;
    target.mRedRainView = null;
    target.mIvRedClose = null;
    target.mTvTimeUp = null;
    target.mTvTimeShow = null;
    target.mLlTime = null;
    target.mLlLastTime = null;
    target.mTvLastTime = null;
    target.mTvRedNum = null;
    target.mLlRedNum = null;
    target.mIvNoGift = null;
    target.mLlGiftInfo = null;
    target.mRlHasGiftLayout = null;
    target.mIvShowClose = null;
    target.mFlLayout = null;
    target.mMainLayout = null;
    target.mIvGotoLook = null;

    // The anonymous listeners capture target, so removing them from the stored views drops those
    // references to the activity.
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131297668.setOnClickListener(null);
    view2131297668 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
  }
}
