/*
 * Binds one item of R.layout.viewbinder_everybody_buy_item: an ImageView and two TextViews under a
 * ConstraintLayout root, which is also exposed as homeConsLayout. Callers either inflate a fresh
 * item or bind an existing one, and both end in bind. bind finds the three children in a fixed
 * order, and the first missing one aborts construction with its resource name.
 */
package com.zenronex.home.databinding;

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

import com.zenronex.home.R;

public final class ViewbinderEverybodyBuyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeConsLayout;

  @NonNull
  public final ImageView ivEveryoneBuyProduct;

  @NonNull
  public final TextView tvEverybodyBuyPrice;

  @NonNull
  public final TextView tvEveryoneBuyProductName;

  private ViewbinderEverybodyBuyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeConsLayout, @NonNull ImageView ivEveryoneBuyProduct,
      @NonNull TextView tvEverybodyBuyPrice, @NonNull TextView tvEveryoneBuyProductName) {
    this.rootView = rootView;
    this.homeConsLayout = homeConsLayout;
    this.ivEveryoneBuyProduct = ivEveryoneBuyProduct;
    this.tvEverybodyBuyPrice = tvEverybodyBuyPrice;
    this.tvEveryoneBuyProductName = tvEveryoneBuyProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderEverybodyBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderEverybodyBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root proper layout params. addView is then done only on request
    // and requires parent to be set.
    View root = inflater.inflate(R.layout.viewbinder_everybody_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderEverybodyBuyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, ahead of every ID lookup, so getRoot and homeConsLayout hand back the
      // same object.
      ConstraintLayout homeConsLayout = (ConstraintLayout) rootView;

      id = R.id.iv_everyone_buy_product;
      ImageView ivEveryoneBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivEveryoneBuyProduct == null) {
        break missingId;
      }

      id = R.id.tv_everybody_buy_price;
      // Finding the image but not the price stops here. For example, with iv_everyone_buy_product
      // present and tv_everybody_buy_price absent, the thrown message names tv_everybody_buy_price
      // and tv_everyone_buy_product_name is never searched.
      TextView tvEverybodyBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEverybodyBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_everyone_buy_product_name;
      TextView tvEveryoneBuyProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryoneBuyProductName == null) {
        break missingId;
      }

      return new ViewbinderEverybodyBuyItemBinding((ConstraintLayout) rootView, homeConsLayout,
          ivEveryoneBuyProduct, tvEverybodyBuyPrice, tvEveryoneBuyProductName);
    }
    // id is assigned before every break, so it holds a real resource ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
