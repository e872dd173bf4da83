/*
 * Binds the ten view fields of a coupon row holder to views found by id in its row view, and
 * clears them again. unbind() nulls each field and then the target, so a binding can be unbound
 * only once.
 */
package net.selrozo.b2b2c.android.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * The holder stays in target until unbind() releases it.
 */
public class MyStoreCouponAdapter$MyViewHolder_ViewBinding<T extends MyStoreCouponAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public MyStoreCouponAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Plain View lookups serve fields the adapter only pads, hides or gives backgrounds;
    // findRequiredViewAsType also casts to the widget class.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind(), since the first one sets target to null at its end.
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

    this.target = null;
  }
}
