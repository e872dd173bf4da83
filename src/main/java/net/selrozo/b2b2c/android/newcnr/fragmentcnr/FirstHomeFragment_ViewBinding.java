/*
 * Binds a fragment's view fields and two click handlers from an inflated layout, then releases
 * them again on unbind. The constructor looks up each required view by id in `source` and stores
 * it in the matching field of `target`. Two of those views get debounced click listeners that call
 * `gotoTop` and `onCloseXpImageClickListener` on the target. `unbind` nulls those fields, removes
 * both listeners and clears the stored target, so it has to follow the constructor and can run
 * only once.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.newcnr.widget.CancelSwayRecycleView;
import net.selrozo.b2b2c.newcnr.widget.MyRefreshView;

public class FirstHomeFragment_ViewBinding<T extends FirstHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so `unbind` can detach the click listener from the same view.
   */
  private View topBtnHomeView;

  private View closeXpLiveAlertView;

  public FirstHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The string names the field in ButterKnife's error when the layout has no view with this id.
    target.alertXpLayout = Utils.findRequiredView(source, R.id.alert_xp_layout, "field 'alertXpLayout'");
    target.tvAlertXpContent = Utils.findRequiredViewAsType(source, R.id.tv_alert_xp_content, "field 'tvAlertXpContent'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecyclerView'", CancelSwayRecycleView.class);
    target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", MyRefreshView.class);
    target.topSpecialTimeLayout = Utils.findRequiredViewAsType(source, R.id.top_special_time_layout, "field 'topSpecialTimeLayout'", FrameLayout.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rlStatusBar, "field 'rlStatusBar'", RelativeLayout.class);
    View view;
    // This one view fills the `toTopBtn` field and also receives the click handler, so the lookup
    // message names both.
    view = Utils.findRequiredView(source, R.id.top_btn_home, "field 'toTopBtn' and method 'gotoTop'");
    // `castView` checks that the view found above is a Button before it is assigned.
    target.toTopBtn = Utils.castView(view, R.id.top_btn_home, "field 'toTopBtn'", Button.class);
    topBtnHomeView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so `gotoTop`
    // is not run several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTop(v);
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.iv_home_goto = Utils.findRequiredViewAsType(source, R.id.iv_home_goto, "field 'iv_home_goto'", ImageView.class);
    target.sd_home_goto = Utils.findRequiredViewAsType(source, R.id.sd_home_goto, "field 'sd_home_goto'", ImageView.class);
    // Only a click method is bound here, with no field, so the view is kept just for removing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.close_xp_live_alert, "method 'onCloseXpImageClickListener'");
    closeXpLiveAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseXpImageClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second `unbind` finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alertXpLayout = null;
    target.tvAlertXpContent = null;
    target.myRecyclerView = null;
    target.tRefresh = null;
    target.topSpecialTimeLayout = null;
    target.rlStatusBar = null;
    target.toTopBtn = null;
    target.mIvShare = null;
    target.iv_home_goto = null;
    target.sd_home_goto = null;

    // Listeners are removed as well as the fields cleared, so the views no longer hold a reference
    // to the fragment.
    topBtnHomeView.setOnClickListener(null);
    topBtnHomeView = null;
    closeXpLiveAlertView.setOnClickListener(null);
    closeXpLiveAlertView = null;

    this.target = null;
  }
}
