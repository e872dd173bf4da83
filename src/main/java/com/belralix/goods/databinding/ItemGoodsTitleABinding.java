/*
 * Binds the item_goods_title_a layout, rooted in a ConstraintLayout, to ten typed child
 * references. inflate creates the view tree and passes it to bind. bind resolves every child by id
 * and stops at the first one that is absent. It calls the private constructor only after that, so
 * an instance exists only when all ten children were found. The line field is held as a plain
 * View, so callers get no widget-specific methods on it without a cast.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemGoodsTitleABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodSoldB;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout recyclePriceLayout;

  @NonNull
  public final TextView tvGoodsFeature;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLisheng;

  @NonNull
  public final TextView tvPricing;

  @NonNull
  public final TextView tvReceivedPrice;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvreceived;

  /**
   * Private: within this class only bind calls it, after each argument has passed its null check.
   */
  private ItemGoodsTitleABinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goodSoldB,
      @NonNull View line, @NonNull LinearLayout recyclePriceLayout,
      @NonNull TextView tvGoodsFeature, @NonNull TextView tvGoodsName, @NonNull TextView tvLisheng,
      @NonNull TextView tvPricing, @NonNull TextView tvReceivedPrice, @NonNull TextView tvSold,
      @NonNull TextView tvreceived) {
    this.rootView = rootView;
    this.goodSoldB = goodSoldB;
    this.line = line;
    this.recyclePriceLayout = recyclePriceLayout;
    this.tvGoodsFeature = tvGoodsFeature;
    this.tvGoodsName = tvGoodsName;
    this.tvLisheng = tvLisheng;
    this.tvPricing = tvPricing;
    this.tvReceivedPrice = tvReceivedPrice;
    this.tvSold = tvSold;
    this.tvreceived = tvreceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTitleABinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is left
    // unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTitleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params. The explicit
    // addView below does the attaching, so with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.item_goods_title_a, parent, false);
    // Attaching here rather than through the inflater keeps the inflated layout root, not parent,
    // as the view handed to bind, since the inflater returns the parent when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTitleABinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Ten lookups in declaration order, with id overwritten before each. After a break, id names
    // exactly the child that came back null: for example R.id.tv_pricing when the first six were
    // found and the seventh was not.
    missingId: {
      id = R.id.good_sold_b;
      ImageView goodSoldB = ViewBindings.findChildViewById(rootView, id);
      if (goodSoldB == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycle_price_layout;
      LinearLayout recyclePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclePriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_feature;
      TextView tvGoodsFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFeature == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_lisheng;
      TextView tvLisheng = ViewBindings.findChildViewById(rootView, id);
      if (tvLisheng == null) {
        break missingId;
      }

      id = R.id.tv_pricing;
      TextView tvPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvPricing == null) {
        break missingId;
      }

      id = R.id.tv_received_price;
      TextView tvReceivedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvreceived;
      TextView tvreceived = ViewBindings.findChildViewById(rootView, id);
      if (tvreceived == null) {
        break missingId;
      }

      // Built only when all ten lookups succeeded. The ConstraintLayout cast throws
      // ClassCastException for a root of any other type, even though every child was present.
      return new ItemGoodsTitleABinding((ConstraintLayout) rootView, goodSoldB, line,
          recyclePriceLayout, tvGoodsFeature, tvGoodsName, tvLisheng, tvPricing, tvReceivedPrice,
          tvSold, tvreceived);
    }
    // Only a break reaches here; the message carries the full resource name, in package:id/entry
    // form, of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
