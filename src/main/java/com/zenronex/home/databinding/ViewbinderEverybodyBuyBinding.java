/*
 * Binds R.layout.viewbinder_everybody_buy, exposing its root as homeConsLayout plus an
 * AutoPollRecyclerView and an AutoRollView. inflate and bind follow one path: inflate the layout,
 * optionally add it to the parent, then look the two children up by ID. bind either returns a
 * binding with all fields set or throws NullPointerException naming the first missing ID.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.AutoRollView;
import com.zenronex.home.R;
import com.zenronex.home.view.AutoPollRecyclerView;

public final class ViewbinderEverybodyBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeConsLayout;

  @NonNull
  public final AutoPollRecyclerView rvEverybodyBuyProduct;

  @NonNull
  public final AutoRollView tvBannerEverybodyBuy;

  private ViewbinderEverybodyBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeConsLayout,
      @NonNull AutoPollRecyclerView rvEverybodyBuyProduct,
      @NonNull AutoRollView tvBannerEverybodyBuy) {
    this.rootView = rootView;
    this.homeConsLayout = homeConsLayout;
    this.rvEverybodyBuyProduct = rvEverybodyBuyProduct;
    this.tvBannerEverybodyBuy = tvBannerEverybodyBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderEverybodyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderEverybodyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so the method can bind the new root itself. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewbinder_everybody_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderEverybodyBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // homeConsLayout is the root, cast before any lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before either child is searched.
      ConstraintLayout homeConsLayout = (ConstraintLayout) rootView;

      id = R.id.rv_everybody_buy_product;
      AutoPollRecyclerView rvEverybodyBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvEverybodyBuyProduct == null) {
        break missingId;
      }

      id = R.id.tv_banner_everybody_buy;
      // This lookup runs only if rv_everybody_buy_product was found. If tv_banner_everybody_buy is
      // absent, id now names it in the exception.
      AutoRollView tvBannerEverybodyBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerEverybodyBuy == null) {
        break missingId;
      }

      return new ViewbinderEverybodyBuyBinding((ConstraintLayout) rootView, homeConsLayout,
          rvEverybodyBuyProduct, tvBannerEverybodyBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
