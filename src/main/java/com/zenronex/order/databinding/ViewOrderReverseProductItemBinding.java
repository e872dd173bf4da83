/*
 * Binds the views of the view_order_reverse_product_item layout to typed, non-null fields, so
 * callers can reach thirteen child views without repeated lookups. Either inflate method builds
 * the layout and hands its root to bind, or a caller can pass a root it already inflated to bind
 * directly. bind looks up each required ID under the root in a fixed order. It builds the object
 * only when every lookup succeeds, and otherwise throws, naming the first ID it did not find. The
 * layout root must be a ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.order.R;

public final class ViewOrderReverseProductItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, so the root keeps its ConstraintLayout type while still
   * meeting the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkoutGiftArrowIcon;

  @NonNull
  public final TextView checkoutGiftNum;

  /**
   * A ConstraintLayout nested under the root, separate from rootView; it is found by ID like the
   * other children.
   */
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
   * Typed as TagTextView, so the view at tv_order_product_name must be that class or a subclass,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagTextView tvOrderProductName;

  /**
   * This field and the pay price field are AppCompatTextView rather than TextView, so the views at
   * those IDs must be AppCompatTextView instances for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvOrderProductNum;

  @NonNull
  public final AppCompatTextView tvOrderProductPayPrice;

  @NonNull
  public final TextView tvOrderProductPrice;

  @NonNull
  public final TextView tvOrderProductSkuInfo;

  /**
   * Private, so instances come only from bind after every view has been found; each field is
   * assigned once here and never changes.
   */
  private ViewOrderReverseProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkoutGiftArrowIcon, @NonNull TextView checkoutGiftNum,
      @NonNull ConstraintLayout clOrderListGift, @NonNull ImageView ivCheckoutGift,
      @NonNull ImageView ivOrderProduct, @NonNull LinearLayout orderGiftList,
      @NonNull TextView tvCheckoutGiftName, @NonNull TextView tvGift,
      @NonNull TagTextView tvOrderProductName, @NonNull AppCompatTextView tvOrderProductNum,
      @NonNull AppCompatTextView tvOrderProductPayPrice, @NonNull TextView tvOrderProductPrice,
      @NonNull TextView tvOrderProductSkuInfo) {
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
    this.tvOrderProductPayPrice = tvOrderProductPayPrice;
    this.tvOrderProductPrice = tvOrderProductPrice;
    this.tvOrderProductSkuInfo = tvOrderProductSkuInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes give no LayoutParams until
   * the view is added to a container.
   */
  @NonNull
  public static ViewOrderReverseProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderReverseProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; parent is
    // used only to build the root's LayoutParams, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.view_order_reverse_product_item, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderReverseProductItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks to the error path below and skips construction; the
    // block is left normally only through the return inside it.
    missingId: {
      id = R.id.checkout_gift_arrow_icon;
      // findChildViewById searches the views under rootView and returns null when the ID is
      // absent; a view of the wrong class at this ID throws ClassCastException instead of
      // breaking.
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
      TagTextView tvOrderProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductName == null) {
        break missingId;
      }

      id = R.id.tv_order_product_num;
      AppCompatTextView tvOrderProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductNum == null) {
        break missingId;
      }

      id = R.id.tv_order_product_pay_price;
      AppCompatTextView tvOrderProductPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPayPrice == null) {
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

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ViewOrderReverseProductItemBinding((ConstraintLayout) rootView,
          checkoutGiftArrowIcon, checkoutGiftNum, clOrderListGift, ivCheckoutGift, ivOrderProduct,
          orderGiftList, tvCheckoutGiftName, tvGift, tvOrderProductName, tvOrderProductNum,
          tvOrderProductPayPrice, tvOrderProductPrice, tvOrderProductSkuInfo);
    }
    // Example: if checkout_gift_num is found but cl_order_list_gift is not, id still holds
    // R.id.cl_order_list_gift, and getResourceName returns its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return; no partly bound object is
    // ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
