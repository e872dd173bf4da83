/*
 * Binds three display views and three clickable views onto the target activity. All three clicks
 * go to the same target.onViewClicked(View), so the activity tells them apart by the view passed
 * in. Each clickable view is also kept in a private field, so unbind can detach its listener
 * before dropping the reference.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the tvGoAhead view so unbind can remove its click listener.
   */
  private View view2131299523;

  private View view2131299745;

  private View view2131296404;

  /**
   * target is final because the anonymous listeners capture it.
   */
  public PaySuccessActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.rl_gift_goods_layout = Utils.findRequiredViewAsType(source, R.id.rl_gift_goods_layout, "field 'rl_gift_goods_layout'", RelativeLayout.class);
    View view;
    // An untyped lookup is used here, followed by castView, so the same View object both fills the
    // typed field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tvGoAhead, "field 'tvGoAhead' and method 'onViewClicked'");
    target.tvGoAhead = Utils.castView(view, R.id.tvGoAhead, "field 'tvGoAhead'", TextView.class);
    view2131299523 = view;
    // The debouncing listener lets one click through and ignores rapid repeats until it resets,
    // which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSeeDetails, "field 'tvSeeDetails' and method 'onViewClicked'");
    target.tvSeeDetails = Utils.castView(view, R.id.tvSeeDetails, "field 'tvSeeDetails'", TextView.class);
    view2131299745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background image is clickable too and shares the same handler.
    view = Utils.findRequiredView(source, R.id.bg_success, "field 'bg_success' and method 'onViewClicked'");
    target.bg_success = Utils.castView(view, R.id.bg_success, "field 'bg_success'", ImageView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvDesc = null;
    target.tvAmount = null;
    target.rl_gift_goods_layout = null;
    target.tvGoAhead = null;
    target.tvSeeDetails = null;
    target.bg_success = null;

    // The listener is cleared before the field is nulled, because the field is needed to reach the
    // view. Clearing it drops the listener's captured reference to the activity.
    view2131299523.setOnClickListener(null);
    view2131299523 = null;
    view2131299745.setOnClickListener(null);
    view2131299745 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
