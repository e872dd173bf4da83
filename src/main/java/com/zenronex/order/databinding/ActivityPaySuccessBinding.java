/*
 * Binds the twelve required views of the activity_pay_success layout, including a Guideline and a
 * CrnmallRefreshLayout from com.zenronex.baselibrary, to public final fields. Either inflate
 * overload inflates the layout and passes the root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks each id in a fixed order and throws on the first missing one, so
 * any instance it returns has every field non-null. The fields are assigned once, and the class
 * keeps no other state.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.order.R;

public final class ActivityPaySuccessBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final RelativeLayout actionbar;

  public final TextView backHome;

  /**
   * A Guideline is still a view, so bind fails unless one is present under gl_vertical, even
   * though it draws nothing.
   */
  public final Guideline glVertical;

  public final ConstraintLayout hotLayout;

  public final ImageView ivBack;

  public final TextView recommendTitle;

  public final CrnmallRefreshLayout refreshlayout;

  public final RecyclerView rvSuccessPay;

  public final NestedScrollView scrollview;

  public final TextView title;

  public final TextView tvShow;

  public final TextView viewOrder;

  private ActivityPaySuccessBinding(
      ConstraintLayout rootView,
      RelativeLayout actionbar,
      TextView backHome,
      Guideline glVertical,
      ConstraintLayout hotLayout,
      ImageView ivBack,
      TextView recommendTitle,
      CrnmallRefreshLayout refreshlayout,
      RecyclerView rvSuccessPay,
      NestedScrollView scrollview,
      TextView title,
      TextView tvShow,
      TextView viewOrder) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backHome = backHome;
    this.glVertical = glVertical;
    this.hotLayout = hotLayout;
    this.ivBack = ivBack;
    this.recommendTitle = recommendTitle;
    this.refreshlayout = refreshlayout;
    this.rvSuccessPay = rvSuccessPay;
    this.scrollview = scrollview;
    this.title = title;
    this.tvShow = tvShow;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and its layout_
    // attributes have no container to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is this layout's root, which bind needs; when
    // attachToParent is true the root is added afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go top to bottom and id is overwritten before each one, so after a break it holds
      // the first id found missing; if both actionbar and view_order are absent, the message names
      // actionbar.
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.back_home;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.gl_vertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      ConstraintLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      // Shares the id name iv_back with the receipt layout, but each binding searches only within
      // its own root, so the two lookups never reach each other's views.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      CrnmallRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rv_success_pay;
      RecyclerView rvSuccessPay = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccessPay == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.view_order;
      TextView viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      // Reached only when all twelve views are found; the cast needs the layout's root to be a
      // ConstraintLayout, and any other type throws ClassCastException instead of the missing-view
      // error.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, actionbar, backHome,
          glVertical, hotLayout, ivBack, recommendTitle, refreshlayout, rvSuccessPay, scrollview,
          title, tvShow, viewOrder);
    }
    // getResourceName gives the id's full name in package:id/entry form, for example ending in
    // id/view_order, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
