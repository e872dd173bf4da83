/*
 * Binds item_refund_goods_enable, a ConstraintLayout row with a nested constraint layout, four
 * image views, a recycler view, eight text views and a TagTextView. bind finds these children one
 * by one in a fixed order and builds the binding only when all are present, throwing with the
 * first missing id otherwise. The root itself is exposed twice, as getRoot and as clRoot. Both
 * inflate overloads inflate the layout and pass the root through bind, so each instance goes
 * through the same checks.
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

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.order.R;

public final class ItemRefundGoodsEnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView icCover;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rvGiveaway;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftPiece;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  /**
   * Private and called from bind alone, after all fourteen lookups succeed, so every field here is
   * non-null.
   */
  private ItemRefundGoodsEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView icCover, @NonNull ImageView ivArrow, @NonNull ImageView ivGift,
      @NonNull ImageView ivSelect, @NonNull RecyclerView rvGiveaway, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvGift,
      @NonNull TextView tvGiftPiece, @NonNull TagTextView tvName, @NonNull TextView tvPiece,
      @NonNull TextView tvPrice, @NonNull TextView tvRealPrice) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.clRoot = clRoot;
    this.icCover = icCover;
    this.ivArrow = ivArrow;
    this.ivGift = ivGift;
    this.ivSelect = ivSelect;
    this.rvGiveaway = rvGiveaway;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvGift = tvGift;
    this.tvGiftPiece = tvGiftPiece;
    this.tvName = tvName;
    this.tvPiece = tvPiece;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundGoodsEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundGoodsEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a given parent only supplies layout
    // params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_refund_goods_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundGoodsEnableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id for the
    // message; for example, if rv_giveaway is missing, the exception names rv_giveaway and
    // tv_count onward are never searched.
    missingId: {
      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      // The root is taken by cast, not by a lookup, because the child search covers the root's
      // descendants; a non-ConstraintLayout root throws ClassCastException here, after cl_gift was
      // already found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ic_cover;
      ImageView icCover = ViewBindings.findChildViewById(rootView, id);
      if (icCover == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv_giveaway;
      RecyclerView rvGiveaway = ViewBindings.findChildViewById(rootView, id);
      if (rvGiveaway == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_piece;
      TextView tvGiftPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPiece == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The view under tv_name must be a TagTextView; another class there throws
      // ClassCastException on assignment instead of the missing-view exception.
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_piece;
      TextView tvPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      return new ItemRefundGoodsEnableBinding((ConstraintLayout) rootView, clGift, clRoot, icCover,
          ivArrow, ivGift, ivSelect, rvGiveaway, tvCount, tvDate, tvDesc, tvGift, tvGiftPiece,
          tvName, tvPiece, tvPrice, tvRealPrice);
    }
    // Reached only through a break; getResourceName gives the stored id in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
