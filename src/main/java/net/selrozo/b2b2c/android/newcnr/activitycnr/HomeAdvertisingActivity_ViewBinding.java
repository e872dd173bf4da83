/*
 * Connects HomeAdvertisingActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. It also attaches click listeners to the skip text and the
 * single-image view, and both forward to onViewClicked. unbind reverses this by clearing the
 * fields and removing both listeners.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class HomeAdvertisingActivity_ViewBinding<T extends HomeAdvertisingActivity> extends BaseActivity_ViewBinding<T> {
  private View advertisingSkipView;

  private View onePageAdvertisingView;

  public HomeAdvertisingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The findRequiredView calls throw when an id is missing or a view has the wrong type, so the
    // layout must contain all four ids.
    target.circularBanner = Utils.findRequiredViewAsType(source, R.id.circular_banner, "field 'circularBanner'", ConvenientBanner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.advertising_skip, "field 'advertisingSkip' and method 'onViewClicked'");
    target.advertisingSkip = Utils.castView(view, R.id.advertising_skip, "field 'advertisingSkip'", TextView.class);
    advertisingSkipView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_page_advertising, "field 'onePageAdvertising' and method 'onViewClicked'");
    target.onePageAdvertising = Utils.castView(view, R.id.one_page_advertising, "field 'onePageAdvertising'", ImageView.class);
    onePageAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdvertisingActivity target = this.target;
    super.unbind();

    target.circularBanner = null;
    target.advertisingSkip = null;
    target.rightTv = null;
    target.onePageAdvertising = null;

    // Removing the listeners means the views no longer hold the activity through the forwarding
    // listeners.
    advertisingSkipView.setOnClickListener(null);
    advertisingSkipView = null;
    onePageAdvertisingView.setOnClickListener(null);
    onePageAdvertisingView = null;
  }
}
