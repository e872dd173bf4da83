/*
 * Binds an OrderEvaluateAppendActivity's list and add button to views found under the source view,
 * and sends button clicks to the activity's onClick. unbind reverses every step, so it must follow
 * the constructor.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.MyListView;

public class OrderEvaluateAppendActivity_ViewBinding<T extends OrderEvaluateAppendActivity> extends BaseActivity_ViewBinding<T> {
  private View btnAddEvaluateOrderView;

  public OrderEvaluateAppendActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.lvEvaluate = Utils.findRequiredViewAsType(source, R.id.lvEvaluate, "field 'lvEvaluate'", MyListView.class);
    View view;
    // The message names both the field and the click method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.btnAddEvaluateOrder, "field 'btnAddEvaluateOrder' and method 'onClick'");
    target.btnAddEvaluateOrder = Utils.castView(view, R.id.btnAddEvaluateOrder, "field 'btnAddEvaluateOrder'", Button.class);
    // Kept here because unbind must still reach the button after the target's field is cleared.
    btnAddEvaluateOrderView = view;
    // Debouncing drops taps that come right after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Keep a reference before the base class clears it
    T target = this.target;
    super.unbind();

    target.lvEvaluate = null;
    target.btnAddEvaluateOrder = null;

    // Removing the listener releases its captured reference to the target.
    btnAddEvaluateOrderView.setOnClickListener(null);
    btnAddEvaluateOrderView = null;
  }
}
