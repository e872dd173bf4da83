/*
 * Binds the activity_after_sale_detail layout to an object with final references to its root
 * ConstraintLayout, nine child views and one nested ViewbinderOrderPayBinding. inflate builds the
 * tree and hands its root to bind. bind checks each id in a fixed order, wraps the view at
 * order_wait_pay in its own binding, and only then calls the private constructor. Any missing id
 * ends the call with a NullPointerException naming it, so an instance is never returned with a
 * null reference.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityAfterSaleDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout afterSaleDetailBottom;

  @NonNull
  public final ConstraintLayout clSkeletonScreen;

  @NonNull
  public final ZenronexClassicsFooter footerAfterSaleDetail;

  @NonNull
  public final CustomOrderToolbar layoutOrderDetailToolbar;

  @NonNull
  public final ShapeLinearLayout llOrderBottom;

  @NonNull
  public final ImageView orderMoreButton;

  /**
   * Holds a ViewbinderOrderPayBinding, a class from this package, created from the view with id
   * order_wait_pay rather than that view itself; the views inside it are reached through that
   * object.
   */
  @NonNull
  public final ViewbinderOrderPayBinding orderWaitPay;

  @NonNull
  public final CrnmallRefreshLayout refreshOrderDetail;

  @NonNull
  public final RelativeLayout rlOrderButton;

  @NonNull
  public final RecyclerView rvOrderDetail;

  /**
   * Private, so callers must go through bind, which passes arguments only after all ten lookups
   * and the nested bind have completed.
   */
  private ActivityAfterSaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout afterSaleDetailBottom, @NonNull ConstraintLayout clSkeletonScreen,
      @NonNull ZenronexClassicsFooter footerAfterSaleDetail,
      @NonNull CustomOrderToolbar layoutOrderDetailToolbar,
      @NonNull ShapeLinearLayout llOrderBottom, @NonNull ImageView orderMoreButton,
      @NonNull ViewbinderOrderPayBinding orderWaitPay,
      @NonNull CrnmallRefreshLayout refreshOrderDetail, @NonNull RelativeLayout rlOrderButton,
      @NonNull RecyclerView rvOrderDetail) {
    this.rootView = rootView;
    this.afterSaleDetailBottom = afterSaleDetailBottom;
    this.clSkeletonScreen = clSkeletonScreen;
    this.footerAfterSaleDetail = footerAfterSaleDetail;
    this.layoutOrderDetailToolbar = layoutOrderDetailToolbar;
    this.llOrderBottom = llOrderBottom;
    this.orderMoreButton = orderMoreButton;
    this.orderWaitPay = orderWaitPay;
    this.refreshOrderDetail = refreshOrderDetail;
    this.rlOrderButton = rlOrderButton;
    this.rvOrderDetail = rvOrderDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root, which bind
    // requires; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_after_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in alphabetical order, each assigned to id before its search, so the
    // exception names the first missing view in that order even if several are absent.
    missingId: {
      id = R.id.after_sale_detail_bottom;
      // findChildViewById looks only beneath rootView and returns null for no match or a
      // non-ViewGroup root; a match of another class throws ClassCastException when cast to the
      // declared type.
      LinearLayout afterSaleDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleDetailBottom == null) {
        break missingId;
      }

      id = R.id.cl_skeleton_screen;
      ConstraintLayout clSkeletonScreen = ViewBindings.findChildViewById(rootView, id);
      if (clSkeletonScreen == null) {
        break missingId;
      }

      id = R.id.footer_after_sale_detail;
      ZenronexClassicsFooter footerAfterSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (footerAfterSaleDetail == null) {
        break missingId;
      }

      id = R.id.layout_order_detail_toolbar;
      CustomOrderToolbar layoutOrderDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetailToolbar == null) {
        break missingId;
      }

      id = R.id.ll_order_bottom;
      ShapeLinearLayout llOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBottom == null) {
        break missingId;
      }

      id = R.id.order_more_button;
      ImageView orderMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreButton == null) {
        break missingId;
      }

      id = R.id.order_wait_pay;
      // Kept as a plain View because only ViewbinderOrderPayBinding.bind uses its contents.
      View orderWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitPay == null) {
        break missingId;
      }
      // Built before refresh_order_detail and the later ids are checked; an exception from
      // ViewbinderOrderPayBinding.bind is not caught and leaves this method without the message
      // below.
      ViewbinderOrderPayBinding binding_orderWaitPay = ViewbinderOrderPayBinding.bind(orderWaitPay);

      id = R.id.refresh_order_detail;
      CrnmallRefreshLayout refreshOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrderDetail == null) {
        break missingId;
      }

      id = R.id.rl_order_button;
      RelativeLayout rlOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderButton == null) {
        break missingId;
      }

      id = R.id.rv_order_detail;
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded and the nested bind returned; a root that is
      // not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityAfterSaleDetailBinding((ConstraintLayout) rootView, afterSaleDetailBottom,
          clSkeletonScreen, footerAfterSaleDetail, layoutOrderDetailToolbar, llOrderBottom,
          orderMoreButton, binding_orderWaitPay, refreshOrderDetail, rlOrderButton, rvOrderDetail);
    }
    // Example: with order_wait_pay absent, the break happens before the nested bind is attempted,
    // id still holds R.id.order_wait_pay, and getResourceName supplies its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
