/*
 * Holds typed references to the product card in the view_live_room_goods layout: image, price,
 * count and name texts, a buy-now text, a close control and their containers, all under a
 * ConstraintLayout root. bind searches the root's descendants for ten required ids in turn and
 * returns only when all are found. The eleventh field, liveRoomGoodsCard, is the root itself. A
 * missing id ends the search at once and is reported by resource name in a NullPointerException.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.live.R;

public final class ViewLiveRoomGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardGoodClose;

  @NonNull
  public final ConstraintLayout clLiveProductView;

  @NonNull
  public final TextView everydayPrice;

  @NonNull
  public final ImageView ivLiveProductImg;

  @NonNull
  public final FrameLayout liveProductImg;

  @NonNull
  public final TextView liveProductNum;

  /**
   * This is not a child. It points to the same ConstraintLayout that getRoot() returns, so changes
   * made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout liveRoomGoodsCard;

  @NonNull
  public final LinearLayout llCardGoodClose;

  @NonNull
  public final TagTextView productName;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvGoodsPrice;

  private ViewLiveRoomGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardGoodClose, @NonNull ConstraintLayout clLiveProductView,
      @NonNull TextView everydayPrice, @NonNull ImageView ivLiveProductImg,
      @NonNull FrameLayout liveProductImg, @NonNull TextView liveProductNum,
      @NonNull ConstraintLayout liveRoomGoodsCard, @NonNull LinearLayout llCardGoodClose,
      @NonNull TagTextView productName, @NonNull TextView tvBuyNow, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.cardGoodClose = cardGoodClose;
    this.clLiveProductView = clLiveProductView;
    this.everydayPrice = everydayPrice;
    this.ivLiveProductImg = ivLiveProductImg;
    this.liveProductImg = liveProductImg;
    this.liveProductNum = liveProductNum;
    this.liveRoomGoodsCard = liveRoomGoodsCard;
    this.llCardGoodClose = llCardGoodClose;
    this.productName = productName;
    this.tvBuyNow = tvBuyNow;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params until the card is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; addView below attaches it
    // when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_room_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomGoodsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_good_close;
      ImageView cardGoodClose = ViewBindings.findChildViewById(rootView, id);
      if (cardGoodClose == null) {
        break missingId;
      }

      id = R.id.cl_live_product_view;
      ConstraintLayout clLiveProductView = ViewBindings.findChildViewById(rootView, id);
      if (clLiveProductView == null) {
        break missingId;
      }

      id = R.id.everyday_price;
      TextView everydayPrice = ViewBindings.findChildViewById(rootView, id);
      if (everydayPrice == null) {
        break missingId;
      }

      id = R.id.iv_live_product_img;
      ImageView ivLiveProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveProductImg == null) {
        break missingId;
      }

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

      // The root alias sits between lookups but never sets id. If ll_card_good_close is then
      // missing, the message still names that id, because id is reassigned just before its search.
      ConstraintLayout liveRoomGoodsCard = (ConstraintLayout) rootView;

      id = R.id.ll_card_good_close;
      LinearLayout llCardGoodClose = ViewBindings.findChildViewById(rootView, id);
      if (llCardGoodClose == null) {
        break missingId;
      }

      id = R.id.product_name;
      // findChildViewById's generic result is cast to TagTextView at this assignment. If
      // product_name is some other view class, ClassCastException is thrown rather than the
      // missing-view exception.
      TagTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ViewLiveRoomGoodsBinding((ConstraintLayout) rootView, cardGoodClose,
          clLiveProductView, everydayPrice, ivLiveProductImg, liveProductImg, liveProductNum,
          liveRoomGoodsCard, llCardGoodClose, productName, tvBuyNow, tvGoodsPrice);
    }
    // Only a break leads here, so id is the first id whose lookup returned null, turned into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
