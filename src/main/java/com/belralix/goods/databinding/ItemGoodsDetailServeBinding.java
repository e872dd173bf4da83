/*
 * Holds typed references to the three child views of the item_goods_detail_serve layout: one image
 * and two text views under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and throws if one is absent. The fields are
 * final and set once, so a binding never changes which views it points at.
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

public final class ItemGoodsDetailServeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, already cast to ConstraintLayout; getRoot hands it
   * out so callers can attach or show the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectSku;

  private ItemGoodsDetailServeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvSelect, @NonNull TextView tvSelectSku) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvSelect = tvSelect;
    this.tvSelectSku = tvSelectSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailServeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams, so the root's layout_ attributes from
    // the XML are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attach, and the view is added below instead, so parent only
    // supplies LayoutParams here; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_goods_detail_serve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailServeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      // Reached only when all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemGoodsDetailServeBinding((ConstraintLayout) rootView, ivMore, tvSelect,
          tvSelectSku);
    }
    // When both tv_select and tv_select_sku are absent, id still holds R.id.tv_select at this
    // point, so only that one is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
