/*
 * Holds typed references to the views of the activity_order_detail layout, so callers can reach
 * them without repeated ID lookups. An instance comes from inflate, which inflates the layout and
 * passes it to bind, or from bind called on a tree that is already inflated. bind looks up every
 * required view by ID in a fixed order and calls the private constructor only once all of them are
 * found. The root ConstraintLayout also serves as the order detail root, and the wait-pay area is
 * held as a nested binding rather than a plain view.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Same object as clOrderDetailRoot; it is kept in its own field so getRoot can return it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderDetailRoot;

  @NonNull
  public final ConstraintLayout clSkeletonScreen;

  @NonNull
  public final ZenronexClassicsFooter footerOrderDetail;

  @NonNull
  public final CustomOrderToolbar layoutOrderDetailToolbar;

  @NonNull
  public final ShapeLinearLayout llOrderBottom;

  @NonNull
  public final LinearLayout orderDetailBottom;

  @NonNull
  public final TextView orderMoreButton;

  /**
   * A nested binding built over the view found under order_wait_pay, not that view itself; reach
   * its inner views through this object.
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
   * Private, so instances only come from bind, which has already rejected any null lookup before
   * calling here.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderDetailRoot, @NonNull ConstraintLayout clSkeletonScreen,
      @NonNull ZenronexClassicsFooter footerOrderDetail,
      @NonNull CustomOrderToolbar layoutOrderDetailToolbar,
      @NonNull ShapeLinearLayout llOrderBottom, @NonNull LinearLayout orderDetailBottom,
      @NonNull TextView orderMoreButton, @NonNull ViewbinderOrderPayBinding orderWaitPay,
      @NonNull CrnmallRefreshLayout refreshOrderDetail, @NonNull RelativeLayout rlOrderButton,
      @NonNull RecyclerView rvOrderDetail) {
    this.rootView = rootView;
    this.clOrderDetailRoot = clOrderDetailRoot;
    this.clSkeletonScreen = clSkeletonScreen;
    this.footerOrderDetail = footerOrderDetail;
    this.layoutOrderDetailToolbar = layoutOrderDetailToolbar;
    this.llOrderBottom = llOrderBottom;
    this.orderDetailBottom = orderDetailBottom;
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
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so the root gets layout params
   * suited to that parent without being added to it; adding happens below only on request. When
   * attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the first required view that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block on its first null and skips the constructor,
    // and the code after the block reports that ID. Because the root cast comes first, a root that
    // is not a ConstraintLayout fails with a ClassCastException before any lookup runs.
    missingId: {
      // The root view itself is the order detail root layout.
      ConstraintLayout clOrderDetailRoot = (ConstraintLayout) rootView;

      id = R.id.cl_skeleton_screen;
      ConstraintLayout clSkeletonScreen = ViewBindings.findChildViewById(rootView, id);
      if (clSkeletonScreen == null) {
        break missingId;
      }

      id = R.id.footer_order_detail;
      ZenronexClassicsFooter footerOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (footerOrderDetail == null) {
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

      id = R.id.order_detail_bottom;
      LinearLayout orderDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBottom == null) {
        break missingId;
      }

      id = R.id.order_more_button;
      TextView orderMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreButton == null) {
        break missingId;
      }

      id = R.id.order_wait_pay;
      View orderWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitPay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its result is thrown away if a later
      // ID is missing, and anything it throws propagates from here unchanged.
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

      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, clOrderDetailRoot,
          clSkeletonScreen, footerOrderDetail, layoutOrderDetailToolbar, llOrderBottom,
          orderDetailBottom, orderMoreButton, binding_orderWaitPay, refreshOrderDetail,
          rlOrderButton, rvOrderDetail);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message shows which layout entry is absent instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
