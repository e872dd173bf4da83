/*
 * Inflates the layout viewbinder_order_detail_recommend and holds its ConstraintLayout root with
 * five required children: a ConstraintLayout, two ImageViews, a TextView and a RecyclerView.
 * inflate builds the tree and passes it to bind, which verifies each child in turn and constructs
 * the immutable instance only when all five exist.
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

public final class ViewbinderOrderDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecommendHeader;

  @NonNull
  public final ImageView moreLiveLeft;

  @NonNull
  public final ImageView moreLiveRight;

  @NonNull
  public final TextView orderMoreProductRecommend;

  /**
   * No adapter or layout manager is set here; the RecyclerView shows nothing until the caller
   * provides both.
   */
  @NonNull
  public final RecyclerView rvOrderDetailRecommend;

  private ViewbinderOrderDetailRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommendHeader, @NonNull ImageView moreLiveLeft,
      @NonNull ImageView moreLiveRight, @NonNull TextView orderMoreProductRecommend,
      @NonNull RecyclerView rvOrderDetailRecommend) {
    this.rootView = rootView;
    this.clRecommendHeader = clRecommendHeader;
    this.moreLiveLeft = moreLiveLeft;
    this.moreLiveRight = moreLiveRight;
    this.orderMoreProductRecommend = orderMoreProductRecommend;
    this.rvOrderDetailRecommend = rvOrderDetailRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderOrderDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the result is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderOrderDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even if a parent is given; the parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.viewbinder_order_detail_recommend, parent, false);
    // parent must be non-null here, since it is dereferenced when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderOrderDetailRecommendBinding bind(@NonNull View rootView) {
    // Holds the last attempted id, which the error path reads after a break.
    int id;
    // Each null result jumps past the return to the throw.
    missingId: {
      id = R.id.cl_recommend_header;
      ConstraintLayout clRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendHeader == null) {
        break missingId;
      }

      id = R.id.more_live_left;
      ImageView moreLiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveLeft == null) {
        break missingId;
      }

      id = R.id.more_live_right;
      ImageView moreLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveRight == null) {
        break missingId;
      }

      id = R.id.order_more_product_recommend;
      TextView orderMoreProductRecommend = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreProductRecommend == null) {
        break missingId;
      }

      id = R.id.rv_order_detail_recommend;
      RecyclerView rvOrderDetailRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetailRecommend == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs a ConstraintLayout root.
      return new ViewbinderOrderDetailRecommendBinding((ConstraintLayout) rootView,
          clRecommendHeader, moreLiveLeft, moreLiveRight, orderMoreProductRecommend,
          rvOrderDetailRecommend);
    }
    // Example: with rv_order_detail_recommend absent but the other four present, the first four
    // lookups pass, the fifth breaks, and the exception names rv_order_detail_recommend by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
