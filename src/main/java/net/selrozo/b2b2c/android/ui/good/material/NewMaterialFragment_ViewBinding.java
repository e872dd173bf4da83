/*
 * Binds the views of a NewMaterialFragment layout to the fragment's fields and sends clicks on
 * five of them to the fragment's onViewClicked. The constructor does every lookup and sets every
 * listener in one pass over the given source view, and unbind later reverses both. Each clickable
 * view is also kept in a private field here, because unbind must reach the same View objects to
 * remove their listeners after the fragment's own fields are nulled. The expected order is the
 * constructor once, then unbind at most once.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class NewMaterialFragment_ViewBinding<T extends NewMaterialFragment> implements Unbinder {
  /**
   * The fragment being bound. It is set back to null at the end of unbind, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * This and the four fields below each hold a view that got a click listener in the constructor,
   * kept only so unbind can detach it.
   */
  private View view2131298163;

  private View view2131298141;

  private View view2131298068;

  private View view2131298150;

  private View view2131297516;

  public NewMaterialFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_select_1, "field 'mTvSelect1'", TextView.class);
    target.mTvSelect2 = Utils.findRequiredViewAsType(source, R.id.tv_select_2, "field 'mTvSelect2'", TextView.class);
    // findRequiredView throws, naming the field and method, if the id is not in source, and
    // castView throws if the view has the wrong type, so a layout missing any of these ids stops
    // binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'mLlSelect' and method 'onViewClicked'");
    target.mLlSelect = Utils.castView(view, R.id.ll_select, "field 'mLlSelect'", LinearLayout.class);
    view2131298163 = view;
    // The listener forwards the clicked View itself, so onViewClicked has to tell the five sources
    // apart by id; the debouncing base class ignores a repeat tap that arrives before the first
    // one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvOwner1 = Utils.findRequiredViewAsType(source, R.id.tv_owner_1, "field 'mTvOwner1'", TextView.class);
    target.mTvOwner2 = Utils.findRequiredViewAsType(source, R.id.tv_owner_2, "field 'mTvOwner2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_owner, "field 'mLlOwner' and method 'onViewClicked'");
    target.mLlOwner = Utils.castView(view, R.id.ll_owner, "field 'mLlOwner'", LinearLayout.class);
    view2131298141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCollect1 = Utils.findRequiredViewAsType(source, R.id.tv_collect_1, "field 'mTvCollect1'", TextView.class);
    target.mTvCollect2 = Utils.findRequiredViewAsType(source, R.id.tv_collect_2, "field 'mTvCollect2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    view2131298068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ViewPager, the text views and ll_top_layout below are bound without a listener.
    target.mVpMaterial = Utils.findRequiredViewAsType(source, R.id.vp_material, "field 'mVpMaterial'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'll_release' and method 'onViewClicked'");
    target.ll_release = Utils.castView(view, R.id.ll_release, "field 'll_release'", LinearLayout.class);
    view2131298150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'iv_back_top' and method 'onViewClicked'");
    target.iv_back_top = Utils.castView(view, R.id.iv_back_top, "field 'iv_back_top'", ImageView.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_top_layout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSelect1 = null;
    target.mTvSelect2 = null;
    target.mLlSelect = null;
    target.mTvOwner1 = null;
    target.mTvOwner2 = null;
    target.mLlOwner = null;
    target.mTvCollect1 = null;
    target.mTvCollect2 = null;
    target.mLlCollect = null;
    target.mVpMaterial = null;
    target.ll_release = null;
    target.iv_back_top = null;
    target.ll_top_layout = null;

    // Listeners are removed so the views no longer hold anonymous listeners that capture target
    // and keep the fragment reachable.
    view2131298163.setOnClickListener(null);
    view2131298163 = null;
    view2131298141.setOnClickListener(null);
    view2131298141 = null;
    view2131298068.setOnClickListener(null);
    view2131298068 = null;
    view2131298150.setOnClickListener(null);
    view2131298150 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;

    // Clearing target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
