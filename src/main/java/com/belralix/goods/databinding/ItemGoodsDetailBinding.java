/*
 * Wraps the inflated item_goods_detail layout and holds direct references to six of its child
 * views, so callers need no repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by ID in a fixed order and builds the holder
 * only when all six are found. The root is kept private and exposed through getRoot, while the
 * child views are public final fields set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstImageLayout;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final RecyclerView ivrv;

  @NonNull
  public final ImageView linearExpand;

  @NonNull
  public final LinearLayout linrv;

  @NonNull
  public final TextView tvGoodsdetail;

  private ItemGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstImageLayout, @NonNull ImageView ivSymbol,
      @NonNull RecyclerView ivrv, @NonNull ImageView linearExpand, @NonNull LinearLayout linrv,
      @NonNull TextView tvGoodsdetail) {
    this.rootView = rootView;
    this.firstImageLayout = firstImageLayout;
    this.ivSymbol = ivSymbol;
    this.ivrv = ivrv;
    this.linearExpand = linearExpand;
    this.linrv = linrv;
    this.tvGoodsdetail = tvGoodsdetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. The explicit addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Because id still
    // holds the ID just tried, the error names the first missing view; for example, iv_symbol when
    // first_image_layout was found but iv_symbol was not.
    missingId: {
      id = R.id.first_image_layout;
      ConstraintLayout firstImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstImageLayout == null) {
        break missingId;
      }

      id = R.id.iv_symbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.ivrv;
      RecyclerView ivrv = ViewBindings.findChildViewById(rootView, id);
      if (ivrv == null) {
        break missingId;
      }

      id = R.id.linear_expand;
      ImageView linearExpand = ViewBindings.findChildViewById(rootView, id);
      if (linearExpand == null) {
        break missingId;
      }

      id = R.id.linrv;
      LinearLayout linrv = ViewBindings.findChildViewById(rootView, id);
      if (linrv == null) {
        break missingId;
      }

      id = R.id.tv_goodsdetail;
      TextView tvGoodsdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsdetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemGoodsDetailBinding((ConstraintLayout) rootView, firstImageLayout, ivSymbol,
          ivrv, linearExpand, linrv, tvGoodsdetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
