/*
 * Binds the eight TextViews of an order-row view holder to views found by id in the inflated row,
 * and clears them again on unbind. The constructor is annotated to run on the UI thread and fails
 * as soon as any id is missing or is not a TextView. unbind may be called once; after that the
 * binding holds no target.
 */
package net.selrozo.b2b2c.android.ui.order;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class ZenronexOrderAdapter$ZenronexOrderViewHolder_ViewBinding<T extends ZenronexOrderAdapter.ZenronexOrderViewHolder> implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public ZenronexOrderAdapter$ZenronexOrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to TextView; the string names the field
    // in the error raised when the view is missing.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.mTvOrderState, "field 'mTvOrderState'", TextView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.mTvOrderName, "field 'mTvOrderName'", TextView.class);
    target.mTvOrderPrice1 = Utils.findRequiredViewAsType(source, R.id.mTvOrderPrice1, "field 'mTvOrderPrice1'", TextView.class);
    target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.mTvOrderType, "field 'mTvOrderType'", TextView.class);
    target.mTvOrderPrice2 = Utils.findRequiredViewAsType(source, R.id.mTvOrderPrice2, "field 'mTvOrderPrice2'", TextView.class);
    target.mTvOrderSum = Utils.findRequiredViewAsType(source, R.id.mTvOrderSum, "field 'mTvOrderSum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDate = null;
    target.mTvOrderNum = null;
    target.mTvOrderState = null;
    target.mTvOrderName = null;
    target.mTvOrderPrice1 = null;
    target.mTvOrderType = null;
    target.mTvOrderPrice2 = null;
    target.mTvOrderSum = null;

    // Dropping the reference releases the holder and arms the check above for any later call.
    this.target = null;
  }
}
