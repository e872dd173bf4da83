/*
 * Binds the activity_after_sale_all_two layout to an object with final references to its root
 * ConstraintLayout, fifteen child views and two nested binding objects built over further child
 * views. inflate builds the tree and hands its root to bind. bind searches the children by id in a
 * fixed order and wraps the views found at layout_order_empty and layout_order_error in
 * LayoutEmptyBinding and LayoutOrderErrorBinding. It calls the private constructor only when every
 * step has succeeded. A missing id ends the call with a NullPointerException naming it, so a
 * partly filled instance is never returned.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.baselibrary.widget.view.CustomOrderToolbar;
import com.zenronex.databinding.LayoutEmptyBinding;
import com.zenronex.order.R;

public final class ActivityAfterSaleAllTwoBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderNumber;

  @NonNull
  public final CardView cvOrderInfo;

  @NonNull
  public final FrameLayout flOrderAfterSale;

  @NonNull
  public final ZenronexClassicsFooter footerOrderList;

  @NonNull
  public final ImageView ivAfterSaleAllSkeleten;

  @NonNull
  public final CustomOrderToolbar layoutOrderDetailToolbar;

  /**
   * Holds a LayoutEmptyBinding created from the view with id layout_order_empty, not the view
   * itself; the views inside that part of the tree are reached through this object's own fields.
   */
  @NonNull
  public final LayoutEmptyBinding layoutOrderEmpty;

  /**
   * Holds a LayoutOrderErrorBinding, a class from this package, created from the view with id
   * layout_order_error in the same way as layoutOrderEmpty.
   */
  @NonNull
  public final LayoutOrderErrorBinding layoutOrderError;

  @NonNull
  public final NestedScrollView nsOrderList;

  @NonNull
  public final ImageView orderListGoTop;

  @NonNull
  public final CrnmallRefreshLayout refreshOrderList;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvOrderNumValue;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeValue;

  /**
   * Private, so the only way to get an instance is bind, which supplies every argument only after
   * all seventeen lookups and both nested binds have completed.
   */
  private ActivityAfterSaleAllTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderNumber, @NonNull CardView cvOrderInfo,
      @NonNull FrameLayout flOrderAfterSale, @NonNull ZenronexClassicsFooter footerOrderList,
      @NonNull ImageView ivAfterSaleAllSkeleten,
      @NonNull CustomOrderToolbar layoutOrderDetailToolbar,
      @NonNull LayoutEmptyBinding layoutOrderEmpty,
      @NonNull LayoutOrderErrorBinding layoutOrderError, @NonNull NestedScrollView nsOrderList,
      @NonNull ImageView orderListGoTop, @NonNull CrnmallRefreshLayout refreshOrderList,
      @NonNull RecyclerView rvOrderList, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumCopy, @NonNull TextView tvOrderNumValue,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeValue) {
    this.rootView = rootView;
    this.clOrderNumber = clOrderNumber;
    this.cvOrderInfo = cvOrderInfo;
    this.flOrderAfterSale = flOrderAfterSale;
    this.footerOrderList = footerOrderList;
    this.ivAfterSaleAllSkeleten = ivAfterSaleAllSkeleten;
    this.layoutOrderDetailToolbar = layoutOrderDetailToolbar;
    this.layoutOrderEmpty = layoutOrderEmpty;
    this.layoutOrderError = layoutOrderError;
    this.nsOrderList = nsOrderList;
    this.orderListGoTop = orderListGoTop;
    this.refreshOrderList = refreshOrderList;
    this.rvOrderList = rvOrderList;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvOrderNumValue = tvOrderNumValue;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeValue = tvOrderTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleAllTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleAllTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent;
    // parent here only supplies layout params, and a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_after_sale_all_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleAllTwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups follow the ids in alphabetical order and each one assigns id before searching. A
    // break therefore leaves the id of the first missing view in that order, and that id is the
    // one the exception names.
    missingId: {
      id = R.id.cl_order_number;
      // findChildViewById looks only beneath rootView and returns null if nothing matches or
      // rootView is not a ViewGroup; a match of a different class than the declared one throws
      // ClassCastException.
      ConstraintLayout clOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (clOrderNumber == null) {
        break missingId;
      }

      id = R.id.cv_order_info;
      CardView cvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderInfo == null) {
        break missingId;
      }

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

      id = R.id.layout_order_empty;
      // Looked up as a plain View because only the nested binding needs its contents; its concrete
      // class is not checked here.
      View layoutOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderEmpty == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, and anything
      // LayoutEmptyBinding.bind throws is not caught, so it leaves this method directly and skips
      // the message below.
      LayoutEmptyBinding binding_layoutOrderEmpty = LayoutEmptyBinding.bind(layoutOrderEmpty);

      id = R.id.layout_order_error;
      View layoutOrderError = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderError == null) {
        break missingId;
      }
      // Same as layoutOrderEmpty: built before ns_order_list and the later ids are checked, with
      // any exception from LayoutOrderErrorBinding.bind passing straight out.
      LayoutOrderErrorBinding binding_layoutOrderError = LayoutOrderErrorBinding.bind(layoutOrderError);

      id = R.id.ns_order_list;
      NestedScrollView nsOrderList = ViewBindings.findChildViewById(rootView, id);
      if (nsOrderList == null) {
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

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_copy;
      TextView tvOrderNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_num_value;
      TextView tvOrderNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumValue == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_value;
      TextView tvOrderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and both nested binds returned; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAfterSaleAllTwoBinding((ConstraintLayout) rootView, clOrderNumber,
          cvOrderInfo, flOrderAfterSale, footerOrderList, ivAfterSaleAllSkeleten,
          layoutOrderDetailToolbar, binding_layoutOrderEmpty, binding_layoutOrderError, nsOrderList,
          orderListGoTop, refreshOrderList, rvOrderList, tvOrderNum, tvOrderNumCopy,
          tvOrderNumValue, tvOrderTime, tvOrderTimeValue);
    }
    // Example: with fl_order_after_sale absent, the break happens while id is still
    // R.id.fl_order_after_sale, and getResourceName turns it into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
