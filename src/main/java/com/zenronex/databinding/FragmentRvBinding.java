/*
 * Binds the fragment_rv layout, a ConstraintLayout root holding a material TabLayout and a
 * ViewPager2. inflate builds the tree and delegates to bind, which finds prize_tab_layout first
 * and prize_view_pager second. Only when both exist does it call the private constructor, so the
 * two public fields are always set together or not at all.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenronex.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout prizeTabLayout;

  @NonNull
  public final ViewPager2 prizeViewPager;

  private FragmentRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout prizeTabLayout, @NonNull ViewPager2 prizeViewPager) {
    this.rootView = rootView;
    this.prizeTabLayout = prizeTabLayout;
    this.prizeViewPager = prizeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it afterwards, only when
    // attachToParent is true, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not the root itself, so an id placed on the
      // root would not be found here.
      TabLayout prizeTabLayout = ViewBindings.findChildViewById(rootView, R.id.prize_tab_layout);
      if (prizeTabLayout == null) {
        id = R.id.prize_tab_layout;
        break missingId;
      }

      ViewPager2 prizeViewPager = ViewBindings.findChildViewById(rootView, R.id.prize_view_pager);
      if (prizeViewPager == null) {
        id = R.id.prize_view_pager;
        break missingId;
      }

      return new FragmentRvBinding((ConstraintLayout) rootView, prizeTabLayout, prizeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
