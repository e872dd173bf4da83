/*
 * Binds the activity_coordinator_layout screen, whose root is a CoordinatorLayout, to fields for a
 * search view, an app bar, a header row and a back icon. inflate creates the tree and bind
 * resolves each field by id. Callers get either a fully populated holder or an exception naming
 * the first absent view.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CustomSearchView;
import com.zenronex.search.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCoordinatorLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomSearchView commonSearchView;

  /**
   * Typed as AppBarLayout because bind looks up scroll_tv with that type. A different widget under
   * that id fails the cast in bind with a ClassCastException.
   */
  @NonNull
  public final AppBarLayout scrollTv;

  @NonNull
  public final LinearLayout searchHead;

  @NonNull
  public final ImageView searchHistoryBack;

  private ActivityCoordinatorLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomSearchView commonSearchView, @NonNull AppBarLayout scrollTv,
      @NonNull LinearLayout searchHead, @NonNull ImageView searchHistoryBack) {
    this.rootView = rootView;
    this.commonSearchView = commonSearchView;
    this.scrollTv = scrollTv;
    this.searchHead = searchHead;
    this.searchHistoryBack = searchHistoryBack;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always receives the layout's
    // root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_coordinator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.common_search_view;
      // findChildViewById searches below rootView, so the root itself cannot satisfy this lookup.
      CustomSearchView commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }

      id = R.id.scroll_tv;
      AppBarLayout scrollTv = ViewBindings.findChildViewById(rootView, id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.search_head;
      LinearLayout searchHead = ViewBindings.findChildViewById(rootView, id);
      if (searchHead == null) {
        break missingId;
      }

      id = R.id.search_history_back;
      ImageView searchHistoryBack = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryBack == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast fails unless the layout's top
      // element is a CoordinatorLayout.
      return new ActivityCoordinatorLayoutBinding((CoordinatorLayout) rootView, commonSearchView,
          scrollTv, searchHead, searchHistoryBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
