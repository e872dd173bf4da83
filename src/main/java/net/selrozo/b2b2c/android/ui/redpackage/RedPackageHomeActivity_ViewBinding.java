/*
 * Binds RedPackageHomeActivity's view fields from a layout root and wires three of its views to
 * the activity's onViewClicked; unbind undoes both. The constructor looks up each view by id
 * through Utils, which fails at bind time if a required view is missing or has the wrong type, and
 * stores it in the matching target field. The back, my-reward and rule-text views are also kept in
 * fields here, so unbind can clear their click listeners after the target's own fields are nulled.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.newcnr.widget.RatioImageView;

public class RedPackageHomeActivity_ViewBinding<T extends RedPackageHomeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can detach this view's listener once the target field is already null.
   */
  private View myRewardClickView;
  private View rewardTextClickView;
  private View backClickView;

  public RedPackageHomeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    // Uses the untyped lookup because the raw view is also needed for the listener; castView then
    // checks its type, and the description names both the field and the method in any error.
    View myRewardView = Utils.findRequiredView(source, R.id.iv_my_reward, "field 'mIvMyReward' and method 'onViewClicked'");
    target.mIvMyReward = Utils.castView(myRewardView, R.id.iv_my_reward, "field 'mIvMyReward'", ImageView.class);
    myRewardClickView = myRewardView;
    // DebouncingOnClickListener drops a click that closely follows an earlier one, so a quick
    // double tap reaches onViewClicked once.
    myRewardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, whose id the activity switches on.
        target.onViewClicked(p0);
      }
    });
    View rewardTextView = Utils.findRequiredView(source, R.id.iv_reward_text, "field 'mIvRewardText' and method 'onViewClicked'");
    target.mIvRewardText = Utils.castView(rewardTextView, R.id.iv_reward_text, "field 'mIvRewardText'", ImageView.class);
    rewardTextClickView = rewardTextView;
    rewardTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNextCc = Utils.findRequiredViewAsType(source, R.id.tv_next_cc, "field 'mTvNextCc'", TextView.class);
    target.mRlHasNextRain = Utils.findRequiredViewAsType(source, R.id.rl_has_next_rain, "field 'mRlHasNextRain'", RelativeLayout.class);
    target.mRvRewardList = Utils.findRequiredViewAsType(source, R.id.rv_reward_list, "field 'mRvRewardList'", RecyclerView.class);
    target.mRlRewardLayout = Utils.findRequiredViewAsType(source, R.id.rl_reward_layout, "field 'mRlRewardLayout'", RelativeLayout.class);
    target.bg_reward_iv = Utils.findRequiredViewAsType(source, R.id.bg_reward_iv, "field 'bg_reward_iv'", ImageView.class);
    target.mTvTimeHour1 = Utils.findRequiredViewAsType(source, R.id.tv_time_hour_1, "field 'mTvTimeHour1'", TextView.class);
    target.mTvTimeHour2 = Utils.findRequiredViewAsType(source, R.id.tv_time_hour_2, "field 'mTvTimeHour2'", TextView.class);
    target.mTvTimeMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_time_minute_1, "field 'mTvTimeMinute1'", TextView.class);
    target.mTvTimeMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_time_minute_2, "field 'mTvTimeMinute2'", TextView.class);
    target.mTvTimeSecond1 = Utils.findRequiredViewAsType(source, R.id.tv_time_second_1, "field 'mTvTimeSecond1'", TextView.class);
    target.mTvTimeSecond2 = Utils.findRequiredViewAsType(source, R.id.tv_time_second_2, "field 'mTvTimeSecond2'", TextView.class);
    target.riv_reward_tip = Utils.findRequiredViewAsType(source, R.id.riv_reward_tip, "field 'riv_reward_tip'", RatioImageView.class);
    View backView = Utils.findRequiredView(source, R.id.iv_back_false, "field 'iv_back_false' and method 'onViewClicked'");
    target.iv_back_false = Utils.castView(backView, R.id.iv_back_false, "field 'iv_back_false'", ImageView.class);
    backClickView = backView;
    // The back view uses the same handler, which finishes the activity for this id.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.riv_no_red_rain = Utils.findRequiredViewAsType(source, R.id.riv_no_red_rain, "field 'riv_no_red_rain'", RatioImageView.class);
    target.tv_show_location = Utils.findRequiredViewAsType(source, R.id.tv_show_location, "field 'tv_show_location'", TextView.class);
    target.iv_show_location = Utils.findRequiredViewAsType(source, R.id.iv_show_location, "field 'iv_show_location'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind, so the fields below can still be
    // cleared afterwards.
    T target = this.target;
    super.unbind();

    // Nulling the digit views is what the activity's tick checks for, so a tick that runs after
    // unbind draws nothing and stops.
    target.mBaseLine = null;
    target.mRightTv = null;
    target.mIvMyReward = null;
    target.mIvRewardText = null;
    target.mTvNextCc = null;
    target.mRlHasNextRain = null;
    target.mRvRewardList = null;
    target.mRlRewardLayout = null;
    target.bg_reward_iv = null;
    target.mTvTimeHour1 = null;
    target.mTvTimeHour2 = null;
    target.mTvTimeMinute1 = null;
    target.mTvTimeMinute2 = null;
    target.mTvTimeSecond1 = null;
    target.mTvTimeSecond2 = null;
    target.riv_reward_tip = null;
    target.iv_back_false = null;
    target.riv_no_red_rain = null;
    target.tv_show_location = null;
    target.iv_show_location = null;

    // Clearing the listeners stops a later click on these views from reaching the target.
    this.myRewardClickView.setOnClickListener(null);
    this.myRewardClickView = null;
    this.rewardTextClickView.setOnClickListener(null);
    this.rewardTextClickView = null;
    this.backClickView.setOnClickListener(null);
    this.backClickView = null;
  }
}
