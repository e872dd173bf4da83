/*
 * Binds the activity's views from the inflated layout to its fields and sends taps on the back
 * image to onViewClicked; unbind clears those fields and removes the listener.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class RobRewardsActivity_ViewBinding<T extends RobRewardsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the back image view so unbind can remove its click listener.
   */
  private View ivBackFalseView;

  public RobRewardsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    // Uses findRequiredView and then castView, because the plain view is needed again for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_false, "field 'mIvBackFalse' and method 'onViewClicked'");
    target.mIvBackFalse = Utils.castView(view, R.id.iv_back_false, "field 'mIvBackFalse'", ImageView.class);
    ivBackFalseView = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that follows another too closely, so a
    // fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvRewardList = Utils.findRequiredViewAsType(source, R.id.rv_reward_list, "field 'mRvRewardList'", RecyclerView.class);
    target.mAfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.af_refresh_layout, "field 'mAfRefreshLayout'", TwinklingRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Takes the target into a local before super.unbind(), so the fields can still be cleared
    // after the base class has done its own unbinding.
    T target = this.target;
    super.unbind();

    target.mBaseLine = null;
    target.mRightTv = null;
    target.mIvBackFalse = null;
    target.mTvTitle = null;
    target.mRvRewardList = null;
    target.mAfRefreshLayout = null;
    target.mLlNoData = null;

    // Removes the listener so the back image no longer refers to the activity through its click
    // handler.
    ivBackFalseView.setOnClickListener(null);
    ivBackFalseView = null;
  }
}
