/*
 * Binds the item_goods_detail_purchase_notes layout and keeps only its ConstraintLayout root,
 * since no child views are referenced. inflate creates the tree and bind wraps the root without
 * any lookups.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belralix.goods.R;

public final class ItemGoodsDetailPurchaseNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGoodsDetailPurchaseNotesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailPurchaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailPurchaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_detail_purchase_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailPurchaseNotesBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root before the cast, so it is
    // checked here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a ConstraintLayout throws ClassCastException.
    return new ItemGoodsDetailPurchaseNotesBinding((ConstraintLayout) rootView);
  }
}
