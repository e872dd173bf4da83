/*
 * Binds the recommend-list layout to typed view references. Both inflate methods build the view
 * tree from the layout resource and hand the root to bind. bind finds five required children by id
 * and stores them, with the root, in final fields of a new instance. If any child is missing, bind
 * throws a NullPointerException naming that view's resource, so a layout edit that drops or
 * renames an id fails at bind time.
 */
package com.zenronex.list.databinding;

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

import com.zenronex.list.R;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * references never change after binding.
 */
public final class ViewbinderRecommendListBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView rvOrderDetailRecommend;

  /**
   * Each argument has already been checked non-null by bind, which is why the fields can carry
   * NonNull.
   */
  private ViewbinderRecommendListBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewbinderRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to resolve against, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the layout's own root comes back rather than parent. Parent
    // still shapes the layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.viewbinder_recommend_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderRecommendListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the last id tried names the missing view.
    int id;
    // A break from this labeled block skips the return and reaches the error path, with id still
    // holding the lookup that failed.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewbinderRecommendListBinding((ConstraintLayout) rootView, clRecommendHeader,
          moreLiveLeft, moreLiveRight, orderMoreProductRecommend, rvOrderDetailRecommend);
    }
    // If more_live_right is absent, id still holds R.id.more_live_right, so the message ends with
    // a name of the form package:id/more_live_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
