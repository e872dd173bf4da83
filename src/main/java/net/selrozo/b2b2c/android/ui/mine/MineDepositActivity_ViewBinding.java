/*
 * Looks up the deposit screen's views in the given root view and stores them in the activity's
 * fields, after the base binding has done its own views through super. The three tab containers
 * share one debounced click path into the activity's onViewClicked. Each container is also kept in
 * its own holder field so that unbind can remove its listener. unbind runs the base unbind first,
 * then nulls every field it set and detaches the three listeners, so the activity holds no view
 * references and the views hold no listener pointing back at it.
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

public class MineDepositActivity_ViewBinding<T extends MineDepositActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131298804;

  private View view2131298805;

  private View view2131298807;

  public MineDepositActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // When the id is missing or the view has the wrong type, the lookup fails with an exception,
    // and the quoted text names the field in that error.
    target.mineDepositNum = Utils.findRequiredViewAsType(source, R.id.mine_deposit_num, "field 'mineDepositNum'", TextView.class);
    target.tvTabLeft = Utils.findRequiredViewAsType(source, R.id.tvTabLeft, "field 'tvTabLeft'", TextView.class);
    target.vTabLeft = Utils.findRequiredView(source, R.id.vTabLeft, "field 'vTabLeft'");
    View view;
    // The one local view is reused for each tab: it is found once, cast to RelativeLayout for the
    // field, and kept in a holder so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rlTabLeft, "field 'rlTabLeft' and method 'onViewClicked'");
    target.rlTabLeft = Utils.castView(view, R.id.rlTabLeft, "field 'rlTabLeft'", RelativeLayout.class);
    view2131298804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs call the same handler with the clicked view, so the activity tells them
        // apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTabMiddle = Utils.findRequiredViewAsType(source, R.id.tvTabMiddle, "field 'tvTabMiddle'", TextView.class);
    target.vTabMiddle = Utils.findRequiredView(source, R.id.vTabMiddle, "field 'vTabMiddle'");
    view = Utils.findRequiredView(source, R.id.rlTabMiddle, "field 'rlTabMiddle' and method 'onViewClicked'");
    target.rlTabMiddle = Utils.castView(view, R.id.rlTabMiddle, "field 'rlTabMiddle'", RelativeLayout.class);
    view2131298805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTabRight = Utils.findRequiredViewAsType(source, R.id.tvTabRight, "field 'tvTabRight'", TextView.class);
    target.vTabRight = Utils.findRequiredView(source, R.id.vTabRight, "field 'vTabRight'");
    view = Utils.findRequiredView(source, R.id.rlTabRight, "field 'rlTabRight' and method 'onViewClicked'");
    target.rlTabRight = Utils.castView(view, R.id.rlTabRight, "field 'rlTabRight'", RelativeLayout.class);
    view2131298807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment container gets no listener, so only the field needs clearing in unbind.
    target.mineDepositFragmentContainer = Utils.findRequiredViewAsType(source, R.id.mine_deposit_fragment_container, "field 'mineDepositFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so that clearing the fields does not depend on what super.unbind() does to
    // the inherited field.
    T target = this.target;

    super.unbind();
    target.mineDepositNum = null;
    target.tvTabLeft = null;
    target.vTabLeft = null;
    target.rlTabLeft = null;
    target.tvTabMiddle = null;
    target.vTabMiddle = null;
    target.rlTabMiddle = null;
    target.tvTabRight = null;
    target.vTabRight = null;
    target.rlTabRight = null;
    target.mineDepositFragmentContainer = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous class. The holders are nulled right after, so this step relies on unbind running
    // once per binding.
    view2131298804.setOnClickListener(null);
    view2131298804 = null;
    view2131298805.setOnClickListener(null);
    view2131298805 = null;
    view2131298807.setOnClickListener(null);
    view2131298807 = null;
  }
}
