/*
 * Maps the activity_after_sale_service_type_apply layout onto eleven public view fields: two
 * ConstraintLayout sections, two RecyclerViews, six TextViews and a CustomOrderToolbar. Both
 * inflate overloads end in bind, the single place that looks the children up and calls the private
 * constructor. The object therefore exists only when the whole set was found. Ids are checked in a
 * fixed order, and the first absent one is reported.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CustomOrderToolbar;
import com.zenronex.order.R;

public final class ActivityAfterSaleServiceTypeApplyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout afterSaleReasonLayout;

  @NonNull
  public final ConstraintLayout afterSaleType;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final CustomOrderToolbar layoutOrderDetailToolbar;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so no caller can build a binding from views that bind did not check. The parameter
   * order must match the arguments in bind's return statement, since several share a type and a
   * swap would still compile.
   */
  private ActivityAfterSaleServiceTypeApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout afterSaleReasonLayout, @NonNull ConstraintLayout afterSaleType,
      @NonNull RecyclerView goodsRv, @NonNull CustomOrderToolbar layoutOrderDetailToolbar,
      @NonNull RecyclerView rvType, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvReason, @NonNull TextView tvReasonTitle, @NonNull TextView tvSelected,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.afterSaleReasonLayout = afterSaleReasonLayout;
    this.afterSaleType = afterSaleType;
    this.goodsRv = goodsRv;
    this.layoutOrderDetailToolbar = layoutOrderDetailToolbar;
    this.rvType = rvType;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvSelected = tvSelected;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the inflated root unattached.
   */
  @NonNull
  public static ActivityAfterSaleServiceTypeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleServiceTypeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, because addView below does the attaching; the
    // parent still lends its layout params to the root.
    View root = inflater.inflate(R.layout.activity_after_sale_service_type_apply, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from any source, but every listed id must be present under it with a view of
   * the declared type. A match of the wrong class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityAfterSaleServiceTypeApplyBinding bind(@NonNull View rootView) {
    // The first required child view that is missing breaks out with its id.
    int id;
    // Example: a tree lacking both tv_ok and tv_type fails naming tv_ok, because tv_ok is checked
    // earlier and the break skips the rest.
    missingId: {
      id = R.id.after_sale_reason_layout;
      ConstraintLayout afterSaleReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleReasonLayout == null) {
        break missingId;
      }

      id = R.id.after_sale_type;
      ConstraintLayout afterSaleType = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleType == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.layout_order_detail_toolbar;
      CustomOrderToolbar layoutOrderDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetailToolbar == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast is the last check, so a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      return new ActivityAfterSaleServiceTypeApplyBinding((ConstraintLayout) rootView,
          afterSaleReasonLayout, afterSaleType, goodsRv, layoutOrderDetailToolbar, rvType, tvCancel,
          tvOk, tvReason, tvReasonTitle, tvSelected, tvType);
    }
    // Uses rootView's own Resources to turn the id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
