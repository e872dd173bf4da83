/*
 * Binds the guide screen's pager, image button and skip text into a GuideActivity. Clicks on the
 * image and on the skip text both go to the same onViewClicked method, which has to tell them
 * apart by the clicked view. unbind undoes this and may run only once per binding.
 */
package net.selrozo.b2b2c.android;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the image view so unbind can still detach its listener after the target's own field has
   * been nulled.
   */
  private View view2131297177;

  private View view2131297179;

  public GuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.guideVp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'guideVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.guide_button_img, "field 'guideButtonImg' and method 'onViewClicked'");
    target.guideButtonImg = Utils.castView(view, R.id.guide_button_img, "field 'guideButtonImg'", ImageView.class);
    view2131297177 = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_skip_bt, "field 'guideSkipBt' and method 'onViewClicked'");
    target.guideSkipBt = Utils.castView(view, R.id.guide_skip_bt, "field 'guideSkipBt'", TextView.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideVp = null;
    target.guideButtonImg = null;
    target.guideSkipBt = null;

    // The listeners are removed so the anonymous click handlers no longer hold the target after it
    // is released.
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;

    this.target = null;
  }
}
