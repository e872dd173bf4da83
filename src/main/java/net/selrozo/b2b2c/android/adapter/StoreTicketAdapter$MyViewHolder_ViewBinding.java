/*
 * Binds the seven view fields of a StoreTicketAdapter.MyViewHolder to views found by resource id
 * in an item layout, and clears them again. The constructor fills every field at once through the
 * ButterKnife Utils lookups. The typed lookups also cast the view to TextView or ImageView. unbind
 * nulls the same fields and then drops the target, so the holder no longer keeps the views.
 */
package net.selrozo.b2b2c.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class StoreTicketAdapter$MyViewHolder_ViewBinding<T extends StoreTicketAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public StoreTicketAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // bgLeft and bgRight stay plain Views because the adapter only changes their background
    // resources.
    target.bgLeft = Utils.findRequiredView(source, R.id.store_ticket_bg_left, "field 'bgLeft'");
    target.bgRight = Utils.findRequiredView(source, R.id.store_ticket_bg_right, "field 'bgRight'");
    target.tvTemplatePrice = Utils.findRequiredViewAsType(source, R.id.tv_template_price, "field 'tvTemplatePrice'", TextView.class);
    target.tvTemplatePriceLeft = Utils.findRequiredViewAsType(source, R.id.tv_template_price_left, "field 'tvTemplatePriceLeft'", TextView.class);
    target.tvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'tvFullReduction'", TextView.class);
    target.clickToReceive = Utils.findRequiredViewAsType(source, R.id.btn_click_to_receive, "field 'clickToReceive'", ImageView.class);
    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgLeft = null;
    target.bgRight = null;
    target.tvTemplatePrice = null;
    target.tvTemplatePriceLeft = null;
    target.tvFullReduction = null;
    target.clickToReceive = null;
    target.tvDiscountCoupon = null;

    this.target = null;
  }
}
