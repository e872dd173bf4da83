/*
 * Binds the promotion dialog's title and two clickable text views, and routes both clicks to the
 * dialog's onClick. The clicked views are also kept in private fields, so unbind can remove their
 * listeners. unbind works only once.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class PromotionDialog_ViewBinding<T extends PromotionDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131299404;

  private View view2131299396;

  public PromotionDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    view2131299404 = view;
    // A debouncing listener drops clicks that arrive in quick succession. Both views forward to
    // the same onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'mTvApply' and method 'onClick'");
    target.mTvApply = Utils.castView(view, R.id.tvApply, "field 'mTvApply'", TextView.class);
    view2131299396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.tvBack = null;
    target.mTvApply = null;

    view2131299404.setOnClickListener(null);
    view2131299404 = null;
    view2131299396.setOnClickListener(null);
    view2131299396 = null;

    // Clearing target last makes a second unbind call fail the null check above.
    this.target = null;
  }
}
