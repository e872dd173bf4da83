/*
 * Holds typed references to the required views of the two_column_item_product_list layout,
 * including a nested binding for the live-prepare section. Callers inflate or bind once and then
 * read the public fields. bind checks the ids in a fixed order and throws on the first one it
 * cannot find, so every looked-up view in a returned instance is non-null.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.databinding.CnrTwoColumnLivePrepareLayoutBinding;
import com.zenronex.list.R;

public final class TwoColumnItemProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clSearchItemView;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Not a plain view: it is the view found under player_live_prepare, wrapped in a
   * CnrTwoColumnLivePrepareLayoutBinding.
   */
  @NonNull
  public final CnrTwoColumnLivePrepareLayoutBinding playerLivePrepare;

  @NonNull
  public final ImageView playerPrepare;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSalePrice;

  @NonNull
  public final ImageView productSalePriceType;

  @NonNull
  public final ImageView startPlay;

  private TwoColumnItemProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchItemView, @NonNull ImageView ivProductImg,
      @NonNull FrameLayout playerContainer,
      @NonNull CnrTwoColumnLivePrepareLayoutBinding playerLivePrepare,
      @NonNull ImageView playerPrepare, @NonNull TextView productName,
      @NonNull TextView productSalePrice, @NonNull ImageView productSalePriceType,
      @NonNull ImageView startPlay) {
    this.rootView = rootView;
    this.clSearchItemView = clSearchItemView;
    this.ivProductImg = ivProductImg;
    this.playerContainer = playerContainer;
    this.playerLivePrepare = playerLivePrepare;
    this.playerPrepare = playerPrepare;
    this.productName = productName;
    this.productSalePrice = productSalePrice;
    this.productSalePriceType = productSalePriceType;
    this.startPlay = startPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoColumnItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoColumnItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_column_item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoColumnItemProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any id
      // is checked. The root serves as clSearchItemView because findChildViewById searches only
      // below the root.
      ConstraintLayout clSearchItemView = (ConstraintLayout) rootView;

      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_live_prepare;
      // Looked up as a plain View because only its subtree is needed. It reaches the nested
      // binding's bind only after the null check, so that call never receives null.
      View playerLivePrepare = ViewBindings.findChildViewById(rootView, id);
      if (playerLivePrepare == null) {
        break missingId;
      }
      CnrTwoColumnLivePrepareLayoutBinding binding_playerLivePrepare = CnrTwoColumnLivePrepareLayoutBinding.bind(playerLivePrepare);

      id = R.id.player_prepare;
      ImageView playerPrepare = ViewBindings.findChildViewById(rootView, id);
      if (playerPrepare == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_sale_price;
      TextView productSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (productSalePrice == null) {
        break missingId;
      }

      id = R.id.product_sale_price_type;
      ImageView productSalePriceType = ViewBindings.findChildViewById(rootView, id);
      if (productSalePriceType == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      return new TwoColumnItemProductListBinding((ConstraintLayout) rootView, clSearchItemView,
          ivProductImg, playerContainer, binding_playerLivePrepare, playerPrepare, productName,
          productSalePrice, productSalePriceType, startPlay);
    }
    // Example: if product_sale_price is absent, id still holds R.id.product_sale_price, since the
    // checks before it passed and those after it never ran. The message then names that one id in
    // the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
