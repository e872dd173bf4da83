/*
 * Gives typed, non-null access to the views of the activity_goods_list layout. Either inflate
 * method creates the view tree and passes its root to bind. bind looks up 16 children by id in a
 * fixed order, stops at the first one that is absent and throws with its resource name, and
 * otherwise hands all of them to the private constructor, which stores them in public final
 * fields. Instances hold only these references and never change after construction.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.goods.widget.CouponSearchView;

/**
 * The root stays private and is reached through getRoot. Every public field is a descendant found
 * by bind.
 */
public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CrnmallRefreshLayout crlContent;

  @NonNull
  public final Guideline glVertical29;

  @NonNull
  public final CouponSearchView goodsListSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView productCouponTips;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores its arguments without checking them. bind is the only caller and passes only views it
   * found.
   */
  private ActivityGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clError, @NonNull ConstraintLayout clTitle,
      @NonNull CrnmallRefreshLayout crlContent, @NonNull Guideline glVertical29,
      @NonNull CouponSearchView goodsListSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivError, @NonNull TextView productCouponTips,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvSearch,
      @NonNull TextView tvCouponName, @NonNull TextView tvFinish, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.clEmpty = clEmpty;
    this.clError = clError;
    this.clTitle = clTitle;
    this.crlContent = crlContent;
    this.glVertical29 = glVertical29;
    this.goodsListSearch = goodsListSearch;
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.productCouponTips = productCouponTips;
    this.rvContent = rvContent;
    this.rvSearch = rvSearch;
    this.tvCouponName = tvCouponName;
    this.tvFinish = tvFinish;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout params are not created during inflation.
   */
  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly. The
   * inflater always gets false and any add happens here afterwards, so bind runs on the same root
   * either way.
   */
  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast at the end. That cast runs only after every
   * lookup has passed, so a missing view is reported before a wrong root type is.
   */
  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set. Because the block ends in a return, the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.crl_content;
      CrnmallRefreshLayout crlContent = ViewBindings.findChildViewById(rootView, id);
      if (crlContent == null) {
        break missingId;
      }

      id = R.id.gl_vertical29;
      // A Guideline is a View, so it is found the same way and is just as required as any other
      // child.
      Guideline glVertical29 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical29 == null) {
        break missingId;
      }

      id = R.id.goods_list_search;
      CouponSearchView goodsListSearch = ViewBindings.findChildViewById(rootView, id);
      if (goodsListSearch == null) {
        break missingId;
      }

      // For example, if both iv_back and tv_time are absent, the block is left here at iv_back,
      // and only that name appears in the message.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.product_coupon_tips;
      TextView productCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (productCouponTips == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 16 lookups returned non-null views.
      return new ActivityGoodsListBinding((ConstraintLayout) rootView, clCoupon, clEmpty, clError,
          clTitle, crlContent, glVertical29, goodsListSearch, ivBack, ivError, productCouponTips,
          rvContent, rvSearch, tvCouponName, tvFinish, tvPrice, tvTime);
    }
    // Converts the missing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it. A layout lacking any of these views fails
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
