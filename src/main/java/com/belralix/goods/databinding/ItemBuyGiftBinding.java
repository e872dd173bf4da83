/*
 * Binds item_buy_gift, a ConstraintLayout root with a Guideline and two TextViews. bind looks up
 * gl_vertical29, tv_ and tv_products_coupons_use_num in that order and builds the holder only when
 * all three exist. Otherwise the first absent id is reported in a NullPointerException.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

/**
 * 赠品
 */
public final class ItemBuyGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline has setGuidelinePercent and related setters, so code can reposition it through this
   * field.
   */
  @NonNull
  public final Guideline glVertical29;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvProductsCouponsUseNum;

  private ItemBuyGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical29, @NonNull TextView tv,
      @NonNull TextView tvProductsCouponsUseNum) {
    this.rootView = rootView;
    this.glVertical29 = glVertical29;
    this.tv = tv;
    this.tvProductsCouponsUseNum = tvProductsCouponsUseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gl_vertical29;
      Guideline glVertical29 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical29 == null) {
        break missingId;
      }

      // The resource id is tv_ with a trailing underscore while the field is tv, so a search for
      // the field name will not find the id in the XML.
      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_products_coupons_use_num;
      TextView tvProductsCouponsUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCouponsUseNum == null) {
        break missingId;
      }

      // If only tv_products_coupons_use_num is absent, the two earlier lookups succeed and the
      // break leaves id set to it, so the message names that id.
      return new ItemBuyGiftBinding((ConstraintLayout) rootView, glVertical29, tv,
          tvProductsCouponsUseNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
