/*
 * Wraps an inflated checkout payment layout in an object whose public fields point at its payment
 * option rows, check icons, name labels and discount labels. Both inflate overloads end in bind.
 * bind finds each child view by id once and passes them all to the private constructor. Callers
 * then reach the views through the fields and the root through getRoot. If any lookup finds
 * nothing, bind throws instead of returning a partial binding, so the fields never need null
 * checks.
 */
package com.zenronex.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.checkout.R;

/**
 * Typed references to the views of viewbinder_checkout_payment. bind looks each one up once, so
 * every field is set and non-null.
 */
public final class ViewbinderCheckoutPaymentBinding implements ViewBinding {
  /**
   * This is the same object as llPaymentCard. getRoot returns it as a LinearLayout, because bind
   * casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipayPay;

  @NonNull
  public final ConstraintLayout clWxPay;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivAlipayPay;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivWxPayCheck;

  @NonNull
  public final LinearLayout llPaymentCard;

  @NonNull
  public final TextView tvAliPayName;

  @NonNull
  public final TextView tvAlipayDiscountAmount;

  @NonNull
  public final TextView tvWxDiscountAmount;

  @NonNull
  public final TextView tvWxPayName;

  /**
   * Private, so bind is the only way to build one, and every field comes from a successful lookup.
   */
  private ViewbinderCheckoutPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAlipayPay, @NonNull ConstraintLayout clWxPay,
      @NonNull ImageView ivAlipayCheck, @NonNull ImageView ivAlipayPay, @NonNull ImageView ivWxPay,
      @NonNull ImageView ivWxPayCheck, @NonNull LinearLayout llPaymentCard,
      @NonNull TextView tvAliPayName, @NonNull TextView tvAlipayDiscountAmount,
      @NonNull TextView tvWxDiscountAmount, @NonNull TextView tvWxPayName) {
    this.rootView = rootView;
    this.clAlipayPay = clAlipayPay;
    this.clWxPay = clWxPay;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivAlipayPay = ivAlipayPay;
    this.ivWxPay = ivWxPay;
    this.ivWxPayCheck = ivWxPayCheck;
    this.llPaymentCard = llPaymentCard;
    this.tvAliPayName = tvAliPayName;
    this.tvAlipayDiscountAmount = tvAlipayDiscountAmount;
    this.tvWxDiscountAmount = tvWxDiscountAmount;
    this.tvWxPayName = tvWxPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not turned into layout
    // params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewbinder_checkout_payment, parent, false);
    // Attaching here, and not through the inflater's own flag, keeps root as the inflated layout.
    // Letting the inflater attach would return the parent instead, and bind needs the inflated
    // tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderCheckoutPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported. For
    // example, if both cl_wx_pay and iv_wx_pay are absent, the message names cl_wx_pay.
    missingId: {
      id = R.id.cl_alipay_pay;
      // findChildViewById searches the views below rootView, not rootView itself, so an id set on
      // the root would count as missing.
      ConstraintLayout clAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipayPay == null) {
        break missingId;
      }

      id = R.id.cl_wx_pay;
      ConstraintLayout clWxPay = ViewBindings.findChildViewById(rootView, id);
      if (clWxPay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_check;
      ImageView ivAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

      id = R.id.iv_alipay_pay;
      ImageView ivAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayPay == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay_check;
      ImageView ivWxPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPayCheck == null) {
        break missingId;
      }

      // llPaymentCard is the root itself, taken by cast rather than looked up by id.
      LinearLayout llPaymentCard = (LinearLayout) rootView;

      // By this point the root has already been cast to LinearLayout. A layout whose root is
      // another type fails there with ClassCastException, before the text views are looked up.
      id = R.id.tv_ali_pay_name;
      TextView tvAliPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayName == null) {
        break missingId;
      }

      id = R.id.tv_alipay_discount_amount;
      TextView tvAlipayDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_wx_discount_amount;
      TextView tvWxDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWxDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay_name;
      TextView tvWxPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llPaymentCard, so both fields hold
      // the same view.
      return new ViewbinderCheckoutPaymentBinding((LinearLayout) rootView, clAlipayPay, clWxPay,
          ivAlipayCheck, ivAlipayPay, ivWxPay, ivWxPayCheck, llPaymentCard, tvAliPayName,
          tvAlipayDiscountAmount, tvWxDiscountAmount, tvWxPayName);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null result, so callers of inflate and
    // bind hit it immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
