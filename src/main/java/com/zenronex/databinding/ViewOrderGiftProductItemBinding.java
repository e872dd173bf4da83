/*
 * Binds the view_order_gift_product_item layout, a ConstraintLayout root with one image view and
 * three text views for name, number and SKU info. Callers either inflate it or pass an existing
 * root to bind, which resolves the four children in order and throws, naming the first one
 * missing. Each call makes a new instance; nothing is cached between calls.
 */
package com.zenronex.databinding;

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

import com.zenronex.R;

public final class ViewOrderGiftProductItemBinding implements ViewBinding {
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

  private ViewOrderGiftProductItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewOrderGiftProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned root has no parent, and no LayoutParams from one,
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderGiftProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent so its layout attributes are resolved against it, but the
    // inflater never attaches it; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.view_order_gift_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderGiftProductItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_order_gift and tv_order_gift_sku_info were both absent, the first break happens here
    // and the message ends in id/iv_order_gift. The later lookups never run.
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

      return new ViewOrderGiftProductItemBinding((ConstraintLayout) rootView, ivOrderGift,
          tvOrderGiftName, tvOrderGiftNumber, tvOrderGiftSkuInfo);
    }
    // Reached only via a break, when id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
