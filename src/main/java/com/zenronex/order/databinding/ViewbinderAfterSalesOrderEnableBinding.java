/*
 * Inflates the layout viewbinder_after_sales_order_enable and holds typed references to its
 * ConstraintLayout root and eleven child views: one ImageView, one RecyclerView and nine
 * TextViews. Both inflate overloads build the tree and pass it to bind, and a caller can also call
 * bind on a tree it already has. bind resolves the eleven ids in a fixed order and calls the
 * private constructor only after all of them are found, so no partly bound instance exists.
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

public final class ViewbinderAfterSalesOrderEnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set only from a lookup in bind that passed its null check, so code
   * holding an instance can use the fields without null checks.
   */
  @NonNull
  public final ImageView icCover;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; the caller must provide
   * them before it can show items.
   */
  @NonNull
  public final RecyclerView rvGiveaway;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleCount;

  @NonNull
  public final TextView tvSubTitlePrice;

  private ViewbinderAfterSalesOrderEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCover, @NonNull RecyclerView rvGiveaway, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceAfter, @NonNull TextView tvPriceBefore,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitleCount,
      @NonNull TextView tvSubTitlePrice) {
    this.rootView = rootView;
    this.icCover = icCover;
    this.rvGiveaway = rvGiveaway;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefore = tvPriceBefore;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleCount = tvSubTitleCount;
    this.tvSubTitlePrice = tvSubTitlePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderAfterSalesOrderEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderAfterSalesOrderEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root from it; the
    // third argument stays false, and attaching is done below instead.
    View root = inflater.inflate(R.layout.viewbinder_after_sales_order_enable, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderAfterSalesOrderEnableBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all eleven lookups succeeded.
    missingId: {
      id = R.id.ic_cover;
      ImageView icCover = ViewBindings.findChildViewById(rootView, id);
      if (icCover == null) {
        break missingId;
      }

      id = R.id.rv_giveaway;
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

      id = R.id.tv_price_after;
      TextView tvPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfter == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_count;
      TextView tvSubTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_price;
      TextView tvSubTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitlePrice == null) {
        break missingId;
      }

      // Casts the root itself, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException, after all child lookups have passed.
      return new ViewbinderAfterSalesOrderEnableBinding((ConstraintLayout) rootView, icCover,
          rvGiveaway, tvCount, tvDesc, tvName, tvPrice, tvPriceAfter, tvPriceBefore, tvSubTitle,
          tvSubTitleCount, tvSubTitlePrice);
    }
    // Example: if tv_price_before is absent, id is R.id.tv_price_before at the break, and the
    // message ends with that view's full resource name, in the form package:id/tv_price_before.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
