/*
 * Binds the activity_search_history screen, a ConstraintLayout root with a toolbar, a search view,
 * a label view, two RecyclerViews and five text views, to public fields. Both inflate overloads
 * end in bind, which looks up all twelve views in a fixed order and constructs the holder only
 * when every one exists. Otherwise bind throws with the name of the first missing id. Fields are
 * final and set once in the private constructor, so a holder never has a null view.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.CnrLabelsView;
import com.zenronex.baselibrary.widget.view.CustomSearchView;
import com.zenronex.baselibrary.widget.view.CustomToolbar;
import com.zenronex.search.R;

public final class ActivitySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CnrLabelsView, so the clv_search_history lookup in bind fails with a
   * ClassCastException if the layout places another widget under that id.
   */
  @NonNull
  public final CnrLabelsView clvSearchHistory;

  @NonNull
  public final CustomSearchView commonSearchView;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final CustomToolbar layoutSearchToolbar;

  @NonNull
  public final LinearLayout llSearchHead;

  @NonNull
  public final RecyclerView rvSearchHot;

  @NonNull
  public final RecyclerView rvSearchRelevance;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvSearchHistoryClear;

  @NonNull
  public final TextView tvSearchHotChange;

  @NonNull
  public final TextView tvSearchHotHidden;

  @NonNull
  public final TextView tvSearchHotKey;

  private ActivitySearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CnrLabelsView clvSearchHistory, @NonNull CustomSearchView commonSearchView,
      @NonNull FrameLayout flSearchContainer, @NonNull CustomToolbar layoutSearchToolbar,
      @NonNull LinearLayout llSearchHead, @NonNull RecyclerView rvSearchHot,
      @NonNull RecyclerView rvSearchRelevance, @NonNull TextView tvSearchHistory,
      @NonNull TextView tvSearchHistoryClear, @NonNull TextView tvSearchHotChange,
      @NonNull TextView tvSearchHotHidden, @NonNull TextView tvSearchHotKey) {
    this.rootView = rootView;
    this.clvSearchHistory = clvSearchHistory;
    this.commonSearchView = commonSearchView;
    this.flSearchContainer = flSearchContainer;
    this.layoutSearchToolbar = layoutSearchToolbar;
    this.llSearchHead = llSearchHead;
    this.rvSearchHot = rvSearchHot;
    this.rvSearchRelevance = rvSearchRelevance;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSearchHistoryClear = tvSearchHistoryClear;
    this.tvSearchHotChange = tvSearchHotChange;
    this.tvSearchHotHidden = tvSearchHotHidden;
    this.tvSearchHotKey = tvSearchHotKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, the view a caller shows or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps bind working on the layout root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides the reported id. With clv_search_history and
      // tv_search_hot_key both absent, the message names clv_search_history.
      id = R.id.clv_search_history;
      CnrLabelsView clvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clvSearchHistory == null) {
        break missingId;
      }

      id = R.id.common_search_view;
      CustomSearchView commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }

      id = R.id.fl_search_container;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.layout_search_toolbar;
      CustomToolbar layoutSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchToolbar == null) {
        break missingId;
      }

      id = R.id.ll_search_head;
      LinearLayout llSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHead == null) {
        break missingId;
      }

      id = R.id.rv_search_hot;
      RecyclerView rvSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHot == null) {
        break missingId;
      }

      // rv_search_relevance and rv_search_hot are separate lookups, so each id must exist on its
      // own even though both are RecyclerViews.
      id = R.id.rv_search_relevance;
      RecyclerView rvSearchRelevance = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRelevance == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_history_clear;
      TextView tvSearchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryClear == null) {
        break missingId;
      }

      id = R.id.tv_search_hot_change;
      TextView tvSearchHotChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHotChange == null) {
        break missingId;
      }

      id = R.id.tv_search_hot_hidden;
      TextView tvSearchHotHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHotHidden == null) {
        break missingId;
      }

      id = R.id.tv_search_hot_key;
      TextView tvSearchHotKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHotKey == null) {
        break missingId;
      }

      // The final cast throws ClassCastException when the root is not a ConstraintLayout, after
      // all child lookups have passed.
      return new ActivitySearchHistoryBinding((ConstraintLayout) rootView, clvSearchHistory,
          commonSearchView, flSearchContainer, layoutSearchToolbar, llSearchHead, rvSearchHot,
          rvSearchRelevance, tvSearchHistory, tvSearchHistoryClear, tvSearchHotChange,
          tvSearchHotHidden, tvSearchHotKey);
    }
    // Reached only through a break, so id still names the failed lookup. getResourceName yields
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
