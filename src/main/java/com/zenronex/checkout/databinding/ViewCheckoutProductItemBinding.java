/*
 * Holds typed references to the root and twenty-one descendant views of the
 * view_checkout_product_item layout, among them nested ConstraintLayout and LinearLayout groups
 * and several custom view classes. Both inflate methods create the tree from that layout and pass
 * it to bind, and bind may also wrap a tree inflated elsewhere. bind runs one lookup per field in
 * alphabetical order of the ids and exits at the first id it cannot find; the private constructor
 * runs only when all twenty-one exist. Instances keep no state beyond these view references.
 */
package com.zenronex.checkout.databinding;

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

import com.zenronex.baselibrary.widget.view.CnrCounterView;
import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.baselibrary.widget.view.WeightPrinterTextView;
import com.zenronex.checkout.R;

public final class ViewCheckoutProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id constant as the arrow icon in ViewCheckoutGiftItemBinding; each binding
   * only searches below the root it was given.
   */
  @NonNull
  public final ImageView checkoutGiftArrowIcon;

  @NonNull
  public final TextView checkoutGiftNum;

  /**
   * A nested ConstraintLayout below the root; it is found by id like any leaf view, not taken from
   * the root the way getRoot's value is.
   */
  @NonNull
  public final ConstraintLayout clCheckoutGift;

  @NonNull
  public final ConstraintLayout clReturnShoppingGold;

  @NonNull
  public final ImageView ivCheckoutGift;

  @NonNull
  public final ImageView ivCheckoutProduct;

  @NonNull
  public final ImageView ivGetShopping;

  /**
   * Typed as a LinearLayout, so any children added to it are stacked in a single row or column
   * rather than placed by constraints.
   */
  @NonNull
  public final LinearLayout llCheckoutGiftContainer;

  @NonNull
  public final TextView tvCheckoutAllPrice;

  @NonNull
  public final TextView tvCheckoutEverydayPrice;

  @NonNull
  public final TextView tvCheckoutGiftName;

  @NonNull
  public final TagTextView tvCheckoutProductName;

  /**
   * Typed as CnrCounterView, so the layout must place that class under tv_checkout_product_num for
   * bind's generic lookup to cast it.
   */
  @NonNull
  public final CnrCounterView tvCheckoutProductNum;

  @NonNull
  public final TextView tvCheckoutProductSkuInfo;

  @NonNull
  public final TextView tvCheckoutProductTips;

  @NonNull
  public final WeightPrinterTextView tvCheckoutProductYgPrice;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final AppCompatTextView tvOrderProductEconomyPrice;

  @NonNull
  public final WeightPrinterTextView tvOrderProductPayPrice;

  @NonNull
  public final AppCompatTextView tvOrderProductPayPriceContent;

  @NonNull
  public final TextView tvShoppingContent;

  /**
   * Private and reached only from bind, which passes non-null views for all twenty-two parameters.
   */
  private ViewCheckoutProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkoutGiftArrowIcon, @NonNull TextView checkoutGiftNum,
      @NonNull ConstraintLayout clCheckoutGift, @NonNull ConstraintLayout clReturnShoppingGold,
      @NonNull ImageView ivCheckoutGift, @NonNull ImageView ivCheckoutProduct,
      @NonNull ImageView ivGetShopping, @NonNull LinearLayout llCheckoutGiftContainer,
      @NonNull TextView tvCheckoutAllPrice, @NonNull TextView tvCheckoutEverydayPrice,
      @NonNull TextView tvCheckoutGiftName, @NonNull TagTextView tvCheckoutProductName,
      @NonNull CnrCounterView tvCheckoutProductNum, @NonNull TextView tvCheckoutProductSkuInfo,
      @NonNull TextView tvCheckoutProductTips,
      @NonNull WeightPrinterTextView tvCheckoutProductYgPrice, @NonNull TextView tvGift,
      @NonNull AppCompatTextView tvOrderProductEconomyPrice,
      @NonNull WeightPrinterTextView tvOrderProductPayPrice,
      @NonNull AppCompatTextView tvOrderProductPayPriceContent, @NonNull TextView tvShoppingContent) {
    this.rootView = rootView;
    this.checkoutGiftArrowIcon = checkoutGiftArrowIcon;
    this.checkoutGiftNum = checkoutGiftNum;
    this.clCheckoutGift = clCheckoutGift;
    this.clReturnShoppingGold = clReturnShoppingGold;
    this.ivCheckoutGift = ivCheckoutGift;
    this.ivCheckoutProduct = ivCheckoutProduct;
    this.ivGetShopping = ivGetShopping;
    this.llCheckoutGiftContainer = llCheckoutGiftContainer;
    this.tvCheckoutAllPrice = tvCheckoutAllPrice;
    this.tvCheckoutEverydayPrice = tvCheckoutEverydayPrice;
    this.tvCheckoutGiftName = tvCheckoutGiftName;
    this.tvCheckoutProductName = tvCheckoutProductName;
    this.tvCheckoutProductNum = tvCheckoutProductNum;
    this.tvCheckoutProductSkuInfo = tvCheckoutProductSkuInfo;
    this.tvCheckoutProductTips = tvCheckoutProductTips;
    this.tvCheckoutProductYgPrice = tvCheckoutProductYgPrice;
    this.tvGift = tvGift;
    this.tvOrderProductEconomyPrice = tvOrderProductEconomyPrice;
    this.tvOrderProductPayPrice = tvOrderProductPayPrice;
    this.tvOrderProductPayPriceContent = tvOrderProductPayPriceContent;
    this.tvShoppingContent = tvShoppingContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting LayoutParams; attaching is left to the addView
    // below so it happens once, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_checkout_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the first missing
    // view in this order; a layout missing both iv_checkout_product and tv_gift reports only
    // iv_checkout_product, because its step comes earlier.
    missingId: {
      id = R.id.checkout_gift_arrow_icon;
      // findChildViewById searches the root's descendants and returns a generic type, so each
      // assignment also casts the found view to the local's declared class.
      ImageView checkoutGiftArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGiftArrowIcon == null) {
        break missingId;
      }

      id = R.id.checkout_gift_num;
      TextView checkoutGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGiftNum == null) {
        break missingId;
      }

      id = R.id.cl_checkout_gift;
      ConstraintLayout clCheckoutGift = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutGift == null) {
        break missingId;
      }

      id = R.id.cl_return_shopping_gold;
      ConstraintLayout clReturnShoppingGold = ViewBindings.findChildViewById(rootView, id);
      if (clReturnShoppingGold == null) {
        break missingId;
      }

      id = R.id.iv_checkout_gift;
      ImageView ivCheckoutGift = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutGift == null) {
        break missingId;
      }

      id = R.id.iv_checkout_product;
      ImageView ivCheckoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutProduct == null) {
        break missingId;
      }

      id = R.id.iv_get_shopping;
      ImageView ivGetShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivGetShopping == null) {
        break missingId;
      }

      id = R.id.ll_checkout_gift_container;
      LinearLayout llCheckoutGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutGiftContainer == null) {
        break missingId;
      }

      id = R.id.tv_checkout_all_price;
      TextView tvCheckoutAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_checkout_everyday_price;
      TextView tvCheckoutEverydayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutEverydayPrice == null) {
        break missingId;
      }

      id = R.id.tv_checkout_gift_name;
      TextView tvCheckoutGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutGiftName == null) {
        break missingId;
      }

      id = R.id.tv_checkout_product_name;
      TagTextView tvCheckoutProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutProductName == null) {
        break missingId;
      }

      id = R.id.tv_checkout_product_num;
      // A view of another class under tv_checkout_product_num makes this assignment throw
      // ClassCastException before the null check runs.
      CnrCounterView tvCheckoutProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutProductNum == null) {
        break missingId;
      }

      id = R.id.tv_checkout_product_sku_info;
      TextView tvCheckoutProductSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutProductSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_checkout_product_tips;
      TextView tvCheckoutProductTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutProductTips == null) {
        break missingId;
      }

      id = R.id.tv_checkout_product_yg_price;
      // tv_checkout_product_yg_price and tv_order_product_pay_price both feed
      // WeightPrinterTextView fields, so both ids must name views of that class.
      WeightPrinterTextView tvCheckoutProductYgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutProductYgPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_order_product_economy_price;
      // The view under this id must be an AppCompatTextView at runtime, either declared so in the
      // layout or substituted by an AppCompat-aware inflater, or the cast on assignment fails.
      AppCompatTextView tvOrderProductEconomyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductEconomyPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_product_pay_price;
      WeightPrinterTextView tvOrderProductPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_product_pay_price_content;
      AppCompatTextView tvOrderProductPayPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPayPriceContent == null) {
        break missingId;
      }

      id = R.id.tv_shopping_content;
      TextView tvShoppingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingContent == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ViewCheckoutProductItemBinding((ConstraintLayout) rootView, checkoutGiftArrowIcon,
          checkoutGiftNum, clCheckoutGift, clReturnShoppingGold, ivCheckoutGift, ivCheckoutProduct,
          ivGetShopping, llCheckoutGiftContainer, tvCheckoutAllPrice, tvCheckoutEverydayPrice,
          tvCheckoutGiftName, tvCheckoutProductName, tvCheckoutProductNum, tvCheckoutProductSkuInfo,
          tvCheckoutProductTips, tvCheckoutProductYgPrice, tvGift, tvOrderProductEconomyPrice,
          tvOrderProductPayPrice, tvOrderProductPayPriceContent, tvShoppingContent);
    }
    // id holds the failed lookup's constant; getResourceName maps it to package:type/entry form,
    // giving a message ending in id/tv_gift when tv_gift is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
