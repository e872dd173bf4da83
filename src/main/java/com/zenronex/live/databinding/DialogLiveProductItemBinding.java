/*
 * Gives typed access to the views of the dialog_live_product_item layout, whose root is a
 * CardView. Both inflate methods end in bind, which looks up fourteen children by id in a fixed
 * order and takes one more reference straight from the root. It then either builds the binding or
 * throws, naming the first id not found. Fields are final and assigned once, so an instance stays
 * tied to a single inflated tree.
 */
package com.zenronex.live.databinding;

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

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.live.R;

public final class DialogLiveProductItemBinding implements ViewBinding {
  /**
   * Root CardView of the tree; listItemCardView refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clLiveExplaining;

  @NonNull
  public final ConstraintLayout clLiveProductView;

  @NonNull
  public final ConstraintLayout clPriceView;

  @NonNull
  public final ConstraintLayout clRightView;

  @NonNull
  public final TextView everydayPrice;

  @NonNull
  public final ImageView ivLiveGifImg;

  @NonNull
  public final ImageView ivLiveProductImg;

  /**
   * Never looked up by id: bind fills it from the root itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final CardView listItemCardView;

  @NonNull
  public final FrameLayout liveProductImg;

  @NonNull
  public final TextView liveProductNum;

  @NonNull
  public final TextView liveProductStatus;

  @NonNull
  public final TextView productDefaultGoBuy;

  /**
   * Held as TagTextView. If the view at product_name is some other type, the assignment in bind
   * fails with ClassCastException rather than taking the null path.
   */
  @NonNull
  public final TagTextView productName;

  @NonNull
  public final TextView productSalePrice;

  @NonNull
  public final TextView tvBuyNow;

  /**
   * Private, so every instance comes from bind after each argument has been found non-null.
   */
  private DialogLiveProductItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clLiveExplaining, @NonNull ConstraintLayout clLiveProductView,
      @NonNull ConstraintLayout clPriceView, @NonNull ConstraintLayout clRightView,
      @NonNull TextView everydayPrice, @NonNull ImageView ivLiveGifImg,
      @NonNull ImageView ivLiveProductImg, @NonNull CardView listItemCardView,
      @NonNull FrameLayout liveProductImg, @NonNull TextView liveProductNum,
      @NonNull TextView liveProductStatus, @NonNull TextView productDefaultGoBuy,
      @NonNull TagTextView productName, @NonNull TextView productSalePrice,
      @NonNull TextView tvBuyNow) {
    this.rootView = rootView;
    this.clLiveExplaining = clLiveExplaining;
    this.clLiveProductView = clLiveProductView;
    this.clPriceView = clPriceView;
    this.clRightView = clRightView;
    this.everydayPrice = everydayPrice;
    this.ivLiveGifImg = ivLiveGifImg;
    this.ivLiveProductImg = ivLiveProductImg;
    this.listItemCardView = listItemCardView;
    this.liveProductImg = liveProductImg;
    this.liveProductNum = liveProductNum;
    this.liveProductStatus = liveProductStatus;
    this.productDefaultGoBuy = productDefaultGoBuy;
    this.productName = productName;
    this.productSalePrice = productSalePrice;
    this.tvBuyNow = tvBuyNow;
  }

  /**
   * Returns the CardView root, the same object as listItemCardView, on every call.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take parent's layout parameters. The
    // attach step below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before the lookup, so a break leaves id naming the view that failed.
    // If only live_product_num is absent, eight lookups succeed and the message names
    // live_product_num.
    missingId: {
      id = R.id.cl_live_explaining;
      ConstraintLayout clLiveExplaining = ViewBindings.findChildViewById(rootView, id);
      if (clLiveExplaining == null) {
        break missingId;
      }

      id = R.id.cl_live_product_view;
      ConstraintLayout clLiveProductView = ViewBindings.findChildViewById(rootView, id);
      if (clLiveProductView == null) {
        break missingId;
      }

      id = R.id.cl_price_view;
      ConstraintLayout clPriceView = ViewBindings.findChildViewById(rootView, id);
      if (clPriceView == null) {
        break missingId;
      }

      id = R.id.cl_right_view;
      ConstraintLayout clRightView = ViewBindings.findChildViewById(rootView, id);
      if (clRightView == null) {
        break missingId;
      }

      id = R.id.everyday_price;
      TextView everydayPrice = ViewBindings.findChildViewById(rootView, id);
      if (everydayPrice == null) {
        break missingId;
      }

      id = R.id.iv_live_gif_img;
      ImageView ivLiveGifImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGifImg == null) {
        break missingId;
      }

      id = R.id.iv_live_product_img;
      ImageView ivLiveProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveProductImg == null) {
        break missingId;
      }

      // findChildViewById searches only rootView's descendants, so the root itself is taken by
      // cast instead. A root that is not a CardView throws ClassCastException here, before the
      // later lookups run.
      CardView listItemCardView = (CardView) rootView;

      id = R.id.live_product_img;
      FrameLayout liveProductImg = ViewBindings.findChildViewById(rootView, id);
      if (liveProductImg == null) {
        break missingId;
      }

      id = R.id.live_product_num;
      TextView liveProductNum = ViewBindings.findChildViewById(rootView, id);
      if (liveProductNum == null) {
        break missingId;
      }

      id = R.id.live_product_status;
      TextView liveProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveProductStatus == null) {
        break missingId;
      }

      id = R.id.product_default_go_buy;
      TextView productDefaultGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (productDefaultGoBuy == null) {
        break missingId;
      }

      id = R.id.product_name;
      TagTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_sale_price;
      TextView productSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (productSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail at this point.
      return new DialogLiveProductItemBinding((CardView) rootView, clLiveExplaining,
          clLiveProductView, clPriceView, clRightView, everydayPrice, ivLiveGifImg,
          ivLiveProductImg, listItemCardView, liveProductImg, liveProductNum, liveProductStatus,
          productDefaultGoBuy, productName, productSalePrice, tvBuyNow);
    }
    // Reached only by a break; getResourceName turns the stored id into a readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
