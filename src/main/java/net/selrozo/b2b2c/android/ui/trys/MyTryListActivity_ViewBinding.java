/*
 * Connects a MyTryListActivity to its layout. The constructor looks up two tab rows with their
 * label and indicator views, plus the fragment container, and stores them in the activity's
 * fields. Clicks on both rows go to the activity's single onViewClicked handler. Each lookup
 * throws if the id is missing or has the wrong type. unbind nulls the same fields and uses the two
 * saved row references to detach both listeners.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MyTryListActivity_ViewBinding<T extends MyTryListActivity> extends BaseActivity_ViewBinding<T> {
  public MyTryListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvTabLeft = Utils.findRequiredViewAsType(source, R.id.tvTabLeft, "field 'tvTabLeft'", TextView.class);
    target.vTabLeft = Utils.findRequiredView(source, R.id.vTabLeft, "field 'vTabLeft'");
    View view;
    // The row is looked up once as a plain View, so the same reference can be cast into the field
    // and also kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.rlTabLeft, "field 'rlTabLeft' and method 'onViewClicked'");
    target.rlTabLeft = Utils.castView(view, R.id.rlTabLeft, "field 'rlTabLeft'", RelativeLayout.class);
    rlTabLeftClickView = view;
    // Both rows share one handler, which receives the tapped view and can tell the tabs apart by
    // it.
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
    rlTabRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.flFragment, "field 'flFragment'", FrameLayout.class);
  }

  private View rlTabLeftClickView;

  private View rlTabRightClickView;

  @Override
  public void unbind() {
    // Read into a local before super.unbind() runs, so the clearing below does not depend on what
    // the base class leaves in this.target.
    T target = this.target;

    super.unbind();

    target.tvTabLeft = null;
    target.vTabLeft = null;
    target.rlTabLeft = null;
    target.tvTabRight = null;
    target.vTabRight = null;
    target.rlTabRight = null;
    target.flFragment = null;

    rlTabLeftClickView.setOnClickListener(null);
    rlTabLeftClickView = null;
    rlTabRightClickView.setOnClickListener(null);
    rlTabRightClickView = null;
  }
}
