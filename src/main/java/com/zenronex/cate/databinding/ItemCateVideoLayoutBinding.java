/*
 * Binds the item_cate_video_layout layout, whose root is a CardView holding nine required child
 * views: two ConstraintLayouts, an ImageView, four TextViews, a FrameLayout and a nested CardView.
 * inflate creates the view and hands it to bind. bind finds each child by id in alphabetical field
 * order and builds the binding only when all nine exist. The first absent id ends the lookups and
 * is reported by its resource name in a NullPointerException. getRoot returns the CardView root.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cate.R;

public final class ItemCateVideoLayoutBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other item bindings, this root is a CardView, so
   * getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clPriceView;

  @NonNull
  public final ConstraintLayout clSearchItemView;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView productDefaultGoBuy;

  @NonNull
  public final FrameLayout productImg;

  @NonNull
  public final TextView productMarketPrice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSalePrice;

  /**
   * A CardView found by id below the root, so it is a different view from the root CardView
   * returned by getRoot.
   */
  @NonNull
  public final CardView videoCard;

  private ItemCateVideoLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clPriceView, @NonNull ConstraintLayout clSearchItemView,
      @NonNull ImageView ivProductImg, @NonNull TextView productDefaultGoBuy,
      @NonNull FrameLayout productImg, @NonNull TextView productMarketPrice,
      @NonNull TextView productName, @NonNull TextView productSalePrice,
      @NonNull CardView videoCard) {
    this.rootView = rootView;
    this.clPriceView = clPriceView;
    this.clSearchItemView = clSearchItemView;
    this.ivProductImg = ivProductImg;
    this.productDefaultGoBuy = productDefaultGoBuy;
    this.productImg = productImg;
    this.productMarketPrice = productMarketPrice;
    this.productName = productName;
    this.productSalePrice = productSalePrice;
    this.videoCard = videoCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the CardView root that bind casts. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cate_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this order, so with both cl_price_view and product_name absent the
      // exception names cl_price_view.
      id = R.id.cl_price_view;
      ConstraintLayout clPriceView = ViewBindings.findChildViewById(rootView, id);
      if (clPriceView == null) {
        break missingId;
      }

      id = R.id.cl_search_item_view;
      ConstraintLayout clSearchItemView = ViewBindings.findChildViewById(rootView, id);
      if (clSearchItemView == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.product_default_go_buy;
      TextView productDefaultGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (productDefaultGoBuy == null) {
        break missingId;
      }

      // productImg is a FrameLayout, while ivProductImg above is the ImageView; the two are
      // separate views with separate ids.
      id = R.id.product_img;
      FrameLayout productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_market_price;
      TextView productMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (productMarketPrice == null) {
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

      // The search covers only the root's descendants, so video_card must be an inner card; the
      // root card would not match.
      id = R.id.video_card;
      CardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      // All nine children were found non-null. Casting the root throws ClassCastException if the
      // layout's outer view is not a CardView.
      return new ItemCateVideoLayoutBinding((CardView) rootView, clPriceView, clSearchItemView,
          ivProductImg, productDefaultGoBuy, productImg, productMarketPrice, productName,
          productSalePrice, videoCard);
    }
    // Reached when any lookup failed. id names that child, giving a message such as "Missing
    // required view with ID: " followed by the name ending in id/video_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
