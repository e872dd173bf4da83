/*
 * Attaches a MaterialCodePicFragment's views from an inflated layout to its fields and routes taps
 * on the iv_check view to onViewClicked, then undoes all of it in unbind. The constructor must run
 * on the UI thread with a source that holds every required id, and unbind works only once, since
 * it clears target.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class MaterialCodePicFragment_ViewBinding<T extends MaterialCodePicFragment> implements Unbinder {
  protected T target;

  private View mIvCheckView;

  @UiThread
  public MaterialCodePicFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIvShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'mIvShow'", ImageView.class);
    target.mFirstLayout = Utils.findRequiredView(source, R.id.first_layout, "field 'mFirstLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'mIvCheck' and method 'onViewClicked'");
    target.mIvCheck = Utils.castView(view, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    // The tapped view is kept here, apart from the target's field, so unbind can still detach its
    // click listener.
    mIvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvShow = null;
    target.mFirstLayout = null;
    target.mIvCheck = null;
    target.mMainLayout = null;

    mIvCheckView.setOnClickListener(null);
    mIvCheckView = null;

    this.target = null;
  }
}
