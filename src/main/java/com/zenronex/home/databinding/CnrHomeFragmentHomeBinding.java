/*
 * Binds the home fragment layout: a ConstraintLayout root holding a nested ConstraintLayout, a
 * search LinearLayout, a TabLayout, an AutoRollView, a TextView and a ViewPager. Either inflate
 * overload inflates the tree and passes it to bind. Callers may also give an existing tree to bind
 * directly. bind resolves every child before it builds the binding, so a built instance has all
 * six references non-null and all inside getRoot().
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenronex.baselibrary.widget.view.AutoRollView;
import com.zenronex.home.R;
import com.google.android.material.tabs.TabLayout;

public final class CnrHomeFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeConsLayout;

  @NonNull
  public final LinearLayout homeSearch;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AutoRollView tvBanner2;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final ViewPager viewpager;

  private CnrHomeFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeConsLayout, @NonNull LinearLayout homeSearch,
      @NonNull TabLayout tablayout, @NonNull AutoRollView tvBanner2, @NonNull TextView tvHotSearch,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.homeConsLayout = homeConsLayout;
    this.homeSearch = homeSearch;
    this.tablayout = tablayout;
    this.tvBanner2 = tvBanner2;
    this.tvHotSearch = tvHotSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, which is what
    // bind must receive. addView below handles attachToParent and throws if parent is null.
    View root = inflater.inflate(R.layout.cnr_home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomeFragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks out to the shared error path. Only the first missing view in lookup
    // order is reported. For example, if home_search and viewpager are both absent, the message
    // names home_search and the later lookups never run.
    missingId: {
      id = R.id.home_cons_layout;
      ConstraintLayout homeConsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeConsLayout == null) {
        break missingId;
      }

      id = R.id.home_search;
      LinearLayout homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_banner2;
      AutoRollView tvBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CnrHomeFragmentHomeBinding((ConstraintLayout) rootView, homeConsLayout,
          homeSearch, tablayout, tvBanner2, tvHotSearch, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
