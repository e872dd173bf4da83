/*
 * Wraps the item_goods_detail_sku_address layout, keeping typed references to eight child views
 * under a ConstraintLayout root: two images, four text views and two plain Views. The inflate
 * overloads only create the view tree and then defer to bind. bind is the single place that checks
 * that every required child is present. It resolves ids one after another, reusing one id
 * variable, so on failure that variable tells which view was missing. Callers read the public
 * final fields after construction, and nothing in the class changes them.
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

public final class ItemGoodsDetailSkuAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the very view given to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelectAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliverto;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectSku;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup and only View
   * methods are available through the field.
   */
  @NonNull
  public final View viewChooseAddress;

  @NonNull
  public final View viewChooseSku;

  private ItemGoodsDetailSkuAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView ivSelectAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvDeliverto, @NonNull TextView tvSelect, @NonNull TextView tvSelectSku,
      @NonNull View viewChooseAddress, @NonNull View viewChooseSku) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSelectAddress = ivSelectAddress;
    this.tvAddress = tvAddress;
    this.tvDeliverto = tvDeliverto;
    this.tvSelect = tvSelect;
    this.tvSelectSku = tvSelectSku;
    this.viewChooseAddress = viewChooseAddress;
    this.viewChooseSku = viewChooseSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailSkuAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root's layout_ attributes from
    // XML have no parent to resolve against and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailSkuAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that inflate always returns the layout root itself,
    // which bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.item_goods_detail_sku_address, parent, false);
    if (attachToParent) {
      // Adds the view only after inflation, so with attachToParent true the parent must not be
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailSkuAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in this order, and the first absent one ends the search, so later ids are
    // never looked up on failure.
    missingId: {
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

      id = R.id.tv_select_sku;
      TextView tvSelectSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSku == null) {
        break missingId;
      }

      // The lookup searches the subtree beneath rootView, so this view is found wherever it sits
      // in the layout, not only as a direct child.
      id = R.id.view_choose_address;
      View viewChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseAddress == null) {
        break missingId;
      }

      id = R.id.view_choose_sku;
      View viewChooseSku = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseSku == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemGoodsDetailSkuAddressBinding((ConstraintLayout) rootView, ivMore,
          ivSelectAddress, tvAddress, tvDeliverto, tvSelect, tvSelectSku, viewChooseAddress,
          viewChooseSku);
    }
    // Example: if tv_deliverto is absent, id was last set to R.id.tv_deliverto before its lookup
    // returned null. The message then ends with that id's resource name, and tv_select and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
