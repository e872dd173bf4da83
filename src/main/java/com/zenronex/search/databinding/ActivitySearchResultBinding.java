/*
 * Gives typed access to the views of the activity_search_result layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up twelve ids under the root in a fixed order, and either builds the binding
 * or throws, naming the first id it could not find. The constructor is private, so bind is the
 * only way to get an instance, and each field is final and set once there.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.list.ProductSortView;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.baselibrary.widget.view.CustomSearchView;
import com.zenronex.search.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts it to FrameLayout instead of
   * looking it up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null on any instance, because bind throws before construction if
   * that view's lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final CustomSearchView commonSearchView;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final LinearLayout llSearchHead;

  /**
   *   底部提示
   */
  @NonNull
  public final ZenronexClassicsFooter refreshFooter;

  @NonNull
  public final CrnmallRefreshLayout refreshLayoutSearchResult;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvSearchResultRelevance;

  /**
   * A different view from llSearchHead: this field is bound from search_head and that one from
   * ll_search_head, though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout searchHead;

  @NonNull
  public final ImageView searchResultBack;

  @NonNull
  public final ImageView searchResultGoTop;

  @NonNull
  public final ProductSortView searchSortView;

  /**
   * Stores the arguments as given; bind passes them in the same order it looks them up.
   */
  private ActivitySearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSearchResult, @NonNull CustomSearchView commonSearchView,
      @NonNull FrameLayout flSearchContainer, @NonNull LinearLayout llSearchHead,
      @NonNull ZenronexClassicsFooter refreshFooter,
      @NonNull CrnmallRefreshLayout refreshLayoutSearchResult,
      @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvSearchResultRelevance,
      @NonNull LinearLayout searchHead, @NonNull ImageView searchResultBack,
      @NonNull ImageView searchResultGoTop, @NonNull ProductSortView searchSortView) {
    this.rootView = rootView;
    this.clSearchResult = clSearchResult;
    this.commonSearchView = commonSearchView;
    this.flSearchContainer = flSearchContainer;
    this.llSearchHead = llSearchHead;
    this.refreshFooter = refreshFooter;
    this.refreshLayoutSearchResult = refreshLayoutSearchResult;
    this.rvSearchResult = rvSearchResult;
    this.rvSearchResultRelevance = rvSearchResultRelevance;
    this.searchHead = searchHead;
    this.searchResultBack = searchResultBack;
    this.searchResultGoTop = searchResultGoTop;
    this.searchSortView = searchSortView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root get no layout params from a parent, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it. Attaching, if asked for, is done next by hand, so root stays the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing id. For
    // example, if cl_search_result is found but common_search_view is not, the error names
    // common_search_view and the other ten ids are never checked.
    missingId: {
      id = R.id.cl_search_result;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with a ClassCastException rather than the missing-view error.
      ConstraintLayout clSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResult == null) {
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

      id = R.id.ll_search_head;
      LinearLayout llSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHead == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ZenronexClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refreshLayout_search_result;
      CrnmallRefreshLayout refreshLayoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_search_result_relevance;
      RecyclerView rvSearchResultRelevance = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultRelevance == null) {
        break missingId;
      }

      id = R.id.search_head;
      LinearLayout searchHead = ViewBindings.findChildViewById(rootView, id);
      if (searchHead == null) {
        break missingId;
      }

      id = R.id.search_result_back;
      ImageView searchResultBack = ViewBindings.findChildViewById(rootView, id);
      if (searchResultBack == null) {
        break missingId;
      }

      id = R.id.search_result_go_top;
      ImageView searchResultGoTop = ViewBindings.findChildViewById(rootView, id);
      if (searchResultGoTop == null) {
        break missingId;
      }

      id = R.id.search_sort_view;
      ProductSortView searchSortView = ViewBindings.findChildViewById(rootView, id);
      if (searchSortView == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout. Any other root fails this cast, even when all
      // twelve children were found.
      return new ActivitySearchResultBinding((FrameLayout) rootView, clSearchResult,
          commonSearchView, flSearchContainer, llSearchHead, refreshFooter,
          refreshLayoutSearchResult, rvSearchResult, rvSearchResultRelevance, searchHead,
          searchResultBack, searchResultGoTop, searchSortView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here at bind time, not later when the
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
