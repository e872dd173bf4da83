/*
 * Gives typed access to the fifteen required child views of the dialog_live_product layout, plus
 * its ConstraintLayout root. Both inflate methods lead into bind, which looks the children up one
 * at a time in a fixed order. It either builds the binding or throws a NullPointerException naming
 * the first id it did not find. All references are final and set once by the private constructor,
 * so each instance belongs to exactly one inflated view tree.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.live.R;

public final class DialogLiveProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveEmpty;

  @NonNull
  public final ConstraintLayout clLiveGoodsList;

  @NonNull
  public final ImageView customerServiceIv;

  @NonNull
  public final TextView customerServiceTv;

  @NonNull
  public final ImageView icEmpty;

  @NonNull
  public final ConstraintLayout liveCustomerCl;

  /**
   * Declared as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View liveGoodsListBg;

  @NonNull
  public final ConstraintLayout liveOrderCl;

  @NonNull
  public final ConstraintLayout liveShopCartCl;

  @NonNull
  public final ImageView orderIv;

  @NonNull
  public final RecyclerView rvLiveProduct;

  @NonNull
  public final ImageView shopCartIv;

  @NonNull
  public final TextView shopCartTv;

  @NonNull
  public final ConstraintLayout tlContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes every argument only after finding it
   * non-null.
   */
  private DialogLiveProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveEmpty, @NonNull ConstraintLayout clLiveGoodsList,
      @NonNull ImageView customerServiceIv, @NonNull TextView customerServiceTv,
      @NonNull ImageView icEmpty, @NonNull ConstraintLayout liveCustomerCl,
      @NonNull View liveGoodsListBg, @NonNull ConstraintLayout liveOrderCl,
      @NonNull ConstraintLayout liveShopCartCl, @NonNull ImageView orderIv,
      @NonNull RecyclerView rvLiveProduct, @NonNull ImageView shopCartIv,
      @NonNull TextView shopCartTv, @NonNull ConstraintLayout tlContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLiveEmpty = clLiveEmpty;
    this.clLiveGoodsList = clLiveGoodsList;
    this.customerServiceIv = customerServiceIv;
    this.customerServiceTv = customerServiceTv;
    this.icEmpty = icEmpty;
    this.liveCustomerCl = liveCustomerCl;
    this.liveGoodsListBg = liveGoodsListBg;
    this.liveOrderCl = liveOrderCl;
    this.liveShopCartCl = liveShopCartCl;
    this.orderIv = orderIv;
    this.rvLiveProduct = rvLiveProduct;
    this.shopCartIv = shopCartIv;
    this.shopCartTv = shopCartTv;
    this.tlContent = tlContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance on every call; the narrower ConstraintLayout return type still
   * satisfies ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to supply layout parameters. Attachment happens
    // separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before looking it up, so a break leaves id naming the failed view.
    // For example, if only customer_service_tv is absent, the first three lookups succeed and the
    // exception names customer_service_tv.
    missingId: {
      id = R.id.cl_live_empty;
      ConstraintLayout clLiveEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clLiveEmpty == null) {
        break missingId;
      }

      id = R.id.cl_live_goods_list;
      ConstraintLayout clLiveGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (clLiveGoodsList == null) {
        break missingId;
      }

      id = R.id.customer_service_iv;
      ImageView customerServiceIv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIv == null) {
        break missingId;
      }

      id = R.id.customer_service_tv;
      TextView customerServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTv == null) {
        break missingId;
      }

      id = R.id.ic_empty;
      ImageView icEmpty = ViewBindings.findChildViewById(rootView, id);
      if (icEmpty == null) {
        break missingId;
      }

      id = R.id.live_customer_cl;
      ConstraintLayout liveCustomerCl = ViewBindings.findChildViewById(rootView, id);
      if (liveCustomerCl == null) {
        break missingId;
      }

      id = R.id.live_goods_list_bg;
      // Requested as View, so any view type carrying this id passes the check.
      View liveGoodsListBg = ViewBindings.findChildViewById(rootView, id);
      if (liveGoodsListBg == null) {
        break missingId;
      }

      id = R.id.live_order_cl;
      ConstraintLayout liveOrderCl = ViewBindings.findChildViewById(rootView, id);
      if (liveOrderCl == null) {
        break missingId;
      }

      id = R.id.live_shop_cart_cl;
      ConstraintLayout liveShopCartCl = ViewBindings.findChildViewById(rootView, id);
      if (liveShopCartCl == null) {
        break missingId;
      }

      id = R.id.order_iv;
      ImageView orderIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIv == null) {
        break missingId;
      }

      id = R.id.rv_live_product;
      RecyclerView rvLiveProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveProduct == null) {
        break missingId;
      }

      id = R.id.shop_cart_iv;
      ImageView shopCartIv = ViewBindings.findChildViewById(rootView, id);
      if (shopCartIv == null) {
        break missingId;
      }

      id = R.id.shop_cart_tv;
      TextView shopCartTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCartTv == null) {
        break missingId;
      }

      id = R.id.tl_content;
      ConstraintLayout tlContent = ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogLiveProductBinding((ConstraintLayout) rootView, clLiveEmpty,
          clLiveGoodsList, customerServiceIv, customerServiceTv, icEmpty, liveCustomerCl,
          liveGoodsListBg, liveOrderCl, liveShopCartCl, orderIv, rvLiveProduct, shopCartIv,
          shopCartTv, tlContent, tvTitle);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
