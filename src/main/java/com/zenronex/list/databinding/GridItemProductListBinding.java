/*
 * Binds the product grid item layout, a CardView root holding price, image, video-player and text
 * views. The result exposes 18 public final view fields. inflate always routes through bind, which
 * resolves 17 children by id, takes listItemCardView straight from the root, and only then builds
 * the binding. rootView and listItemCardView refer to the same CardView object. Callers read the
 * views directly from the fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CnrLabelsView;
import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.cnr_video.video.component.ListLivePrepareView;
import com.zenronex.cnr_video.video.component.PrepareView;
import com.zenronex.list.R;

public final class GridItemProductListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clPriceView;

  @NonNull
  public final ConstraintLayout clSearchItemView;

  @NonNull
  public final FrameLayout flPriceView;

  @NonNull
  public final ImageView ivProductImg;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView listItemCardView;

  /**
   * Typed as plain View, so any view class at place_view satisfies the lookup.
   */
  @NonNull
  public final View placeView;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * The lookup assigns to this type, so the view at player_live_prepare must be a
   * ListLivePrepareView or the assignment throws ClassCastException.
   */
  @NonNull
  public final ListLivePrepareView playerLivePrepare;

  @NonNull
  public final PrepareView playerPrepare;

  @NonNull
  public final TextView productBuyNum;

  @NonNull
  public final FrameLayout productImg;

  @NonNull
  public final TextView productMarkDown;

  /**
   * Typed as TagTextView, so the view at product_name must be that class.
   */
  @NonNull
  public final TagTextView productName;

  @NonNull
  public final TextView productNormalPrice;

  /**
   * Typed as CnrLabelsView, so the view at product_promotion must be that class.
   */
  @NonNull
  public final CnrLabelsView productPromotion;

  @NonNull
  public final TextView productSalePrice;

  @NonNull
  public final TextView productSecondKillIcon;

  @NonNull
  public final TextView productStatus;

  /**
   * Takes the root and its 18 views in the same order bind resolves them. Only bind calls it, so
   * every argument has already been found.
   */
  private GridItemProductListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clPriceView, @NonNull ConstraintLayout clSearchItemView,
      @NonNull FrameLayout flPriceView, @NonNull ImageView ivProductImg,
      @NonNull CardView listItemCardView, @NonNull View placeView,
      @NonNull FrameLayout playerContainer, @NonNull ListLivePrepareView playerLivePrepare,
      @NonNull PrepareView playerPrepare, @NonNull TextView productBuyNum,
      @NonNull FrameLayout productImg, @NonNull TextView productMarkDown,
      @NonNull TagTextView productName, @NonNull TextView productNormalPrice,
      @NonNull CnrLabelsView productPromotion, @NonNull TextView productSalePrice,
      @NonNull TextView productSecondKillIcon, @NonNull TextView productStatus) {
    this.rootView = rootView;
    this.clPriceView = clPriceView;
    this.clSearchItemView = clSearchItemView;
    this.flPriceView = flPriceView;
    this.ivProductImg = ivProductImg;
    this.listItemCardView = listItemCardView;
    this.placeView = placeView;
    this.playerContainer = playerContainer;
    this.playerLivePrepare = playerLivePrepare;
    this.playerPrepare = playerPrepare;
    this.productBuyNum = productBuyNum;
    this.productImg = productImg;
    this.productMarkDown = productMarkDown;
    this.productName = productName;
    this.productNormalPrice = productNormalPrice;
    this.productPromotion = productPromotion;
    this.productSalePrice = productSalePrice;
    this.productSecondKillIcon = productSecondKillIcon;
    this.productStatus = productStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the CardView root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent only contributes layout params. Attachment follows
    // separately, and when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.grid_item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemProductListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // There are 17 id lookups in fixed order, from cl_price_view through product_status. The first
    // absent one ends the block. For example, if product_mark_down and product_status are both
    // missing, only product_mark_down is reported.
    missingId: {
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

      id = R.id.fl_price_view;
      FrameLayout flPriceView = ViewBindings.findChildViewById(rootView, id);
      if (flPriceView == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      // Needs no lookup and leaves id untouched. The cast runs after the first four lookups, so a
      // non-CardView root fails here with ClassCastException before place_view is searched.
      CardView listItemCardView = (CardView) rootView;

      id = R.id.place_view;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_live_prepare;
      ListLivePrepareView playerLivePrepare = ViewBindings.findChildViewById(rootView, id);
      if (playerLivePrepare == null) {
        break missingId;
      }

      id = R.id.player_prepare;
      PrepareView playerPrepare = ViewBindings.findChildViewById(rootView, id);
      if (playerPrepare == null) {
        break missingId;
      }

      id = R.id.product_buy_num;
      TextView productBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (productBuyNum == null) {
        break missingId;
      }

      // A FrameLayout, separate from the ImageView found at iv_product_img above.
      id = R.id.product_img;
      FrameLayout productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_mark_down;
      TextView productMarkDown = ViewBindings.findChildViewById(rootView, id);
      if (productMarkDown == null) {
        break missingId;
      }

      id = R.id.product_name;
      TagTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_normal_price;
      TextView productNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productNormalPrice == null) {
        break missingId;
      }

      id = R.id.product_promotion;
      CnrLabelsView productPromotion = ViewBindings.findChildViewById(rootView, id);
      if (productPromotion == null) {
        break missingId;
      }

      id = R.id.product_sale_price;
      TextView productSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (productSalePrice == null) {
        break missingId;
      }

      id = R.id.product_second_kill_icon;
      TextView productSecondKillIcon = ViewBindings.findChildViewById(rootView, id);
      if (productSecondKillIcon == null) {
        break missingId;
      }

      id = R.id.product_status;
      TextView productStatus = ViewBindings.findChildViewById(rootView, id);
      if (productStatus == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null. Casting the root again gives the same
      // object as listItemCardView.
      return new GridItemProductListBinding((CardView) rootView, clPriceView, clSearchItemView,
          flPriceView, ivProductImg, listItemCardView, placeView, playerContainer,
          playerLivePrepare, playerPrepare, productBuyNum, productImg, productMarkDown, productName,
          productNormalPrice, productPromotion, productSalePrice, productSecondKillIcon,
          productStatus);
    }
    // id holds the last lookup attempted, which is the one that failed, so its resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
