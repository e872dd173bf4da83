/*
 * Binds the report-details layout's list, two clickable text views and root layout onto a
 * TryGoodReportDetailsActivity, and releases them in unbind. Both clickable views forward to the
 * same onClick(View). Each is kept in a private field so its listener can be removed later.
 */
package net.selrozo.b2b2c.android.ui.trys;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class TryGoodReportDetailsActivity_ViewBinding<T extends TryGoodReportDetailsActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131299608;

  private View view2131299420;

  public TryGoodReportDetailsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rvDetails, "field 'rvDetails'", RecyclerView.class);
    View view;
    // Looked up untyped so one View serves as both the cast field and the listener owner; a
    // missing id throws here rather than surfacing later as a null.
    view = Utils.findRequiredView(source, R.id.tvMoreTry, "field 'tvMoreTry' and method 'onClick'");
    target.tvMoreTry = Utils.castView(view, R.id.tvMoreTry, "field 'tvMoreTry'", TextView.class);
    view2131299608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    view2131299420 = view;
    // tvBuy shares onClick(View) with tvMoreTry, so the handler must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.activityTryGoodReportDetails = Utils.findRequiredViewAsType(source, R.id.activity_try_good_report_details, "field 'activityTryGoodReportDetails'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rvDetails = null;
    target.tvMoreTry = null;
    target.tvBuy = null;
    target.activityTryGoodReportDetails = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable after unbind.
    view2131299608.setOnClickListener(null);
    view2131299608 = null;
    view2131299420.setOnClickListener(null);
    view2131299420 = null;
  }
}
