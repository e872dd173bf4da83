/*
 * Binds R.layout.item_after_sale_goods_shop_submit to the same five fields and lookup order as the
 * shop item binding, but against its own layout resource. inflate produces the tree and passes the
 * root to bind. bind finds each child by id, reuses the root as shopAfterSaleLayout, and either
 * returns a fully filled binding or throws naming the first absent id.
 */
package com.zenronex.order.databinding;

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

import com.zenronex.order.R;

public final class ItemAfterSaleGoodsShopSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivStoreLabel;

  @NonNull
  public final RecyclerView rvShopGoods;

  /**
   * Set from the cast root in bind, so it and getRoot always return the same view.
   */
  @NonNull
  public final ConstraintLayout shopAfterSaleLayout;

  @NonNull
  public final TextView tvStoreName;

  private ItemAfterSaleGoodsShopSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStore, @NonNull ImageView ivStoreLabel,
      @NonNull RecyclerView rvShopGoods, @NonNull ConstraintLayout shopAfterSaleLayout,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.ivStoreLabel = ivStoreLabel;
    this.rvShopGoods = rvShopGoods;
    this.shopAfterSaleLayout = shopAfterSaleLayout;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleGoodsShopSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes take no effect at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleGoodsShopSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the inflater returns the root of this layout rather than the parent,
    // and the parent's LayoutParams are still applied.
    View root = inflater.inflate(R.layout.item_after_sale_goods_shop_submit, parent, false);
    // parent is used without a null check, so it must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleGoodsShopSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first id that resolves to null ends the search. For example, a layout lacking only
    // iv_store_label reports that id, and rv_shop_goods and tv_store_name are not looked at.
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_store_label;
      ImageView ivStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLabel == null) {
        break missingId;
      }

      id = R.id.rv_shop_goods;
      RecyclerView rvShopGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvShopGoods == null) {
        break missingId;
      }

      // The root stands in for shopAfterSaleLayout, so no id is searched. The cast fails with
      // ClassCastException if the root is another view type.
      ConstraintLayout shopAfterSaleLayout = (ConstraintLayout) rootView;

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemAfterSaleGoodsShopSubmitBinding((ConstraintLayout) rootView, ivStore,
          ivStoreLabel, rvShopGoods, shopAfterSaleLayout, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning null, so a caller gets either every view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
