/*
 * Holds typed references to the views of the dialog_coupon layout so callers can reach them
 * without their own id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up twenty required child views in a fixed order and builds an instance only when every one is
 * found; otherwise it throws a NullPointerException that names the first missing id. An instance
 * holds nothing but these final references, so it never changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.checkout.R;

/**
 * Implements ViewBinding so generic code can get the inflated root through getRoot without knowing
 * the concrete layout.
 */
public final class DialogCouponBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, so getRoot can return the narrower type that
   * bind's cast guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCanCouponTips;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clCouponTab;

  @NonNull
  public final ConstraintLayout clCouponTabHeader;

  @NonNull
  public final ConstraintLayout clNoCanCoupon;

  @NonNull
  public final View couponBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCouponTips;

  @NonNull
  public final ImageView noCouponBg;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCanUseCoupon;

  @NonNull
  public final TextView tvCouponChoice;

  /**
   * Typed ImageView, not TextView, so only image and view calls apply to it.
   */
  @NonNull
  public final ImageView tvCouponClose;

  @NonNull
  public final TextView tvCouponOk;

  @NonNull
  public final TextView tvCouponRecommend;

  @NonNull
  public final TextView tvCouponShopGoldTips;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvCouponTipsAmount;

  @NonNull
  public final TextView tvNoCanUseCoupon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the only way in is bind, which has already checked every argument for null
   * before calling here.
   */
  private DialogCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCanCouponTips, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clCouponTab, @NonNull ConstraintLayout clCouponTabHeader,
      @NonNull ConstraintLayout clNoCanCoupon, @NonNull View couponBg,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCouponTips,
      @NonNull ImageView noCouponBg, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvCanUseCoupon, @NonNull TextView tvCouponChoice,
      @NonNull ImageView tvCouponClose, @NonNull TextView tvCouponOk,
      @NonNull TextView tvCouponRecommend, @NonNull TextView tvCouponShopGoldTips,
      @NonNull TextView tvCouponTips, @NonNull TextView tvCouponTipsAmount,
      @NonNull TextView tvNoCanUseCoupon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCanCouponTips = clCanCouponTips;
    this.clCoupon = clCoupon;
    this.clCouponTab = clCouponTab;
    this.clCouponTabHeader = clCouponTabHeader;
    this.clNoCanCoupon = clNoCanCoupon;
    this.couponBg = couponBg;
    this.llBottom = llBottom;
    this.llCouponTips = llCouponTips;
    this.noCouponBg = noCouponBg;
    this.rvCoupon = rvCoupon;
    this.tvCanUseCoupon = tvCanUseCoupon;
    this.tvCouponChoice = tvCouponChoice;
    this.tvCouponClose = tvCouponClose;
    this.tvCouponOk = tvCouponOk;
    this.tvCouponRecommend = tvCouponRecommend;
    this.tvCouponShopGoldTips = tvCouponShopGoldTips;
    this.tvCouponTips = tvCouponTips;
    this.tvCouponTipsAmount = tvCouponTipsAmount;
    this.tvNoCanUseCoupon = tvNoCanUseCoupon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // they are dropped until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because inflate with true would return the
    // parent rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id still in "id".
    int id;
    // The labeled block lets all twenty lookups share one throw site: each assigns id before
    // searching, so after any break, id still names the view that was not found.
    missingId: {
      id = R.id.cl_can_coupon_tips;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException here rather than returning null.
      ConstraintLayout clCanCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (clCanCouponTips == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_coupon_tab;
      ConstraintLayout clCouponTab = ViewBindings.findChildViewById(rootView, id);
      if (clCouponTab == null) {
        break missingId;
      }

      id = R.id.cl_coupon_tab_header;
      ConstraintLayout clCouponTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (clCouponTabHeader == null) {
        break missingId;
      }

      id = R.id.cl_no_can_coupon;
      ConstraintLayout clNoCanCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clNoCanCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_bg;
      View couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon_tips;
      LinearLayout llCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTips == null) {
        break missingId;
      }

      id = R.id.no_coupon_bg;
      ImageView noCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (noCouponBg == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_can_use_coupon;
      TextView tvCanUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_choice;
      TextView tvCouponChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponChoice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_close;
      ImageView tvCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponClose == null) {
        break missingId;
      }

      id = R.id.tv_coupon_ok;
      TextView tvCouponOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOk == null) {
        break missingId;
      }

      id = R.id.tv_coupon_recommend;
      TextView tvCouponRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRecommend == null) {
        break missingId;
      }

      id = R.id.tv_coupon_shop_gold_tips;
      TextView tvCouponShopGoldTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponShopGoldTips == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips_amount;
      TextView tvCouponTipsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTipsAmount == null) {
        break missingId;
      }

      id = R.id.tv_no_can_use_coupon;
      TextView tvNoCanUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCanUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a layout missing a child reports
      // that first, and a root that is not a ConstraintLayout then fails with ClassCastException.
      return new DialogCouponBinding((ConstraintLayout) rootView, clCanCouponTips, clCoupon,
          clCouponTab, clCouponTabHeader, clNoCanCoupon, couponBg, llBottom, llCouponTips,
          noCouponBg, rvCoupon, tvCanUseCoupon, tvCouponChoice, tvCouponClose, tvCouponOk,
          tvCouponRecommend, tvCouponShopGoldTips, tvCouponTips, tvCouponTipsAmount,
          tvNoCanUseCoupon, tvTitle);
    }
    // If, say, cl_coupon were absent, the second lookup breaks with id equal to R.id.cl_coupon,
    // and getResourceName yields the full "package:id/cl_coupon" form; when several are absent,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
