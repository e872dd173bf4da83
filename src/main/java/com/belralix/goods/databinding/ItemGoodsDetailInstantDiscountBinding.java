/*
 * Binds the item_goods_detail_instant_discount layout and holds its ConstraintLayout root plus one
 * image view and two text views. The inflate overloads create the tree and delegate to bind. bind
 * resolves iv_arrow, tv_exclusive and tv_star_vip in that order and throws on the first one that
 * is absent.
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

public final class ItemGoodsDetailInstantDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvStarVip;

  private ItemGoodsDetailInstantDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvExclusive, @NonNull TextView tvStarVip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvExclusive = tvExclusive;
    this.tvStarVip = tvStarVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailInstantDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailInstantDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // addView then attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_detail_instant_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailInstantDiscountBinding bind(@NonNull View rootView) {
    int id;
    // A break from this label skips construction, and id then holds the ID of the missing view.
    // For example, if iv_arrow was found but tv_exclusive was not, id holds tv_exclusive, and that
    // is the name reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_exclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tv_star_vip;
      TextView tvStarVip = ViewBindings.findChildViewById(rootView, id);
      if (tvStarVip == null) {
        break missingId;
      }

      // All three children exist at this point; the root cast fails with ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemGoodsDetailInstantDiscountBinding((ConstraintLayout) rootView, ivArrow,
          tvExclusive, tvStarVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
