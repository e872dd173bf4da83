/*
 * Binds the activity_search screen: a LinearLayout root holding two FrameLayout containers, an
 * edit row, a RecyclerView and two included sub-layouts. bind finds each view by id. For the two
 * included ones, it passes the found view to that sub-layout's own bind and stores the returned
 * binding, so callers reach nested views through searchConditionsView and searchEditView. Lookup
 * failures in this method stop at the first missing id.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.databinding.LayoutSearchEditViewBinding;
import com.zenronex.search.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final FrameLayout fragmentSearchContainer;

  @NonNull
  public final LinearLayout llSearchEdit;

  @NonNull
  public final RecyclerView rvSearchRelevance;

  /**
   * Holds the binding built from the view under search_conditions_view rather than the view
   * itself.
   */
  @NonNull
  public final LayoutSearchConditionsBinding searchConditionsView;

  @NonNull
  public final LayoutSearchEditViewBinding searchEditView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearchContainer, @NonNull FrameLayout fragmentSearchContainer,
      @NonNull LinearLayout llSearchEdit, @NonNull RecyclerView rvSearchRelevance,
      @NonNull LayoutSearchConditionsBinding searchConditionsView,
      @NonNull LayoutSearchEditViewBinding searchEditView) {
    this.rootView = rootView;
    this.flSearchContainer = flSearchContainer;
    this.fragmentSearchContainer = fragmentSearchContainer;
    this.llSearchEdit = llSearchEdit;
    this.rvSearchRelevance = rvSearchRelevance;
    this.searchConditionsView = searchConditionsView;
    this.searchEditView = searchEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always gets the layout root. parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_search_container;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.fragment_search_container;
      FrameLayout fragmentSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_edit;
      LinearLayout llSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEdit == null) {
        break missingId;
      }

      id = R.id.rv_search_relevance;
      RecyclerView rvSearchRelevance = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRelevance == null) {
        break missingId;
      }

      id = R.id.search_conditions_view;
      // Looked up as a plain View because only the nested binding's bind uses it, and it must
      // exist before that bind runs.
      View searchConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionsView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, so its
      // message, not this one, describes the problem.
      LayoutSearchConditionsBinding binding_searchConditionsView = LayoutSearchConditionsBinding.bind(searchConditionsView);

      id = R.id.search_edit_view;
      View searchEditView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditView == null) {
        break missingId;
      }
      // The edit view is checked only after the conditions view is bound, so a tree missing both
      // reports search_conditions_view.
      LayoutSearchEditViewBinding binding_searchEditView = LayoutSearchEditViewBinding.bind(searchEditView);

      // The root cast requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, flSearchContainer,
          fragmentSearchContainer, llSearchEdit, rvSearchRelevance, binding_searchConditionsView,
          binding_searchEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
