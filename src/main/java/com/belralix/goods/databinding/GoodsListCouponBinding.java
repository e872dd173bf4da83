/*
 * Binds the goods_list_coupon layout, whose ConstraintLayout root contains one included sub-layout
 * with id goods_coupons. bind finds that child view, hands it to
 * ItemProductsCouponsAutoBinding.bind and stores the resulting nested binding, so callers reach
 * the sub-layout's views through goodsCoupons.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

/**
 * 优惠券区
 */
public final class GoodsListCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View, so the included layout's views are reached through this
   * object.
   */
  @NonNull
  public final ItemProductsCouponsAutoBinding goodsCoupons;

  private GoodsListCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemProductsCouponsAutoBinding goodsCoupons) {
    this.rootView = rootView;
    this.goodsCoupons = goodsCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_list_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goods_coupons;
      View goodsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (goodsCoupons == null) {
        break missingId;
      }
      // Only the child's presence is checked here; the nested bind runs before the outer binding
      // exists, and any exception it throws propagates unchanged because nothing here catches it.
      ItemProductsCouponsAutoBinding binding__goodsCoupons = ItemProductsCouponsAutoBinding.bind(goodsCoupons);

      return new GoodsListCouponBinding((ConstraintLayout) rootView, binding__goodsCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
