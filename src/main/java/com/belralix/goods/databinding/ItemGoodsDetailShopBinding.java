/*
 * Binds the item_goods_detail_shop layout to typed fields for its icon image, a TagTextView and a
 * text view, all below a ConstraintLayout root. An inflate overload creates the views, or a caller
 * supplies an existing tree, and bind resolves each child by id in a fixed order. The lookup stops
 * at the first id it cannot find and throws a NullPointerException that names it. A binding
 * therefore always holds all three non-null views, or it is never created.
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
import com.zenronex.baselibrary.widget.view.TagTextView;

public final class ItemGoodsDetailShopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TagTextView productName;

  @NonNull
  public final TextView tvGoIntoTheStore;

  private ItemGoodsDetailShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShopIcon, @NonNull TagTextView productName,
      @NonNull TextView tvGoIntoTheStore) {
    this.rootView = rootView;
    this.ivShopIcon = ivShopIcon;
    this.productName = productName;
    this.tvGoIntoTheStore = tvGoIntoTheStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached and its root layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater read the root's layout_ attributes
    // against that parent, while the decision to add the view is left to attachToParent.
    View root = inflater.inflate(R.layout.item_goods_detail_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.product_name;
      // findChildViewById is generic, so the assignment casts the result: a view with this id that
      // is not a TagTextView throws ClassCastException rather than being reported as missing.
      TagTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_go_into_the_store;
      TextView tvGoIntoTheStore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoIntoTheStore == null) {
        break missingId;
      }

      // All lookups found their views, so the exception path below is skipped.
      return new ItemGoodsDetailShopBinding((ConstraintLayout) rootView, ivShopIcon, productName,
          tvGoIntoTheStore);
    }
    // getResourceName returns the full name, for example package:id/tv_go_into_the_store when the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
