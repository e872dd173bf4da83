/*
 * Binds the item_price_activity_daily layout, a ConstraintLayout root with two TextViews, as final
 * fields. inflate builds the tree and calls bind. bind requires both children and throws naming
 * the first one it cannot find.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

/**
 * 每日价格
 */
public final class ItemPriceActivityDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialyPrice;

  @NonNull
  public final TextView dialyPriceContent;

  private ItemPriceActivityDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialyPrice, @NonNull TextView dialyPriceContent) {
    this.rootView = rootView;
    this.dialyPrice = dialyPrice;
    this.dialyPriceContent = dialyPriceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params, and addView runs afterwards when attachToParent
   * is true. In that case parent must be non-null.
   */
  @NonNull
  public static ItemPriceActivityDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_activity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceActivityDailyBinding bind(@NonNull View rootView) {
    int id;
    // dialy_price is checked first. If it is missing, dialy_price_content is never searched and
    // the exception names dialy_price.
    missingId: {
      id = R.id.dialy_price;
      TextView dialyPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialyPrice == null) {
        break missingId;
      }

      id = R.id.dialy_price_content;
      TextView dialyPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (dialyPriceContent == null) {
        break missingId;
      }

      return new ItemPriceActivityDailyBinding((ConstraintLayout) rootView, dialyPrice,
          dialyPriceContent);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
