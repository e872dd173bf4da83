/*
 * Gives typed access to the views of the activity_shop_search_result layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads inflate that layout and pass its root
 * to bind. bind checks fifteen ids under the root one by one, and either builds the binding or
 * throws, naming the first id that has no view. The private constructor makes bind the only source
 * of instances, and it fills each final field once. getRoot returns the FrameLayout that bind
 * received.
 */
package com.zenronex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.list.ProductSortView;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.baselibrary.widget.view.ShopCustomSearchView;
import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.search.R;

public final class ActivityShopSearchResultBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind takes it by casting rather than by an id
   * lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null on any instance, because bind throws before construction if
   * that view's lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clSearchResult;

  /**
   * Bound from common_search_view, the same id that ActivitySearchResultBinding uses. Here the
   * declared type is ShopCustomSearchView, so the view under that id in this layout must be of
   * that class or a subclass.
   */
  @NonNull
  public final ShopCustomSearchView commonSearchView;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TagTextView productName;

  /**
   *   底部提示
   */
  @NonNull
  public final ZenronexClassicsFooter refreshFooter;

  @NonNull
  public final CrnmallRefreshLayout refreshLayoutSearchResult;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Bound from its own id, rv_search_result_relevance, separate from rvSearchResult; the two
   * fields refer to two different RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvSearchResultRelevance;

  @NonNull
  public final ImageView searchChats;

  @NonNull
  public final ImageView searchResultBack;

  @NonNull
  public final ImageView searchResultGoTop;

  @NonNull
  public final ConstraintLayout searchResultTop;

  @NonNull
  public final ProductSortView searchSortView;

  @NonNull
  public final TextView tvLicenses;

  /**
   * Stores the arguments as given; bind passes them in the same order it looks them up.
   */
  private ActivityShopSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSearchResult,
      @NonNull ShopCustomSearchView commonSearchView, @NonNull FrameLayout flSearchContainer,
      @NonNull ImageView ivShopIcon, @NonNull TagTextView productName,
      @NonNull ZenronexClassicsFooter refreshFooter,
      @NonNull CrnmallRefreshLayout refreshLayoutSearchResult,
      @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvSearchResultRelevance,
      @NonNull ImageView searchChats, @NonNull ImageView searchResultBack,
      @NonNull ImageView searchResultGoTop, @NonNull ConstraintLayout searchResultTop,
      @NonNull ProductSortView searchSortView, @NonNull TextView tvLicenses) {
    this.rootView = rootView;
    this.clSearchResult = clSearchResult;
    this.commonSearchView = commonSearchView;
    this.flSearchContainer = flSearchContainer;
    this.ivShopIcon = ivShopIcon;
    this.productName = productName;
    this.refreshFooter = refreshFooter;
    this.refreshLayoutSearchResult = refreshLayoutSearchResult;
    this.rvSearchResult = rvSearchResult;
    this.rvSearchResultRelevance = rvSearchResultRelevance;
    this.searchChats = searchChats;
    this.searchResultBack = searchResultBack;
    this.searchResultGoTop = searchResultGoTop;
    this.searchResultTop = searchResultTop;
    this.searchSortView = searchSortView;
    this.tvLicenses = tvLicenses;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and its layout_ attributes get no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without attaching. Attaching is done next by hand, so root stays the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_shop_search_result, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if iv_shop_icon has no view, the error names iv_shop_icon, and product_name and the
    // ten ids after it are never checked.
    missingId: {
      id = R.id.cl_search_result;
      ConstraintLayout clSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResult == null) {
        break missingId;
      }

      id = R.id.common_search_view;
      // The generic result is cast to ShopCustomSearchView on assignment, so a view with this id
      // but of another class throws a ClassCastException instead of the missing-view error.
      ShopCustomSearchView commonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchView == null) {
        break missingId;
      }

      id = R.id.fl_search_container;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.product_name;
      TagTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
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

      id = R.id.search_chats;
      ImageView searchChats = ViewBindings.findChildViewById(rootView, id);
      if (searchChats == null) {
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

      id = R.id.search_result_top;
      ConstraintLayout searchResultTop = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTop == null) {
        break missingId;
      }

      id = R.id.search_sort_view;
      ProductSortView searchSortView = ViewBindings.findChildViewById(rootView, id);
      if (searchSortView == null) {
        break missingId;
      }

      id = R.id.tv_licenses;
      TextView tvLicenses = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenses == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout. Any other root fails this cast with a
      // ClassCastException, even when all fifteen children were found.
      return new ActivityShopSearchResultBinding((FrameLayout) rootView, clSearchResult,
          commonSearchView, flSearchContainer, ivShopIcon, productName, refreshFooter,
          refreshLayoutSearchResult, rvSearchResult, rvSearchResultRelevance, searchChats,
          searchResultBack, searchResultGoTop, searchResultTop, searchSortView, tvLicenses);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views therefore fails at bind time, not later when the
    // field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
