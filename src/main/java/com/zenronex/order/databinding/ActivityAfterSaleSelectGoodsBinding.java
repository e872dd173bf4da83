/*
 * Holds typed references to the eight required child views of the activity_after_sale_select_goods
 * layout. The inflate overloads create the tree and delegate to bind, which resolves the ids one
 * by one in declaration order. bind then passes the views, with the root cast to ConstraintLayout,
 * to the private constructor. Since construction happens only there, each field is set once and is
 * never null.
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

public final class ActivityAfterSaleSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final CustomOrderToolbar layoutOrderDetailToolbar;

  @NonNull
  public final RecyclerView rvEnable;

  @NonNull
  public final TextView tvMustTips;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSend;

  private ActivityAfterSaleSelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCancel, @NonNull CustomOrderToolbar layoutOrderDetailToolbar,
      @NonNull RecyclerView rvEnable, @NonNull TextView tvMustTips, @NonNull TextView tvSelected,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.clBottom = clBottom;
    this.clCancel = clCancel;
    this.layoutOrderDetailToolbar = layoutOrderDetailToolbar;
    this.rvEnable = rvEnable;
    this.tvMustTips = tvMustTips;
    this.tvSelected = tvSelected;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityAfterSaleSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only supplies layout params here.
    // Attaching happens through addView, so bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.activity_after_sale_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ConstraintLayout children are found by id like any other child; only rootView is
   * cast. A view found under a listed id but of another class fails with ClassCastException at its
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public static ActivityAfterSaleSelectGoodsBinding bind(@NonNull View rootView) {
    // The first required child view that is missing breaks out with its id.
    int id;
    // Example: with cl_answer, cl_bottom and cl_cancel present but layout_order_detail_toolbar
    // absent, the break leaves id set to the toolbar's id and the last four lookups never run.
    missingId: {
      id = R.id.cl_answer;
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.layout_order_detail_toolbar;
      CustomOrderToolbar layoutOrderDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetailToolbar == null) {
        break missingId;
      }

      id = R.id.rv_enable;
      RecyclerView rvEnable = ViewBindings.findChildViewById(rootView, id);
      if (rvEnable == null) {
        break missingId;
      }

      id = R.id.tv_must_tips;
      TextView tvMustTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMustTips == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a wrong root type shows up as
      // ClassCastException only for trees that already contain all eight ids.
      return new ActivityAfterSaleSelectGoodsBinding((ConstraintLayout) rootView, clAnswer, clBottom,
          clCancel, layoutOrderDetailToolbar, rvEnable, tvMustTips, tvSelected, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
