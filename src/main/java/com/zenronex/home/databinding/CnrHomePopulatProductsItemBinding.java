/*
 * Binds a list item: a ConstraintLayout root with an ImageView, a LinearLayout and five TextViews.
 * Both inflate overloads end in bind, which must find all seven children before it builds the
 * binding. The final public fields point into the tree returned by getRoot(). Each successful call
 * yields a new, fully populated instance, and nothing else is kept between calls.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class CnrHomePopulatProductsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProducts;

  @NonNull
  public final LinearLayout productsPriceLayout;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvProductsDailyPrice;

  @NonNull
  public final TextView tvProductsName;

  @NonNull
  public final TextView tvProductsPrice;

  @NonNull
  public final TextView tvProductsSaveMoney;

  private CnrHomePopulatProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProducts, @NonNull LinearLayout productsPriceLayout,
      @NonNull TextView tvPro, @NonNull TextView tvProductsDailyPrice,
      @NonNull TextView tvProductsName, @NonNull TextView tvProductsPrice,
      @NonNull TextView tvProductsSaveMoney) {
    this.rootView = rootView;
    this.ivProducts = ivProducts;
    this.productsPriceLayout = productsPriceLayout;
    this.tvPro = tvPro;
    this.tvProductsDailyPrice = tvProductsDailyPrice;
    this.tvProductsName = tvProductsName;
    this.tvProductsPrice = tvProductsPrice;
    this.tvProductsSaveMoney = tvProductsSaveMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomePopulatProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent. The root's layout_ attributes are then ignored,
    // and the caller must give layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomePopulatProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. The later addView handles
    // attachToParent, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.cnr_home_populat_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomePopulatProductsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Seven lookups run in declaration order, and the first null breaks out with id still holding
    // that view's id. For example, if products_price_layout is missing, iv_products succeeds and
    // the second lookup fails. The exception then names products_price_layout, and the remaining
    // five views are never checked.
    missingId: {
      id = R.id.iv_products;
      ImageView ivProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivProducts == null) {
        break missingId;
      }

      id = R.id.products_price_layout;
      LinearLayout productsPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_products_daily_price;
      TextView tvProductsDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsDailyPrice == null) {
        break missingId;
      }

      id = R.id.tv_products_name;
      TextView tvProductsName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsName == null) {
        break missingId;
      }

      id = R.id.tv_products_price;
      TextView tvProductsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsPrice == null) {
        break missingId;
      }

      id = R.id.tv_products_save_money;
      TextView tvProductsSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsSaveMoney == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CnrHomePopulatProductsItemBinding((ConstraintLayout) rootView, ivProducts,
          productsPriceLayout, tvPro, tvProductsDailyPrice, tvProductsName, tvProductsPrice,
          tvProductsSaveMoney);
    }
    // Resolving the name only here keeps resource lookups off the success path. The thrown type is
    // NullPointerException, so callers that catch other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
