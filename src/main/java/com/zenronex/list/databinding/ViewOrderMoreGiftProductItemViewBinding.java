/*
 * Binds the view_order_more_gift_product_item_view layout, a smaller set holding only the gift
 * image and three text views under a ConstraintLayout root. Callers get it through inflate or bind
 * and then use the final fields, which do not change after construction.
 */
package com.zenronex.list.databinding;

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

import com.zenronex.list.R;

public final class ViewOrderMoreGiftProductItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderGift;

  @NonNull
  public final TextView tvOrderGiftName;

  @NonNull
  public final TextView tvOrderGiftNumber;

  @NonNull
  public final TextView tvOrderGiftSkuInfo;

  private ViewOrderMoreGiftProductItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderGift, @NonNull TextView tvOrderGiftName,
      @NonNull TextView tvOrderGiftNumber, @NonNull TextView tvOrderGiftSkuInfo) {
    this.rootView = rootView;
    this.ivOrderGift = ivOrderGift;
    this.tvOrderGiftName = tvOrderGiftName;
    this.tvOrderGiftNumber = tvOrderGiftNumber;
    this.tvOrderGiftSkuInfo = tvOrderGiftSkuInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderMoreGiftProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderMoreGiftProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching happens separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_more_gift_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderMoreGiftProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // There are four lookups, run in field order, and the first null stops the search. For
    // example, if both the number and the sku views are missing, only tv_order_gift_number is
    // reported.
    missingId: {
      id = R.id.iv_order_gift;
      ImageView ivOrderGift = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGift == null) {
        break missingId;
      }

      id = R.id.tv_order_gift_name;
      TextView tvOrderGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGiftName == null) {
        break missingId;
      }

      id = R.id.tv_order_gift_number;
      TextView tvOrderGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_gift_sku_info;
      TextView tvOrderGiftSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGiftSkuInfo == null) {
        break missingId;
      }

      return new ViewOrderMoreGiftProductItemViewBinding((ConstraintLayout) rootView, ivOrderGift,
          tvOrderGiftName, tvOrderGiftNumber, tvOrderGiftSkuInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
