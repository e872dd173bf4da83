/*
 * Wraps the activity_after_sale_gather layout in an object whose public fields point at its
 * required child views. Either inflate overload builds the view tree from the layout resource and
 * passes its root to bind. bind looks up seven children by id in a fixed order and, only when all
 * are present, hands them to the private constructor. A missing child ends the lookup and raises
 * an exception naming that id, so a returned binding never holds a null view.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.baselibrary.widget.view.CustomOrderToolbar;
import com.zenronex.order.R;

public final class ActivityAfterSaleGatherBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOrderAfterSale;

  @NonNull
  public final ZenronexClassicsFooter footerOrderList;

  @NonNull
  public final ImageView ivAfterSaleAllSkeleten;

  @NonNull
  public final CustomOrderToolbar layoutOrderDetailToolbar;

  @NonNull
  public final ImageView orderListGoTop;

  @NonNull
  public final CrnmallRefreshLayout refreshOrderList;

  @NonNull
  public final RecyclerView rvReverseGatherList;

  private ActivityAfterSaleGatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOrderAfterSale, @NonNull ZenronexClassicsFooter footerOrderList,
      @NonNull ImageView ivAfterSaleAllSkeleten,
      @NonNull CustomOrderToolbar layoutOrderDetailToolbar, @NonNull ImageView orderListGoTop,
      @NonNull CrnmallRefreshLayout refreshOrderList, @NonNull RecyclerView rvReverseGatherList) {
    this.rootView = rootView;
    this.flOrderAfterSale = flOrderAfterSale;
    this.footerOrderList = footerOrderList;
    this.ivAfterSaleAllSkeleten = ivAfterSaleAllSkeleten;
    this.layoutOrderDetailToolbar = layoutOrderDetailToolbar;
    this.orderListGoTop = orderListGoTop;
    this.refreshOrderList = refreshOrderList;
    this.rvReverseGatherList = rvReverseGatherList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree stays detached and the root's layout attributes
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityAfterSaleGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root. Attaching is always
    // left to addView below, which is why false is passed here even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_sale_gather, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate. Each required id must hold a
   * view of the declared type, or a ClassCastException is thrown at that assignment.
   */
  @NonNull
  public static ActivityAfterSaleGatherBinding bind(@NonNull View rootView) {
    // The first required child view that is missing breaks out with its id.
    int id;
    // Example: if fl_order_after_sale is found but footer_order_list is not, id holds
    // R.id.footer_order_list when the break runs, the remaining five lookups are skipped, and
    // control lands on the throw below.
    missingId: {
      id = R.id.fl_order_after_sale;
      FrameLayout flOrderAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (flOrderAfterSale == null) {
        break missingId;
      }

      id = R.id.footer_order_list;
      ZenronexClassicsFooter footerOrderList = ViewBindings.findChildViewById(rootView, id);
      if (footerOrderList == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_all_skeleten;
      ImageView ivAfterSaleAllSkeleten = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterSaleAllSkeleten == null) {
        break missingId;
      }

      id = R.id.layout_order_detail_toolbar;
      CustomOrderToolbar layoutOrderDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetailToolbar == null) {
        break missingId;
      }

      id = R.id.order_list_go_top;
      ImageView orderListGoTop = ViewBindings.findChildViewById(rootView, id);
      if (orderListGoTop == null) {
        break missingId;
      }

      id = R.id.refresh_order_list;
      CrnmallRefreshLayout refreshOrderList = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrderList == null) {
        break missingId;
      }

      id = R.id.rv_reverse_gather_list;
      RecyclerView rvReverseGatherList = ViewBindings.findChildViewById(rootView, id);
      if (rvReverseGatherList == null) {
        break missingId;
      }

      return new ActivityAfterSaleGatherBinding((ConstraintLayout) rootView, flOrderAfterSale,
          footerOrderList, ivAfterSaleAllSkeleten, layoutOrderDetailToolbar, orderListGoTop,
          refreshOrderList, rvReverseGatherList);
    }
    // Turns the int id into its package:type/entry name, so the message names the id rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
