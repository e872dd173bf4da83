/*
 * Binds the shop-level after-sale item layout, R.layout.item_after_sale_goods_shop, to typed
 * references. inflate builds the tree and hands the root to bind, which finds four child views by
 * id and reuses the root itself as shopAfterSaleLayout. bind throws a NullPointerException naming
 * the first missing id, so any binding it returns has every field set.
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

public final class ItemAfterSaleGoodsShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivStoreLabel;

  @NonNull
  public final RecyclerView rvShopGoods;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it rather than
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout shopAfterSaleLayout;

  @NonNull
  public final TextView tvStoreName;

  private ItemAfterSaleGoodsShopBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAfterSaleGoodsShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root are ignored until a
    // container supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleGoodsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams, and attachment is done by hand below, so the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_after_sale_goods_shop, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleGoodsShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in the order iv_store, iv_store_label, rv_shop_goods, tv_store_name. If both
    // rv_shop_goods and tv_store_name were absent, only rv_shop_goods would be named.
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

      // There is no lookup or id assignment here, since the root cannot be missing. A root that is
      // not a ConstraintLayout throws ClassCastException at this point, before tv_store_name is
      // checked.
      ConstraintLayout shopAfterSaleLayout = (ConstraintLayout) rootView;

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemAfterSaleGoodsShopBinding((ConstraintLayout) rootView, ivStore, ivStoreLabel,
          rvShopGoods, shopAfterSaleLayout, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
