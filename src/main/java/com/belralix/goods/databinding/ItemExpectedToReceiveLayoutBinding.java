/*
 * Binds the item_expected_to_receive_layout tree, rooted at a ConstraintLayout, to five required
 * child views: a divider image, two LinearLayout containers, a RecyclerView and a TextView.
 * inflate creates the tree and hands it to bind. bind checks each id in a fixed order and either
 * builds the immutable binding or throws, naming the first id it could not find. Callers keep the
 * returned object and read its public fields instead of calling findViewById.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemExpectedToReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discountInformationLine;

  @NonNull
  public final LinearLayout priceCalculationLayout;

  @NonNull
  public final LinearLayout receivePriceLayout;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvexpectedToReceivePrice;

  private ItemExpectedToReceiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discountInformationLine, @NonNull LinearLayout priceCalculationLayout,
      @NonNull LinearLayout receivePriceLayout, @NonNull RecyclerView rvPrice,
      @NonNull TextView tvexpectedToReceivePrice) {
    this.rootView = rootView;
    this.discountInformationLine = discountInformationLine;
    this.priceCalculationLayout = priceCalculationLayout;
    this.receivePriceLayout = receivePriceLayout;
    this.rvPrice = rvPrice;
    this.tvexpectedToReceivePrice = tvexpectedToReceivePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpectedToReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no container to build params from,
    // and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpectedToReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the addView below is the only
    // attach and the view is never added twice. Passing parent still lets the inflater apply the
    // root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_expected_to_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpectedToReceiveLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.discount_information_line;
      // findChildViewById searches below rootView, not the root itself. Its generic result is
      // checked against ImageView on assignment, so a view of another class at this id fails with
      // ClassCastException instead of taking the missing-view path.
      ImageView discountInformationLine = ViewBindings.findChildViewById(rootView, id);
      if (discountInformationLine == null) {
        break missingId;
      }

      id = R.id.price_calculation_layout;
      LinearLayout priceCalculationLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceCalculationLayout == null) {
        break missingId;
      }

      id = R.id.receive_price_layout;
      LinearLayout receivePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivePriceLayout == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tvexpected_to_receive_price;
      TextView tvexpectedToReceivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvexpectedToReceivePrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all five lookups have succeeded.
      return new ItemExpectedToReceiveLayoutBinding((ConstraintLayout) rootView,
          discountInformationLine, priceCalculationLayout, receivePriceLayout, rvPrice,
          tvexpectedToReceivePrice);
    }
    // For example, if the first three lookups succeed and rv_price is absent, id equals
    // R.id.rv_price when the break fires, so the message ends in id/rv_price and
    // tvexpected_to_receive_price is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
