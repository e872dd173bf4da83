/*
 * Binds the views of the hot-crazy-buy item layout to typed fields so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through inflate, which always
 * ends in bind, or passes an already inflated root to bind. bind checks six child ids in a fixed
 * order and casts the root to ConstraintLayout; the binding is built only when every view is
 * present, and the first absent id aborts with an exception naming it.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class ViewbinderHotcrazyBuyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHotCrazyBuyProduct;

  /**
   * Refers to the same object that getRoot returns, because bind fills it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout homeConsLayout;

  @NonNull
  public final ImageView ivHotCrazyBuyProduct;

  @NonNull
  public final ImageView ivHotCrazyLabel;

  @NonNull
  public final TextView tvHotCrazyBuyMarketPrice;

  @NonNull
  public final TextView tvHotCrazyBuyPrice;

  @NonNull
  public final TextView tvHotCrazyBuyProductName;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null from then
   * on.
   */
  private ViewbinderHotcrazyBuyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHotCrazyBuyProduct, @NonNull ConstraintLayout homeConsLayout,
      @NonNull ImageView ivHotCrazyBuyProduct, @NonNull ImageView ivHotCrazyLabel,
      @NonNull TextView tvHotCrazyBuyMarketPrice, @NonNull TextView tvHotCrazyBuyPrice,
      @NonNull TextView tvHotCrazyBuyProductName) {
    this.rootView = rootView;
    this.flHotCrazyBuyProduct = flHotCrazyBuyProduct;
    this.homeConsLayout = homeConsLayout;
    this.ivHotCrazyBuyProduct = ivHotCrazyBuyProduct;
    this.ivHotCrazyLabel = ivHotCrazyLabel;
    this.tvHotCrazyBuyMarketPrice = tvHotCrazyBuyMarketPrice;
    this.tvHotCrazyBuyPrice = tvHotCrazyBuyPrice;
    this.tvHotCrazyBuyProductName = tvHotCrazyBuyProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderHotcrazyBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderHotcrazyBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewbinder_hotcrazy_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws after the root has been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ViewbinderHotcrazyBuyItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.fl_hot_crazy_buy_product;
      FrameLayout flHotCrazyBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (flHotCrazyBuyProduct == null) {
        break missingId;
      }

      // The root is bound by a cast because the lookups search only its descendants. A root that
      // is not a ConstraintLayout throws ClassCastException here, but only after the frame layout
      // lookup has succeeded.
      ConstraintLayout home_cons_layout = (ConstraintLayout) rootView;

      id = R.id.iv_hot_crazy_buy_product;
      ImageView ivHotCrazyBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCrazyBuyProduct == null) {
        break missingId;
      }

      id = R.id.iv_hot_crazy_label;
      ImageView ivHotCrazyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCrazyLabel == null) {
        break missingId;
      }

      id = R.id.tv_hot_crazy_buy_market_price;
      TextView tvHotCrazyBuyMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCrazyBuyMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_hot_crazy_buy_price;
      TextView tvHotCrazyBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCrazyBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_hot_crazy_buy_product_name;
      TextView tvHotCrazyBuyProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCrazyBuyProductName == null) {
        break missingId;
      }

      return new ViewbinderHotcrazyBuyItemBinding((ConstraintLayout) rootView, flHotCrazyBuyProduct,
          home_cons_layout, ivHotCrazyBuyProduct, ivHotCrazyLabel, tvHotCrazyBuyMarketPrice,
          tvHotCrazyBuyPrice, tvHotCrazyBuyProductName);
    }
    // id still holds the last id tried. If the label image is absent, the frame layout and product
    // image lookups succeed, id is left at R.id.iv_hot_crazy_label, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
