/*
 * Holds typed references to the views of the activity_order_list_vp layout: a search view, a
 * toolbar, a tab layout, a ViewPager2, and a nested binding for an included tab layout. inflate
 * inflates the layout and passes it to bind, and bind looks up each ID in order. The nested part
 * is bound by its own class as soon as its view is found. The object is built only when all five
 * lookups succeed; otherwise bind throws an exception naming the first missing ID.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenronex.baselibrary.widget.view.CustomOrderToolbar;
import com.zenronex.baselibrary.widget.view.CustomSearchView;
import com.zenronex.order.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderListVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchView commonOrderSearchView;

  /**
   * A nested binding over the view found under include_order_tab_layout, kept separately from
   * orderTabLayout below, which is a TabLayout looked up directly from the root.
   */
  @NonNull
  public final OrderTabLayoutBinding includeOrderTabLayout;

  @NonNull
  public final CustomOrderToolbar layoutOrderToolbar;

  @NonNull
  public final TabLayout orderTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOrderListVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView commonOrderSearchView,
      @NonNull OrderTabLayoutBinding includeOrderTabLayout,
      @NonNull CustomOrderToolbar layoutOrderToolbar, @NonNull TabLayout orderTabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.commonOrderSearchView = commonOrderSearchView;
    this.includeOrderTabLayout = includeOrderTabLayout;
    this.layoutOrderToolbar = layoutOrderToolbar;
    this.orderTabLayout = orderTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params only, and the root is added to it manually when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityOrderListVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListVpBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this labelled block, skipping the constructor and reaching the
    // exception at the end.
    missingId: {
      id = R.id.common_order_search_view;
      CustomSearchView commonOrderSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderSearchView == null) {
        break missingId;
      }

      id = R.id.include_order_tab_layout;
      View includeOrderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderTabLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its result is discarded if a later
      // ID is missing, and anything it throws propagates from here unchanged.
      OrderTabLayoutBinding binding_includeOrderTabLayout = OrderTabLayoutBinding.bind(includeOrderTabLayout);

      id = R.id.layout_order_toolbar;
      CustomOrderToolbar layoutOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderToolbar == null) {
        break missingId;
      }

      // This lookup searches the whole tree beneath the root, so it returns the first view with
      // this ID that the search reaches.
      id = R.id.order_tabLayout;
      TabLayout orderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOrderListVpBinding((ConstraintLayout) rootView, commonOrderSearchView,
          binding_includeOrderTabLayout, layoutOrderToolbar, orderTabLayout, viewPager);
    }
    // Converts the ID left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
