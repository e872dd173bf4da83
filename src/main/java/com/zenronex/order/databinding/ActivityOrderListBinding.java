/*
 * Holds typed references to the search view, fragment container, toolbar and tab layout of the
 * activity_order_list layout. inflate inflates that layout and passes the result to bind, which
 * looks up all four views by ID and builds the object only if every one is found. Otherwise it
 * throws an exception naming the first missing ID.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CustomOrderToolbar;
import com.zenronex.baselibrary.widget.view.CustomSearchView;
import com.zenronex.order.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchView commonOrderSearchView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CustomOrderToolbar layoutOrderToolbar;

  @NonNull
  public final TabLayout orderTabLayout;

  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView commonOrderSearchView, @NonNull FrameLayout fragmentContainer,
      @NonNull CustomOrderToolbar layoutOrderToolbar, @NonNull TabLayout orderTabLayout) {
    this.rootView = rootView;
    this.commonOrderSearchView = commonOrderSearchView;
    this.fragmentContainer = fragmentContainer;
    this.layoutOrderToolbar = layoutOrderToolbar;
    this.orderTabLayout = orderTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflated root, but the root is added to it only when
   * attachToParent is true, and in that case the parent must be non-null.
   */
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, so the constructor is reached only when all four
    // views exist.
    missingId: {
      id = R.id.common_order_search_view;
      CustomSearchView commonOrderSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderSearchView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_order_toolbar;
      CustomOrderToolbar layoutOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderToolbar == null) {
        break missingId;
      }

      id = R.id.order_tabLayout;
      TabLayout orderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTabLayout == null) {
        break missingId;
      }

      // The root is cast here, after all four lookups, so a root that is not a ConstraintLayout
      // fails with a ClassCastException at this point.
      return new ActivityOrderListBinding((ConstraintLayout) rootView, commonOrderSearchView,
          fragmentContainer, layoutOrderToolbar, orderTabLayout);
    }
    // Turns the ID held by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
