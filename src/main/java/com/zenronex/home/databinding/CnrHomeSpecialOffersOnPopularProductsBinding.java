/*
 * Binds a section layout: a ConstraintLayout root holding an ImageView, a RecyclerView and a plain
 * View. Callers inflate the layout or pass an existing tree to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first one missing. Otherwise it
 * returns a binding whose final fields all point to views inside getRoot().
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class CnrHomeSpecialOffersOnPopularProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductsTop;

  @NonNull
  public final RecyclerView popularProductsRv;

  @NonNull
  public final View viewButton;

  private CnrHomeSpecialOffersOnPopularProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductsTop, @NonNull RecyclerView popularProductsRv,
      @NonNull View viewButton) {
    this.rootView = rootView;
    this.ivProductsTop = ivProductsTop;
    this.popularProductsRv = popularProductsRv;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeSpecialOffersOnPopularProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeSpecialOffersOnPopularProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. attachToParent is applied by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cnr_home_special_offers_on_popular_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomeSpecialOffersOnPopularProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // If both iv_products_top and view_button are absent, the first lookup breaks out and the
    // message names iv_products_top. view_button is never searched.
    missingId: {
      id = R.id.iv_products_top;
      ImageView ivProductsTop = ViewBindings.findChildViewById(rootView, id);
      if (ivProductsTop == null) {
        break missingId;
      }

      id = R.id.popular_products_rv;
      RecyclerView popularProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (popularProductsRv == null) {
        break missingId;
      }

      id = R.id.view_button;
      // The declared type is plain View, so any widget carrying view_button passes this lookup.
      View viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException if it is not a ConstraintLayout.
      return new CnrHomeSpecialOffersOnPopularProductsBinding((ConstraintLayout) rootView,
          ivProductsTop, popularProductsRv, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
