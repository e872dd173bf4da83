/*
 * Holds typed references to seven child views of the viewbinder_after_sales_order_disable layout:
 * an image, a RecyclerView and five text views under a ConstraintLayout root. inflate builds the
 * tree from the layout resource and hands its root to bind; bind can also be called on an existing
 * tree. bind checks the ids one by one in a fixed order and builds the object only when all seven
 * exist, otherwise it throws a NullPointerException naming the first missing id. The binding only
 * holds views; filling them, including the list, is left to the caller.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ViewbinderAfterSalesOrderDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCover;

  /**
   * Nothing here sets an adapter or layout manager on this list; the caller must attach both
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvGiveaway;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the references unchanged; it is private, so bind, which null-checks each view first, is
   * the only way to create an instance.
   */
  private ViewbinderAfterSalesOrderDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCover, @NonNull RecyclerView rvGiveaway, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc1, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.icCover = icCover;
    this.rvGiveaway = rvGiveaway;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderAfterSalesOrderDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderAfterSalesOrderDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the new root rather than parent; the
    // optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.viewbinder_after_sales_order_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderAfterSalesOrderDisableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the missing view.
    // Example: with ic_cover found but rv_giveaway absent, the message names rv_giveaway and the
    // five text view ids are never looked up.
    missingId: {
      id = R.id.ic_cover;
      ImageView icCover = ViewBindings.findChildViewById(rootView, id);
      if (icCover == null) {
        break missingId;
      }

      id = R.id.rv_giveaway;
      // findChildViewById searches only below rootView, so the root's own id never matches.
      RecyclerView rvGiveaway = ViewBindings.findChildViewById(rootView, id);
      if (rvGiveaway == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout or this cast throws ClassCastException once all
      // seven lookups have passed.
      return new ViewbinderAfterSalesOrderDisableBinding((ConstraintLayout) rootView, icCover,
          rvGiveaway, tvCount, tvDesc, tvDesc1, tvName, tvPrice);
    }
    // The name arrives in package:type/entry form, e.g. ending in id/tv_price when that was the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
