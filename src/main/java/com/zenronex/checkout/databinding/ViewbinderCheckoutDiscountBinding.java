/*
 * Binds the checkout discount layout to typed fields. inflate creates the layout's views and hands
 * the root to bind, which looks up eighteen child views by id and passes them to the private
 * constructor. Because the constructor is reached only through bind, a binding exists only when
 * every lookup succeeded; otherwise bind throws, naming the first id it could not find. Callers
 * then read the public final fields and getRoot directly, with no further lookups.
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
 * Typed references to the views of viewbinder_checkout_discount. bind looks each one up once, so
 * every field is set and non-null.
 */
public final class ViewbinderCheckoutDiscountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to LinearLayout, so
   * the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are assigned once in the constructor and never replaced. They follow the alphabetical
   * order of their names, which is also the order in which bind searches for them.
   */
  @NonNull
  public final ConstraintLayout clActiveReduction;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clPreAmount;

  @NonNull
  public final ConstraintLayout clShoppingAmount;

  @NonNull
  public final ImageView ivPreArrowIcon;

  @NonNull
  public final ImageView ivShoppingArrowIcon;

  @NonNull
  public final TextView tvActiveReductionAmount;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponBest;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvPayPriceMoney;

  @NonNull
  public final TextView tvPreAmount;

  @NonNull
  public final TextView tvPreAmountBalance;

  @NonNull
  public final TextView tvProductAllPriceV;

  @NonNull
  public final TextView tvShoppingAmount;

  @NonNull
  public final TextView tvShoppingAmountContent;

  @NonNull
  public final TextView tvShoppingUseAmount;

  @NonNull
  public final TextView tvUnusableShoppingGold;

  /**
   * The constructor is private and its only call is in bind, so no binding can be built from views
   * that were not found.
   */
  private ViewbinderCheckoutDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clActiveReduction, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clPreAmount, @NonNull ConstraintLayout clShoppingAmount,
      @NonNull ImageView ivPreArrowIcon, @NonNull ImageView ivShoppingArrowIcon,
      @NonNull TextView tvActiveReductionAmount, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponBest, @NonNull TextView tvCouponContent,
      @NonNull TextView tvPayPriceMoney, @NonNull TextView tvPreAmount,
      @NonNull TextView tvPreAmountBalance, @NonNull TextView tvProductAllPriceV,
      @NonNull TextView tvShoppingAmount, @NonNull TextView tvShoppingAmountContent,
      @NonNull TextView tvShoppingUseAmount, @NonNull TextView tvUnusableShoppingGold) {
    this.rootView = rootView;
    this.clActiveReduction = clActiveReduction;
    this.clCoupon = clCoupon;
    this.clPreAmount = clPreAmount;
    this.clShoppingAmount = clShoppingAmount;
    this.ivPreArrowIcon = ivPreArrowIcon;
    this.ivShoppingArrowIcon = ivShoppingArrowIcon;
    this.tvActiveReductionAmount = tvActiveReductionAmount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponBest = tvCouponBest;
    this.tvCouponContent = tvCouponContent;
    this.tvPayPriceMoney = tvPayPriceMoney;
    this.tvPreAmount = tvPreAmount;
    this.tvPreAmountBalance = tvPreAmountBalance;
    this.tvProductAllPriceV = tvProductAllPriceV;
    this.tvShoppingAmount = tvShoppingAmount;
    this.tvShoppingAmountContent = tvShoppingAmountContent;
    this.tvShoppingUseAmount = tvShoppingUseAmount;
    this.tvUnusableShoppingGold = tvUnusableShoppingGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, not a copy and not the parent.
    return rootView;
  }

  @NonNull
  public static ViewbinderCheckoutDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params, so
    // the caller's container decides the root's sizing when the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderCheckoutDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewbinder_checkout_discount, parent, false);
    // Inflating with false and adding by hand keeps root as the layout's own top view. Inflating
    // with true would return the parent instead, which bind could not use.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderCheckoutDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId leaves this block past the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.cl_active_reduction;
      // findChildViewById searches the views below rootView, so the root's own id never satisfies
      // a lookup. Its result is cast to the declared type, so an id on a view of another type
      // throws ClassCastException here rather than reaching the null check.
      ConstraintLayout clActiveReduction = ViewBindings.findChildViewById(rootView, id);
      if (clActiveReduction == null) {
        // Stopping at the first gap means no later view is looked up once one is missing.
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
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

      id = R.id.iv_pre_arrow_icon;
      ImageView ivPreArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopping_arrow_icon;
      ImageView ivShoppingArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingArrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_active_reduction_amount;
      TextView tvActiveReductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveReductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      // Example: if tv_coupon_best is missing, the four containers, two images and two text views
      // before it are found, id is left at R.id.tv_coupon_best, and the exception names that view.
      id = R.id.tv_coupon_best;
      TextView tvCouponBest = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBest == null) {
        break missingId;
      }

      id = R.id.tv_coupon_content;
      TextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_money;
      TextView tvPayPriceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceMoney == null) {
        break missingId;
      }

      id = R.id.tv_pre_amount;
      TextView tvPreAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmount == null) {
        break missingId;
      }

      id = R.id.tv_pre_amount_balance;
      TextView tvPreAmountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmountBalance == null) {
        break missingId;
      }

      id = R.id.tv_product_all_price_v;
      TextView tvProductAllPriceV = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAllPriceV == null) {
        break missingId;
      }

      id = R.id.tv_shopping_amount;
      TextView tvShoppingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingAmount == null) {
        break missingId;
      }

      id = R.id.tv_shopping_amount_content;
      TextView tvShoppingAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingAmountContent == null) {
        break missingId;
      }

      id = R.id.tv_shopping_use_amount;
      TextView tvShoppingUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingUseAmount == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eighteen views were found.
      id = R.id.tv_unusable_shopping_gold;
      TextView tvUnusableShoppingGold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusableShoppingGold == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so a root that is not a LinearLayout
      // throws ClassCastException here even when every child was found.
      return new ViewbinderCheckoutDiscountBinding((LinearLayout) rootView, clActiveReduction,
          clCoupon, clPreAmount, clShoppingAmount, ivPreArrowIcon, ivShoppingArrowIcon,
          tvActiveReductionAmount, tvCouponAmount, tvCouponBest, tvCouponContent, tvPayPriceMoney,
          tvPreAmount, tvPreAmountBalance, tvProductAllPriceV, tvShoppingAmount,
          tvShoppingAmountContent, tvShoppingUseAmount, tvUnusableShoppingGold);
    }
    // getResourceName gives the full package:type/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view, and nothing in bind
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
