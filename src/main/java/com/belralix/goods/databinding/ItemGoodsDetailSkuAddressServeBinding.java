/*
 * Binds the item_goods_detail_sku_address_serve layout, the largest of these item views, to ten
 * typed child fields under a ConstraintLayout root. One of those children is itself a
 * ConstraintLayout, and another is a CnrLabelsView. The inflate overloads build the tree and call
 * bind. bind checks the children one by one and builds the binding only when every id resolves.
 * Because the fields are public and final, callers reach the views directly without repeating id
 * lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.widget.view.CnrLabelsView;

public final class ItemGoodsDetailSkuAddressServeBinding implements ViewBinding {
  /**
   * The outer layout root, separate from consSkuLayout; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child inside the root, found by id like the other children; it is a
   * different object from rootView.
   */
  @NonNull
  public final ConstraintLayout consSkuLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelectAddress;

  @NonNull
  public final ImageView ivServiceArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliverto;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvService;

  /**
   * Typed as CnrLabelsView, so the view with id tv_service_content must be of that class for bind
   * to succeed.
   */
  @NonNull
  public final CnrLabelsView tvServiceContent;

  @NonNull
  public final TextView tvShowSku;

  private ItemGoodsDetailSkuAddressServeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSkuLayout, @NonNull ImageView ivMore,
      @NonNull ImageView ivSelectAddress, @NonNull ImageView ivServiceArrow,
      @NonNull TextView tvAddress, @NonNull TextView tvDeliverto, @NonNull TextView tvSelect,
      @NonNull TextView tvService, @NonNull CnrLabelsView tvServiceContent,
      @NonNull TextView tvShowSku) {
    this.rootView = rootView;
    this.consSkuLayout = consSkuLayout;
    this.ivMore = ivMore;
    this.ivSelectAddress = ivSelectAddress;
    this.ivServiceArrow = ivServiceArrow;
    this.tvAddress = tvAddress;
    this.tvDeliverto = tvDeliverto;
    this.tvSelect = tvSelect;
    this.tvService = tvService;
    this.tvServiceContent = tvServiceContent;
    this.tvShowSku = tvShowSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailSkuAddressServeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the returned root carries no LayoutParams
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailSkuAddressServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, while a non-null parent still
    // lets its layout_ attributes be converted into LayoutParams.
    View root = inflater.inflate(R.layout.item_goods_detail_sku_address_serve, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailSkuAddressServeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if it is absent the exception names cons_sku_layout even when other ids
      // are also missing.
      id = R.id.cons_sku_layout;
      // The search covers everything beneath rootView, so a view nested inside cons_sku_layout
      // resolves just like a direct child.
      ConstraintLayout consSkuLayout = ViewBindings.findChildViewById(rootView, id);
      if (consSkuLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_select_address;
      ImageView ivSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.iv_service_arrow;
      ImageView ivServiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceArrow == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deliverto;
      TextView tvDeliverto = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverto == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      // The generic lookup casts on assignment; a view with this id of another class throws
      // ClassCastException, not the missing-view error.
      CnrLabelsView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_show_sku;
      TextView tvShowSku = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSku == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the field list, and all ten are
      // non-null at this point.
      return new ItemGoodsDetailSkuAddressServeBinding((ConstraintLayout) rootView, consSkuLayout,
          ivMore, ivSelectAddress, ivServiceArrow, tvAddress, tvDeliverto, tvSelect, tvService,
          tvServiceContent, tvShowSku);
    }
    // Reached only after a break; id then holds the last value assigned, for example
    // R.id.tv_show_sku when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
