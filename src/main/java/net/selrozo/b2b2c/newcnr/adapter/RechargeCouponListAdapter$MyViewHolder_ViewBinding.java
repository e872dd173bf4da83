/*
 * Looks up each view of a coupon row by resource id and stores it in the matching field of a
 * RechargeCouponListAdapter row holder, then clears those fields again on unbind. The constructor
 * fills all eleven fields at once, and unbind nulls the same eleven and drops the holder
 * reference.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class RechargeCouponListAdapter$MyViewHolder_ViewBinding<T extends RechargeCouponListAdapter.MyViewHolder> implements Unbinder {

  protected T target;

  /**
   * Each lookup is required, so an id missing from the inflated layout makes the library throw
   * with the field description. The typed lookups also cast the found view to TextView or
   * ImageView.
   */
  public RechargeCouponListAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.useRule = Utils.findRequiredViewAsType(source, R.id.use_rule, "field 'useRule'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.leftBg = Utils.findRequiredView(source, R.id.left_bg, "field 'leftBg'");
    target.rightBg = Utils.findRequiredView(source, R.id.right_bg, "field 'rightBg'");
    target.blankImage = Utils.findRequiredViewAsType(source, R.id.blank_image, "field 'blankImage'", ImageView.class);
    target.yang = Utils.findRequiredViewAsType(source, R.id.yang, "field 'yang'", TextView.class);
    target.nowUse = Utils.findRequiredView(source, R.id.now_use, "field 'nowUse'");
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at its end, so a second call reaches this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.price = null;
    target.useRule = null;
    target.storeName = null;
    target.time = null;
    target.leftBg = null;
    target.rightBg = null;
    target.blankImage = null;
    target.yang = null;
    target.nowUse = null;
    target.select = null;

    // Dropping the reference lets the holder be collected without this binding keeping it
    // reachable.
    this.target = null;
  }
}
