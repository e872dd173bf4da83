/*
 * Gives typed access to the item_qualificationservices layout, a ConstraintLayout root with an
 * ImageView and two TextViews. Inflating goes through bind, which looks the three children up in
 * turn. bind throws NullPointerException naming the first absent child, so an instance exists only
 * with all of them bound.
 */
package com.belralix.goods.databinding;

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

import com.belralix.goods.R;

public final class ItemQualificationservicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final TextView tvYggwPromise;

  @NonNull
  public final TextView tvYggwPromiseDiscribe;

  /**
   * Only bind calls this, once each view has been found.
   */
  private ItemQualificationservicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSymbol, @NonNull TextView tvYggwPromise,
      @NonNull TextView tvYggwPromiseDiscribe) {
    this.rootView = rootView;
    this.ivSymbol = ivSymbol;
    this.tvYggwPromise = tvYggwPromise;
    this.tvYggwPromiseDiscribe = tvYggwPromiseDiscribe;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationservicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualificationservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qualificationservices, parent, false);
    // When attachToParent is false, the root is left detached for the caller to add. When it is
    // true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualificationservicesBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_symbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.tv_yggw_promise;
      TextView tvYggwPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvYggwPromise == null) {
        break missingId;
      }

      id = R.id.tv_yggw_promise_discribe;
      TextView tvYggwPromiseDiscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvYggwPromiseDiscribe == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // after all lookups have succeeded.
      return new ItemQualificationservicesBinding((ConstraintLayout) rootView, ivSymbol,
          tvYggwPromise, tvYggwPromiseDiscribe);
    }
    // id is left at the failed lookup. A layout missing only tv_yggw_promise reports that ID after
    // iv_symbol was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
