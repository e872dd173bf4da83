/*
 * Binds the after-sale goods reselect item layout, R.layout.item_after_sale_goods_reselect, to
 * typed view references. inflate builds the view tree and hands its root to bind, which looks up
 * nineteen child views by id and passes them with the root to the private constructor. bind can
 * also be called on its own for a view that was inflated elsewhere, such as a recycled item view.
 * The result is all or nothing: either every view is found and a binding with only non-null fields
 * is returned, or a NullPointerException names the first id that was missing.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.order.R;

/**
 * Holds only final references, so an instance stays tied to the one view tree it was bound to; a
 * different tree needs a new instance from bind.
 */
public final class ItemAfterSaleGoodsReselectBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView checkoutGiftArrowIcon;

  @NonNull
  public final TextView checkoutGiftNum;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clCheckoutGift;

  @NonNull
  public final ImageView icCover;

  @NonNull
  public final ImageView ivCheckoutGift;

  @NonNull
  public final ImageView ivafterSaleGift;

  @NonNull
  public final TextView tvApplyfor;

  @NonNull
  public final TextView tvCheckoutGiftName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGift;

  /**
   * Typed as TagTextView from the base library, so the view with id tv_name must be that class or
   * a subclass. Otherwise bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvOrderProductPayPrice;

  @NonNull
  public final TextView tvOrderProductPayPriceContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReselect;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSybmol;

  /**
   * Private, so bind is the only way to build an instance, and bind null-checks every child first;
   * as a result each public field is non-null.
   */
  private ItemAfterSaleGoodsReselectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView checkoutGiftArrowIcon,
      @NonNull TextView checkoutGiftNum, @NonNull ConstraintLayout clCheckoutGift,
      @NonNull ImageView icCover, @NonNull ImageView ivCheckoutGift,
      @NonNull ImageView ivafterSaleGift, @NonNull TextView tvApplyfor,
      @NonNull TextView tvCheckoutGiftName, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvGift, @NonNull TagTextView tvName,
      @NonNull TextView tvOrderProductPayPrice,
      @NonNull TextView tvOrderProductPayPriceContent, @NonNull TextView tvPrice,
      @NonNull TextView tvReselect, @NonNull TextView tvSelected, @NonNull TextView tvSybmol) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.checkoutGiftArrowIcon = checkoutGiftArrowIcon;
    this.checkoutGiftNum = checkoutGiftNum;
    this.clCheckoutGift = clCheckoutGift;
    this.icCover = icCover;
    this.ivCheckoutGift = ivCheckoutGift;
    this.ivafterSaleGift = ivafterSaleGift;
    this.tvApplyfor = tvApplyfor;
    this.tvCheckoutGiftName = tvCheckoutGiftName;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvOrderProductPayPrice = tvOrderProductPayPrice;
    this.tvOrderProductPayPriceContent = tvOrderProductPayPriceContent;
    this.tvPrice = tvPrice;
    this.tvReselect = tvReselect;
    this.tvSelected = tvSelected;
    this.tvSybmol = tvSybmol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleGoodsReselectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleGoodsReselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams type is used for the root. Attachment stays
    // false so the call returns the inflated root itself instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_after_sale_goods_reselect, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleGoodsReselectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // Example: if cb_select is found but checkout_gift_arrow_icon is not, id holds
      // R.id.checkout_gift_arrow_icon when the break happens, and that is the name put in the
      // exception.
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

      id = R.id.cl_checkout_gift;
      ConstraintLayout clCheckoutGift = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutGift == null) {
        break missingId;
      }

      id = R.id.ic_cover;
      ImageView icCover = ViewBindings.findChildViewById(rootView, id);
      if (icCover == null) {
        break missingId;
      }

      id = R.id.iv_checkout_gift;
      ImageView ivCheckoutGift = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutGift == null) {
        break missingId;
      }

      id = R.id.ivafter_sale_gift;
      ImageView ivafterSaleGift = ViewBindings.findChildViewById(rootView, id);
      if (ivafterSaleGift == null) {
        break missingId;
      }

      id = R.id.tv_applyfor;
      TextView tvApplyfor = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyfor == null) {
        break missingId;
      }

      id = R.id.tv_checkout_gift_name;
      TextView tvCheckoutGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutGiftName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_product_pay_price;
      TextView tvOrderProductPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_product_pay_price_content;
      TextView tvOrderProductPayPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPayPriceContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      TextView tvReselect = ViewBindings.findChildViewById(rootView, id);
      if (tvReselect == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_sybmol;
      TextView tvSybmol = ViewBindings.findChildViewById(rootView, id);
      if (tvSybmol == null) {
        break missingId;
      }

      // The root is never looked up by id. It is cast directly, so the view passed to bind must
      // itself be a ConstraintLayout.
      return new ItemAfterSaleGoodsReselectBinding((ConstraintLayout) rootView, cbSelect,
          checkoutGiftArrowIcon, checkoutGiftNum, clCheckoutGift, icCover, ivCheckoutGift,
          ivafterSaleGift, tvApplyfor, tvCheckoutGiftName, tvCount, tvDesc, tvGift, tvName,
          tvOrderProductPayPrice, tvOrderProductPayPriceContent, tvPrice, tvReselect, tvSelected,
          tvSybmol);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
