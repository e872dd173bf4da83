/*
 * Wraps the view_order_detail_product_item layout. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up each required child by id beneath that root and
 * passes the results to the private constructor, which stores them in public final fields. bind
 * can also be called on its own for a tree that was inflated elsewhere. If any id is missing,
 * binding stops with a NullPointerException that names the id, so a binding that is returned never
 * holds a null view.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.order.R;

/**
 * Holds the root plus 26 child views; bind looks up each of the 26 and requires all of them, so
 * the layout must declare every one of these ids.
 */
public final class ViewOrderDetailProductItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMedicalTip;

  @NonNull
  public final ConstraintLayout clOrderDetailGift;

  @NonNull
  public final ConstraintLayout clReturnShoppingGold;

  @NonNull
  public final ImageView ivGetShopping;

  @NonNull
  public final ImageView ivOrderDetailGift;

  @NonNull
  public final ImageView ivOrderDetailProduct;

  @NonNull
  public final LinearLayout llOrderButton;

  @NonNull
  public final LinearLayout llOrderDetailGiftContainer;

  @NonNull
  public final ImageView orderDetailGiftArrowIcon;

  @NonNull
  public final TextView orderDetailGiftNum;

  @NonNull
  public final ImageView orderMoreButton;

  @NonNull
  public final RelativeLayout rlOrderButton;

  @NonNull
  public final TextView tvDetailReverseInfo;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMedicalTip;

  @NonNull
  public final TextView tvOrderDetailAllPrice;

  @NonNull
  public final TextView tvOrderDetailEverydayPrice;

  @NonNull
  public final TextView tvOrderDetailGiftName;

  /**
   * Unlike the other text fields this one is typed as TagTextView, so the view with that id in the
   * layout must be a TagTextView or a subclass of it.
   */
  @NonNull
  public final TagTextView tvOrderDetailProductName;

  @NonNull
  public final TextView tvOrderDetailProductNum;

  @NonNull
  public final TextView tvOrderDetailProductSkuInfo;

  @NonNull
  public final TextView tvOrderDetailProductYgPrice;

  @NonNull
  public final TextView tvOrderProductEconomyPrice;

  @NonNull
  public final TextView tvOrderProductPayPrice;

  @NonNull
  public final TextView tvOrderProductPayPriceContent;

  @NonNull
  public final TextView tvShoppingContent;

  /**
   * Private, so the only way to get an instance is through bind, and bind calls this only after
   * all 26 lookups have returned non-null views.
   */
  private ViewOrderDetailProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMedicalTip, @NonNull ConstraintLayout clOrderDetailGift,
      @NonNull ConstraintLayout clReturnShoppingGold, @NonNull ImageView ivGetShopping,
      @NonNull ImageView ivOrderDetailGift, @NonNull ImageView ivOrderDetailProduct,
      @NonNull LinearLayout llOrderButton, @NonNull LinearLayout llOrderDetailGiftContainer,
      @NonNull ImageView orderDetailGiftArrowIcon, @NonNull TextView orderDetailGiftNum,
      @NonNull ImageView orderMoreButton, @NonNull RelativeLayout rlOrderButton,
      @NonNull TextView tvDetailReverseInfo, @NonNull TextView tvGift, @NonNull TextView tvMedicalTip,
      @NonNull TextView tvOrderDetailAllPrice, @NonNull TextView tvOrderDetailEverydayPrice,
      @NonNull TextView tvOrderDetailGiftName, @NonNull TagTextView tvOrderDetailProductName,
      @NonNull TextView tvOrderDetailProductNum, @NonNull TextView tvOrderDetailProductSkuInfo,
      @NonNull TextView tvOrderDetailProductYgPrice, @NonNull TextView tvOrderProductEconomyPrice,
      @NonNull TextView tvOrderProductPayPrice, @NonNull TextView tvOrderProductPayPriceContent,
      @NonNull TextView tvShoppingContent) {
    this.rootView = rootView;
    this.clMedicalTip = clMedicalTip;
    this.clOrderDetailGift = clOrderDetailGift;
    this.clReturnShoppingGold = clReturnShoppingGold;
    this.ivGetShopping = ivGetShopping;
    this.ivOrderDetailGift = ivOrderDetailGift;
    this.ivOrderDetailProduct = ivOrderDetailProduct;
    this.llOrderButton = llOrderButton;
    this.llOrderDetailGiftContainer = llOrderDetailGiftContainer;
    this.orderDetailGiftArrowIcon = orderDetailGiftArrowIcon;
    this.orderDetailGiftNum = orderDetailGiftNum;
    this.orderMoreButton = orderMoreButton;
    this.rlOrderButton = rlOrderButton;
    this.tvDetailReverseInfo = tvDetailReverseInfo;
    this.tvGift = tvGift;
    this.tvMedicalTip = tvMedicalTip;
    this.tvOrderDetailAllPrice = tvOrderDetailAllPrice;
    this.tvOrderDetailEverydayPrice = tvOrderDetailEverydayPrice;
    this.tvOrderDetailGiftName = tvOrderDetailGiftName;
    this.tvOrderDetailProductName = tvOrderDetailProductName;
    this.tvOrderDetailProductNum = tvOrderDetailProductNum;
    this.tvOrderDetailProductSkuInfo = tvOrderDetailProductSkuInfo;
    this.tvOrderDetailProductYgPrice = tvOrderDetailProductYgPrice;
    this.tvOrderProductEconomyPrice = tvOrderProductEconomyPrice;
    this.tvOrderProductPayPrice = tvOrderProductPayPrice;
    this.tvOrderProductPayPriceContent = tvOrderProductPayPriceContent;
    this.tvShoppingContent = tvShoppingContent;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, cast to its concrete type; callers
   * attach or measure the row through this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a row with no parent: it passes a null parent and false, so the root is built
   * without parent layout params and is left detached.
   */
  @NonNull
  public static ViewOrderDetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because addView is then
   * called on it and a null parent throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ViewOrderDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachment is always false
    // here. The decision to attach is made by the explicit addView below.
    View root = inflater.inflate(R.layout.view_order_detail_product_item, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root as the layout's own
    // root view, which is what bind expects to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id is only discovered here, after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, a ConstraintLayout that contains every
   * required id. Otherwise bind throws a NullPointerException for a missing id, or a
   * ClassCastException from the casts.
   */
  @NonNull
  public static ViewOrderDetailProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id it was
    // looking for. Only a full pass reaches the return statement inside the block.
    missingId: {
      // Lookups run in a fixed order, and the first one that fails decides which id is reported.
      // Each id is assigned before its lookup so the error path can name it.
      id = R.id.cl_medical_tip;
      // findChildViewById is generic, so the result is cast to the declared local type. A view of
      // the wrong class under this id fails with a ClassCastException, not a null.
      ConstraintLayout clMedicalTip = ViewBindings.findChildViewById(rootView, id);
      if (clMedicalTip == null) {
        break missingId;
      }

      id = R.id.cl_order_detail_gift;
      ConstraintLayout clOrderDetailGift = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetailGift == null) {
        break missingId;
      }

      id = R.id.cl_return_shopping_gold;
      ConstraintLayout clReturnShoppingGold = ViewBindings.findChildViewById(rootView, id);
      if (clReturnShoppingGold == null) {
        break missingId;
      }

      id = R.id.iv_get_shopping;
      ImageView ivGetShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivGetShopping == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_gift;
      ImageView ivOrderDetailGift = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailGift == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_product;
      ImageView ivOrderDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailProduct == null) {
        break missingId;
      }

      id = R.id.ll_order_button;
      LinearLayout llOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (llOrderButton == null) {
        break missingId;
      }

      id = R.id.ll_order_detail_gift_container;
      LinearLayout llOrderDetailGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailGiftContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_gift_arrow_icon;
      ImageView orderDetailGiftArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGiftArrowIcon == null) {
        break missingId;
      }

      id = R.id.order_detail_gift_num;
      TextView orderDetailGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGiftNum == null) {
        break missingId;
      }

      id = R.id.order_more_button;
      ImageView orderMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreButton == null) {
        break missingId;
      }

      id = R.id.rl_order_button;
      RelativeLayout rlOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_reverse_info;
      TextView tvDetailReverseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailReverseInfo == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_medical_tip;
      TextView tvMedicalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalTip == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_all_price;
      TextView tvOrderDetailAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_everyday_price;
      TextView tvOrderDetailEverydayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailEverydayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_gift_name;
      TextView tvOrderDetailGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailGiftName == null) {
        break missingId;
      }

      // The generic lookup result is cast to TagTextView when it is assigned. A plain TextView
      // declared under this id throws a ClassCastException here, even though it is found.
      id = R.id.tv_order_detail_product_name;
      TagTextView tvOrderDetailProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailProductName == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_product_num;
      TextView tvOrderDetailProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailProductNum == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_product_sku_info;
      TextView tvOrderDetailProductSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailProductSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_product_yg_price;
      TextView tvOrderDetailProductYgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailProductYgPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_product_economy_price;
      TextView tvOrderProductEconomyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductEconomyPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_product_pay_price;
      TextView tvOrderProductPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_product_pay_price_content;
      TextView tvOrderProductPayPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPayPriceContent == null) {
        break missingId;
      }

      id = R.id.tv_shopping_content;
      TextView tvShoppingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingContent == null) {
        break missingId;
      }

      // The cast assumes that rootView is itself a ConstraintLayout. A different root type throws
      // a ClassCastException here, after every child lookup has already succeeded.
      return new ViewOrderDetailProductItemBinding((ConstraintLayout) rootView, clMedicalTip,
          clOrderDetailGift, clReturnShoppingGold, ivGetShopping, ivOrderDetailGift,
          ivOrderDetailProduct, llOrderButton, llOrderDetailGiftContainer, orderDetailGiftArrowIcon,
          orderDetailGiftNum, orderMoreButton, rlOrderButton, tvDetailReverseInfo, tvGift,
          tvMedicalTip, tvOrderDetailAllPrice, tvOrderDetailEverydayPrice, tvOrderDetailGiftName,
          tvOrderDetailProductName, tvOrderDetailProductNum, tvOrderDetailProductSkuInfo,
          tvOrderDetailProductYgPrice, tvOrderProductEconomyPrice, tvOrderProductPayPrice,
          tvOrderProductPayPriceContent, tvShoppingContent);
    }
    // Reached only through a break, so id is the first id that was missing. For example, if
    // cl_medical_tip is found but cl_order_detail_gift is not, id holds R.id.cl_order_detail_gift,
    // and getResourceName returns its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers are not forced to handle a
    // layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
