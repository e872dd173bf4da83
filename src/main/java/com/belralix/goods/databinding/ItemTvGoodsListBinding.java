/*
 * Gives typed access to the item_tv_goods_list layout, a ConstraintLayout root with an ImageView,
 * three TextViews and a TagTextView. The inflate overloads pass the inflated root to bind. bind
 * finds the five children in field order and constructs an instance only when all are present.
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

public final class ItemTvGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvBuy;

  /**
   * Held as TagTextView, so the view with ID tv_name must be that class. Any other class there
   * makes bind throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Private; the only path to an instance is bind, after every lookup has succeeded.
   */
  private ItemTvGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvActivityPrice, @NonNull TextView tvBuy, @NonNull TagTextView tvName,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvActivityPrice = tvActivityPrice;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_tv_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvGoodsListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_cover;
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
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      return new ItemTvGoodsListBinding((ConstraintLayout) rootView, ivCover, tvActivityPrice,
          tvBuy, tvName, tvOriginPrice);
    }
    // Reached only via break. For example, with tv_buy absent, id names tv_buy and the message
    // includes its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
