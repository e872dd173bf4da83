/*
 * Binds the red-package activity's two tabs and the frame that hosts the discount fragment. Each
 * tab has a text view, a plain indicator view and a clickable row. Taps on either row go to
 * onViewClicked. The base class binds its own views first in the constructor. unbind clears this
 * class's fields and the two row listeners after the base has cleared its own.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MineRedPackageActivity_ViewBinding<T extends MineRedPackageActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131298804;

  private View view2131298807;

  public MineRedPackageActivity_ViewBinding(final T target, View source) {
    // The base class binds its views and sets the target field that unbind reads later.
    super(target, source);

    View view;
    target.tvTabLeft = Utils.findRequiredViewAsType(source, R.id.tvTabLeft, "field 'tvTabLeft'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.vTabLeft = Utils.findRequiredView(source, R.id.vTabLeft, "field 'vTabLeft'");
    view = Utils.findRequiredView(source, R.id.rlTabLeft, "field 'rlTabLeft' and method 'onViewClicked'");
    target.rlTabLeft = Utils.castView(view, R.id.rlTabLeft, "field 'rlTabLeft'", RelativeLayout.class);
    view2131298804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both rows call the same method with the tapped view, so the activity must tell the left
        // tab from the right by that view.
        target.onViewClicked(clicked);
      }
    });
    target.tvTabRight = Utils.findRequiredViewAsType(source, R.id.tvTabRight, "field 'tvTabRight'", TextView.class);
    target.vTabRight = Utils.findRequiredView(source, R.id.vTabRight, "field 'vTabRight'");
    view = Utils.findRequiredView(source, R.id.rlTabRight, "field 'rlTabRight' and method 'onViewClicked'");
    target.rlTabRight = Utils.castView(view, R.id.rlTabRight, "field 'rlTabRight'", RelativeLayout.class);
    view2131298807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout id uses underscores while the field uses camel case; the lookup goes by the R.id
    // constant, not by the field name.
    target.redDiscountFragmentContainer = Utils.findRequiredViewAsType(source, R.id.red_discount_fragment_container, "field 'redDiscountFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields below are nulled on the same object even if super.unbind()
    // resets this.target.
    T target = this.target;
    super.unbind();

    target.tvTabLeft = null;
    target.vTabLeft = null;
    target.rlTabLeft = null;
    target.tvTabRight = null;
    target.vTabRight = null;
    target.rlTabRight = null;
    target.redDiscountFragmentContainer = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    view2131298804.setOnClickListener(null);
    view2131298804 = null;
    view2131298807.setOnClickListener(null);
    view2131298807 = null;
  }
}
