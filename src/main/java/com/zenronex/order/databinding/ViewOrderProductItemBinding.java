/*
 * Wraps the view_order_product_item layout. inflate builds the view tree and passes its root to
 * bind. bind looks up each of the thirteen required children by id beneath that root and hands
 * them to the private constructor, which stores them in public final fields. bind also works on a
 * tree inflated elsewhere, as long as the root is this layout's ConstraintLayout. The first
 * missing id stops binding with a NullPointerException naming that id, so a returned binding has
 * no null fields.
 */
package com.zenronex.order.databinding;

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

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.order.R;

/**
 * All 13 child fields are required: bind has no optional lookups, so removing any of these ids
 * from the layout makes every bind call throw.
 */
public final class ViewOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkoutGiftArrowIcon;

  @NonNull
  public final TextView checkoutGiftNum;

  @NonNull
  public final ConstraintLayout clOrderListGift;

  @NonNull
  public final ImageView ivCheckoutGift;

  @NonNull
  public final ImageView ivOrderProduct;

  @NonNull
  public final LinearLayout orderGiftList;

  @NonNull
  public final TextView tvCheckoutGiftName;

  @NonNull
  public final TextView tvGift;

  /**
   * Typed as TagTextView, so the layout must declare that class, or a subclass of it, under
   * tv_order_product_name.
   */
  @NonNull
  public final TagTextView tvOrderProductName;

  @NonNull
  public final TextView tvOrderProductNum;

  @NonNull
  public final TextView tvOrderProductPrice;

  @NonNull
  public final TextView tvOrderProductSkuInfo;

  @NonNull
  public final TextView tvReverseInfo;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private ViewOrderProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkoutGiftArrowIcon, @NonNull TextView checkoutGiftNum,
      @NonNull ConstraintLayout clOrderListGift, @NonNull ImageView ivCheckoutGift,
      @NonNull ImageView ivOrderProduct, @NonNull LinearLayout orderGiftList,
      @NonNull TextView tvCheckoutGiftName, @NonNull TextView tvGift,
      @NonNull TagTextView tvOrderProductName, @NonNull TextView tvOrderProductNum,
      @NonNull TextView tvOrderProductPrice, @NonNull TextView tvOrderProductSkuInfo,
      @NonNull TextView tvReverseInfo) {
    this.rootView = rootView;
    this.checkoutGiftArrowIcon = checkoutGiftArrowIcon;
    this.checkoutGiftNum = checkoutGiftNum;
    this.clOrderListGift = clOrderListGift;
    this.ivCheckoutGift = ivCheckoutGift;
    this.ivOrderProduct = ivOrderProduct;
    this.orderGiftList = orderGiftList;
    this.tvCheckoutGiftName = tvCheckoutGiftName;
    this.tvGift = tvGift;
    this.tvOrderProductName = tvOrderProductName;
    this.tvOrderProductNum = tvOrderProductNum;
    this.tvOrderProductPrice = tvOrderProductPrice;
    this.tvOrderProductSkuInfo = tvOrderProductSkuInfo;
    this.tvReverseInfo = tvReverseInfo;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind; it is the view to add to a container or
   * to return as an item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the row is inflated with no parent layout params and is not
   * attached.
   */
  @NonNull
  public static ViewOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since addView is called on it.
   * The inflater always receives false, so attaching happens only through that addView call.
   */
  @NonNull
  public static ViewOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, even though the root is
    // not attached at this step.
    View root = inflater.inflate(R.layout.view_order_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that is missing an id can already have added the
    // row to parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout root of this layout. Lookups search
   * beneath it in a fixed order and stop at the first null.
   */
  @NonNull
  public static ViewOrderProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id set to the id it was looking for. Only a
    // full pass reaches the constructor call.
    missingId: {
      // Each id is stored before its lookup, so the error path after the block can report exactly
      // which id was absent.
      id = R.id.checkout_gift_arrow_icon;
      ImageView checkoutGiftArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGiftArrowIcon == null) {
        break missingId;
      }

      id = R.id.checkout_gift_num;
      TextView checkoutGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGiftNum == null) {
        break missingId;
      }

      id = R.id.cl_order_list_gift;
      ConstraintLayout clOrderListGift = ViewBindings.findChildViewById(rootView, id);
      if (clOrderListGift == null) {
        break missingId;
      }

      id = R.id.iv_checkout_gift;
      ImageView ivCheckoutGift = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutGift == null) {
        break missingId;
      }

      id = R.id.iv_order_product;
      ImageView ivOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderProduct == null) {
        break missingId;
      }

      id = R.id.order_gift_list;
      LinearLayout orderGiftList = ViewBindings.findChildViewById(rootView, id);
      if (orderGiftList == null) {
        break missingId;
      }

      id = R.id.tv_checkout_gift_name;
      TextView tvCheckoutGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_order_product_name;
      // The generic lookup is cast to TagTextView when it is assigned, so a view of another class
      // under this id throws a ClassCastException instead of yielding null.
      TagTextView tvOrderProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductName == null) {
        break missingId;
      }

      id = R.id.tv_order_product_num;
      TextView tvOrderProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductNum == null) {
        break missingId;
      }

      id = R.id.tv_order_product_price;
      TextView tvOrderProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_product_sku_info;
      TextView tvOrderProductSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_reverse_info;
      TextView tvReverseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseInfo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even after all
      // thirteen lookups have succeeded.
      return new ViewOrderProductItemBinding((ConstraintLayout) rootView, checkoutGiftArrowIcon,
          checkoutGiftNum, clOrderListGift, ivCheckoutGift, ivOrderProduct, orderGiftList,
          tvCheckoutGiftName, tvGift, tvOrderProductName, tvOrderProductNum, tvOrderProductPrice,
          tvOrderProductSkuInfo, tvReverseInfo);
    }
    // Reached only by a break, so id is the first missing one. For example, if
    // checkout_gift_arrow_icon and checkout_gift_num are found but cl_order_list_gift is not, the
    // message names cl_order_list_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
