/*
 * Binds item_refund_goods_disable, a ConstraintLayout row holding a nested constraint layout,
 * three image views, seven text views and a TagTextView from the base library. bind searches for
 * these twelve children one by one in a fixed order and constructs the binding once all are
 * present; otherwise it throws, naming the first id that was not found. The two inflate overloads
 * inflate the layout and hand the root to bind, so every instance passes the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.order.R;

public final class ItemRefundGoodsDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ImageView icCover;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftPiece;

  /**
   * The view under tv_name must be a TagTextView; a plain TextView there makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  /**
   * Private and called from bind alone, after all twelve lookups succeed, so none of these fields
   * is null.
   */
  private ItemRefundGoodsDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ImageView icCover, @NonNull ImageView ivArrow,
      @NonNull ImageView ivGift, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvGift, @NonNull TextView tvGiftPiece,
      @NonNull TagTextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRealPrice) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.icCover = icCover;
    this.ivArrow = ivArrow;
    this.ivGift = ivGift;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvGift = tvGift;
    this.tvGiftPiece = tvGiftPiece;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundGoodsDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundGoodsDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; when parent is given it only
    // supplies layout params, and attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_refund_goods_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundGoodsDisableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching so a break leaves the failing id behind; for example,
    // if tv_desc1 is missing after tv_desc was found, the exception names tv_desc1 and tv_gift
    // onward are never searched.
    missingId: {
      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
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

      // Lookups are typed by the receiving variable, so a view of the wrong class under an id
      // fails with ClassCastException rather than the missing-view exception.
      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // even though every child was found.
      return new ItemRefundGoodsDisableBinding((ConstraintLayout) rootView, clGift, icCover, ivArrow,
          ivGift, tvCount, tvDesc, tvDesc1, tvGift, tvGiftPiece, tvName, tvPrice, tvRealPrice);
    }
    // Reached only via a break; the stored id is resolved to its package:type/entry name so the
    // message identifies the layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
