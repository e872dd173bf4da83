/*
 * Holds typed, final references to the LinearLayout root and 30 views of
 * viewbinder_order_discount: eight containers and 22 TextViews. inflate builds the layout and
 * passes the root to bind. bind looks up each view among the root's descendants and stops at the
 * first missing one, throwing with its resource name. Only after all 30 lookups succeed does it
 * call the private constructor, which copies each view into its field. getRoot returns the same
 * root that bind received.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

/**
 * Typed references to the views of viewbinder_order_discount. bind looks each one up once, so every
 * field is set and non-null.
 */
public final class ViewbinderOrderDiscountBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first eight fields are the containers. Six are ConstraintLayout, while clDiscount and
   * clOrderNumber are LinearLayout, so any cast or layout-params code on them has to use those
   * declared types.
   */
  @NonNull
  public final ConstraintLayout clActiveReduction;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final LinearLayout clDiscount;

  @NonNull
  public final ConstraintLayout clOnlinePayDiscount;

  @NonNull
  public final LinearLayout clOrderNumber;

  @NonNull
  public final ConstraintLayout clOrderWaitPayTime;

  @NonNull
  public final ConstraintLayout clPreAmount;

  @NonNull
  public final ConstraintLayout clShoppingAmount;

  /**
   * The 22 TextView fields follow, in the same alphabetical order in which bind looks up their
   * ids.
   */
  @NonNull
  public final TextView tvActiveReductionAmount;

  @NonNull
  public final TextView tvClickOpen;

  @NonNull
  public final TextView tvClickPackUp;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvOnlinePayDiscountAmount;

  @NonNull
  public final TextView tvOrderAllPriceMoney;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvOrderNumValue;

  @NonNull
  public final TextView tvOrderPayPrice;

  @NonNull
  public final TextView tvOrderPayPriceMoney;

  @NonNull
  public final TextView tvOrderPayTimeValue;

  @NonNull
  public final TextView tvOrderPayWayValue;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSerialNumberCopy;

  @NonNull
  public final TextView tvOrderSerialNumberValue;

  @NonNull
  public final TextView tvOrderTimeValue;

  @NonNull
  public final TextView tvOrderWaitPayTimeValue;

  @NonNull
  public final TextView tvPreAmount;

  @NonNull
  public final TextView tvProductAllPriceV;

  @NonNull
  public final TextView tvReduction;

  @NonNull
  public final TextView tvReductionV;

  @NonNull
  public final TextView tvShoppingAmount;

  /**
   * Private, so bind is the only source of instances and each one has passed every null check.
   * Arguments are positional, so adding a view means changing this list and the call in bind in
   * step.
   */
  private ViewbinderOrderDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clActiveReduction, @NonNull ConstraintLayout clCoupon,
      @NonNull LinearLayout clDiscount, @NonNull ConstraintLayout clOnlinePayDiscount,
      @NonNull LinearLayout clOrderNumber, @NonNull ConstraintLayout clOrderWaitPayTime,
      @NonNull ConstraintLayout clPreAmount, @NonNull ConstraintLayout clShoppingAmount,
      @NonNull TextView tvActiveReductionAmount, @NonNull TextView tvClickOpen,
      @NonNull TextView tvClickPackUp, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvOnlinePayDiscountAmount, @NonNull TextView tvOrderAllPriceMoney,
      @NonNull TextView tvOrderNumCopy, @NonNull TextView tvOrderNumValue,
      @NonNull TextView tvOrderPayPrice, @NonNull TextView tvOrderPayPriceMoney,
      @NonNull TextView tvOrderPayTimeValue, @NonNull TextView tvOrderPayWayValue,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSerialNumberCopy,
      @NonNull TextView tvOrderSerialNumberValue, @NonNull TextView tvOrderTimeValue,
      @NonNull TextView tvOrderWaitPayTimeValue, @NonNull TextView tvPreAmount,
      @NonNull TextView tvProductAllPriceV, @NonNull TextView tvReduction,
      @NonNull TextView tvReductionV, @NonNull TextView tvShoppingAmount) {
    // Each field is final and set only here, so the references stay fixed for the binding's
    // lifetime.
    this.rootView = rootView;
    this.clActiveReduction = clActiveReduction;
    this.clCoupon = clCoupon;
    this.clDiscount = clDiscount;
    this.clOnlinePayDiscount = clOnlinePayDiscount;
    this.clOrderNumber = clOrderNumber;
    this.clOrderWaitPayTime = clOrderWaitPayTime;
    this.clPreAmount = clPreAmount;
    this.clShoppingAmount = clShoppingAmount;
    this.tvActiveReductionAmount = tvActiveReductionAmount;
    this.tvClickOpen = tvClickOpen;
    this.tvClickPackUp = tvClickPackUp;
    this.tvCouponAmount = tvCouponAmount;
    this.tvOnlinePayDiscountAmount = tvOnlinePayDiscountAmount;
    this.tvOrderAllPriceMoney = tvOrderAllPriceMoney;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvOrderNumValue = tvOrderNumValue;
    this.tvOrderPayPrice = tvOrderPayPrice;
    this.tvOrderPayPriceMoney = tvOrderPayPriceMoney;
    this.tvOrderPayTimeValue = tvOrderPayTimeValue;
    this.tvOrderPayWayValue = tvOrderPayWayValue;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSerialNumberCopy = tvOrderSerialNumberCopy;
    this.tvOrderSerialNumberValue = tvOrderSerialNumberValue;
    this.tvOrderTimeValue = tvOrderTimeValue;
    this.tvOrderWaitPayTimeValue = tvOrderWaitPayTimeValue;
    this.tvPreAmount = tvPreAmount;
    this.tvProductAllPriceV = tvProductAllPriceV;
    this.tvReduction = tvReduction;
    this.tvReductionV = tvReductionV;
    this.tvShoppingAmount = tvShoppingAmount;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with the narrower LinearLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into
   * LayoutParams; the container the root is later added to supplies defaults.
   */
  @NonNull
  public static ViewbinderOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps inflate returning the layout's own root instead of parent, which is the
   * view bind needs. parent still turns the root's layout_ attributes into LayoutParams of its
   * type before addView attaches the root.
   */
  @NonNull
  public static ViewbinderOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewbinder_order_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids. findChildViewById searches rootView's
   * children and their subtrees, never rootView itself, and returns null for a view that is not a
   * ViewGroup. Such a root therefore fails at the first lookup, and cl_active_reduction is
   * reported.
   */
  @NonNull
  public static ViewbinderOrderDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. Ids are tried alphabetically, so with several views
    // missing, the earliest one in that order is named.
    missingId: {
      id = R.id.cl_active_reduction;
      // findChildViewById is generic and takes its type from this variable, so a view of another
      // class under the id fails here with ClassCastException instead of being reported missing.
      ConstraintLayout clActiveReduction = ViewBindings.findChildViewById(rootView, id);
      if (clActiveReduction == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      // Looked up as LinearLayout, as cl_order_number is below; the other six container ids are
      // read as ConstraintLayout.
      LinearLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.cl_online_pay_discount;
      ConstraintLayout clOnlinePayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clOnlinePayDiscount == null) {
        break missingId;
      }

      id = R.id.cl_order_number;
      LinearLayout clOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (clOrderNumber == null) {
        break missingId;
      }

      id = R.id.cl_order_wait_pay_time;
      ConstraintLayout clOrderWaitPayTime = ViewBindings.findChildViewById(rootView, id);
      if (clOrderWaitPayTime == null) {
        break missingId;
      }

      id = R.id.cl_pre_amount;
      ConstraintLayout clPreAmount = ViewBindings.findChildViewById(rootView, id);
      if (clPreAmount == null) {
        break missingId;
      }

      id = R.id.cl_shopping_amount;
      ConstraintLayout clShoppingAmount = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingAmount == null) {
        break missingId;
      }

      // The remaining 22 lookups are TextViews; a missing one is reported the same way as a
      // missing container.
      id = R.id.tv_active_reduction_amount;
      TextView tvActiveReductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveReductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_click_open;
      TextView tvClickOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvClickOpen == null) {
        break missingId;
      }

      id = R.id.tv_click_pack_up;
      TextView tvClickPackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPackUp == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_online_pay_discount_amount;
      TextView tvOnlinePayDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_all_price_money;
      TextView tvOrderAllPriceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllPriceMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num_copy;
      TextView tvOrderNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_num_value;
      TextView tvOrderNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumValue == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_price;
      TextView tvOrderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_price_money;
      TextView tvOrderPayPriceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayPriceMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_time_value;
      TextView tvOrderPayTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_way_value;
      TextView tvOrderPayWayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayWayValue == null) {
        break missingId;
      }

      // tv_order_price comes after the four tv_order_pay_ ids because the order follows the full
      // id text; moving blocks around only changes which missing id is named first.
      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_serial_number_copy;
      TextView tvOrderSerialNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSerialNumberCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_serial_number_value;
      TextView tvOrderSerialNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSerialNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_order_time_value;
      TextView tvOrderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_order_wait_pay_time_value;
      TextView tvOrderWaitPayTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWaitPayTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_pre_amount;
      TextView tvPreAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_all_price_v;
      TextView tvProductAllPriceV = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAllPriceV == null) {
        break missingId;
      }

      id = R.id.tv_reduction;
      TextView tvReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvReduction == null) {
        break missingId;
      }

      // tv_reduction_v is a separate id from tv_reduction, so a layout with only one of the two
      // still fails.
      id = R.id.tv_reduction_v;
      TextView tvReductionV = ViewBindings.findChildViewById(rootView, id);
      if (tvReductionV == null) {
        break missingId;
      }

      // Last of the 30 lookups; reaching the return below means every view was found.
      id = R.id.tv_shopping_amount;
      TextView tvShoppingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingAmount == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a tree with every id under a root of
      // another class fails with ClassCastException, not with the missing-view message.
      return new ViewbinderOrderDiscountBinding((LinearLayout) rootView, clActiveReduction,
          clCoupon, clDiscount, clOnlinePayDiscount, clOrderNumber, clOrderWaitPayTime, clPreAmount,
          clShoppingAmount, tvActiveReductionAmount, tvClickOpen, tvClickPackUp, tvCouponAmount,
          tvOnlinePayDiscountAmount, tvOrderAllPriceMoney, tvOrderNumCopy, tvOrderNumValue,
          tvOrderPayPrice, tvOrderPayPriceMoney, tvOrderPayTimeValue, tvOrderPayWayValue,
          tvOrderPrice, tvOrderSerialNumberCopy, tvOrderSerialNumberValue, tvOrderTimeValue,
          tvOrderWaitPayTimeValue, tvPreAmount, tvProductAllPriceV, tvReduction, tvReductionV,
          tvShoppingAmount);
    }
    // getResourceName returns the package:type/entry form, so a missing cl_coupon is named by a
    // string ending in id/cl_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers either get a complete binding or this exception; nothing here catches it, and no
    // partly filled binding is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
