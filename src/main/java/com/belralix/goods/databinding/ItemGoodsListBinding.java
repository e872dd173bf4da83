/*
 * Binds the item_goods_list layout, a ConstraintLayout root holding one image and four text views,
 * to typed public fields. Either inflate overload produces the view tree and passes it to bind.
 * bind finds each child by id in a fixed order, and the first missing id aborts construction with
 * a NullPointerException naming it. Once built, the binding's references are final, so a recycled
 * or reused item view keeps the same child objects.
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

public final class ItemGoodsListBinding implements ViewBinding {
  /**
   * Private root reference, the same view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  private ItemGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvActivityPrice, @NonNull TextView tvBuy, @NonNull TextView tvName,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvActivityPrice = tvActivityPrice;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the new item has no LayoutParams and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a non-null parent is used only to turn the root's layout_
    // attributes into LayoutParams.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The lookup searches below rootView, so this child may sit at any depth of the layout.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_activity_price;
      TextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // Only reached with all five views found; rootView must be a ConstraintLayout or the cast
      // throws.
      return new ItemGoodsListBinding((ConstraintLayout) rootView, ivCover, tvActivityPrice, tvBuy,
          tvName, tvOriginPrice);
    }
    // The failing id is reported, not the first id in the list: if only tv_name is missing, the
    // three earlier lookups succeed, id holds R.id.tv_name, and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
